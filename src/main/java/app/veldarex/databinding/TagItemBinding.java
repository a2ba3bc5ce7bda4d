/*
 * Shows a tag's name and a count footer in two text views. setTag stores the tag, marks bit 0
 * dirty and requests a rebind. executeBindings then builds the name with a trailing space, plus a
 * footer that is empty for the "trending" and "new" slugs and otherwise holds the templates count
 * in parentheses. The tag is not registered for observation, so edits to its fields appear only
 * after setTag is called again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.Tag;

public class TagItemBinding extends ItemTemplateCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds the container and both text views through their binding
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // bit 0: tag, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public TagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it falls inside the 0x3 mask that every view
                // update tests.
                mDirtyFlags = 0x2L;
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
        // Id 103 is the tag variable; the cast throws ClassCastException for a value of any other
        // type.
        if (103 == variableId) {
            setTag((Tag) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can arrive and false is
        // returned.
        return false;
    }

    @Override
    public void setTag(Tag tag) {
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slug = null;
        boolean isTagNew = false;
        app.veldarex.data.models.Tag tag = this.mTag;
        java.lang.String tagName = null;
        java.lang.String name = null;
        int tagTemplatesCount = 0;
        java.lang.String countText = null;
        java.lang.String tagFooterTextFooterTextConcatText = null;
        boolean isTagTrending = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tag leaves name and slug null, and Java string concatenation then turns
                // the name text into "null ".
                if (tag != null) {
                    // read tag.name
                    name = tag.getName();
                    // read tag.slug
                    slug = tag.getSlug();
                }
                // read tag.name + " "
                tagName = (name) + (" ");

                // Trending is checked first, and 0x10 marks the not-trending branch, so "new" is
                // compared only when needed.
                if (slug != null) {
                    // read tag.slug.equals("trending")
                    isTagTrending = slug.equals("trending");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTagTrending) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (slug != null) {
                    // read tag.slug.equals("new")
                    isTagNew = slug.equals("new");
                }
        }

        // After this step isTagNew means trending-or-new, so one flag decides whether the count is
        // shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // trending and new tags show no template count
                if(isTagTrending) {
                        isTagNew = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTagNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x4 is set only when neither slug matched, so templatesCount is read only when it will
        // be displayed; a null tag leaves it at 0 and gives "(0)".
        if ((dirtyFlags & 0x4L) != 0) {

                if (tag != null) {
                    // read tag.templatesCount
                    tagTemplatesCount = tag.getTemplatesCount();
                }
                // read ("(") + (tag.templatesCount) + (")")
                countText = ("(") + (tagTemplatesCount) + (")");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: slug "new" or "trending" gives an empty footer, slug "music" with 5
                // templates gives "(5)", and a null slug counts as neither.
                tagFooterTextFooterTextConcatText = (isTagNew) ? ("") : (countText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, tagName);
            TextViewBindingAdapter.setText(this.mboundView2, tagFooterTextFooterTextConcatText);
        }
    }
}
