/*
 * Concrete binding for the new post screen, built on PostEditBinding. The constructor has
 * mapBindings collect 23 view slots, passes twenty-one of them to the parent and keeps the root
 * CoordinatorLayout and one ImageView itself. The only bound value is the CreatePostViewModel:
 * setViewModel stores it and sets a dirty bit, and executeBindings reads its file path and loads
 * that local file into the ImageView.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewPostBinding extends PostEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at slot 3, because slot 0 is the root and slots 1 and 2 (the
        // container layout and imageView2) are not in it; the constructor clears the tags of those
        // three views.
        sViewsWithIds.put(com.remush.R.id.progress_dialog, 3);
        sViewsWithIds.put(com.remush.R.id.toolbar3, 4);
        sViewsWithIds.put(com.remush.R.id.cardView2, 5);
        sViewsWithIds.put(com.remush.R.id.new_post_edit_text, 6);
        sViewsWithIds.put(com.remush.R.id.button10, 7);
        sViewsWithIds.put(com.remush.R.id.button11, 8);
        sViewsWithIds.put(com.remush.R.id.tags_users_recycler_view, 9);
        sViewsWithIds.put(com.remush.R.id.divider4, 10);
        sViewsWithIds.put(com.remush.R.id.textView13, 11);
        sViewsWithIds.put(com.remush.R.id.imageView5, 12);
        sViewsWithIds.put(com.remush.R.id.divider5, 13);
        sViewsWithIds.put(com.remush.R.id.textView14, 14);
        sViewsWithIds.put(com.remush.R.id.imageView12, 15);
        sViewsWithIds.put(com.remush.R.id.textView17, 16);
        sViewsWithIds.put(com.remush.R.id.divider7, 17);
        sViewsWithIds.put(com.remush.R.id.save_to_device, 18);
        sViewsWithIds.put(com.remush.R.id.divider8, 19);
        sViewsWithIds.put(com.remush.R.id.enable_duet, 20);
        sViewsWithIds.put(com.remush.R.id.new_draft_button, 21);
        sViewsWithIds.put(com.remush.R.id.new_post_button, 22);
    }
    private final android.widget.ImageView imageView2;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public NewPostBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the length of the bindings array, one slot for each index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // containerLayout belongs to the parent class and was filled from bindings[1] by the super
        // call, so it can only be touched after that call returns.
        this.containerLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a full refresh, because executeBindings tests
                // the mask 0x3, so the file path is reloaded even when the view model has not
                // changed.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.post.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.veldarex.ui.post.CreatePostViewModel ViewModel) {

        // No updateRegistration is made for this view model, so changes inside it never reach
        // onFieldChange; the image is refreshed only when this setter or invalidateAll runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // rest of the method sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilePath = null;
        app.veldarex.ui.post.CreatePostViewModel viewModel = this.viewModel;

        // 0x3 joins the view model bit 0x1 and the invalidation bit 0x2. For example, setViewModel
        // turns 0x0 into 0x1, and 0x1 & 0x3 is nonzero, so the path is read and loaded; with a
        // null view model the path stays null and loadLocalFile receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.filePath
                    viewModelFilePath = viewModel.getFilePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.veldarex.bindings.ImageBindings.loadLocalFile(this.imageView2, viewModelFilePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
