/*
 * Bottom sheet that shows effect collections as scrollable tabs, with one EffectsFragment page per
 * collection read from EffectsViewModel. The host activity must implement DataLoadListener. It is
 * captured in onAttach and handed, together with this dialog, to the pager adapter and so to every
 * page. It is told onLoadStart when the sheet is dismissed. The dialog is the pages'
 * ItemActionListener and closes itself on tag 62, which a page sends after a card tap.
 * onCreateView and onResume both fill the pager before styling the tabs.
 */
package app.veldarex.video.effects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.veldarex.base.BaseViewPagerBottomSheet;
import app.veldarex.callbacks.DataLoadListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.databinding.TabPagerBinding;
import app.veldarex.ui.gallery.GalleryShopActivity;
import app.veldarex.util.analytics.AnalyticsEvents;

import biz.laenger.android.vpbs.BottomSheetUtils;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class EffectItemBottomSheetDialog extends BaseViewPagerBottomSheet<EffectsViewModel, TabPagerBinding> implements View.OnClickListener, ItemActionListener {
    private DataLoadListener listener;

    @Override
    public void onItemAction(Object selected, int position, int tag) {
        // Only tag 62 is acted on; every other tag is ignored.
        if (tag == 62) {
            dismiss();

        }

    }

    private EffectsPagerAdapter pagerAdapter;

    public EffectItemBottomSheetDialog() {

    }


    @Override
    public int getLayoutRes() {
        return R.layout.bottom_sheet_layout_effects;
    }

    @Override
    public Class<EffectsViewModel> getViewModelClass() {
        return EffectsViewModel.class;
    }

    /**
     * The pager adapter must already hold the same collections, because the tabs come from
     * setupWithViewPager and getTabAt(i) has to exist for each index. With three collections, tabs
     * 0 to 2 get the custom layout and their names, and tab 0's text gets the bold font. An empty
     * list returns early, so tab 0 is never looked up.
     */
    void setupTabs() {
        binding.tabLayout.setSelected(true);

        List<EffectsCollection> collections = viewModel.getCollections();

        if (collections.size() == 0) {
            return;
        }
        for (int i = 0; i < collections.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_search_layout_view)
                    .setText(collections.get(i).getName());
        }

        // Looks for a TextView with id text1 inside the custom tab layout; if none is found, no
        // font is set.
        TextView selectedTextView = ((TextView) (binding.tabLayout.getTabAt(0).getCustomView()).findViewById(android.R.id.text1));
        if (selectedTextView != null) {
            Typeface myCustomFont = ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold);
            selectedTextView.setTypeface(myCustomFont);
        }


    }

    @SuppressLint("InflateParams")


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement DataLoadListener fails here, with a message naming
            // the host.
            listener = (DataLoadListener) context;
        } catch (ClassCastException castException) {
            /** The activity does not implement the listener. */
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onClick(View v) {


        // Clicks arrive from logoView. Only a view with id plus_sticker opens the gallery shop,
        // with extras selecting the effects fragment, the effects gallery load type and the
        // hold-effect category.
        if (v.getId() == R.id.plus_sticker) {
            Intent intent = new Intent(getActivity(), GalleryShopActivity.class);
            intent.putExtra("FRAGMENT_TYPE", "EFFECTS");
            intent.putExtra("ARG_TYPE", LoadActivityType.EFFECTS_GALLERY);
            intent.putExtra("ARG_CATEGORY", Category.HOLD_EFFECT);
            startActivity(intent);

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        BottomSheetUtils.setupViewPager(binding.viewPager);
        // Built after the base onCreateView call and before binding is used further. It receives
        // this dialog as the item callback and the host as the load listener.
        pagerAdapter = new EffectsPagerAdapter(getChildFragmentManager(), this, listener);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so neighbouring grids are
        // not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        pagerAdapter.onItemsLoaded(viewModel.getCollections());
        setupTabs();
        binding.logoView.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the host that the sheet has closed.
        listener.onLoadStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until onCreateView has built the adapter. Tabs are cleared and the collections
        // are read again, and the tab layout refills from the adapter before setupTabs styles it.
        if (pagerAdapter != null) {
            binding.tabLayout.removeAllTabs();
            pagerAdapter.onItemsLoaded(viewModel.getCollections());
            setupTabs();
        }
        AnalyticsEvents.logScreenView("EffectItemBottomSheetDialog", "EffectItemBottomSheetDialog");
    }
}
