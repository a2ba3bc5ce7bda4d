/*
 * Shows a single picture whose path arrives in the "path" intent extra, and closes with result
 * code 2011 when either the next button or the close image is tapped. Its three view fields are
 * filled in by PreviewPictureActivity_ViewBinding.
 */
package sdk.shoot;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.remush.R;

import sdk.base.BaseActivity;

public class PreviewPictureActivity extends BaseActivity {

    /**
     * Assigned by PreviewPictureActivity_ViewBinding from the view with id
     * preview_picture_image_view, and cleared again by its unbind.
     */
    ImageView photoView;

    Button next;

    ImageView close;

    private String imagePath;

    public PreviewPictureActivity() {
        super(R.layout.activity_preview_picture);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is parsed as a Uri string, so a file path or a content Uri both go through
        // Uri.parse below.
        imagePath = getIntent().getStringExtra("path");
        if (!imagePath.isEmpty()) {
            photoView.setImageURI(Uri.parse(imagePath));
        }
        // Both buttons return the same result code 2011, so the caller cannot tell next from
        // close.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(2011);
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(2011);
                finish();
            }
        });
    }
}
