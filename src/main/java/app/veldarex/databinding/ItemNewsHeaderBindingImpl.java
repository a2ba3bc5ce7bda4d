/*
 * Drives a section header from four inputs (tagNews, title, showHeader, showFooter) plus the Tag
 * inside tagNews, which is observed on its own slot. Setters OR a bit into mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits, then runs only the branches whose mask
 * meets them. The Tag's follow state picks the container background and the follow label with its
 * color; showFooter sets the container visibility; showHeader sets the horizontal padding; tagNews
 * sets the header text size, color and caps and the titleText visibility. The Tag registration is
 * renewed during executeBindings, so a new Tag placed in tagNews is followed only after a pass has
 * run.
 */
package app.veldarex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.veldarex.data.models.TagNews;
import app.veldarex.data.models.graphql.Tag;

import com.remush.R;

/**
 * Binds a TagNews section header. Dirty bits: 1 is the tag, 2 is tagNews, 4 is the footer flag, 8
 * is the header flag, 16 is the title, 32 is the tag's field 70 and 64 is invalidateAll.
 */
public class ItemNewsHeaderBindingImpl extends ItemNewsHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * These root, follow and header views are not exposed by the base class, so they are kept here
   * for executeBindings to write.
   */
  private final RelativeLayout mContainer;
  private final TextView mFollowText;
  private final TextView mHeaderText;
  /**
   * Stays -1 only until the constructor's invalidateAll sets it to 64.
   */
  private long mDirtyFlags = -1L;

  public ItemNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // sViewsWithIds is null, so all five views are found through their binding tags alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two registration slots: 0 follows the tag inside tagNews and 1 follows tagNews itself.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears every binding tag mapBindings relied on before linking the root and scheduling the
    // first full pass.
    this.container.setTag(null);
    this.mContainer = (RelativeLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mHeaderText = (TextView) bindings[1];
    this.mHeaderText.setTag(null);
    this.mFollowText = (TextView) bindings[3];
    this.mFollowText.setTag(null);
    this.titleText.setTag(null);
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
    synchronized (this) {
      // 64 is part of every mask below, so it alone forces a full rebind.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The Boolean casts accept null. executeBindings unboxes with safeUnbox, so a null showFooter
    // or showHeader behaves as false.
    if (39 == variableId) {
      setShowFooter((Boolean) variable);
    }
    else if (161 == variableId) {
      setShowHeader((Boolean) variable);
    }
    else if (140 == variableId) {
      setTitle((String) variable);
    }
    else if (113 == variableId) {
      setTagNews((TagNews) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagNews(TagNews TagNews) {
    // Registers slot 1 so field changes on this TagNews come back as localFieldId 1.
    updateRegistration(1, TagNews);
    this.mTagNews = TagNews;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setShowHeader(Boolean ShowHeader) {
    // Not observed: a later change to the flag is picked up only through another setter call.
    this.mShowHeader = ShowHeader;
    synchronized(this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setShowFooter(Boolean ShowFooter) {
    this.mShowFooter = ShowFooter;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 carries events from the Tag and slot 1 from the TagNews, matching the two
    // updateRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeTag((Tag) object, fieldId);
      case 1 :
        return onChangeTagNews((TagNews) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTagNews(TagNews TagNews, int fieldId) {
    // Only fieldId 0 marks tagNews dirty. Any other TagNews field notice returns false, so it does
    // not redraw the header by itself.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 70 sets bit 32, which is in mask 0x63, so only the follow-related views are refreshed.
   */
  private boolean onChangeTag(Tag Tag, int fieldId) {
    // fieldId 0 sets bit 1, which is also inside mask 0x63, so a whole-tag notice refreshes the
    // same follow views.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
        mDirtyFlags |= 32L;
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
    // Reads all inputs once after the flags are cleared, so every branch in this pass works from
    // one snapshot.
    java.lang.Boolean showFooter = mShowFooter;
    java.lang.Boolean showHeader = mShowHeader;
    java.lang.String title = this.mTitle;
    app.veldarex.data.models.TagNews tagNews = this.mTagNews;

    // 0x44 is the footer flag (4) or a full rebind (64).
    long footerDirtyFlags = dirtyFlags & 0x44L;
    int containerVisibility;
    if (footerDirtyFlags != 0) {
        // read showFooter.booleanValue() ? View.VISIBLE : View.GONE
        boolean showFooterValue = ViewDataBinding.safeUnbox(showFooter);
        if (footerDirtyFlags != 0) {
            dirtyFlags |= showFooterValue ? 0x100000L : 0x80000L;
        }
        // Example: showFooter null unboxes to false, so the container becomes GONE.
        if (!showFooterValue) {
            containerVisibility = android.view.View.GONE;
        } else {
            containerVisibility = android.view.View.VISIBLE;
        }
    } else {
        containerVisibility = View.VISIBLE;
    }

    // 0x48 pairs the header flag (8) with a full rebind (64).
    long headerDirtyFlags = dirtyFlags & 0x48L;
    float headerMarginDim;
    // Example: showHeader true gives activity_horizontal_margin on both sides, while false or null
    // gives dp_0.
    if (headerDirtyFlags != 0) {
        // read showHeader ? @dimen/activity_horizontal_margin : @dimen/dp_0
        boolean showHeaderValue = ViewDataBinding.safeUnbox(showHeader);
        if (headerDirtyFlags != 0) {
            dirtyFlags |= showHeaderValue ? 0x400L : 0x200L;
        }
        Resources resources;
        int marginRes;
        if (showHeaderValue) {
            resources = mContainer.getResources();
            marginRes = R.dimen.activity_horizontal_margin;
        } else {
            resources = mContainer.getResources();
            marginRes = R.dimen.dp_0;
        }
        // getDimension returns the resource as a pixel float, which setPaddingLeft and
        // setPaddingRight take directly.
        headerMarginDim = resources.getDimension(marginRes);
    } else {
        headerMarginDim = 0.0F;
    }

    app.veldarex.data.models.graphql.Tag tagNewsTag = null;
    boolean TagNewsNull;
    java.lang.String tagIsFollowingX2StringNull0FollowingSmallV;
    int followTextColor;
    boolean tagNewsIsHeaderTextGrey;
    android.graphics.drawable.Drawable tagBackground;
    // 0x63 joins the tag (1), tagNews (2), tag field 70 (32) and a full rebind (64): every change
    // that can alter which Tag is read or its follow state.
    if ((dirtyFlags & 0x63L) != 0) {
        long tagNewsDirtyFlags = dirtyFlags & 0x42L;
        if (tagNewsDirtyFlags != 0) {
            // Computed only when tagNews or a full rebind is dirty. When only the tag changed it
            // stays false, but the header-style block that reads it is then skipped by mask 0x42.
            TagNewsNull = (tagNews) == (null);
            if (tagNewsDirtyFlags != 0) {
                if (TagNewsNull) {
                    // These per-pass bits choose between the null-tagNews fallbacks and the values
                    // read from tagNews.
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x8000000L;
                }
            }
            // A null tagNews counts as not grey.
            if (tagNews != null) {
                // read tagNews.headerTextGrey
                tagNewsIsHeaderTextGrey = tagNews.isHeaderTextGrey();
            } else {
                tagNewsIsHeaderTextGrey = false;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= tagNewsIsHeaderTextGrey ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= tagNewsIsHeaderTextGrey ? 0x1000000L : 0x800000L;
            }
        } else {
            TagNewsNull = false;
            tagNewsIsHeaderTextGrey = false;
        }
        // read tagNews.tag
        Tag tag = tagNews != null ? tagNews.getTag() : tagNewsTag;
        // Re-registering on each pass moves the slot-0 listener to whichever Tag tagNews holds
        // now. A null tag leaves slot 0 following nothing.
        updateRegistration(0, tag);
        boolean tagIsFollowing;
        // A null tag counts as not following, giving bg_tag_select, the follow label and color_2.
        if (tag != null) {
            // read tag.isFollowing
            tagIsFollowing = tag.getIsFollowing();
        } else {
            tagIsFollowing = false;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            if (tagIsFollowing) {
                dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x4000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x2000000L;
            }
        }
        // Following switches the background, label and text color together. These three are always
        // set as one group under mask 0x63.
        tagBackground = ViewDataBinding.getDrawableFromResource(container, ((tagIsFollowing) ? (R.drawable.bg_tag_selected) : (R.drawable.bg_tag_select)));
            // read tag.isFollowing ? @string/text_following_small : @string/text_menu_follow_book
        tagIsFollowingX2StringNull0FollowingSmallV = mFollowText.getResources().getString(((tagIsFollowing) ? (R.string.text_following_small) : (R.string.text_menu_follow_book)));
            // read tag.isFollowing ? @android:color/black : @color/color_2
        followTextColor = ((tagIsFollowing) ? (ViewDataBinding.getColorFromResource(mFollowText, R.color.black)) : (ViewDataBinding.getColorFromResource(mFollowText, R.color.color_2)));
    } else {
        tagIsFollowingX2StringNull0FollowingSmallV = null;
        tagBackground = null;
        followTextColor = 0;
        tagNewsIsHeaderTextGrey = false;
        TagNewsNull = false;
    }

    int greyHeaderTextColor;
    // Bit 0x8000 is set in this pass only for a non-null dirty tagNews, so the grey color is
    // resolved only then. Otherwise 0 is kept, and the null branch below supplies black.
    if ((dirtyFlags & 0x8000L) != 0) {
        // read tagNews.headerTextGrey ? @color/color_8 : @android:color/black
        TextView headerView = mHeaderText;
        greyHeaderTextColor = tagNewsIsHeaderTextGrey ? ViewDataBinding.getColorFromResource(headerView, R.color.color_8) : ViewDataBinding.getColorFromResource(headerView, R.color.black);
    } else {
        greyHeaderTextColor = 0;
    }

    // Bit 0x8000000 is likewise set only for a non-null dirty tagNews, so showSeeMore is read only
    // in that case.
    long seeMoreDirtyFlags = dirtyFlags & 0x8000000L;
    int seeMoreVisibility;
    if (seeMoreDirtyFlags != 0) {
        boolean tagNewsIsShowSeeMore;
        if (tagNews != null) {
            // read tagNews.showSeeMore
            tagNewsIsShowSeeMore = tagNews.isShowSeeMore();
        } else {
            tagNewsIsShowSeeMore = false;
        }
        if (seeMoreDirtyFlags != 0) {
            dirtyFlags |= tagNewsIsShowSeeMore ? 0x100L : 0x80L;
        }
        // read tagNews.showSeeMore ? View.VISIBLE : View.GONE
        if (!tagNewsIsShowSeeMore) {
            seeMoreVisibility = android.view.View.GONE;
        } else {
            seeMoreVisibility = android.view.View.VISIBLE;
        }
    } else {
        seeMoreVisibility = View.VISIBLE;
    }

        // read tagNews.headerTextGrey ? @dimen/text_size_11 : @dimen/text_size_16
    float tagNewsIsHeaderTextGreyDimenTextSize110 = (dirtyFlags & 0x800L) != 0
        ? tagNewsIsHeaderTextGrey ? mHeaderText.getResources().getDimension(R.dimen.text_size_11)
        : mHeaderText.getResources().getDimension(R.dimen.text_size_16) : 0.0F;

    // 0x42 is tagNews (2) or a full rebind (64). All header styling and the titleText visibility
    // are written under it.
    long headerStyleDirtyFlags = dirtyFlags & 0x42L;
    int tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGrey2;
    float tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGreyDimenTextSize110Dimen;
    int titleTextVisibility;
    if (headerStyleDirtyFlags != 0) {
        // read tagNews == null ? @dimen/text_size_16 : tagNews.headerTextGrey ? @dimen/text_size_11 : @dimen/text_size_16
        tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGreyDimenTextSize110Dimen = ((TagNewsNull) ? (mHeaderText.getResources().getDimension(R.dimen.text_size_16)) : (tagNewsIsHeaderTextGreyDimenTextSize110));
            // read tagNews == null ? @android:color/black : tagNews.headerTextGrey ? @color/color_8 : @android:color/black
        tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGrey2 = ((TagNewsNull) ? (ViewDataBinding.getColorFromResource(mHeaderText, R.color.black)) : (greyHeaderTextColor));
            // read tagNews == null ? View.VISIBLE : tagNews.showSeeMore ? View.VISIBLE : View.GONE
        titleTextVisibility = ((TagNewsNull) ? (android.view.View.VISIBLE) : (seeMoreVisibility));
    } else {
        tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGrey2 = 0;
        tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGreyDimenTextSize110Dimen = 0.0F;
        titleTextVisibility = View.VISIBLE;
    }
    // Background, label and color are written together, so the three always show the same follow
    // state.
    if ((dirtyFlags & 0x63L) != 0)
    {
                // 1: container background
            ViewBindingAdapter.setBackground(this.container, tagBackground);
                // 2: followText text
            TextViewBindingAdapter.setText(this.mFollowText, tagIsFollowingX2StringNull0FollowingSmallV);
                // 3: followText.setTextColor(int)
            this.mFollowText.setTextColor(followTextColor);
    }
    if ((dirtyFlags & 0x44L) != 0)
    {
                // 4: container.setVisibility(Integer)
            this.container.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0)
    {
                // 5: horizontal padding of mContainer
            ViewBindingAdapter.setPaddingLeft(this.mContainer, headerMarginDim);
                ViewBindingAdapter.setPaddingRight(this.mContainer, headerMarginDim);
    }
    // 0x50 is the title (16) or a full rebind (64); a null title passes straight to setText.
    if ((dirtyFlags & 0x50L) != 0)
    {
                // 6: mHeaderText text
            TextViewBindingAdapter.setText(this.mHeaderText, title);
    }
    if (headerStyleDirtyFlags != 0)
    {
        // setAllCaps is only called on build SDK 14 and above. On older builds the caps state is
        // left untouched.
        if(ViewDataBinding.getBuildSdkInt() >= 14) {
                            this.mHeaderText.setAllCaps(tagNewsIsHeaderTextGrey);
        }
                // 7: mHeaderText text size
            TextViewBindingAdapter.setTextSize(this.mHeaderText, tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGreyDimenTextSize110Dimen);
                // 8: mHeaderText.textColor = int
            this.mHeaderText.setTextColor(tagNewsIsHeaderTextGreyX2TagNewsIsHeaderTextGrey2);
                // titleText follows showSeeMore, so a header without see-more hides titleText,
                // while a null tagNews shows it.
                this.titleText.setVisibility(titleTextVisibility);
    }
  }
}
