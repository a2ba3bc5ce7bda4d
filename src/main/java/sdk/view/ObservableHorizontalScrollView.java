/*
 * Passes every scroll change to a listener, with a flag that tells whether the change comes from a
 * drag or from motion that follows a drag. Touch moves set the flags. Each horizontal change
 * re-arms a 200 ms runnable, so the flag clears once scrolling has paused that long.
 * setScroll(false) makes the view consume touches without scrolling.
 */
package sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * 滚动监听器
     */
    private OnScrollListener scrollListener;

    //手动滚动
    private boolean userScrolling, touching, dragged;
    /**
     * Pending reset task; while it is non-null, horizontal scrolling has happened within the last
     * 200 ms.
     */
    private Runnable resetRunnable;
    private boolean scrollEnabled = true;

    public ObservableHorizontalScrollView(Context context) {
        this(context, null, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (Math.abs(oldX - x) > 0) {
            // Cancelling the earlier task makes the reset run 200 ms after the last change rather
            // than the first.
            if (resetRunnable != null) {
                removeCallbacks(resetRunnable);
            }
            resetRunnable = new Runnable() {
                @Override
                public void run() {
                    // userScrolling clears only if a drag happened, the finger is up and a
                    // listener is set; dragged and the task reference always clear.
                    if (dragged && !touching && scrollListener != null) {
                        userScrolling = false;
                    }
                    dragged = false;
                    resetRunnable = null;
                }
            };
            postDelayed(resetRunnable, 200);
        } else {
            // A change with no horizontal movement is never reported as user scrolling.
            userScrolling = false;
        }

        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY, userScrolling);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    dragged = true;
                    userScrolling = true;
                    break;
                // Lifting the finger leaves userScrolling set while scrolling is still recent, so
                // the fling that follows is still reported as user scrolling.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touching = false;
                    if (resetRunnable == null) {
                        userScrolling = false;
                    }
                    break;
            }
            return super.onTouchEvent(ev);
        }
        // With scrolling disabled, each event is consumed before HorizontalScrollView sees it, so
        // no drag or fling starts.
        return true;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * 是否可以滚动
     */
    public void setScroll(boolean scroll) {
        this.scrollEnabled = scroll;
    }

    public interface OnScrollListener {
        void onScrolled(ObservableHorizontalScrollView scrollView, int x, int y, int oldX, int oldY, boolean userScroll);
    }
}
