/*
 * Stand-in for com.gtomato.android.ui.widget.CarouselView (gtomato carousel is not served here): a
 * horizontal RecyclerView whose items snap to the centre; the centred item is the current one. Its
 * ViewTransformer shapes each child by its distance from the centre (in item widths), and it reports
 * selection changes and scrolling to its listeners.
 */
package com.gtomato.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselView extends RecyclerView {

    public interface ViewTransformer {
        void onAttach(CarouselView carouselView);

        /** position: the child's offset from the centre in item widths (0 = centred, -1 = one to the left). */
        void transform(View view, float position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CarouselView carouselView, int position, int adapterPosition, RecyclerView.Adapter adapter);

        void onItemDeselected(CarouselView carouselView, int position, int adapterPosition, RecyclerView.Adapter adapter);
    }

    public abstract static class OnScrollListener {
        public void onScrollBegin(CarouselView carouselView) {
        }

        public void onScrollEnd(CarouselView carouselView) {
        }

        public void onFling(CarouselView carouselView) {
        }

        public void onScrollStateChanged(CarouselView carouselView, int newState) {
        }

        public void onScrolled(CarouselView carouselView, int dx, int dy) {
        }

        /** The centred position and how far (-0.5..0.5 item widths) the carousel is off it. */
        public void onScroll(CarouselView carouselView, int position, int adapterPosition, float offset) {
        }
    }

    private final LinearLayoutManager layoutManager;
    private ViewTransformer transformer;
    private OnItemSelectedListener onItemSelectedListener;
    private OnScrollListener carouselScrollListener;
    private int currentPosition = NO_POSITION;

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (carouselScrollListener != null) {
                    carouselScrollListener.onScrollStateChanged(CarouselView.this, newState);
                    if (newState == SCROLL_STATE_DRAGGING) carouselScrollListener.onScrollBegin(CarouselView.this);
                    if (newState == SCROLL_STATE_SETTLING) carouselScrollListener.onFling(CarouselView.this);
                    if (newState == SCROLL_STATE_IDLE) carouselScrollListener.onScrollEnd(CarouselView.this);
                }
                if (newState == SCROLL_STATE_IDLE) updateCurrent();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformChildren();
                if (carouselScrollListener != null) {
                    carouselScrollListener.onScrolled(CarouselView.this, dx, dy);
                    View centre = centreChild();
                    if (centre != null) {
                        int pos = getChildAdapterPosition(centre);
                        carouselScrollListener.onScroll(CarouselView.this, pos, pos, offsetOf(centre));
                    }
                }
            }
        });
    }

    public void setTransformer(ViewTransformer transformer) {
        this.transformer = transformer;
        if (transformer != null) transformer.onAttach(this);
        transformChildren();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        carouselScrollListener = listener;
    }

    /**
     * The flag is ignored; the real setInfinite makes the carousel wrap from its last item to its
     * first.
     */
    public void setInfinite(boolean infinite) {
        // the stand-in's carousel ends at its first and last items
    }

    /** The centred item's adapter position (0 before layout when there are items). */
    public int getCurrentPosition() {
        if (currentPosition == NO_POSITION) {
            View c = centreChild();
            if (c != null) return getChildAdapterPosition(c);
            return getAdapter() != null && getAdapter().getItemCount() > 0 ? 0 : NO_POSITION;
        }
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(this::updateCurrent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformChildren();
        if (currentPosition == NO_POSITION) updateCurrent();
    }

    private View centreChild() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(offsetOf(child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    private float offsetOf(View child) {
        float centre = getWidth() / 2f;
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        return child.getWidth() == 0 ? 0 : (childCentre - centre) / child.getWidth();
    }

    private void transformChildren() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transform(child, offsetOf(child));
        }
    }

    private void updateCurrent() {
        View centre = centreChild();
        if (centre == null) return;
        int position = getChildAdapterPosition(centre);
        if (position == NO_POSITION || position == currentPosition) return;
        int previous = currentPosition;
        currentPosition = position;
        if (onItemSelectedListener != null) {
            if (previous != NO_POSITION) {
                onItemSelectedListener.onItemDeselected(this, previous, previous, getAdapter());
            }
            onItemSelectedListener.onItemSelected(this, position, position, getAdapter());
        }
    }
}
