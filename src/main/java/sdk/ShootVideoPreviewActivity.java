/*
 * Preview screen whose layout id is passed to BaseActivity. initViews wires the restart and export
 * text views, so both fields must already be bound when it runs.
 */
package sdk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.remush.R;

import sdk.base.BaseActivity;

public class ShootVideoPreviewActivity extends BaseActivity {
    TextView restart;
    TextView export;

    public ShootVideoPreviewActivity () {
        super(R.layout.activity_shoot_video_preview);
    }

    @Override
    public void initViews() {
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShootVideoPreviewActivity.this, ShootVideoActivity.class);
                // SINGLE_TOP reuses the shooting activity only if it is already at the top of the
                // task, and finish() then removes this preview from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
