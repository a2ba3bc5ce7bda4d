/*
 * Turns touch events on a view into swipe callbacks by feeding them to a GestureDetector whose
 * listener classifies each fling. Swipe handling comes from overriding the four onSwipe methods.
 * The fling's larger axis of movement picks horizontal or vertical, and both the distance and the
 * speed along that axis must exceed 100.
 */
package app.veldarex.ui.video;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VideoSwipeListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;
    private SwipeGestureListener gestureListener = new SwipeGestureListener();


    public VideoSwipeListener(Context context) {
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {

    }

    public void onSwipeUp() {
        // Always throws; onFling catches it and reports the fling as not handled.
        throw null;
    }

    public void onSwipeDown() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture at touch-down; without it the detector would not
            // report the later fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // Ties go to the vertical branch. For example, moving 150 right and 40 up at 300
                // per second horizontally calls onSwipeRight, while moving only 90 right fails the
                // distance check and nothing fires.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }

                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }

                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return result;
        }
    }


}
