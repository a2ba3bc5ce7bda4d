/*
 * ScrollingViewBehavior that hides a header view as content scrolls up and shows it again as it
 * scrolls down, moving it along y between 0 and its own height. Without a header, it moves the
 * scrolling child itself and remembers that child for resetTranslation. It also anchors any
 * Snackbar to the top of the child. Scroll handling can be paused and resumed, or toggled with a
 * short animation.
 */
package app.veldarex.util;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

public class RecorderScrollingBehaviour extends AppBarLayout.ScrollingViewBehavior {

    @Nullable
    private View headerView, fallbackView;

    /**
     * When set, it moves alongside the header with the same clamp to its own height.
     */
    private View secondaryView;

    public RecorderScrollingBehaviour(View headerView) {
        super();
        this.headerView = headerView;
    }

    /**
     * Anchoring the Snackbar to the child with TOP gravity places it on the child's top edge.
     */
    private void attachToSnackbar(final View child, final Snackbar.SnackbarLayout snackbarLayout) {
        ViewGroup.LayoutParams viewGroup = snackbarLayout.getLayoutParams();
        // Params of any other type are left alone, so the Snackbar keeps its default place.
        if (viewGroup instanceof CoordinatorLayout.LayoutParams){
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)viewGroup;
            lp.setAnchorId(child.getId());
            lp.anchorGravity = Gravity.TOP;
            lp.gravity = Gravity.TOP;
            snackbarLayout.setLayoutParams(lp);
        }
    }

    public void resetTranslation(){
        if (headerView!=null) {
            headerView.setTranslationY(0);
        } else if (fallbackView != null) {
            // fallbackView is only set once a nested scroll has happened; calling this earlier
            // with no header has nothing to reset.
            fallbackView.setTranslationY(0);
        }
    }

    public void animateTranslation() {
        if (headerView!=null) {
            ObjectAnimator anim;
            if(headerView.getTranslationY()==0) {
                // At 0 the header slides down by its full height; at any other value it slides
                // back to 0. Both take 200 ms.
                anim = ObjectAnimator.ofFloat(headerView, "translationY", headerView.getHeight());
            }
            else {
                anim = ObjectAnimator.ofFloat(headerView, "translationY", 0);
            }
            anim.setDuration(200);
            anim.start();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, final View dependency) {
        // CoordinatorLayout calls this while resolving dependencies, so the Snackbar is
        // re-anchored each time this check runs.
        if (dependency instanceof Snackbar.SnackbarLayout)
            attachToSnackbar(child, (Snackbar.SnackbarLayout) dependency);
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        // Reports no change to the child, whatever the superclass did.
        return false;
    }

    @Override
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return super.onRequestChildRectangleOnScreen(parent, child, rectangle, immediate);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Only a purely vertical scroll is accepted; if axes carries another bit as well, this
        // behavior gets no nested scroll events.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (scrollingPaused)
            return;
        // dy > 0 when scrolling upwards
        // dy < 0 when scrolling downwards
        if (headerView!=null) {
            // e.g. height 100 and translation 30: dy 50 gives 80, dy 90 is clamped to 100, and dy
            // -40 is clamped to 0.
            headerView.setTranslationY(Math.max(0, Math.min(headerView.getHeight(), headerView.getTranslationY() + dy)));
        } else {
            this.fallbackView = child;
            child.setTranslationY(Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dy)));
        }
        // consumed is never written, so the scrolling view still takes the full dy itself.
        if(secondaryView!=null)
            secondaryView.setTranslationY(Math.max(0, Math.min(secondaryView.getHeight(), secondaryView.getTranslationY() + dy)));
    }

    /**
     * While true, onNestedPreScroll returns at once and every view keeps its translation.
     */
    private boolean scrollingPaused;

    /** The view stays where it is while a screen (e.g. a full-screen player) holds the scroll. */
    public void pauseScrolling() {
        scrollingPaused = true;
    }

    public void resumeScrolling() {
        scrollingPaused = false;
    }
}
