/*
 * ScrollingViewBehavior that slides a header view out of sight as content scrolls up and back as
 * it scrolls down, keeping its y translation between 0 and its height. If no header was given, the
 * scrolling child moves instead and is kept as the view resetTranslation restores. An optional
 * secondary view follows the same scroll steps, and any Snackbar is anchored to the child's top.
 * pauseScrolling freezes all of this until resumeScrolling is called.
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

public class ScrollingBehaviour extends AppBarLayout.ScrollingViewBehavior {

    @Nullable
    private View headerView, fallbackView;

    /**
     * Set through setSecondaryView; it follows every scroll step together with the header or
     * child, clamped to its own height.
     */
    private View secondaryView;

    public ScrollingBehaviour(View headerView) {
        super();
        this.headerView = headerView;
    }

    /**
     * Anchoring the Snackbar to the child with TOP gravity keeps it on the child's top edge.
     */
    private void attachToSnackbar(final View child, final Snackbar.SnackbarLayout snackbarLayout) {
        ViewGroup.LayoutParams viewGroup = snackbarLayout.getLayoutParams();
        // Other layout params are left untouched, so the Snackbar then keeps its default position.
        if (viewGroup instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) viewGroup;
            lp.setAnchorId(child.getId());
            lp.anchorGravity = Gravity.TOP;
            lp.gravity = Gravity.TOP;
            snackbarLayout.setLayoutParams(lp);
        }
    }

    /**
     * Passing null stops the extra view from moving on later scrolls.
     */
    public void setSecondaryView(View secondaryView) {
        this.secondaryView = secondaryView;
    }

    public void resetTranslation() {
        if (headerView != null) {
            headerView.setTranslationY(0);
        } else {
            // Returns early when no nested scroll has run yet, since fallbackView is filled only
            // in onNestedPreScroll.
            if (fallbackView == null)
                return;
            fallbackView.setTranslationY(0);
        }
    }

    public void animateTranslation() {
        if (headerView != null) {
            ObjectAnimator anim;
            // Toggles over 200 ms: from 0 to the full header height, or from any other value back
            // to 0.
            if (headerView.getTranslationY() == 0) {
                anim = ObjectAnimator.ofFloat(headerView, "translationY", headerView.getHeight());
            } else {
                anim = ObjectAnimator.ofFloat(headerView, "translationY", 0);
            }
            anim.setDuration(200);
            anim.start();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, final View dependency) {
        // Runs each time CoordinatorLayout checks dependencies, so the Snackbar is re-anchored on
        // every check.
        if (dependency instanceof Snackbar.SnackbarLayout)
            attachToSnackbar(child, (Snackbar.SnackbarLayout) dependency);
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        // Always reports that the child did not change, ignoring the superclass result.
        return false;
    }

    @Override
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return super.onRequestChildRectangleOnScreen(parent, child, rectangle, immediate);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Accepts only axes exactly equal to vertical; a scroll that also reports horizontal is
        // refused.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (scrollingPaused)
            return;
        // dy > 0 when scrolling upwards
        // dy < 0 when scrolling downwards
        if (headerView != null) {
            // e.g. header height 120 and translation 100: dy 40 is clamped to 120, and dy -130 is
            // clamped to 0.
            headerView.setTranslationY(Math.max(0, Math.min(headerView.getHeight(), headerView.getTranslationY() + dy)));
        } else {
            this.fallbackView = child;
            child.setTranslationY(Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dy)));
        }
        // consumed stays untouched, so the list scrolls by the full dy while these views move.
        if (secondaryView != null)
            secondaryView.setTranslationY(Math.max(0, Math.min(secondaryView.getHeight(), secondaryView.getTranslationY() + dy)));
    }

    /**
     * While true, scroll steps are ignored and all views keep their current translation.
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
