/*
 * Binds a template list screen to an AeTemplatesViewModel: the empty view's visibility follows
 * isEmpty, the swipe-refresh spinner follows refreshing, and the recycler view's items follow
 * items. setTemplateViewModel stores the model, listens to it in slot 3 and sets 0x8.
 * executeBindings reads each of the three observables from the model, re-registers it in slots 0
 * to 2, and applies it to a view. A later change to any registered observable sets its own bit
 * through onFieldChange, and the next bind pass uses masks to update only the affected views.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;

public class TemplateListBindingImpl extends app.veldarex.databinding.FragmentAeTemplatesMainBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 3 to 5. Slots 1 and 2 are tagged views, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.linear_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public TemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root swipe-refresh, empty view, recycler view, scroll view, linear layout and
        // progress animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 isEmpty, 1 refreshing, 2 items, 3 the view model.
        super(bindingComponent, root, 4
            , (app.veldarex.views.EmptyView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Removes binding tags from the three tagged views before setRootTag stores this binding
        // on the root.
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, which is included in all three masks: 0x19, 0x1a
                // and 0x1c.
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
        // Only id 113 is accepted. Any other id leaves state unchanged and returns false.
        if (113 == variableId) {
            setTemplateViewModel((app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateViewModel(app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel TemplateViewModel) {
        // Moves the slot-3 listener to the new model. A null model drops the listener.
        updateRegistration(3, TemplateViewModel);
        this.mViewModel = TemplateViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside all three masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. The cast relies on each slot holding
        // that type.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeTemplateViewModel((app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        // Field id 0 means the whole observable changed. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableList change also reaches here with field id 0 and sets bit 0x4.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.TemplateSection> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateViewModel(app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel TemplateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that are set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEmpty = null;
        boolean isRefreshingJavaLangBooleanFalseJavaLangObjectNull = false;
        boolean templateViewModelIsEmptyGet = false;
        int templateViewModelIsEmptyViewVISIBLEViewGONE = 0;
        app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel templateViewModel = mViewModel;
        androidx.databinding.ObservableBoolean isRefreshing = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.TemplateSection> items = null;

        // 0x1f covers every input bit. If none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = isEmpty 0x1 + model 0x8 + invalidate 0x10. For example, a toggle of isEmpty
            // sets 0x1, and 0x1 & 0x19 = 0x1, so only this branch and the visibility update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (templateViewModel != null) {
                        isEmpty = templateViewModel.getIsEmpty();
                    }
                    // Re-registers slot 0 on the current isEmpty, which may be a new object from a
                    // new model. With a null model, null is registered and the listener is
                    // dropped.
                    updateRegistration(0, isEmpty);


                            if (isEmpty != null) {
                                // A null isEmpty leaves the value false, so the empty view becomes
                                // GONE.
                                templateViewModelIsEmptyGet = isEmpty.get();
                            }
                if((dirtyFlags & 0x19L) != 0) {
                    if(templateViewModelIsEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // the empty view is shown only while the list is empty
                        templateViewModelIsEmptyViewVISIBLEViewGONE = ((templateViewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a = refreshing 0x2 + model 0x8 + invalidate 0x10. A refreshing change sets 0x2,
            // and 0x2 & 0x19 = 0, so only this group and the spinner update run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (templateViewModel != null) {
                        isRefreshing = templateViewModel.getRefreshing();
                    }
                    updateRegistration(1, isRefreshing);


                            if (isRefreshing != null) {
                                // A null observable leaves the spinner value false.
                                isRefreshingJavaLangBooleanFalseJavaLangObjectNull = isRefreshing.get();
                            }
            }
            // 0x1c = items 0x4 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (templateViewModel != null) {
                        items = templateViewModel.getItems();
                    }
                    // Slot 2 listens to the list itself, so additions and removals set bit 0x4.
                    updateRegistration(2, items);
            }
        }
        // View writes happen after all reads, and each is guarded by the same mask as its read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyView.setVisibility(templateViewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null items list is passed through to RecyclerBindings.setAdapterItems unchanged.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Stops or starts the refresh spinner to match the current refreshing value.
            this.swipeRefresh.setRefreshing(isRefreshingJavaLangBooleanFalseJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateViewModel.isEmpty
        flag 1 (0x2L): templateViewModel.isRefreshing
        flag 2 (0x4L): templateViewModel.items
        flag 3 (0x8L): templateViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
