/*
 * Lets the user pick media to fill each replaceable slot of an AE template, then opens the editor
 * with those paths. A Matisse picker fragment in main_content reports selection changes through
 * onUpdate, which puts the newest pick into the first empty slot of a horizontal TextItemAdapter
 * and empties the slot of a deselected path. Tapping a slot empties it and unselects the path in
 * the picker. The confirm click writes the slot paths, in order, into the shared App videoModule's
 * image list. initViews must run before refreshContent, because it reads the intent extras and
 * creates the adapter and the fragment.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.adapter.TextItemAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.enums.TemplateType;
import app.veldarex.databinding.SearchResultsBinding;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.views.EmptyRecyclerView;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.box.LSOAexModule;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.aftereffects.AeTemplate;
import sdk.model.MediaItem;

/**
 * AE模板 - 资源替换时选择素材
 */
public class AESelectionActivity extends InjectableViewModelActivity<FromTemplateViewModel, SearchResultsBinding>
        implements
        View.OnClickListener,
        com.zhihu.matisse.internal.ui.MediaSelectionFragment.SelectionProvider,
        com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.CheckStateListener,
        ItemActionListener, com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.OnPhotoCapture {

    EmptyRecyclerView recyclerView;
    RelativeLayout emptyContainer;
    TextItemAdapter adapter;
    /**
     * Filled on confirm from the module; entry i receives the path of slot i.
     */
    List<LSOAexImage> aexImages;
    ThrottledClickListener clickListener;

    public List<MediaItem> selectedItems = new ArrayList<>();
    public List<MediaItem> pendingItems = new ArrayList<>();
    /**
     * Created in initViews; onUpdate reads its selected and removed paths to keep the slots in
     * step.
     */
    private com.zhihu.matisse.ui.MatisseFragment matisseFragment;

    // ae模板对象
    AeTemplate asset;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_selection_assets;
    }

    @Override
    public Class<FromTemplateViewModel> getViewModel() {
        return FromTemplateViewModel.class;
    }

    /**
     * Intent extra "replace" equal to 1 hides both the slot list and the results layout, so no
     * slot placeholders are built; any other value, including the default 0, builds them.
     */
    public void refreshContent() {
        if (replaceMode != 1) {
            setupRecyclerView();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化视图和数据
     */
    private void initViews() {
        int aeType = getIntent().getIntExtra("ae_type", 109);

        replaceMode = getIntent().getIntExtra("replace", 0);

        //AE模板对象
        asset = (AeTemplate) getIntent().getParcelableExtra("aexDemoAsset");

        //视频的id
        videoId = getIntent().getStringExtra("videoId");

        //获取控件
        recyclerView = binding.recyclerView;
        emptyContainer = binding.resultsLayout;
        TextView countText = binding.countText;
        TextView emptyText = binding.emptyText;

        adapter = new TextItemAdapter(this);

        // asset.mode is both passed to the picker and used as the slot count, so the
        // "aexDemoAsset" extra must be present or this access throws a NullPointerException.
        matisseFragment = com.zhihu.matisse.ui.MatisseFragment.newInstance(asset.mode, "IMAGE_VIDEO",
                "NIGHT_THEME",
                true, true,
                getApplicationContext().getPackageName() + ".provider",
                "images");

        addMatisseFragment();
    }

    /**
     * replace swaps out whatever sits in main_content; provideSelectedItemCollection and capture
     * later find the fragment by that container id.
     */
    private void addMatisseFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        //资源添加到对应的布局中
        transaction.replace(R.id.main_content, matisseFragment);
        transaction.commit();
    }

    private String videoId;
    private int replaceMode;


    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // Any exception while building the list shows a toast and leaves the slot list unset.
        try {
            ArrayList<String> txts = new ArrayList<>();

            //给每个替换的位置塞入一个空字段，类似于一个占位
            for (int i = 0; i < asset.mode; i++) {
                txts.add("");
            }

            // One empty string per slot marks it unfilled, e.g. mode 3 gives ["", "", ""];
            // onUpdate and onActivityResult look for these markers to place new paths.
            adapter.setItems(txts);
            recyclerView.setAdapter(adapter);
            CustomeLinearLayoutManager layoutManager =
                    new CustomeLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception ignored) {
            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
            ignored.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears both shared module references on App before leaving.
        App.getInstance().videoModule = null;
        App.getInstance().imageModule = null;
        finish();
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so these
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        //初始化视图和数据
        initViews();

        //设置RecyclerView
        refreshContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the lists and the template reference when the activity is destroyed.
        if (selectedItems != null) {
            selectedItems.clear();
            selectedItems = null;
        }
        if (pendingItems != null) {
            pendingItems.clear();
            pendingItems = null;
        }
        if (asset != null) {
            asset = null;
        }
    }

    /**
     * Runs after onCreate, so binding and adapter already exist when the listeners are attached.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //创建点击监听
        createClickListener();

        //绑定确定按钮的点击监听
        bindConfirmButton();

        // Toolbar navigation clears only videoModule, whereas onBackPressed also clears
        // imageModule.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getInstance().videoModule = null;
                finish();
            }
        });
    }

    /**
     * 绑定确定按钮的点击监听
     */
    private void bindConfirmButton() {
        // titleText serves as the confirm control.
        binding.titleText.setOnClickListener(clickListener);
    }

    /**
     * 初始化点击监听
     */
    private void createClickListener() {
        clickListener = new ThrottledClickListener() {

            @Override
            public void onThrottledClick(View v) {

                LSOAexModule module = App.getInstance().videoModule;
                // Returns silently when no module is loaded or when a previous confirm has already
                // nulled the adapter.
                if (module == null || adapter == null) return;

                aexImages = module.getAexImageList();

                // Every slot must be non-empty, e.g. mode 3 with two filled slots shows the toast
                // and does nothing else.
                if (adapter.countNonEmpty() == asset.mode) {
                    // Slot i maps to aexImages index i, so the module's list must hold at least
                    // mode entries.
                    for (int i = 0; i < asset.mode; i++) {
                        //这里的图片资源路径更新
                        aexImages.get(i).updatePath(adapter.getItems().get(i), null);
                    }

                    //跳转到ReAE的编辑activity
                    startActivity(ReAEVideoEditActivity.createIntent(AESelectionActivity.this, videoId, asset));
                    // Nulling the adapter makes any further click before finish completes return
                    // at the guard above.
                    adapter = null;
                    finish();
                } else {
                    Toast.makeText(AESelectionActivity.this, "Please select all images", Toast.LENGTH_SHORT).show();
                }
            }
        };


    }

    @Override
    public void onItemAction(Object item, int pos, int type) {
        // Exceptions, such as a pos outside the list, are printed and leave the slots as they
        // were.
        try {

            //pos 是图片框的位置, 里面存储着资源的路径等
            String videoPath = adapter.getItems().get(pos);

            // Moves the selection back only, never forward: with selectedPosition 2, tapping slot
            // 4 keeps 2, while tapping slot 1 sets 1; tapping slot 0 always sets 0.
            if (pos == 0) {
                adapter.setSelectedPosition(0);
            } else if (pos > adapter.selectedPosition) {
                adapter.setSelectedPosition(adapter.selectedPosition);
            } else {
                adapter.setSelectedPosition(pos);
            }

            //设置为空字符串，类似于占位
            adapter.getItems().set(pos, "");
            adapter.notifyItemChanged(pos);

            // Keeps the picker in step, so the path can be picked again and refill a slot through
            // onUpdate.
            matisseFragment.unselectPath(videoPath);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onUpdate() {
        com.zhihu.matisse.ui.MatisseFragment fragment = this.matisseFragment;
        String lastSelected;
        if (fragment.getSelectedPaths() != null && fragment.getSelectedPaths().size() > 0) {
            lastSelected = fragment.getSelectedPaths().get(fragment.getSelectedPaths().size() - 1);
        } else {
            lastSelected = null;
        }

        //清空取消选择的素材所在的位置
        String removedPath = fragment.getRemovedPath();
        // Clears only the first slot whose path contains removedPath. The fragment's removed path
        // is reset only when such a slot is found.
        if (removedPath != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) != "" && adapter.getItems().get(i).contains(removedPath)) {
                    adapter.getItems().set(i, "");
                    adapter.notifyItemChanged(i);
                    fragment.clearRemovedPath();
                    break;
                }
            }
        }

        //最新选择的素材放入第一个空位
        if (lastSelected != null && !adapter.getItems().contains(lastSelected)) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) == "") {
                    adapter.setItem(i, lastSelected);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Looks the fragment up by container id instead of using the matisseFragment field.
     */
    @Override
    public com.zhihu.matisse.internal.model.SelectedItemCollection provideSelectedItemCollection() {
        return ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content)).provideSelectedItemCollection();
    }

    @Override
    public void capture() {
        ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content)).capture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            // Request code 24 puts the fragment's captured path into the first empty slot; if
            // every slot is filled, the path is not placed.
            if (requestCode == 24) {

                com.zhihu.matisse.ui.MatisseFragment fragment = (com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);

                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i) == "") {
                        adapter.getItems().set(i, fragment.getCapturedPath());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else if (requestCode == 1) {
                // Request code 1 records the returned audio on the template and draft, marks the
                // template used, then hands the draft's stored audio path to the shared module.
                viewModel.getTemplate().setAudioId(data.getStringExtra("INTENT_EXTRA_ID"));
                viewModel.getTemplate().getTemplateTypes().add(TemplateType.AUDIO);
                String url = data.getStringExtra("INTENT_AUDIO_URL");
                viewModel.ensureDraft().setAudioUrl(url);

                viewModel.getTemplate().setTemplateUsed(true);

                String title = data.getStringExtra("RESULT_OBJECT");
                viewModel.ensureDraft().setAudioPath(title);
                String localPath = viewModel.ensureDraft().getAudioPath();

                LSOAexModule module = App.getInstance().videoModule;
                // videoModule must be non-null here, unlike the confirm click, which checks it
                // first.
                module.addAudioPath(localPath);
            }
        }
    }
}
