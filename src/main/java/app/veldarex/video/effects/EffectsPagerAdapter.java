/*
 * Pager adapter that builds one EffectsFragment per effects collection and gives each page the
 * same item callback and load listener. New lists arrive through onItemsLoaded. Every page reports
 * POSITION_NONE, so each data change rebuilds all the pages. When a page becomes primary, only its
 * nested list keeps nested scrolling, so the bottom sheet drags with the visible grid.
 */
package app.veldarex.video.effects;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.veldarex.base.BasePagerAdapter;
import app.veldarex.callbacks.DataLoadListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.views.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EffectsPagerAdapter extends BasePagerAdapter<EffectsCollection> {
    private ItemActionListener callback = null;

    private DataLoadListener listener = null;
    private List<EffectsCollection> collections = new ArrayList<>();

    public EffectsPagerAdapter(FragmentManager fragmentManager, ItemActionListener callback, DataLoadListener listener) {
        super(fragmentManager);
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onItemsLoaded(List<EffectsCollection> items) {
        // Keeps the given list object itself; getCount and getItem read from it directly.
        this.collections = items;
        notifyDataSetChanged();

    }


    public int getCount() {
        return collections.size();
    }


    public Fragment getItem(int position) {
        // Creates a new fragment on each call and sets its listeners before returning it, so its
        // card taps can reach the dialog and the host.
        EffectsFragment fragment = EffectsFragment.newInstance(collections.get(position));
        fragment.setListeners(callback, listener);
        return fragment;

    }


    @Override
    public int getItemPosition(Object object) {


        // Tells the pager that no page keeps its place, so notifyDataSetChanged drops and
        // recreates every page.
        return POSITION_NONE;
    }


    @Nullable
    @Override
    public Parcelable saveState() {
        // Returns no saved state, so there is nothing to restore for these pages after recreation.
        return null;
    }

    // Only the visible page's list takes part in nested scrolling of the bottom sheet.
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment currentFragment = (Fragment) object;
        String fragmentTag = currentFragment.getTag();
        View view = currentFragment.getView();
        if (view != null) {
            // The list is found by the view tag nested, and the flag is switched only when that
            // view is an EmptyRecyclerView.
            View nestedView = view.findViewWithTag("nested");
            if (nestedView != null) {
                if (nestedView instanceof EmptyRecyclerView) {
                    EmptyRecyclerView recyclerView = (EmptyRecyclerView) nestedView;
                    recyclerView.setNestedScrollingEnabled(true);
                }
            }

        }

        // Every other fragment in the same manager whose tag object differs from the primary
        // page's has nested scrolling turned off, leaving one list to drive the sheet.
        for (Fragment fragment : currentFragment.getFragmentManager().getFragments()) {
            if (fragment.getTag() != fragmentTag) {
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    View nestedView = fragmentView.findViewWithTag("nested");
                    if (nestedView != null) {
                        if (nestedView instanceof EmptyRecyclerView) {
                            EmptyRecyclerView recyclerView = (EmptyRecyclerView) nestedView;
                            recyclerView.setNestedScrollingEnabled(false);
                        }
                    }

                }

            }
        }

        container.requestLayout();
    }
}
