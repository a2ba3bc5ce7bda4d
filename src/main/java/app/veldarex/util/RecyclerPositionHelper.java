package app.veldarex.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds positions of visible children of a {@link RecyclerView}.
 */
public class RecyclerPositionHelper {
  final RecyclerView recyclerView;
  final RecyclerView.LayoutManager layoutManager;

  RecyclerPositionHelper(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    // The layout manager is read once here. If a different one is set on the view later, this
    // helper does not see it.
    this.layoutManager = recyclerView.getLayoutManager();
  }

  /**
   * @param recyclerView The {@link RecyclerView} instance this instance will be unwrap.
   * @return An instance of {@link RecyclerPositionHelper}.
   */
  public static RecyclerPositionHelper of(RecyclerView recyclerView) {
    if (recyclerView == null) {
      throw new NullPointerException("Recycler View is null");
    }
    return new RecyclerPositionHelper(recyclerView);
  }

  /**
   * @return The first visible item position of {@link RecyclerView} otherwise -1 in case no visible
   * child is found.
   */
  public int firstVisiblePosition() {
    // With completelyVisible set to false, the first child whose span overlaps the visible range
    // is returned, so a partly clipped child counts as visible.
    View child = findVisibleChild(0, layoutManager.getChildCount(), false, true);
    return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
  }

  /**
   * This scans children from fromIndex toward toIndex, excluding toIndex, in either direction.
   * When completelyVisible is set, it prefers a fully shown child and falls back to the first
   * partly shown one only if acceptPartiallyVisible is set. It returns null when nothing overlaps.
   */
  View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                        boolean acceptPartiallyVisible) {
    androidx.recyclerview.widget.OrientationHelper helper;
    if (layoutManager.canScrollVertically()) {
      helper = androidx.recyclerview.widget.OrientationHelper.createVerticalHelper(layoutManager);
    } else {
      helper = androidx.recyclerview.widget.OrientationHelper.createHorizontalHelper(layoutManager);
    }
    final int start = helper.getStartAfterPadding();
    final int end = helper.getEndAfterPadding();
    final int next = toIndex > fromIndex ? 1 : -1;
    View partiallyVisible = null;
    for (int i = fromIndex; i != toIndex; i += next) {
      final View child = layoutManager.getChildAt(i);
      final int childStart = helper.getDecoratedStart(child);
      final int childEnd = helper.getDecoratedEnd(child);
      // A child counts as overlapping only when its span intersects [start, end). A child that
      // merely touches an edge is excluded.
      if (childStart < end && childEnd > start) {
        if (completelyVisible) {
          if (childStart >= start && childEnd <= end) {
            return child;
          } else if (acceptPartiallyVisible && partiallyVisible == null) {
            partiallyVisible = child;
          }
        } else {
          return child;
        }
      }
    }
    return partiallyVisible;
  }

  /**
   * @return The count reported by the layout manager, or 0 when no layout manager is set.
   */
  public int itemCount() {
    return layoutManager == null ? 0 : layoutManager.getItemCount();
  }


}
