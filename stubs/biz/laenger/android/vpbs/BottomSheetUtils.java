/*
 * Stand-in for biz.laenger.android.vpbs.BottomSheetUtils (ViewPagerBottomSheet is not served here): makes
 * a ViewPager inside a bottom sheet hand scrolling to the page on screen, by turning nested scrolling
 * on for the current page's scrolling views only.
 */
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.post(() -> update(viewPager));
            }
        });
        viewPager.post(() -> update(viewPager));
    }

    private static void update(ViewPager viewPager) {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
            boolean onScreen = !lp.isDecor && page.getLeft() - viewPager.getScrollX() == 0
                    || viewPager.getChildCount() == 1 && current == 0;
            setNestedScrolling(page, onScreen);
        }
        viewPager.requestLayout();
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1) || view instanceof androidx.recyclerview.widget.RecyclerView
                || view instanceof androidx.core.widget.NestedScrollView) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) setNestedScrolling(g.getChildAt(i), enabled);
        }
    }
}
