/*
 * Lists AE templates as a two-column grid and opens a preview for the one tapped. initViews loads
 * the template names, wires the close button and the adapter, and then fills the item list.
 * Tapping position i starts PreviewVideoActivity with templateTypes[i] as its ae_type extra.
 */
package sdk.aftereffects;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.PreviewVideoActivity;
import sdk.adapter.PreviewAdapter;
import sdk.base.BaseActivity;
import sdk.model.Label;
import sdk.util.NotchHelper;

/**
 * AE模板列表浏览.
 */
public class ListAexActivity extends BaseActivity {

    private int[] templateIcons = {};
    private String[] templateNames;
    /**
     * Grid position i maps to the template type at index i here, so this order must match the
     * order of the items.
     */
    private int[] templateTypes = { 200, 201, 202, 204, 205, 300, 301 };

    ImageView closeButton;
    RecyclerView previewList;

    /**
     * The adapter is built on this same list object.
     */
    private List<Label> items = new ArrayList<Label>();

    public ListAexActivity() {
        super(R.layout.list_aex_layout);
    }

    private void startPreview(int type) {
        Intent in = new Intent(this, PreviewVideoActivity.class);
        in.putExtra("ae_type", type);
        startActivity(in);
    }

    /**
     * Rebuilds items by pairing the name and icon at the same index, so templateNames needs at
     * least as many entries as templateIcons.
     */
    private void applyImmersiveMode() {
        items.clear();
        for (int i = 0; i < templateIcons.length; i++) {
            items.add(new Label(templateNames[i], templateIcons[i]));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {

        templateNames = this.getResources().getStringArray(R.array.ae_template);

        RelativeLayout titlepanle = (RelativeLayout) findViewById(R.id.list_aex_title_rl);
        NotchHelper.hasNotch();

        closeButton = (ImageView) findViewById(R.id.list_aex_img_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final PreviewAdapter adapter = new PreviewAdapter(items, this);
        previewList = (RecyclerView) findViewById(R.id.ae_preview_img_list);
        previewList.setLayoutManager(new GridLayoutManager(this, 2));
        previewList.setAdapter(adapter);
        adapter.setOnItemClickListener(new PreviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                startPreview(templateTypes[i]);
            }
        });

        // Runs last because it reads templateNames, which is loaded at the start of this method.
        applyImmersiveMode();
    }
}
