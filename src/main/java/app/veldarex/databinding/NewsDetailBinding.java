/*
 * Shows one News article as a thumbnail, title, source name, publish time, description and a tag
 * line, and sizes and indents the card from two boolean flags. Each setter stores its value, sets
 * one dirty bit and requests a rebind; executeBindings copies and clears the bits under the lock,
 * then recomputes only the groups whose bits are set. Bit 1 is the article, bit 2 setFullWidth,
 * bit 4 setHighlighted and bit 8 invalidateAll. Because bit 8 is in every group mask, it rebuilds
 * everything. Field changes on the article reach onChangeNews through the observation set up in
 * slot 0.
 */
package app.veldarex.databinding;

import android.view.View;

import app.veldarex.data.models.News;

import com.remush.R;

public class NewsDetailBinding extends ItemNewsHorizontalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mDescription;
    private final android.widget.ImageView mThumbnail;
    private final android.widget.TextView mTitle;
    private final android.widget.TextView mPublishedAt;
    private final android.widget.TextView mSourceName;
    // dirty flag
    private long mDirtyFlags = -1L;
    public NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // No id map is passed, so all 7 slots come from the layout: root LinearLayout 0, thumbnail
        // 1, tag text 2 (titleView), title 3, source 4, published time 5, description 6.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 7, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        // The 1 reserves one observed-object slot, which setArticle fills at index 0.
        super(bindingComponent, vie, 1
            , (android.widget.LinearLayout) bi[0]
            , (android.widget.TextView) bi[2]
            );
        this.mThumbnail = (android.widget.ImageView) bi[1];
        this.mThumbnail.setTag(null);
        this.mTitle = (android.widget.TextView) bi[3];
        this.mTitle.setTag(null);
        this.mSourceName = (android.widget.TextView) bi[4];
        this.mSourceName.setTag(null);
        this.mPublishedAt = (android.widget.TextView) bi[5];
        this.mPublishedAt.setTag(null);
        this.mDescription = (android.widget.TextView) bi[6];
        this.mDescription.setTag(null);
        this.rootLayout.setTag(null);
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
                // 8L falls inside all three masks used in executeBindings (0x9, 0xa, 0xc), so one
                // bind after invalidateAll refreshes text, width and margin.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 85 goes to setFullWidth, 17 to setHighlighted and 113 to setArticle. The two boolean
        // casts unbox, so a null value for ids 85 or 17 throws NullPointerException.
        if (85 == variableId) {
            setFullWidth((boolean) variable);
        }
        else if (17 == variableId) {
            setHighlighted((boolean) variable);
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
    public void setArticle(News Article) {
        // Replaces the object observed in slot 0, so later change notifications from this article
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        // The value goes into mShowThumbnail under bit 4, which executeBindings reads through mask
        // 0xc to choose the left margin.
        this.mShowThumbnail = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFullWidth(boolean FullWidth) {
        // The value goes into mHighlighted under bit 2, which executeBindings reads through mask
        // 0xa to choose both widths.
        this.mHighlighted = FullWidth;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other local id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(News object, int fieldId) {
        // Only fieldId 0 marks the article group dirty and returns true; notifications for any
        // other field id are ignored.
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
        // The flags are read and zeroed in one locked step, so a setter that runs during the pass
        // sets its bit in the fresh mDirtyFlags and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each bound value is read once into a local, so the whole pass works from one snapshot.
        boolean highlighted = this.mHighlighted;
        float highlightedMThumbnailGetResourcesGetDimensionDimenMatchToParentHighlightedMThumbnailGetResourcesGetDimensionDimenDigestImageWidth = 0f;
        float highlightedRootLayoutGetResourcesGetDimensionDimenMatchToParentHighlightedRootLayoutGetResourcesGetDimensionDimenDigestImageWidth = 0f;
        boolean showThumbnail = this.mShowThumbnail;

        float showThumbnailRootLayoutGetResourcesGetDimensionDimenScopeItemMarginShowThumbnailRootLayoutGetResourcesGetDimensionDimenDp0 = 0f;
        app.veldarex.data.models.News article = this.mArticle;
        boolean articleIsBook = false;
        java.lang.String articleTitle = null;
        java.lang.String articleDescription = null;
        java.lang.String articleSourceName = null;
        java.lang.String articlePublishedAt = null;
        java.lang.String articleTag = null;
        boolean articleTitleIsEmpty = false;
        int articleTagIsEmptyViewGONEViewVISIBLE = 0;

        // 0xa is bit 2 or bit 8. For example, after setFullWidth(true) alone, dirtyFlags is 2, 2 &
        // 0xa is non-zero and both widths become match_to_parent, while 2 & 0x9 is 0 and the texts
        // are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x20L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x100L;
                }

                // The thumbnail and the root each take their own resources' value: match_to_parent
                // when mHighlighted is true, digest_image_width otherwise.
                highlightedMThumbnailGetResourcesGetDimensionDimenMatchToParentHighlightedMThumbnailGetResourcesGetDimensionDimenDigestImageWidth = highlighted ? mThumbnail.getResources().getDimension(R.dimen.match_to_parent) : mThumbnail.getResources().getDimension(R.dimen.digest_image_width);
                highlightedRootLayoutGetResourcesGetDimensionDimenMatchToParentHighlightedRootLayoutGetResourcesGetDimensionDimenDigestImageWidth = highlighted ? rootLayout.getResources().getDimension(R.dimen.match_to_parent) : rootLayout.getResources().getDimension(R.dimen.digest_image_width);
        }
        if((dirtyFlags & 0xcL) != 0) {
                if(showThumbnail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

            // 0xc is bit 4 or bit 8. A true showThumbnail gives a dp_0 left margin, and false
            // gives scope_item_margin.
            if((dirtyFlags & 0xcL) != 0)
            {
                // read showThumbnail ? @dimen/dp_0 : @dimen/scope_item_margin
                showThumbnailRootLayoutGetResourcesGetDimensionDimenScopeItemMarginShowThumbnailRootLayoutGetResourcesGetDimensionDimenDp0 = showThumbnail ? rootLayout.getResources().getDimension(R.dimen.dp_0) : rootLayout.getResources().getDimension(R.dimen.scope_item_margin);
            }

        // 0x9 is bit 1 or bit 8, so the article group runs after setArticle, an observed field
        // change or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null article every string stays null and articleIsBook stays false. The texts
            // are then cleared, and titleView is hidden because TextUtils.isEmpty(null) is true.
            if(article != null) {
                articleIsBook = article.isBook();
                articlePublishedAt = article.getPublishedAt();
                articleTitle = article.getTitle();
                articleDescription = article.getDescription();
                // read article.source
                app.veldarex.data.models.graphql.Source articleSource = article.source;
                articleTag = article.getTag();
                // read article.source != null ? article.source.getName() : null
                articleSourceName = (articleSource != null) ? articleSource.getName() : null;
            }


                // read TextUtils.isEmpty(article.getTag())
                articleTitleIsEmpty = android.text.TextUtils.isEmpty(articleTag);
            if((dirtyFlags & 0x9L) != 0) {
                if(articleTitleIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(article.getTag()) ? View.GONE : View.VISIBLE
                articleTagIsEmptyViewGONEViewVISIBLE = articleTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The widths are applied to the thumbnail and to the root only when the width group
            // was recomputed above, so the values used are never the 0f defaults.
            app.veldarex.bindings.ImageBindings.setViewWidth(this.mThumbnail, highlightedMThumbnailGetResourcesGetDimensionDimenMatchToParentHighlightedMThumbnailGetResourcesGetDimensionDimenDigestImageWidth);
            app.veldarex.bindings.ImageBindings.setViewWidth(this.rootLayout, highlightedRootLayoutGetResourcesGetDimensionDimenMatchToParentHighlightedRootLayoutGetResourcesGetDimensionDimenDigestImageWidth);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the article itself, not only a URL, along with true, 20 and the isBook flag
            // read above.
            app.veldarex.bindings.ImageBindings.loadNewsImageWithTransform(this.mThumbnail, article, true, 20, articleIsBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSourceName, articleSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishedAt, articlePublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescription, articleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTag);
            // GONE, not INVISIBLE, so an empty tag also gives up its space in the LinearLayout.
            this.titleView.setVisibility(articleTagIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The margin is applied under the same 0xc mask that computed it.
            app.veldarex.bindings.ViewLayoutBindings.setLeftMargin(this.rootLayout, showThumbnailRootLayoutGetResourcesGetDimensionDimenScopeItemMarginShowThumbnailRootLayoutGetResourcesGetDimensionDimenDp0);
        }
    }
}
