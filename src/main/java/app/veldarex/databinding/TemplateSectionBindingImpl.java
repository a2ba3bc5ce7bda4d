/*
 * Concrete binding for a template section. It shows the section tag's name in a header text and
 * hands the section's video list to a recycler view through RecyclerBindings.setVideos.
 * setTemplateSection (variable id 49) stores the section, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the videos and tag name and pushes both whenever bit 0x1 or
 * the full-rebind bit 0x2 is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.data.models.Video;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

import java.util.ArrayList;

public class TemplateSectionBindingImpl extends TemplatesSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // Only the two views without binding expressions are listed here. Slots 1 and 2, the
        // header text and the recycler view, are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.head_parent, 3);
        sViewsWithIds.put(R.id.view_all, 4);
    }

    public TemplateSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TemplateSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyRecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateSection section = mTemplateSection;
        String tagName = null;
        // 0x3 combines the section bit 0x1 and the full-rebind bit 0x2; both views always update
        // together because they share this mask.
        long sectionDirty = dirtyFlags & 0x3L;
        ArrayList<Video> videos;
        if (sectionDirty != 0L) {
            Tag tag;
            if (section != null) {
                videos = section.getVideos();
                tag = section.tag;
            } else {
                // A null section gives null videos and a null name. A section whose tag is null
                // still supplies its videos but leaves the header name null. Either way the null
                // values are passed to the views below unchanged.
                videos = null;
                tag = null;
            }
            if (tag != null) {
                tagName = tag.getName();
            }
        } else {
            videos = null;
        }
        if (sectionDirty != 0L) {
            RecyclerBindings.setVideos(this.recyclerView, videos);
            TextViewBindingAdapter.setText(this.headerText, tagName);
        }
    }

    @Override
    public void setTemplateSection(TemplateSection section) {
        this.mTemplateSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setTemplateSection((TemplateSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so changes made inside the same section
        // object appear only after setTemplateSection is called again or the binding is
        // invalidated.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
