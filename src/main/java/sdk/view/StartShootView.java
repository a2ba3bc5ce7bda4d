/*
 * Draws a shutter button, a colored ring around a rounded center square, and turns touches into
 * start, stop and record callbacks on a StartShootListener. For types 0 to 2, a long press or a
 * short tap starts pulseAnimator. Its start also launches shrinkAnimator, which shrinks the center
 * and squares its corners; cancelling the pulse animates both back, and a later tap or the end of
 * a long press stops it. Type 3 instead dims the center while pressed and reports a tap through
 * onRecord. Geometry depends on the measured size, so it is computed on the first onDraw and read
 * by the animators afterward.
 */
package sdk.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class StartShootView extends View {

    int innerInset = 35;//中心方块距外框的距离
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int centerX;
    int centerY;//圆点

    int outerRadius;//外圆半径
    int holeRadius;//内圆半径
    RectF outerBounds = new RectF();

    int minRingWidth = 25;//圆环最小宽度
    int maxRingWidth = 50;//圆环最大宽度

    /**
     * The red and white ring and center colors are fixed endpoints for setType's transitions;
     * ringColor and centerColor hold the colors actually drawn.
     */
    int ringColorRed = 0x99F72B54;//圆环颜色 - 红色
    int ringColor = Color.parseColor("#6E7CFF");//圆环颜色 - 蓝色
    int ringColorWhite = 0x99FFFFFF;//圆环颜色 - 白色 - 半透明
    /**
     * Ring thickness subtracted from outerRadius on each draw: 25 at rest and up to 50 while
     * pulsing.
     */
    int ringWidth = minRingWidth;//转动时不断变化

    int centerColorRed = 0xFFF72B54;//中心颜色 - 红色
    int centerColor = Color.parseColor("#6E7CFF");//中心颜色 - 蓝色
    int centerColorWhite = 0xffffffff;//中心颜色 - 白色
    RectF centerRect = new RectF();

    int startCornerRadius;//录制时圆角动画初始值
    int minCornerRadius = 10;//录制时内圆角最小半径，
    int cornerRadius;//录制时圆角

    /**
     * Pulses the ring width between 25 and 50; pulseResetAnimator and shrinkAnimator are only
     * created once the pulse has been started or cancelled.
     */
    ValueAnimator pulseAnimator = ValueAnimator.ofInt(minRingWidth, maxRingWidth);
    ValueAnimator pulseResetAnimator;
    ValueAnimator shrinkAnimator;
    ValueAnimator pressAnimator;
    /**
     * The base rectangle and shrink limit are set once, on the first draw; shrinkAnimator insets
     * centerRect from the base by up to maxShrink on every side.
     */
    float shrinkTargetX;
    float baseLeft;
    float baseTop;
    float baseRight;
    float baseBottom;
    float maxShrink;
    /**
     * recording tracks whether a tap or long press has started the pulse; pressReleased marks that
     * the type 3 press color has been reversed.
     */
    boolean recording = false;
    boolean pressReleased = false;

    int currentType = 0;//0,照片, 1,连拍, 2 视频

    public StartShootView(Context context) {
        super(context);
        initAnimators();
    }

    public StartShootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimators();
    }

    public StartShootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimators();
    }

    private void initAnimators() {
        /*
        圆环宽度往返动画
         */
        pulseAnimator.setDuration(1000);
        // One second each way, repeating forever in reverse, so the ring keeps thickening and
        // thinning until it is cancelled.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ringWidth = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        pulseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A new shrinkAnimator is built on each pulse start, running from 0 to maxShrink
                // over 500 ms; maxShrink must already have been set by the first onDraw.
                shrinkAnimator = ValueAnimator.ofFloat(0, maxShrink);
                shrinkAnimator.setDuration(500);
                shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        centerRect.left = baseLeft + (float) animation.getAnimatedValue();
                        centerRect.top = baseTop + (float) animation.getAnimatedValue();
                        centerRect.right = baseRight - (float) animation.getAnimatedValue();
                        centerRect.bottom = baseBottom - (float) animation.getAnimatedValue();
                        // The corner radius falls linearly from startCornerRadius to
                        // minCornerRadius as the inset grows, e.g. a start of 90 at half of
                        // maxShrink gives 90 - 40 = 50.
                        cornerRadius = startCornerRadius - (int) ((startCornerRadius - minCornerRadius) * (((float) animation.getAnimatedValue() / maxShrink)));
                        invalidate();
                    }
                });
                shrinkAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Shrinks the ring from its current width back to 25 over 500 ms and plays the
                // center shrink backward. Callers cancel only while the pulse is running, so
                // shrinkAnimator already exists here.
                pulseResetAnimator = ValueAnimator.ofInt((int) pulseAnimator.getAnimatedValue(), minRingWidth);
                pulseResetAnimator.setDuration(500);
                pulseResetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ringWidth = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                pulseResetAnimator.start();
                shrinkAnimator.reverse();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        /**
         * 按下时中心颜色变化
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ofArgb needs API 21, so on older versions pressAnimator stays null and type 3
            // touches skip the color change.
            pressAnimator = ValueAnimator.ofArgb(centerColorWhite, 0x4DFFFFFF);
            pressAnimator.setDuration(150);
            pressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    centerColor = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
    }

    /**
     * 设置当前形态
     *
     * @param type 0,照片, 1,连拍, 2 视频
     */
    public void setType(int type) {
        // Only moves between type 3 and types 0 to 2 animate colors and update currentType. Any
        // other change, such as 0 to 1, or any call below API 21 leaves currentType as it was. The
        // colors start from the fixed red or white values, not from the color currently drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator animator;
            if (type == 3 && (currentType == 0 || currentType == 1 || currentType == 2)) {
                animator = ValueAnimator.ofArgb(ringColorRed, ringColorWhite);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ringColor = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
                animator = ValueAnimator.ofArgb(centerColorRed, centerColorWhite);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        centerColor = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
                currentType = type;

            } else if ((currentType == 3 && (type == 0 || type == 1 || type == 2))) {
                animator = ValueAnimator.ofArgb(ringColorWhite, ringColorRed);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ringColor = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
                animator = ValueAnimator.ofArgb(centerColorWhite, centerColorRed);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        centerColor = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
                currentType = type;
            }
        }
    }

    /**
     * Reports the recording flag only; it stops nothing.
     */
    public boolean onStop() {
        return recording;
    }

    /**
     * For types 0 to 2, this starts the pulse, or returns without a callback if the pulse is
     * already running; type 3 just calls onStart. The recording flag is not changed here.
     */
    public void onRecord() {
        if (currentType != 3) {
            if (pulseAnimator.isRunning()) {
                return;
            }
            pulseAnimator.start();
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Acts only while the pulse runs. Cancel fires the reset animations, and recording is cleared
     * only inside the listener check.
     */
    public void stopShoot() {
        if (pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
            if (listener != null) {
                listener.onStop();
                recording = false;
            }
            longPressed = false;
        }
    }

    public int getCurrentType() {
        return currentType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.reset();
        paint.setAntiAlias(true);
        // Geometry is computed once, while outerBounds is still empty, using a 20 px margin. For a
        // 200x200 view: outerRadius 80, centerRect 55..145 so the corner radius starts at 90,
        // shrinkTargetX 70, and maxShrink 15, which lets the center shrink to 70..130.
        if (outerBounds.isEmpty()) {
            outerBounds.left = 20;
            outerBounds.top = 20;
            outerBounds.right = getMeasuredWidth() - 20;
            outerBounds.bottom = getMeasuredHeight() - 20;
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;
            outerRadius = (getMeasuredWidth() / 2 - 20);
            centerRect.left = 20 + innerInset;
            centerRect.top = 20 + innerInset;
            centerRect.right = getMeasuredWidth() - 20 - innerInset;
            centerRect.bottom = getMeasuredHeight() - 20 - innerInset;
            cornerRadius = (int) (centerRect.width());
            startCornerRadius = (int) (centerRect.width());
            baseLeft = (20 + innerInset);
            baseTop = (20 + innerInset);
            baseRight = getMeasuredWidth() - 20 - innerInset;
            baseBottom = getMeasuredHeight() - 20 - innerInset;
            shrinkTargetX = (getMeasuredWidth() / 2 - 30);
            int dx2 = getMeasuredHeight() / 2;
            int dx1 = getMeasuredWidth() / 2;
            int dy2 = getMeasuredHeight() / 2;
            maxShrink = Math.abs(centerRect.left - shrinkTargetX);
        }
        // In that example, the hole radius is 80 - 25 = 55 at rest and 30 at full pulse.
        holeRadius = (outerRadius - ringWidth);
        // The full circle is drawn into an offscreen layer and its middle erased with CLEAR, so
        // only the ring is composited onto the view. The center square is drawn after restore, so
        // the erase does not touch it.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
        //填充绘制
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ringColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);
        //橡皮擦心
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(ringColor);
        canvas.drawCircle(centerX, centerY, holeRadius, paint);
        canvas.restoreToCount(layerId);
        //橡皮擦心end
        paint.setXfermode(null);
        paint.setColor(centerColor);
        paint.setStyle(Paint.Style.FILL);
        // A corner radius of at least half the side draws the center as a circle; shrinkAnimator
        // lowers it toward 10 for a rounded square.
        canvas.drawRoundRect(centerRect, cornerRadius, cornerRadius, paint);
    }

    int downX;
    int downY;
    long downTime;
    boolean longPressed = false;
    /**
     * Runs after the long-press timeout; if the pulse is already running, it neither notifies nor
     * sets longPressed.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (pulseAnimator.isRunning()) {
                return;
            }
            if (listener != null) {
                listener.onStart();
            }
            longPressed = true;
            pulseAnimator.start();
            recording = true;
        }
    };
    /**
     * Brings the type 3 center color back to white after the press.
     */
    private Runnable pressReleaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressAnimator != null) {
                pressAnimator.reverse();
                pressReleased = true;
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case (MotionEvent.ACTION_DOWN)://坐标
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Touches outside outerBounds schedule nothing but are still consumed. Inside, the
                // parent is kept from intercepting, so later moves stay with this view.
                if (outerBounds.contains(downX, downY)) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    downTime = System.currentTimeMillis();
                    if (currentType == 0 || currentType == 1 || currentType == 2) {
                        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                    } else if (currentType == 3) {
                        if (pressAnimator == null) {
                            return true;
                        }
                        pressAnimator.start();
                        postDelayed(pressReleaseRunnable, ViewConfiguration.getLongPressTimeout());
                    }
                }
                break;
            case (MotionEvent.ACTION_MOVE):
                if (recording) {
                    return true;
                }
                // By operator precedence, horizontal movement over 10 px always cancels the
                // pending long press, while vertical movement does so only before a long press and
                // only for types 0 to 2.
                if (Math.abs(downX - event.getX()) > 10
                        || (Math.abs(downY - event.getY()) > 10 && !longPressed
                        && (currentType == 0 || currentType == 1 || currentType == 2))) {
                    removeCallbacks(longPressRunnable);
                } else if (Math.abs(downY - event.getY()) > 10 && currentType == 3) {
                    if (pressAnimator == null || pressReleased) {
                        return true;
                    }
                    removeCallbacks(pressReleaseRunnable);
                    post(pressReleaseRunnable);
                }
                break;
            // Only the long-press callback is removed; a pending type 3 release still runs.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_UP:
                if (currentType == 0 || currentType == 1 || currentType == 2) {
                    if (!longPressed) {
                        removeCallbacks(longPressRunnable);
                    }
                }
                int xx = (int) event.getX();
                int yy = (int) event.getY();
                // A tap is under 200 ms and ends inside outerBounds. For types 0 to 2 it toggles
                // the pulse, but it is ignored while the reset or shrink animation is still
                // playing.
                if (System.currentTimeMillis() - downTime < 200 && outerBounds.contains(xx, yy)) {//200毫秒以内视为点击
                    if (currentType == 0 || currentType == 1 || currentType == 2) {
                        if (pulseResetAnimator != null && pulseResetAnimator.isRunning()) {
                            return true;
                        }
                        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
                            return true;
                        }
                        if (pulseAnimator.isRunning()) {
                            if (listener != null) {
                                listener.onStop();
                            }
                            pulseAnimator.cancel();
                            recording = false;
                        } else {
                            if (listener != null) {
                                listener.onStart();
                            }
                            pulseAnimator.start();
                            recording = true;
                        }
                    }
                    if (currentType == 3) {
                        if (listener != null) {
                            listener.onRecord();
                        }
                    }
                }
                // Posting now, instead of waiting for the delayed callback, releases the press
                // color as soon as the finger lifts.
                if (currentType == 3) {
                    if (pressAnimator == null || pressReleased) {
                        return true;
                    }
                    removeCallbacks(pressReleaseRunnable);
                    post(pressReleaseRunnable);
                }
                // Lifting after a long press stops the pulse it started, giving hold-to-record; if
                // the pulse is no longer running, this starts it.
                if (currentType == 0 || currentType == 1 || currentType == 2) {
                    if (longPressed) {
                        if (pulseAnimator.isRunning()) {
                            pulseAnimator.cancel();
                            recording = false;
                            if (listener != null) {
                                listener.onStop();
                            }
                        } else {
                            pulseAnimator.start();
                            recording = true;
                        }
                        longPressed = false;
                    }
                }
                break;
            default:
        }
        // Always returns true so the view receives the whole gesture.
        return true;
    }

    private StartShootListener listener;

    /**
     * onStart and onStop bracket a pulse for types 0 to 2; onRecord is sent on a type 3 tap.
     */
    public interface StartShootListener {
        void onStop();

        void onRecord();

        void onStart();
    }

    public void setOnStartListener(StartShootListener listener) {
        this.listener = listener;
    }
}
