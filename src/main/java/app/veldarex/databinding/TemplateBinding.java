/*
 * Connects a templates view model to a list screen. The binding observes two things: the view
 * model in local field 0 and its tags list in local field 1. A change to either sets a dirty bit,
 * and executeBindings then reads the current tags and pushes them into the recycler view's
 * adapter. All dirty-flag reads and writes happen under the instance lock, and executeBindings
 * snapshots and clears the flags before it does any work.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Tag;

import com.remush.R;

public class TemplateBinding extends TemplatesListBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The empty view is the only entry with an id. The container at slot 0 and the recycler
        // view at slot 1 are filled from the layout without an id entry.
        VIEWS_WITH_IDS.put(R.id.empty_view, 2);
    }

    /**
     * Bits: 0x1 means the view model was replaced or changed, 0x2 means the tags list changed, and
     * 0x8 is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private TemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.veldarex.views.EmptyView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.veldarex.views.EmptyRecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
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
                // 0x8 falls inside the 0xb mask checked in executeBindings, so a full invalidation
                // always refreshes the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate(((app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel) object), fieldId);
            case 1 :
                return onChangeTags(((androidx.databinding.ObservableList) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel Template, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the binding dirty. Any other field id returns false
                        // and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTags(androidx.databinding.ObservableList<Tag> Tags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setTemplate(app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel Template) {
        // Re-registering local field 0 moves the change listener from the old view model to the
        // new one.
        updateRegistration(0, Template);
        this.mTemplates = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 113 is the view model variable id, so listeners of that property see the new value.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setTitle(String Title) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 140 is the id of the title variable, 113 the one of the view model
        if (140 == variableId) {
            setTitle((String) variable);
        }
        else if (113 == variableId) {
            setTemplate((app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableList<Tag> Tags = null;
        // The view model is read before the lock is taken, so a setTemplate running at the same
        // time may not be reflected until the next rebind.
        app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel template = this.mTemplates;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1, 0x2 and 0x8 together. For example, setTemplate sets 0x1, and 0x1 & 0xb is 1,
        // so the tags are read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (template != null) {
                // read template.tags
                Tags = template.getTags();
            }
            // Registering the current list, or null when there is no view model, keeps
            // onChangeTags tied to the list now shown.
            updateRegistration(1, Tags);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives null when the view model is null.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, Tags);
        }
    }
}
