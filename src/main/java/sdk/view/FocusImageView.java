/*
 * Image view used as a brief marker: it starts hidden, and showAt moves it so its center sits on a
 * given point inside a FrameLayout parent, plays the loaded animation and hides it again after a
 * short delay.
 */
package sdk.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.remush.R;

public class FocusImageView extends ImageView {

	private Animation focusAnimation;
	private Handler handler;

	public FocusImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		focusAnimation = AnimationUtils.loadAnimation(context, R.anim.focusview_show);
		handler = new Handler();
		setImageResource(R.drawable.dot_wg);
		setVisibility(GONE);
	}

	public FocusImageView(Context context) {
		super(context);
		focusAnimation = AnimationUtils.loadAnimation(context, R.anim.focusview_show);
		setVisibility(GONE);
		handler = new Handler();
		setImageResource(R.drawable.dot_wg);
		setVisibility(GONE);
	}

	/**
	 * 这个方法会显示一个动画，然后隐藏。
	 */
	public void showAt(int x, int y) {
		// Needs FrameLayout layout params and a prior measure; with a 60-pixel width, x=200 gives
		// leftMargin 170, while an unmeasured view puts its top-left corner on the point.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		params.topMargin = y - getMeasuredHeight() / 2;
		params.leftMargin = x - getMeasuredWidth() / 2;
		setLayoutParams(params);
		setVisibility(VISIBLE);
		startAnimation(focusAnimation);
		// Hides the view 80 ms after the call, whether or not the animation has finished.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setVisibility(GONE);
			}
		}, 80);
	}

}
