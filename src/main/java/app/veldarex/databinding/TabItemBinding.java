/*
 * Binds a tab item: a LinearLayout root holding an indicator view and two labels. The setters for
 * the observable count, title, selected, enabled, expanded and index each store the value, mark a
 * dirty bit and schedule a rebind. Only the ObservableInt is registered for change callbacks, in
 * slot 0. executeBindings snapshots the bits and derives the label text, label visibility, text
 * size, indicator drawable and root background from the current values. It then writes only the
 * views whose inputs changed.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.remush.R;

public class TabItemBinding extends TabHomeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout itemRoot;

    public TabItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views, the root at index 0 and three children at 1 to
        // 3. With no id map, untagged views are not collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the ObservableInt is registered for callbacks; the
        // plain values arrive through setters instead.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.indicator.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and appears in every mask below (0x91, 0xc2, 0x84
                // and 0x88), so the first pass computes and applies every view value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter is chosen by variable id, and unmatched ids return false. The Boolean and
        // Integer arguments are unboxed for primitive setters, so passing null for ids 58, 123,
        // 59, 144 or 8 throws NullPointerException.
        if (41 == variableId) {
            setObservable((androidx.databinding.ObservableInt) variable);
        }
        else if (58 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (123 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObservable(@Nullable androidx.databinding.ObservableInt Observable) {
        // Registering slot 0 moves the change listener to the new ObservableInt, so later set
        // calls on it mark bit 0x1 through onChangeObservable.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The title is not observed for changes; only this setter marks bit 0x10, which feeds
        // labelOne's text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x2 feeds the root background: enabled gives transparent, and disabled uses index as
        // the color value.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        // A change to index marks 0x40 so the background branch (mask 0xc2) runs again, although
        // index only matters while enabled is false.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setFlag(boolean Flag) {
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x4 controls labelOne's visibility: expanded hides it, and collapsed shows it.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableInt Observable, int fieldId) {
        // ObservableInt.set notifies with property id 0, so each count change marks 0x1 and
        // rebuilds the label text.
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
            // Snapshot then clear under the lock, so updates arriving during the view writes set
            // new bits and cause another pass.
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every branch below works from one set of values, even
        // if a setter runs meanwhile.
        androidx.databinding.ObservableInt observable = mObservable;
        boolean enabled = mEnabled;
        boolean expanded = mExpanded;
        boolean selected = mSelected;
        java.lang.String title = mTitle;
        float labelTwoResourcesGetDimension = 0f;
        int index = mIndex;
        android.graphics.drawable.Drawable indicatorDrawable = null;
        int itemRootBackgroundColor = 0;
        java.lang.String labelOneText = null;
        int labelOneVisibility = 0;

        // 0x91 is observable (0x1), title (0x10) or full rebind (0x80). Example: observable
        // holding 3 with title "Likes" gives "3 Likes". With no observable the count is 0, and a
        // null title is appended as "null".
        if ((dirtyFlags & 0x91L) != 0) {
            // read (observable != null ? observable.get() : 0) + " " + title
            labelOneText = ((observable != null) ? (observable.get()) : (0)) + " " + title;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x84 is expanded (0x4) or full rebind.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read expanded ? View.GONE : View.VISIBLE
                labelOneVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x88 is selected (0x8) or full rebind; the indicator drawable and labelTwo's size are
        // both derived here from the one flag.
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read selected ? @drawable/white_dot : @drawable/tab_highlight_dot
                indicatorDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(indicator, (selected) ? (R.drawable.white_dot) : (R.drawable.tab_highlight_dot));
                // read selected ? @dimen/text_size_14 : @dimen/text_size_12
                labelTwoResourcesGetDimension = labelTwo.getResources().getDimension((selected) ? (R.dimen.text_size_14) : (R.dimen.text_size_12));
        }
        // 0xc2 is enabled (0x2), index (0x40) or full rebind. Example: enabled false with index 5
        // gives a color int of 5, which convertColorToDrawable wraps in a ColorDrawable.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read enabled ? @android:color/transparent : index
                itemRootBackgroundColor = ((enabled) ? (androidx.databinding.ViewDataBinding.getColorFromResource(itemRoot, android.R.color.transparent)) : (index));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(itemRootBackgroundColor));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, indicatorDrawable);
            // getDimension returns pixels already scaled for the screen, and the adapter applies
            // the size in pixels, so it is not scaled twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.labelTwo, labelTwoResourcesGetDimension);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, labelOneText);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Visibility is written only when expanded changed or a full rebind is pending; other
            // changes leave it untouched.
            this.labelOne.setVisibility(labelOneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): enabled
        flag 2 (0x4L): expanded
        flag 3 (0x8L): selected
        flag 4 (0x10L): title
        flag 6 (0x40L): index
        flag 7 (0x80L): null
    flag mapping end*/
}
