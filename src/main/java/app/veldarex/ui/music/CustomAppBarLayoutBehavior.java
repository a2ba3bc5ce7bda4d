/*
 * Gates an AppBarLayout's own drag handling and its nested scrolling behind one flag, so the
 * owning screen can hold the bar at a fixed expansion while other content fills the screen.
 */
package app.veldarex.ui.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/** An {@link AppBarLayout.Behavior} that toggles whether the
 * {@link com.google.android.material.appbar.AppBarLayout} reacts to touch and nested scrolling.
 */
public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * When false, touches on the bar are not consumed and no nested scroll starts, so the bar
     * stays at whatever expansion it was last given.
     */
    private boolean scrollEnabled = true;

    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onTouchEvent(
            CoordinatorLayout parent,
            AppBarLayout child,
            MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout parent,
            AppBarLayout child,
            View directTargetChild,
            View target,
            int nestedScrollAxes,
            int type) {
        // Returns the flag alone, without consulting the superclass or checking nestedScrollAxes,
        // so while enabled a nested scroll on either axis is accepted.
        return scrollEnabled;
    }
}
