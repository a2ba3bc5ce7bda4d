/*
 * Binds a comments screen to a CommentsViewModel. It locates 21 views, including one included
 * loader layout, and keeps the message input, two lists and two count labels in step with the view
 * model's observables. A change callback from each observable sets a bit in mDirtyFlags.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose masks
 * match. The message input is two-way: the text watcher attached on a full rebind feeds edits back
 * through mEditTextCallback into the comment text field. Until setViewModel supplies a model, each
 * source resolves to null or a zero count.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.TagNews;
import app.veldarex.ui.comments.CommentsViewModel;
import app.veldarex.util.AppUtils;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

public class CommentsFragmentBinding extends EmojiChatBinding {
    /**
     * Sized for the 21 binding slots. The include below places the pagination_progress_loader
     * layout inside the view in slot 3 and stores its binding in slot 7, which the constructor
     * passes on as an IncludedLayoutBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps view ids to slots 8 through 20 so mapBindings can find views that carry no binding
     * expression. Each slot number must match the cast applied to that slot in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into the view model's comment text
    private InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        // Runs after each text change once the watcher is attached. It reads homeHandler at call
        // time, so after a view model swap edits go to the new model. With no view model or a null
        // comment field, the edit is dropped.
        @Override
        public void onChange() {
            String editTextAString = TextViewBindingAdapter.getTextString(messageInput);
            CommentsViewModel viewModel = homeHandler;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCommentText = viewModel.getCommentText();

                boolean viewModelCommentTextJavaLangObjectNull = (viewModelCommentText != null);
                if (viewModelCommentTextJavaLangObjectNull) {
                    // Setting the field notifies its listener, which marks bit 0x1 and leads to a
                    // setText with the same string. TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, so the round trip does not reset the
                    // cursor.
                    viewModelCommentText.set(editTextAString);
                }
            }
        }
    };
    
    static {
        sIncludes.setIncludes(3, new String[]{"pagination_progress_loader"},
                new int[]{7}, new int[]{R.layout.pagination_progress_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewComments, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.likes_recyclerview_wrapper, 11);
        sViewsWithIds.put(R.id.likes_empty_view, 12);
        sViewsWithIds.put(R.id.text_input_relative_layout, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.not_allowed_to_comment, 15);
        sViewsWithIds.put(R.id.editor_container, 16);
        sViewsWithIds.put(R.id.emoji_btn, 17);
        sViewsWithIds.put(R.id.disabled_editor_view, 18);
        sViewsWithIds.put(R.id.iv_send, 19);
        sViewsWithIds.put(R.id.placeholder_view, 20);
    }

    
    /**
     * The root view from slot 0 is kept here because the superclass constructor receives only the
     * other views.
     */
    private final CoordinatorLayout rootLayout;

    
    /**
     * One bit per observed source. 0x1 commentText, 0x2 items, 0x4 likesItems, 0x8 pagination loader,
     * 0x10 comment count, 0x20 like count, 0x40 view model, 0x80 full rebind. Starting at -1 (all
     * bits set) keeps the binding dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 21 slots; the private constructor
     * then casts each slot to its view type.
     */
    public CommentsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    
    private CommentsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                    , (FrameLayout) bindings[3], (View) bindings[18]
                    , (View) bindings[14], (EmojiconEditText) bindings[6]
                    , (LinearLayout) bindings[16], (ImageView) bindings[17]
                    , (EmptyView) bindings[9], (IncludedLayoutBinding) bindings[7]
                    , (ImageButton) bindings[19], (EmptyView) bindings[12]
                    , (EmptyRecyclerView) bindings[5], (FrameLayout) bindings[11]
                    , (TextView) bindings[1], (TextView) bindings[2]
                    , (LinearLayout) bindings[15], (LinearLayout) bindings[20]
                    , (LottieAnimationView) bindings[10], (EmptyRecyclerView) bindings[4]
                    , (LinearLayout) bindings[13], (FrameLayout) bindings[8]
                    );
        // Clears the binding tags that mapBindings used to find the views carrying expressions,
        // giving the tag back to normal use.
        this.container.setTag(null);
        this.messageInput.setTag(null);
        this.messageList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.secondList.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Work is pending while any local bit is set or while the included loader binding has its own
     * pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x80. Every mask tested in executeBindings includes 0x80, so the next
     * pass rereads each source and also attaches the text watcher. The included layout is
     * invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 113, the view model, belongs to this layout. Any other id returns false so
     * the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
    if (113 == variableId) {
            setViewModel((CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }
    
    /**
     * localFieldId is the slot given to updateRegistration, and the handler for slot n sets bit 1
     * << n. For example, slot 4, the comment count, sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<TagNews>) object, fieldId);
            case 2 :
                return onChangeViewModelLikesItems((androidx.databinding.ObservableList<TagNews>) object, fieldId);
            case 3 :
                return onChangePaginationLoader((IncludedLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((CommentsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change of the whole observable, marks the
     * binding dirty. A notification for a specific property returns false and causes no rebind;
     * the same rule holds in each handler below.
     */
    private boolean onChangeViewModelCommentText(ObservableField<String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<TagNews> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesItems(androidx.databinding.ObservableList<TagNews> ViewModelLikesItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is left out of every mask in executeBindings. A change reported here therefore leads
     * to a pass whose only work is the executeBindingsOn call at the end.
     */
    private boolean onChangePaginationLoader(IncludedLayoutBinding PaginationLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableInt ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableInt ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CommentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentsViewModel viewModel = homeHandler;
        String viewModelCommentTextGet = null;
        androidx.databinding.ObservableList<TagNews> viewModelItems = null;
        androidx.databinding.ObservableList<TagNews> viewModelLikesItems = null;
        String viewModelCommentCountFormatAndCount = null;
        boolean viewModelCommentCountEqualsZero = false;
        String viewModelLikesCountFormatAndCount = null;
        boolean viewModelLikesCountEqualsZero = false;

        // 0xf7 is every bit except 0x8. Each inner mask pairs one source bit with 0x40 (view model
        // replaced) and 0x80 (full rebind); for example, 0xc1 covers the comment text.
        if ((dirtyFlags & 0xf7L) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableField<String> viewModelCommentText = null;
                        if (viewModel != null) {
                            viewModelCommentText = viewModel.getCommentText();
                        }
                        // updateRegistration moves the slot 0 listener to the current observable,
                        // or drops it when the value is null. This way a replaced view model's
                        // field no longer raises changes here.
                        updateRegistration(0, viewModelCommentText);
                        if (viewModelCommentText != null) {
                            viewModelCommentTextGet = viewModelCommentText.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            viewModelLikesItems = viewModel.getLikesItems();
                        }
                        updateRegistration(2, viewModelLikesItems);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableInt viewModelCommentCountGet = null;
                        if (viewModel != null) {
                            viewModelCommentCountGet = viewModel.getCommentCount2();
                        }
                        updateRegistration(4, viewModelCommentCountGet);
                        // A missing count object is formatted as 0. The formatted text then picks
                        // a local bit: 0x200 when it equals "0", 0x100 otherwise. Bit 0x100
                        // selects the numbered title below.
                        viewModelCommentCountFormatAndCount = AppUtils.formatCompactNumber(viewModelCommentCountGet != null ? viewModelCommentCountGet.get() : 0);
                        if (viewModelCommentCountFormatAndCount != null) {
                            viewModelCommentCountEqualsZero = viewModelCommentCountFormatAndCount.equals("0");
                        }
                                if((dirtyFlags & 0xd0L) != 0) {
                                    if(viewModelCommentCountEqualsZero) {
                                            dirtyFlags |= 0x200L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                    }
                                }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableInt viewModelLikesCountGet = null;
                        if (viewModel != null) {
                            viewModelLikesCountGet = viewModel.getLikesCount();
                        }
                        updateRegistration(5, viewModelLikesCountGet);
                        // Same choice for likes: 0x800 when the formatted text equals "0", 0x400
                        // otherwise. Bit 0x400 selects the numbered subtitle below.
                        viewModelLikesCountFormatAndCount = AppUtils.formatCompactNumber(viewModelLikesCountGet != null ? viewModelLikesCountGet.get() : 0);
                        if (viewModelLikesCountFormatAndCount != null) {
                            viewModelLikesCountEqualsZero = viewModelLikesCountFormatAndCount.equals("0");
                        }
                                if((dirtyFlags & 0xe0L) != 0) {
                                    if(viewModelLikesCountEqualsZero) {
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                                }
                }
        }
        // With 0x100 set, the title is the formatted count plus " Comments", so a formatted value
        // of "12" gives "12 Comments".
        String viewModelCommentCountEqualsZeroCommentScom = (dirtyFlags & 0x100L) != 0 ? viewModelCommentCountFormatAndCount + " Comments" : null;
        String viewModelLikesCountFormatAndCountIntegerLikeCountEqualsZeroLikeScom = (dirtyFlags & 0x400L) != 0 ? viewModelLikesCountFormatAndCount + " Likes" : null;
        // A count that formats as "0" shows plain "Comments". When the count bits are clean the
        // label becomes null, but the setText below runs under the same mask, so that null never
        // reaches the view.
        if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelCommentCountEqualsZero) {
                            viewModelCommentCountEqualsZeroCommentScom = "Comments";
                }
        }
        else {
            viewModelCommentCountEqualsZeroCommentScom = null;
        }
        // A likes count formatting as "0" shows plain "Likes", while "3" gives "3 Likes". When
        // these bits are clean the null is likewise never applied.
        if ((dirtyFlags & 0xe0L) != 0) {
                if(viewModelLikesCountEqualsZero) {
                            viewModelLikesCountFormatAndCountIntegerLikeCountEqualsZeroLikeScom = "Likes";
                }
        }
        else {
            viewModelLikesCountFormatAndCountIntegerLikeCountEqualsZeroLikeScom = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // With no view model or no comment field, the input is given null text.
            TextViewBindingAdapter.setText(this.messageInput, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full rebind (0x80), not on every pass. It calls
            // mEditTextCallback after each text change.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, mEditTextCallback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // messageList shows likesItems and secondList shows items. Note the crossover when
            // renaming either.
            RecyclerBindings.setAdapterItems(this.messageList, viewModelLikesItems);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCommentCountEqualsZeroCommentScom);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLikesCountFormatAndCountIntegerLikeCountEqualsZeroLikeScom);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerBindings.setAdapterItems(this.secondList, viewModelItems);
        }
        // The included loader layout is executed on every pass regardless of local bits, since its
        // changes are tracked by its own flags.
        executeBindingsOn(this.includedLayout);
    }
    
    /**
     * Registers the view model itself in slot 6 and stores it in homeHandler, which both
     * executeBindings and mEditTextCallback read. Bit 0x40 is in every source mask, so the next
     * pass rereads every field of the new model. notifyPropertyChanged(113) informs listeners of
     * this binding, and requestRebind schedules the pass.
     */
    public void setViewModel(CommentsViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.homeHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

}
