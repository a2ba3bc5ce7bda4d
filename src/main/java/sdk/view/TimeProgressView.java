/*
 * Draws a horizontal progress bar with segment markers on a view forced to 100 pixels tall. The
 * track is laid out lazily on the first draw after construction or reset, 20 pixels in from each
 * side, and its step is derived from maxTime at that moment, so setMaxTime should come first.
 * Progress is either set through setProgress or advanced in onDraw by elapsed milliseconds while
 * running with a non-zero last timestamp; drawProgress keeps invalidating until the bar reaches
 * the track end, where onComplete is reported.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TimeProgressView extends View {

	private RectF trackRect = new RectF();
	private RectF progressRect = new RectF();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TimeProgressView(Context context) {
		super(context);
	}

	public TimeProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TimeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private OnTimeProgressListener listener;
	private List<RectF> segments = new ArrayList<>();
	long maxTime = 0;
	float step = 0;
	float progressX = 20;
	long last = 0;
	boolean running = false;
	private int randWidth = 20;

	public interface OnTimeProgressListener {
		void onComplete();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		if (trackRect.isEmpty()) {
			trackRect.left = 20;
			trackRect.top = getMeasuredHeight() / 2 - 10;
			trackRect.right = getWidth() - 20;
			trackRect.bottom = getMeasuredHeight() / 2 + 10;
			progressRect.top = trackRect.top;
			progressRect.left = trackRect.left;
			progressRect.bottom = trackRect.bottom;
			progressRect.right = trackRect.left + 1;
			// Pixels per unit of maxTime*1000, e.g. width 1000 and maxTime 60 give 960 / 60000 =
			// 0.016; a maxTime of 0 makes step infinite.
			step = (getMeasuredWidth() - 40) * 1.0f / (maxTime * 1000);
		}
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setAlpha(36);
		canvas.drawRoundRect(trackRect, 8, 8, paint);
		if (progressX < trackRect.right) {
			// When running with last still 0, only the track is drawn and no further frame is
			// requested.
			if (running) {
				if (last != 0) {
					progressX += (System.currentTimeMillis() - last) * step;
					last = System.currentTimeMillis();
					drawProgress(canvas);
					return;
				}
			} else {
				drawProgress(canvas);
				return;
			}
		} else if (progressX == trackRect.right) {
			running = false;
			drawProgress(canvas);
			if (listener != null) {
				listener.onComplete();
			}
		} else if (progressX > trackRect.right) {
			drawProgress(canvas);
			if (listener != null) {
				listener.onComplete();
			}
		}
	}

	private void drawProgress(Canvas canvas) {
		progressRect.right = progressX;
		paint.setColor(Color.parseColor("#6E7CFF"));
		paint.setAlpha(125);
		canvas.drawRoundRect(progressRect, 8, 8, paint);
		if (segments.size() != 0) {
			for (int i = 0; i < segments.size(); i++) {
				paint.setColor(Color.WHITE);
				canvas.drawRoundRect(segments.get(i), 0, 0, paint);
			}
		}
		//最长60秒时标出15秒刻度
		if (maxTime == 60) {
			// Measured from the view's left edge rather than the track's, e.g. a 960-wide track
			// gives x = 240.
			float x = 15.0f / maxTime * trackRect.width();
			// The tick and its label vanish once progress passes them.
			if (x > progressX) {
				paint.setColor(Color.WHITE);
				canvas.drawRoundRect(x - 10, trackRect.top, x + 10, trackRect.bottom, 0, 0, paint);
				paint.setColor(Color.BLACK);
				paint.setTextSize(25);
				float h = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
				canvas.drawText("15s", x - paint.measureText("15s") / 2, trackRect.bottom + h, paint);
			}
		}
		// Invalidating from inside the draw keeps frames coming for as long as the bar is short of the track end.
		if (progressX < trackRect.right) {
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Height is forced to 100 whatever the parent offers.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 100);
	}

	public void setMaxTime(int maxTime) {
		this.maxTime = maxTime;
		invalidate();
	}

	public void setOnTimeProgressListener(OnTimeProgressListener listener) {
		this.listener = listener;
	}

	public void setProgress(long time) {
		// Completion is at maxTime*1,000,000; this notifies, and onDraw may notify again at the
		// track end.
		if (time >= maxTime * 1000 * 1000) {
			if (listener != null) {
				listener.onComplete();
			}
		}
		// Linear mapping onto the track, e.g. maxTime 60, time 30,000,000 and a 960-wide track
		// give 500; before the first layout the width is 0, so progress stays at 20.
		progressX = time * 1.0f / (maxTime * 1000 * 1000) * trackRect.width() + 20;
		progressRect.right = progressX;
		invalidate();
	}


	public void undo() {
		if (segments.size() != 0) {
			segments.remove(segments.size() - 1);
			if (segments.size() == 0) {
				progressX = 20;
				last = 0;
			} else {
				// Each segment is 20 wide centred on its progress point, so this restores the
				// point where the now-last segment was added.
				progressX = segments.get(segments.size() - 1).left + randWidth / 2;
			}
		}
		invalidate();
	}

	public void addSegment() {
		running = false;
		invalidate();
		// The marker is centred on the current progress and spans the bar's height.
		RectF rectF = new RectF(progressX - randWidth / 2, progressRect.top, progressX + randWidth / 2, progressRect.bottom);
		segments.add(rectF);
	}

	public void reset() {
		running = false;
		last = 0;
		progressX = 20;
		// Emptying the track makes the next onDraw redo the layout and step, picking up any new
		// maxTime.
		trackRect.setEmpty();
		progressRect.setEmpty();
		segments.clear();
		invalidate();
	}

}
