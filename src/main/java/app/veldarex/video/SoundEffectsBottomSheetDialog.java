/*
 * Shows one pager page per sound-effects collection from the view model, under scrollable tabs
 * titled by collection name, and passes itself to every page as its ItemActionListener. A page
 * reports a pick with action 62: onItemAction passes the SoundItem to the host through
 * onListStateChanged and dismisses, and onDismiss then calls onClear. A pick therefore reaches the
 * host as onListStateChanged followed by onClear, while a plain close sends only onClear.
 */
package app.veldarex.video;

import android.content.Context;
import android.content.DialogInterface;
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
import app.veldarex.callbacks.ListStateListener;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.databinding.BottomSheetSoundEffectsBinding;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.SoundEffectsListViewModel;

import biz.laenger.android.vpbs.BottomSheetUtils;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor sound-effects sheet: one tab per sound-effects collection on the device. The picked sound goes to
 * the host activity (an ListStateListener) and the sheet closes; the icon closes it too.
 */
public class SoundEffectsBottomSheetDialog extends BaseViewPagerBottomSheet<SoundEffectsListViewModel, BottomSheetSoundEffectsBinding> implements View.OnClickListener, ItemActionListener {

    public static final String TAG = "SoundEffectsBottomSheetDialog";

    /**
     * The host activity, cast in onAttach and used on every pick and every dismiss.
     */
    private ListStateListener listener;
    /**
     * Created in onCreateView and null before that, which onResume checks.
     */
    private SoundEffectsPagerAdapter pagerAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.bottom_sheet_sound_effects;
    }

    @Override
    public Class<SoundEffectsListViewModel> getViewModelClass() {
        return SoundEffectsListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement ListStateListener, so a wrong
        // host fails at attach time rather than at the first pick.
        listener = (ListStateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Lets the sheet's drag handling follow the scrolling view of the page currently shown.
        BottomSheetUtils.setupViewPager(binding.viewPager);
        pagerAdapter = new SoundEffectsPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles; they are
        // rebuilt whenever the adapter reports a data change.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        pagerAdapter.setCollections(viewModel.getCollections());
        binding.imageView.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collections bought in the shop meanwhile get their tab.
        if (pagerAdapter != null) {
            // Setting the list rebuilds every page (see getItemPosition), so an open page is
            // recreated on each resume.
            pagerAdapter.setCollections(viewModel.getCollections());
        }
        AnalyticsEvents.logScreenView("SoundEffectsBottomSheetDialog", "SoundEffectsBottomSheetDialog");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the host that the sheet is gone, whether or not an item was picked.
        listener.onClear();
    }

    @Override
    public void onItemAction(Object selected, int position, int tag) {
        // 62: a sound was picked.
        if (tag == 62) {
            listener.onListStateChanged((SoundItem) selected);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            dismiss();
        }
    }

    /**
     * Builds its pages from the collections list by position, so collection i is both page i and
     * tab i; the list is held by reference.
     */
    private class SoundEffectsPagerAdapter extends FragmentStatePagerAdapter {
        private List<SoundEffectsCollection> collections = new ArrayList<>();

        SoundEffectsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        void setCollections(List<SoundEffectsCollection> collections) {
            this.collections = collections;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return SoundEffectsFragment.newInstance(collections.get(position), SoundEffectsBottomSheetDialog.this);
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
            // POSITION_NONE makes the pager drop and rebuild every page after
            // notifyDataSetChanged, so a changed list never leaves a page showing another
            // collection.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // No saved fragment state is kept, so after a restore getItem builds the pages again
            // with this sheet as their callback instead of restoring them.
            return null;
        }
    }
}
