/*
 * Sizes and loads three images from three news items, and the mSelected flag chooses between the
 * list_group_ and group_ dimension resources. Each setter records its own dirty bit (0x1 oldNews,
 * 0x2 news, 0x4 pendingNews, 0x8 flag) and requests a rebind, and invalidateAll uses 0x10.
 * executeBindings resizes the images only when the flag or invalidation is dirty. It reloads an
 * image when its own news item, the flag or invalidation is dirty. The three news items are
 * observed in slots 0, 1 and 2, so whole-object changes on them also lead back to executeBindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.News;

import com.remush.R;

/**
 * Lays out three images for a group of news items; mSelected selects between two sets of dimension
 * resources.
 */
public class NewsImagesBinding extends GroupImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all four views are found by their layout tags.
        sViewsWithIds = null;
    }
    /**
     * The constructor replaces this with 0x10; bits above 0x10 are set only on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    /**
     * These are the three images in the root frame: 01 shows pendingNews, 02 shows oldNews and 03
     * shows news.
     */
    private final ImageView mboundView01;
    private final ImageView mboundView02;
    private final ImageView mboundView03;

    /**
     * mSelected is a plain boolean with no listener, so changing it only takes effect through this
     * setter.
     */
    public void setFlag(boolean Flag) {
        this.mSelected = Flag;
        synchronized(this) {
            // 0x8 is inside every size and load mask, so a flag change resizes and reloads all
            // three images.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setOldNews(News OldNews) {
        // Slot 0 observes oldNews; its changes come back through onChangeSecondNews.
        updateRegistration(0, OldNews);
        this.mOldNews = OldNews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setNews(News News) {
        // Slot 1 observes news; its changes come back through onChangeFirstNews.
        updateRegistration(1, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPendingNews(News PendingNews) {
        // Slot 2 observes pendingNews; its changes come back through onChangeThirdNews.
        updateRegistration(2, PendingNews);
        this.mPendingNews = PendingNews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public NewsImagesBinding(DataBindingComponent bindingComponent, View root) {
        // Four views: the root frame at index 0 and the three images at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, one per news variable.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ImageView) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ImageView) bindings[2];
        this.mboundView02.setTag(null);
        this.mboundView03 = (ImageView) bindings[3];
        this.mboundView03.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so the next pass sizes and loads
                // all three images.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setOldNews((News) variable);
        }
        else if (114 == variableId) {
            // The value for 114 is cast to Boolean and unboxed, so it must be a non-null Boolean.
            setFlag((Boolean) variable);
        }
        else if (18 == variableId) {
            setNews((News) variable);
        }
        else if (21 == variableId) {
            setPendingNews((News) variable);
        }
        else {
            // Any unknown id returns false so the caller knows this binding did not take the
            // value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is oldNews, 1 is news and 2 is
        // pendingNews.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondNews((News) object, fieldId);
            case 1 :
                return onChangeFirstNews((News) object, fieldId);
            case 2 :
                return onChangeThirdNews((News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondNews(News OldNews, int fieldId) {
        // Only field id 0, a change to every property, marks the item dirty; a change to a single
        // property returns false and leaves the loaded image as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNews(News News, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdNews(News PendingNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News oldNews = this.mOldNews;
        boolean flag = mSelected;
        News news = this.mNews;
        News pendingNews = this.mPendingNews;
        // Sizes start at 0, but they are applied only under 0x18, where all six are computed
        // first, so a zero size is never written.
        float mboundView01Width = 0.0F;
        float mboundView01Height = 0.0F;
        float mboundView02Width = 0.0F;
        float mboundView02Height = 0.0F;
        float mboundView03Width = 0.0F;
        float mboundView03Height = 0.0F;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The high bits only record which flag branch was taken; nothing below reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (flag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    // getDimension returns the resource value in pixels as a float. Widths differ
                    // per image: 01 uses width_3, 02 width_2 and 03 width_1, while all three share
                    // one height resource. Flag true picks the list_group_ variants.
                    mboundView02Width = this.mboundView02.getResources().getDimension((flag) ? (R.dimen.list_group_image_width_2) : (R.dimen.group_image_width_2));
                    mboundView03Height = (flag) ? (this.mboundView03.getResources().getDimension(R.dimen.list_group_image_height)) : (this.mboundView03.getResources().getDimension(R.dimen.group_image_height));
                    mboundView02Height = (flag) ? (this.mboundView02.getResources().getDimension(R.dimen.list_group_image_height)) : (this.mboundView02.getResources().getDimension(R.dimen.group_image_height));
                    mboundView01Height = (flag) ? (this.mboundView01.getResources().getDimension(R.dimen.list_group_image_height)) : (this.mboundView01.getResources().getDimension(R.dimen.group_image_height));
                    mboundView01Width = (flag) ? (this.mboundView01.getResources().getDimension(R.dimen.list_group_image_width_3)) : (this.mboundView01.getResources().getDimension(R.dimen.group_image_width_3));
                    mboundView03Width = this.mboundView03.getResources().getDimension((flag) ? (R.dimen.list_group_image_width_1) : (R.dimen.group_image_width_1));
            }
        }
        // Sizing runs only for a flag change or invalidation, so a news change alone keeps the
        // current sizes.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindings.setViewWidth(this.mboundView01, mboundView01Width);
            ImageBindings.setViewHeight(this.mboundView01, mboundView01Height);
            ImageBindings.setViewWidth(this.mboundView02, mboundView02Width);
            ImageBindings.setViewHeight(this.mboundView02, mboundView02Height);
            ImageBindings.setViewWidth(this.mboundView03, mboundView03Width);
            ImageBindings.setViewHeight(this.mboundView03, mboundView03Height);
        }
        // 0x1c is pendingNews (0x4), the flag (0x8) or invalidation (0x10). For example,
        // setPendingNews alone sets 0x4 and reloads only image 01, still passing the current flag
        // to the loader.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindings.loadNewsImageStyled(this.mboundView01, pendingNews, flag);
        }
        // 0x19 covers oldNews (0x1), the flag or invalidation, and reloads image 02.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindings.loadNewsImageStyled(this.mboundView02, oldNews, flag);
        }
        // 0x1a covers news (0x2), the flag or invalidation, and reloads image 03.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageBindings.loadNewsImageStyled(this.mboundView03, news, flag);
        }
    }
}
