/*
 * Shows a trending tag row made of an image view, a name text and a container, driven by one
 * TrendingTag observed in slot 0. Setting the tag, or a whole-object change on it, marks bit 0x1
 * and requests a rebind. executeBindings shows the icon only when the tag has a url, and the name
 * only when it has a name and no url. It writes the name text even while that view is hidden.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.TrendingTag;

public class TrendingTagItemBindingImpl extends TrendingTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All views come from tagged bound views; the three-slot bindings array holds container 0,
     * image 1 and name 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView nameText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TrendingTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrendingTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means the tag changed and 0x2 is a full refresh; mask 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (103 == variableId) {
                setTrendingTag((TrendingTag) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrendingTag(TrendingTag TrendingTag) {
        // Slot 0 listens to the tag; onChangeTrendingTag reacts only to fieldId 0 and ignores
        // other property ids.
        updateRegistration(0, TrendingTag);
        this.trendingTag = TrendingTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendingTag((TrendingTag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendingTag(TrendingTag TrendingTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendingTag trendingTag = this.trendingTag;
        java.lang.String trendingTagUrl = null;
        java.lang.String trendingTagName = null;
        boolean trendingTagUrlIsNotNull = false;
        boolean trendingTagNameIsNotNull = false;
        // showName starts true and can only be cleared by the checks below.
        boolean showName = true;
        int iconVisibility = 0;
        int nameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null tag leaves url and name null, so both views end up GONE.
                    if (trendingTag != null) {
                        // read trendingTag.url
                        trendingTagUrl = trendingTag.getUrl();
                        // read trendingTag.name
                        trendingTagName = trendingTag.getName();
                    }

                // read trendingTag.url != null
                trendingTagUrlIsNotNull = trendingTagUrl != null;
                // read trendingTag.name != null
                trendingTagNameIsNotNull = trendingTagName != null;
            // After these branches, 0x20 is set in the local flags only when the name is non-null;
            // the showName check below depends on that bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(trendingTagUrlIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(trendingTagNameIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (trendingTag.url != null) ? View.VISIBLE : View.GONE
            iconVisibility = ((trendingTagUrlIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the name is only shown when there is a name and no url
        if ((dirtyFlags & 0x20L) == 0 || trendingTagUrl != null) {
            // If no bits were dirty, 0x20 is clear and showName becomes false, but the 0x3 guards
            // below then skip all work.
            showName = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!trendingTagNameIsNotNull) {
                showName = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if(showName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if (!showName) {
                // nameVisibility stays 0, which is View.VISIBLE, when showName holds. For example,
                // url null and name "pop" gives icon GONE and name VISIBLE; url and name both set
                // gives icon VISIBLE and name GONE; both null gives both GONE.
                nameVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(iconVisibility);
            this.nameText.setVisibility(nameVisibility);
            // The text is set even when the name view is GONE, so it is already current if its
            // visibility changes.
            TextViewBindingAdapter.setText(this.nameText, trendingTagName);
        }
    }
}
