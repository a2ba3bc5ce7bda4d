/*
 * Ties a CommentsViewModel to a comment input field and two recycler lists on a post detail
 * screen. The view model and three of its observables (commentText, items and likesItems) are
 * registered in local slots, and each change ORs a bit into mDirtyFlags. executeBindings snapshots
 * and clears those bits, re-reads only the affected observables, re-registers them and pushes
 * their values into the views. Text flows both ways: commentText is written into inputText, and
 * the inputTextString listener writes edits back into commentText. Every flag update happens while
 * holding the binding's own lock.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.remush.R;

public class PostDetailBinding extends MediaEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view ids to indexes in the array filled by mapBindings. Indexes 0 to 3 are
        // absent because those views are located by their binding tags and have their tags cleared
        // in the constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.video_view_holder, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.play_pause, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.comments_recyclerview_wrapper, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.likes_recyclerview_wrapper, 11);
        sViewsWithIds.put(R.id.likes_empty_view, 12);
        sViewsWithIds.put(R.id.text_input_relative_layout, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.disabled_editor_view, 15);
        sViewsWithIds.put(R.id.iv_send, 16);
        sViewsWithIds.put(R.id.placeholder_view, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextString = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.get()
            //         is viewModel.commentText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // viewModel
            app.veldarex.ui.comments.CommentsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentText
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PostDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 18 bound views. Indexes 0 to 3 come from binding tags and 4 to 17 from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PostDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: commentText, items, likesItems and viewModel.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconEditText) bindings[3]
            , (app.veldarex.views.EmptyView) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (app.veldarex.views.EmptyView) bindings[12]
            , (app.veldarex.views.EmptyRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (app.veldarex.views.EmptyRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.VideoView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Views that the binding writes to carry a binding tag in the layout; each tag is cleared
        // once the view is mapped.
        this.inputText.setTag(null);
        this.messageList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaList.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it later
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) contains it, so the first pass reads all view-model values and
                // attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains; executeBindings clears them all at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts only id 113, mapped to the view model; any other id returns false.
        if (113 == variableId) {
            setViewModel((app.veldarex.ui.comments.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.veldarex.ui.comments.CommentsViewModel ViewModel) {
        // Registering in slot 3 first moves the property-change listener from the previous view
        // model to this one, or drops it for null. After that, notifications from the old object
        // stop marking this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone enables all three read branches (0x19, 0x1a and 0x1c), because a new
            // view model means every observable it exposes must be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each handler acts only on
        // fieldId 0, the whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slots 1 and 2 are two separate lists; items feeds mediaList and likesItems feeds
                // messageList, not the reverse.
                return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.TagNews>) object, fieldId);
            case 2 :
                return onChangeLikesItems((androidx.databinding.ObservableList<app.veldarex.data.models.TagNews>) object, fieldId);
            case 3 :
                return onChangeViewModel((app.veldarex.ui.comments.CommentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        // ObservableField.set notifies with property id 0, so each new comment string arrives here
        // and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.TagNews> ViewModelItems, int fieldId) {
        // List change callbacks all arrive with fieldId 0, so any insert, removal, move or change
        // in items sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.ui.comments.CommentsViewModel ViewModel, int fieldId) {
        // For the view model, only whole-object notifications count. A notification for a single
        // property id returns false, since each observable has its own slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikesItems(androidx.databinding.ObservableList<app.veldarex.data.models.TagNews> ViewModelLikesItems, int fieldId) {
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
            // Copying and clearing under the lock means changes that arrive while the views are
            // being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        java.lang.String viewModelCommentTextGet = null;
        androidx.databinding.ObservableList<app.veldarex.data.models.TagNews> viewModelItems = null;
        app.veldarex.ui.comments.CommentsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<app.veldarex.data.models.TagNews> viewModelLikesItems = null;

        // 0x1f covers every flag; inside it, each read runs only when its observable, the view
        // model or a full rebind is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is commentText (0x1), viewModel (0x8) or full rebind (0x10). Example: after
                // setViewModel only 0x8 is set, 0x8 & 0x19 is non-zero, so commentText is fetched
                // afresh.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentText
                            viewModelCommentText = viewModel.getCommentText();
                        }
                        // Re-registering slot 0 even with null moves the listener onto the current
                        // commentText field. A field left behind by a replaced view model then
                        // stops feeding this binding.
                        updateRegistration(0, viewModelCommentText);

                        if (viewModelCommentText != null) {
                            // read viewModel.commentText.get()
                            viewModelCommentTextGet = viewModelCommentText.get();
                        }
                }
                // 0x1a is items (0x2), viewModel (0x8) or full rebind (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(1, viewModelItems);
                }
                // 0x1c is likesItems, viewModel or full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likesItems
                            viewModelLikesItems = viewModel.getLikesItems();
                        }
                        updateRegistration(2, viewModelLikesItems);
                }
        }
        // Runs whenever the comment branch ran; a null view model or null field results in null
        // being passed to the adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full rebind, so it is installed once per
            // invalidateAll rather than on every text change. The three null callbacks leave only
            // the inverse-binding listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.messageList, viewModelLikesItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.mediaList, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentText
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.likesItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
