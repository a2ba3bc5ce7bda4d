/*
 * Keeps a news row's views in step with two inputs: a News object and a selected flag. Setters and
 * change notices only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and writes only the views whose
 * inputs changed. The news drives the image, the titleText text and its visibility; the selected
 * flag drives the deleteButton visibility. A full invalidate sets bit 0x20, which both masks in
 * executeBindings include, so every view is written.
 */
package app.veldarex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.News;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a News row: the image and tag from news, and the indicator from the selected flag.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. These views carry no
     * expression; they are only handed to the base class as references.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Ids start at 4 because indices 1 to 3 are the bound image, indicator and tag views found
        // through tags.
        VIEW_IDS.put(R.id.linear_layout_1, 4);
        VIEW_IDS.put(R.id.scoop_root, 5);
        VIEW_IDS.put(R.id.mojocredits_icon, 6);
        VIEW_IDS.put(R.id.view_line, 7);
    }

    // dirty bits: 0x1 news, 0x10 selected, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for 8 views and fills slots 0 to 7, which the private constructor
        // casts to the base class's view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by news.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (CircleImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views. setRootTag then links the
        // root back to this binding before invalidateAll schedules the first full pass.
        this.imageView.setTag(null);
        this.deleteButton.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 already covers every branch, so any bits
                // pending before this call add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters write under, so a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 116, 148 and 159 are accepted but their setters store nothing, so those values never
        // reach a view.
        if (116 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (148 == variableId) {
            setRead((boolean) variable);
        }
        else if (159 == variableId) {
            setLoading((boolean) variable);
        }
        else if (47 == variableId) {
            // The cast to Boolean then unboxing into setSelected throws on null.
            setSelected((Boolean) variable);
        }
        else if (113 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
    }
    @Override
    public void setRead(boolean Read) {
    }
    @Override
    public void setLoading(boolean Loading) {
    }
    @Override
    public void setSelected(boolean Selected) {
        // The selected value is stored in the field named loaded, which drives the indicator's
        // visibility.
        this.loading = Selected;
        synchronized(this) {
            // OR keeps any pending news bit, so both the news views and the deleteButton are
            // written in the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setNews(News News) {
        // News is observed, so its own change notices set 0x1 through onChangeNews.
        updateRegistration(0, News);
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by setNews, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(News News, int fieldId) {
        // Only fieldId 0 marks the news dirty. Other field notices return false and schedule no
        // rebind.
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
        // Copying and clearing under the lock means a bit set while this pass runs stays in
        // mDirtyFlags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTag = null;
        boolean loaded = this.loading;
        int androidxDatabindingViewDataBindingSafeUnboxLoadedGETViewVISIBLEViewGONE = 0;
        News news = this.news;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmptyViewGONEViewVISIBLE = 0;

        // 0x30 is selected or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            if(loaded) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read loaded ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadedGETViewVISIBLEViewGONE = ((loaded) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x21 is news or full rebind.
        if ((dirtyFlags & 0x21L) != 0) {



                // A null news leaves newsTag null. TextUtils.isEmpty counts null as empty, so the
                // tag view is hidden: a tag of null or "" gives GONE, and "Sports" gives VISIBLE.
                if (news != null) {
                    // read news.tag
                    newsTag = news.getTag();
                }


                // read TextUtils.isEmpty(news.tag)
                androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmpty = TextUtils.isEmpty(newsTag);
            if(androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // read TextUtils.isEmpty(news.tag) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask as the block above, so newsTag and its visibility are always computed
        // before they are written here.
        if ((dirtyFlags & 0x21L) != 0) {
            // Gets the news even when null, so the image helper sees a cleared row.
            ImageBindings.loadNewsImage(this.imageView, news);
            TextViewBindingAdapter.setText(this.titleText, newsTag);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsTagIsEmptyViewGONEViewVISIBLE);
        }
        // Example: selected true gives VISIBLE and false gives GONE; a full rebind uses whatever
        // loading currently holds.
        if ((dirtyFlags & 0x30L) != 0) {
            this.deleteButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadedGETViewVISIBLEViewGONE);
        }
    }
}
