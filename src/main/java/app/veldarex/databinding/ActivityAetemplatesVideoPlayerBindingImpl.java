/*
 * Binds the templates screen. It watches three local slots: the included loader, the view model's
 * list and the view model itself. When any of these reports a change, a bit is set in mDirtyFlags:
 * 1 for the loader, 2 for the list, 4 for the view model and 8 for full invalidation. Each bind
 * pass reads the current list from the view model and hands it to
 * RecyclerBindings.setAETemplateItems, then always runs the included loader's bindings.
 * setViewModel, or setVariable with id 113, supplies the view model, and invalidateAll resets this
 * binding and the include together.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Video;
import app.veldarex.ui.studio.AeTemplatesViewModel;
import app.veldarex.views.AETemplatesRecyclerView;

import com.remush.R;

/**
 * Binds the template list and drives the included pagination loader.
 */
public class ActivityAetemplatesVideoPlayerBindingImpl extends ActivityAetemplatesVideoPlayerBinding {
    
    /**
     * Places the pagination loader include in slot 3 inside the root's layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 from the constructor, and invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags;
    
    public ActivityAetemplatesVideoPlayerBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: the included loader takes slot 3 through sIncludes, the rest come from
        // sViewsWithIds or are tagged.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, ActivityAetemplatesVideoPlayerBindingImpl.sIncludes, ActivityAetemplatesVideoPlayerBindingImpl.sViewsWithIds));
    }
    
    private ActivityAetemplatesVideoPlayerBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Three observables: 0 the included loader, 1 the list, 2 the view model.
        super(bindingComponent, view, 3, (IncludedLayoutBinding)array[3], (View)array[2], (AETemplatesRecyclerView)array[1], (ImageView)array[4], (ImageView)array[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)array[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared once it is found, so it is not read again as a binding marker.
        this.templatesList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onChangeVideos(final ObservableList<Video> videos, final int fieldId) {
        // Only field id 0 sets the list bit. Any other id is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLoader(final IncludedLayoutBinding loader, final int fieldId) {
        // Only field id 0 sets the loader bit 1. The 0xE mask in executeBindings ignores that bit,
        // so this alone never re-reads the list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModel(final AeTemplatesViewModel viewModel, final int fieldId) {
        // Only field id 0 sets bit 4, which makes the next pass fetch the list again from the view
        // model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays null when no view model is set. The list is then unregistered from slot 1 and null
        // is passed to the RecyclerView binding.
        ObservableList items = null;
        final BaseViewModel mPresenter = this.mPresenter;
        // 0xE skips the loader bit 1; loader changes only need executeBindingsOn, not new list
        // data.
        final long bindingFlags = dirtyFlags & 0xEL;
        // For example, after setViewModel the flags are 4, and 4 & 0xE is 4, so the list is
        // re-read. A change from the loader alone gives 1 & 0xE, which is 0, so the list work is
        // skipped.
        if (bindingFlags != 0L) {
            if (mPresenter != null) {
                // getItems is declared on BaseViewModel, so the view model is read through that
                // type.
                items = mPresenter.getItems();
            }
            // Moves the list listener to the current list; a null list unregisters slot 1.
            this.updateRegistration(1, items);
        }
        if (bindingFlags != 0L) {
            // Receives the same list that was just registered, so later changes to that list set
            // bit 2 and trigger this call again.
            RecyclerBindings.setAETemplateItems(this.templatesList, items);
        }
        // The included loader runs its own bindings on every pass, whatever flags are set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The root counts as pending while the included loader still has work.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 falls inside the 0xE mask, so the first pass after invalidation fetches
            // and binds the list.
            this.mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so both are redrawn together.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot numbers match the updateRegistration calls: 2 for the view model, 1 for the
        // list, and 0 for the loader registered by the base class.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModel((AeTemplatesViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeVideos((ObservableList<Video>)object, fieldId);
            }
            case 0: {
                return this.onChangeLoader((IncludedLayoutBinding)object, fieldId);
            }
        }
    }
    
    public void setViewModel(final AeTemplatesViewModel mPresenter) {
        // Registered at slot 2; changes set bit 4, which the 0xE mask includes.
        this.updateRegistration(2, mPresenter);
        // The field is written after registration and before the bit is set, so the pass that the
        // rebind request schedules reads the new view model.
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // This is the same id that setVariable accepts for the view model.
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 113: {
                // Variable id 113 is routed to setViewModel, so both ways of supplying the view
                // model behave the same. Every other id is left unhandled.
                this.setViewModel((AeTemplatesViewModel)variable);
                handled = true;
                break;
            }
        }
        return handled;
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[] { "pagination_progress_loader" }, new int[] { 3 }, new int[] { R.layout.pagination_progress_loader });
        (sViewsWithIds = new SparseIntArray()).put(R.id.progress_dialog, 2);
        ActivityAetemplatesVideoPlayerBindingImpl.sViewsWithIds.put(R.id.video_player_back, 4);
        ActivityAetemplatesVideoPlayerBindingImpl.sViewsWithIds.put(R.id.video_player_play, 5);
    }
}
