/*
 * Shows a compact News card with a thumbnail, title, description and tag line, and sets the root's
 * left and right padding from a nullable Boolean. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings copies and clears the bits under the lock, then runs only the
 * matching groups. Bit 1 is the article, bit 2 expanded and bit 4 invalidateAll. Mask 0x5 drives
 * the article texts and image, and 0x6 drives the padding. Field changes on the observed article
 * in slot 0 reach onChangeNews.
 */
package app.veldarex.databinding;

import android.view.View;

import app.veldarex.data.models.News;

import com.remush.R;

public class NewsSummaryBinding extends ItemArticleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mDescription;
    private final android.widget.ImageView mThumbnail;
    private final android.widget.TextView mTitle;
    // dirty flag
    private long mDirtyFlags = -1L;
    public NewsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // Asks for 5 slots with no id map: root 0, thumbnail 1, titleView 2, title 3, description
        // 4.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 5, sIncludes, sViewsWithIds));
    }
    private NewsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        super(bindingComponent, vie, 1
            , (android.widget.LinearLayout) bi[0]
            , (android.widget.TextView) bi[2]
            );
        this.rootLayout.setTag(null);
        this.mThumbnail = (android.widget.ImageView) bi[1];
        this.mThumbnail.setTag(null);
        this.mTitle = (android.widget.TextView) bi[3];
        this.mTitle.setTag(null);
        this.mDescription = (android.widget.TextView) bi[4];
        this.mDescription.setTag(null);
        this.titleView.setTag(null);
        setRootTag(vie);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 4L lies inside both masks 0x5 and 0x6, so one pass after invalidateAll redoes
                // padding and article views.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (161 == variableId) {
            // The Boolean cast does not unbox, so a null value is stored as is and later treated
            // as false.
            setExpanded((Boolean) variable);
        }
        else if (113 == variableId) {
            setArticle((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setArticle(News Article) {
        // Moves the slot 0 observation to this article before the bit is set, so its later field
        // changes schedule a rebind.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(News object, int fieldId) {
        // Only fieldId 0 sets the article bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a setter running during the pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean expanded = false;
        java.lang.Boolean expanded1 = this.mExpanded;

        float expandedRootLayoutGetResourcesGetDimensionDimenActivityHorizontalMargin = 0f;
        boolean articleTitleIsEmpty = false;
        int articleTagIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleTag = null;
        java.lang.String articleDescription = null;
        app.veldarex.data.models.News article = this.mArticle;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null mExpanded skips the unbox and leaves expanded false, so null and FALSE
                // both give dp_0 padding.
                if (expanded1 != null) {
                    expanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded1);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read expanded ? @dimen/activity_horizontal_margin : @dimen/dp_0
                expandedRootLayoutGetResourcesGetDimensionDimenActivityHorizontalMargin = expanded ? rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) : rootLayout.getResources().getDimension(R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null article leaves title, tag and description null, which clears the texts and
            // hides titleView.
            if(article != null) {
                articleTitle = article.getTitle();

                articleTag = article.getTag();

                articleDescription = article.getDescription();
            }


                // read TextUtils.isEmpty(article.getTag())
                articleTitleIsEmpty = android.text.TextUtils.isEmpty(articleTag);
            if((dirtyFlags & 0x5L) != 0) {
                if(articleTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(article.getTag()) ? View.GONE : View.VISIBLE
                articleTagIsEmptyViewGONEViewVISIBLE = articleTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same value is used for both sides, so the padding stays symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, expandedRootLayoutGetResourcesGetDimensionDimenActivityHorizontalMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, expandedRootLayoutGetResourcesGetDimensionDimenActivityHorizontalMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the whole article with true and 8; unlike the detail card, no book flag is
            // given.
            app.veldarex.bindings.ImageBindings.loadNewsImageWithFallback(this.mThumbnail, article, true, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescription, articleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTag);
            // GONE removes the empty tag line from the layout instead of leaving a blank gap.
            this.titleView.setVisibility(articleTagIsEmptyViewGONEViewVISIBLE);
        }
    }
}
