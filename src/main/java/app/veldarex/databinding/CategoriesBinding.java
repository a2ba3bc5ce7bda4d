/*
 * Binds a toolbar list screen to a ChooseCategoryViewModel, so the recycler shows the model's item
 * list and refreshes when that list or the model changes. setCategorySource registers the model,
 * stores it as the presenter and marks it dirty. Change callbacks land in onFieldChange, which
 * sets bits in dirtyFlags. executeBindings then snapshots and clears those bits and hands the
 * presenter's items to RecyclerBindings.setAdapterItems. The bits are 1 for the list, 2 for the
 * model and 4 for a full refresh, and every access to them synchronizes on this binding.
 */
package app.veldarex.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.ui.post.categories.ChooseCategoryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public class CategoriesBinding extends ToolbarListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts categoryBinding;
    private static final android.util.SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    static {
        categoryBinding = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 and 3 of the mapped array come from these ids. Slot 0 is the root, and slot 1,
        // the recycler, is located by mapBindings without an entry here.
        viewIdMap.put(com.remush.R.id.toolbar5, 2);
        viewIdMap.put(com.remush.R.id.empty_view, 3);
    }

    public CategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 4 sizes the array of found views and must exceed the highest slot used, here
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, categoryBinding, viewIdMap));
    }
    private CategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the item list and slot 1 for the view
        // model, matching the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (EmptyRecyclerView) bindings[1], (EmptyView) bindings[3]
            , (Toolbar) bindings[2]);
        // The tags on the recycler and root were only markers for mapBindings, so they are cleared
        // once the views are found.
        recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 4 and schedules a pass, so the first executeBindings
        // reads the presenter even if no source was set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot the object was registered under: 0 is the list registered in
        // executeBindings, and 1 is the model registered in setCategorySource.
        switch (localFieldId) {
            case 0 :
                return onChangeTags((androidx.databinding.ObservableList<TrendingTag>) object, fieldId);
            case 1 :
                return onChangeCategorySource((ChooseCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTags(androidx.databinding.ObservableList<TrendingTag> Tags, int fieldId) {
        // Only fieldId 0, the whole-object notice, sets a bit. Any other fieldId returns false, so
        // no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategorySource(ChooseCategoryViewModel CategorySource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving mid-pass sets fresh
            // bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList tags = null;
        BaseViewModel presenter = mPresenter;

        // Mask 7 covers list, model and full refresh. For example, after setCategorySource alone
        // the flags are 2, and 2 & 7 = 2, so the items are read again.
        if ((dirtyFlags & 7) != 0) {
            if (presenter != null) {
                // read presenter.Items
                tags = presenter.getItems();
            }
            // Re-registering slot 0 moves the list listener to the current list. With no
            // presenter, tags stays null and no list is observed.
            updateRegistration(0, tags);

        }
        if ((dirtyFlags & 7) != 0) {
            // A null presenter passes null here as well.
            RecyclerBindings.setAdapterItems(this.recyclerView, tags);
        }
    }
    public void setCategorySource(ChooseCategoryViewModel CategorySource) {
        // Registering before storing lets later notices from the model reach
        // onChangeCategorySource through slot 1.
        updateRegistration(1, CategorySource);
        this.mPresenter = CategorySource;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        // 113 is the same variable id that setVariable accepts. The notice tells observers of this
        // binding that the variable changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the source untouched and returns false.
        if (113 == variableId) {
            setCategorySource((ChooseCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
