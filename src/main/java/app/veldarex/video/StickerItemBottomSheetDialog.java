/*
 * Shows the editor's sticker picker as a bottom sheet holding a scrollable tab strip over a
 * ViewPager, with one page per collection returned by StickersListViewModel.getCollections(). The
 * collection list is loaded when the view is created and loaded again on every resume, and the
 * pager adapter rebuilds all pages each time. A pick arrives through onItemAction and is handed to
 * the host activity, which must implement ItemStateListener. The sheet then dismisses itself, and
 * the host's onReset runs. The icon button opens GalleryShopActivity on its stickers gallery.
 */
package app.veldarex.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.veldarex.base.BaseViewPagerBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ItemStateListener;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.databinding.ImagePagerBinding;
import app.veldarex.ui.gallery.GalleryShopActivity;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.StickersListViewModel;

import biz.laenger.android.vpbs.BottomSheetUtils;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor sticker sheet: one tab per sticker collection on the device. The picked sticker goes to
 * the host activity (an ItemStateListener) and the sheet closes; the icon opens the sticker shop.
 */
public class StickerItemBottomSheetDialog extends BaseViewPagerBottomSheet<StickersListViewModel, ImagePagerBinding> implements View.OnClickListener, ItemActionListener {

    /**
     * Taken from the host in onAttach, so the sheet can only be attached to a context that
     * implements ItemStateListener; any other context fails the cast with a ClassCastException.
     */
    private ItemStateListener listener;
    /**
     * Stays null until onCreateView has run, which is why onResume checks it.
     */
    private StickerPagerAdapter pagerAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.bottom_sheet_layout_stickers;
    }

    @Override
    public Class<StickersListViewModel> getViewModelClass() {
        return StickersListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ItemStateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Prepares the ViewPager for scrolling inside the bottom sheet; this is done before the
        // adapter is attached.
        BottomSheetUtils.setupViewPager(binding.viewPager);
        // Uses the child fragment manager, so the page fragments are owned by this sheet and are
        // removed with it.
        pagerAdapter = new StickerPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This first load fills the tabs before the first onResume also reloads them.
        pagerAdapter.setCollections(viewModel.getCollections());
        binding.imageView.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collections bought in the shop meanwhile get their tab.
        if (pagerAdapter != null) {
            pagerAdapter.setCollections(viewModel.getCollections());
        }
        AnalyticsEvents.logScreenView("StickerItemBottomSheetDialog", "StickerItemBottomSheetDialog");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the host that the sheet is gone, whether or not an item was picked.
        listener.onReset();
    }

    @Override
    public void onItemAction(Object selected, int position, int tag) {
        // 62: a sticker was tapped and its file is ready.
        if (tag == 62) {
            listener.onItemStateChanged((StickerItem) selected);
            // The host receives the sticker before dismiss(); dismissing then leads to onDismiss,
            // so the host hears onItemStateChanged first and onReset second.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            Intent intent = new Intent(getActivity(), GalleryShopActivity.class);
            // Both extras tell GalleryShopActivity to open on the stickers section.
            intent.putExtra("FRAGMENT_TYPE", "STICKERS");
            intent.putExtra("ARG_TYPE", LoadActivityType.STICKERS_GALLERY);
            startActivity(intent);
        }
    }

    /**
     * Turns each StickersCollection into a tab titled with its name, and into a StickerFragment
     * page.
     */
    private class StickerPagerAdapter extends FragmentStatePagerAdapter {
        private List<StickersCollection> collections = new ArrayList<>();

        StickerPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Keeps the given list itself rather than a copy, then asks the pager to refresh all its
         * pages.
         */
        void setCollections(List<StickersCollection> collections) {
            this.collections = collections;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for every call, and the sheet is passed in so the page can
            // report a pick back to onItemAction.
            return StickerFragment.newInstance(collections.get(position), StickerItemBottomSheetDialog.this);
        }

        @Override
        public int getCount() {
            return collections.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return collections.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all of them, so
            // added, removed or reordered collections always show up.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no page state is saved, so after recreation the pages are
            // rebuilt from the collections instead of being restored.
            return null;
        }
    }
}
