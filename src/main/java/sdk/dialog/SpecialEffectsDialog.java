/*
 * Presents special effects in two tabs, base and film, with a tab bar above a six-column grid of
 * animated previews loaded from a URL. Choosing a tab refills the shared effectItems list for that
 * tab and clears the grid selection. Choosing an effect marks it, passes its JSON asset name to
 * MediaFileUtils.copyAssetToDir and forwards the tab, position and returned path to the
 * EffectListener. currentTab links the two lists, since the grid click uses it to pick the file
 * table, and close and confirm dismiss before reporting onCancel or onConfirm.
 */
package sdk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.glide.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.SelectableTextAdapter;
import sdk.base.BaseDialog;
import sdk.model.Caption;
import sdk.util.MediaFileUtils;

public class SpecialEffectsDialog extends BaseDialog {
    RecyclerView titleList;
    RecyclerView contentList;
    RelativeLayout closeButton;
    RelativeLayout confirmButton;
    List<String> titles;
    SelectableTextAdapter titleAdapter;
    EffectAdapter effectAdapter;
    int currentTab = 0;
    List<Caption> effectItems;
    String selectedTitle;
    private EffectListener listener;
    // Display names of the base effects
    String[] baseEffectNames = hostActivity.getResources().getStringArray(R.array.effects_base);
    // Resource files that correspond to base special effects
    String[] baseEffectFiles = new String[]{
            "basics_3.json",
            "basics_4.json",
            "basics_5.json",
            "basics_6.json",
            "basics_7.json",
            "basics_9.json"
    };
    // Display names of the film effects
    String[] filmEffectNames = hostActivity.getResources().getStringArray(R.array.effects_film);
    // Icons for the listed movie effects
    int[] filmEffectIcons = new int[filmEffectNames.length];

    /**
     * The field initializers above run after BaseDialog's constructor returns, which is why they
     * can read hostActivity from it; filmEffectIcons is sized from filmEffectNames, so both arrays
     * have one entry per film effect.
     */
    public SpecialEffectsDialog(AppCompatActivity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);
        int[] refIndex = new int[baseEffectFiles.length];

        titleList = findViewById(R.id.rv_title);
        contentList = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.iv_confirm);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers call listener directly, so setListener must be called before the
                // dialog is shown.
                dismiss();
                listener.onCancel();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });

        setupTitleList();

        for (int i = 0; i < filmEffectNames.length; i ++) {
            // Looks up drawables named film_1, film_2 and so on by name; getIdentifier returns 0
            // for a name with no matching drawable.
            filmEffectIcons[i] = getContext().getResources().getIdentifier("film_" + (i + 1), "drawable", context.getPackageName());
        }
    }

    // Fills the effect grid for the given tab
    private void loadEffects(int tabIndex) {
        // Clears and refills the same list the adapter was built with, then notifies it, so no new
        // list is needed; an index other than 0 or 1 leaves the grid empty.
        effectItems.clear();
        if (tabIndex == 0) {
            // Each preview URL is built from the same entry of the file table, so the preview
            // and the copied file always use the same number.
            for (int i = 0; i < baseEffectNames.length; i++) {
                effectItems.add(new Caption("https://mediacdn.remush.com/animations/" + baseEffectFiles[i].replace(".json", ".gif"), baseEffectNames[i]));
            }
        }
        if (tabIndex == 1) {
            for (int i = 0; i < filmEffectNames.length; i++) {
                // Film previews are numbered from 1, so position 0 shows film_1.gif, matching the
                // film_1.json copied when that cell is clicked.
                effectItems.add(new Caption("https://mediacdn.remush.com/animations/film_" + (i + 1) + ".gif", filmEffectNames[i]));
            }
        }
        effectAdapter.notifyDataSetChanged();
    }

    private void setupContentList() {
        effectItems = new ArrayList<>();
        contentList.setLayoutManager(
                new GridLayoutManager(getContext(), 6)
        );
        contentList.setNestedScrollingEnabled(false);
        effectAdapter = new EffectAdapter(R.layout.dialog_sticker_item_img, effectItems);
        contentList.setAdapter(effectAdapter);
        effectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the cell before copying, so the tick shows even when the switch below
                // returns without notifying the listener.
                effectAdapter.setSelectedPosition(position);
                String filePath;
                switch (currentTab) {
                    case 0:
                        // Base effects take their file from baseEffectFiles by position, so
                        // position 0 copies basics_3.json.
                        filePath = MediaFileUtils.copyAssetToDir(App.getInstance(), "json", baseEffectFiles[position]);
                        break;
                    case 1:
                        filePath = MediaFileUtils.copyAssetToDir(App.getInstance(), "json", "film_" + (position + 1) + ".json");
                        break;
                    default:
                        return;
                }
                listener.onEffectSelected(currentTab, position, filePath);
            }
        });
    }

    private void setupTitleList() {
        titles = new ArrayList<>();
        titles.add(resources.getString(R.string.dialog_SpecialEffectsDialog_titles_base));
        titles.add(resources.getString(R.string.dialog_SpecialEffectsDialog_titles_film));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        titleList.setLayoutManager(layoutManager);
        titleList.setNestedScrollingEnabled(false);
        titleAdapter = new SelectableTextAdapter(R.layout.dialog_sticker_item_bar, titles);
        titleList.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reselecting the current tab does nothing; on a change, loadEffects runs before
                // currentTab is updated, and the old grid mark is cleared with -1 so no cell of
                // the new tab appears selected.
                if (currentTab != position) {
                    titleAdapter.setSelectedPosition(position);
                    selectedTitle = titles.get(position);
                    loadEffects(position);
                    currentTab = position;
                    effectAdapter.setSelectedPosition(-1);
                }

            }
        });

        // setupContentList has to come before loadEffects(0), since loadEffects fills effectItems
        // and notifies effectAdapter, both of which are created there.
        setupContentList();
        titleAdapter.setSelectedPosition(0);
        loadEffects(0);
        String test = titles.get(0);
    }

    public void setListener(EffectListener listener) {
        this.listener = listener;
    }

    public interface EffectListener {
        void onCancel();

        void onConfirm();

        void onEffectSelected(int tabIndex, int effectIdx, String effectFilePath);
    }

    class EffectAdapter extends BaseQuickAdapter<Caption, BaseViewHolder> {

        /**
         * -1 means no cell is selected; previousPosition keeps the last real selection so that its
         * tick can be hidden.
         */
        private int selectedPosition = -1;
        private int previousPosition = -1;

        public EffectAdapter(int layoutResId, List<Caption> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Caption item) {
            ImageView imageView = helper.getView(R.id.img_icon);
            TextView titleTextView = helper.getView(R.id.title_tips_tv);
            // The greyscale cover appears while the preview loads and also when loading fails.
            GlideApp.with(SpecialEffectsDialog.this.getContext())
                    .load(item.getSubtitle())
                    .placeholder(R.drawable.default_cover2_greyscale)
                    .error(R.drawable.default_cover2_greyscale)
                    .into(imageView);

            titleTextView.setText(item.getTitle());

            helper.setVisible(R.id.iv_select, helper.getPosition() == selectedPosition);
        }

        public void setSelectedPosition(int position) {
            // Only a real selection becomes previousPosition, so setSelectedPosition(-1) hides the
            // old tick without making -1 the previous row; selecting 2 and then 5 sets previous to
            // 2 and refreshes rows 2 and 5.
            if (selectedPosition != -1) {
                previousPosition = selectedPosition;
            }

            selectedPosition = position;

            if (previousPosition != -1) {
                notifyItemChanged(previousPosition);
            }

            notifyItemChanged(selectedPosition);
        }
    }
}
