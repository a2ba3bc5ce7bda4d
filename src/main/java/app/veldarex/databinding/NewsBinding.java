/*
 * Binds a TagNews item to a layout that holds an included header binding and a RecyclerView.
 * setNewsItem and setShowHeader each set one bit in mDirtyFlags and request a rebind, and so do
 * change events from the registered header binding or news observable. invalidateAll sets its own
 * bit and also invalidates the header. executeBindings snapshots and clears the bits, then uses
 * separate masks: item changes refresh only the header title and the list, and showHeader changes
 * refresh only the header's footer flag. It always finishes by running the header's pending
 * bindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.News;
import app.veldarex.data.models.TagNews;

import com.remush.R;

import java.util.List;

public class NewsBinding extends ItemNewsHorizontalScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 2 of the bindings array holds the included item_news_header layout, attached under
        // the root view at index 0.
        sIncludes.setIncludes(0, new String[]{"item_news_header"}, new int[]{2}, new int[]{R.layout.item_news_header});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Bit 1 marks a header binding change, bit 2 the news item, bit 4 the showHeader value and bit
     * 8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NewsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Two observables are tracked: local id 0 for the header binding and local id 1 for the
        // news item.
        super(bindingComponent, root, 2
                , (app.veldarex.databinding.ItemNewsHeaderBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings runs it as part
        // of this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the header as well makes both bindings rewrite everything on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    private boolean onNewsChanged(final TagNews TagNews, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChanged(final ItemNewsHeaderBinding ItemNewsHeaderBinding, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 is in neither mask in executeBindings; the header's own changes are
                    // applied by executeBindingsOn at its end.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((app.veldarex.databinding.ItemNewsHeaderBinding) object, fieldId);
            case 1:
                return onNewsChanged((TagNews) object, fieldId);
        }
        return false;
    }

    @Override
    public void setNewsItem(@Nullable final TagNews TagNews) {
        updateRegistration(1, TagNews);
        this.newsItem = TagNews;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setShowHeader(@Nullable final Boolean showHeader) {
        // The value is stored in isHorizontal and is later passed to the header's setShowFooter.
        this.isHorizontal = showHeader;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setShowHeader((Boolean) variable);
        } else if (113 == variableId) {
            setNewsItem((TagNews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable final Boolean isHorizontalShowHeader = this.isHorizontal;
        @Nullable List<News> listNewsItemNewsList = null;
        @Nullable String headerTitle = null;
        @Nullable final TagNews newsItem = this.newsItem;
        // Mask 12 (bits 4 and 8) gates the header's footer flag, and mask 10 (bits 2 and 8) gates
        // the title and the list. For example, after only setNewsItem the flags are 2, so 2 & 10 =
        // 2 runs the title and list updates, while 2 & 12 = 0 skips setShowFooter.
        final long dirtyFlagsAll = dirtyFlags & 12L;
        final long dirtyFlagsAll1 = dirtyFlags & 10L;
        if (dirtyFlagsAll1 != 0) {

            // With a null item the title and list stay null, and those nulls are still passed to
            // the header and the adapter helper.
            if (newsItem != null) {
                // read NewsItem.list
                listNewsItemNewsList = newsItem.getList();
                // read NewsItem.headerTitle
                headerTitle = newsItem.getHeaderTitle();
            }
        }
        if (dirtyFlagsAll != 0) {

            this.header.setShowFooter(isHorizontalShowHeader);
        }
        if (dirtyFlagsAll1 != 0) {

            this.header.setTitle(headerTitle);
            RecyclerBindings.setAdapterItems(this.recyclerView, listNewsItemNewsList);
        }
        // Runs on every pass after the header setters above, so the values just set, and any
        // header change flagged by bit 1, are bound in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }

}
