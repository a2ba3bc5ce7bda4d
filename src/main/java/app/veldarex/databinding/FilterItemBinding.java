/*
 * Binds an EffectItem to a card row with a title, a stroke colour, a thumbnail, a divider and a
 * progress bar, and keeps them in step with the item's observable fields. setItem registers the
 * item as local field 0, so later property changes come back through onFieldChange to
 * onChangeItem, which turns each field id into a dirty bit. executeBindings snapshots and clears
 * those bits under the lock, reads only the item properties whose views are affected, and writes
 * each view only when its mask matches. invalidateAll sets bit 0x10, which every mask includes, so
 * a fresh binding refreshes every view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.remush.R;

import app.veldarex.data.local.entity.EffectItem;

public class FilterItemBinding extends CardProgressItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    // bit mask of the bindings that still have to be re-evaluated
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the icon view is found by id, in slot 6; the views whose tags are cleared in the
        // constructor are resolved by tag into slots 0 to 5, with the root layout in slot 0.
        sparseIntArray.put(R.id.id_filter_item_iv, 6);
    }

    public FilterItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 passed up is the count of observable local fields, matching the single
        // registration slot 0 used by setItem.
        super(component, view, 1, (MaterialCardView) objArr[1], (ImageView) objArr[3], (LinearLayout) objArr[0], (ImageView) objArr[6], (TextView) objArr[5], (View) objArr[2], (ProgressBar) objArr[4]);
        // The -1 is replaced at once by invalidateAll, which leaves only bit 0x10 pending.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Maps a change on the registered item to a dirty bit: field 0 to 0x1, 105 to 0x2, 122 to 0x4
     * and 68 to 0x8. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeItem(EffectItem effectItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 0x1 | this.dirtyFlags;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.dirtyFlags = 0x2 | this.dirtyFlags;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                this.dirtyFlags = 0x4 | this.dirtyFlags;
            }
            return true;
        } else if (fieldId != 68) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        String name;
        boolean favorite;
        long flags;
        boolean premium;
        int progressVisibility;
        int dividerVisibility;
        int strokeColor;
        int thumbnailVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EffectItem effectItem = this.viewModel;
        // Mask 0x1F is any of the five input bits; when none is set, the else branch only fills
        // defaults that no view write uses, since each write below has a narrower mask.
        if ((flags & 0x1F) != 0) {
            // 0x19 means the item itself, field 68 or a full invalidate changed, which is what the
            // favourite-driven progress bar depends on.
            if ((flags & 0x19) != 0) {
                if (effectItem != null) {
                    favorite = effectItem.isFavorite();
                } else {
                    favorite = false;
                }
                if ((flags & 0x19) != 0) {
                    if (favorite) {
                        flags |= 0x400;
                    } else {
                        flags |= 0x200;
                    }
                }
                if (!favorite) {
                    // The progress bar shows only for
                    // favorites.
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                favorite = false;
                progressVisibility = View.VISIBLE;
            }
            // 0x1D adds field 122 to those bits; the premium value feeds both the divider and the
            // thumbnail.
            if ((flags & 0x1D) != 0) {
                if (effectItem != null) {
                    premium = effectItem.isPremium();
                } else {
                    premium = false;
                }
                if ((flags & 0x15) != 0) {
                    if (premium) {
                        flags |= 0x40;
                    } else {
                        flags |= 0x20;
                    }
                }
                // Bit 0x80 records a non-premium item, so the thumbnail step below re-reads
                // isFavorite even when the favourite block above was skipped.
                if ((flags & 0x1D) != 0) {
                    if (premium) {
                        flags |= 0x100;
                    } else {
                        flags |= 0x80;
                    }
                }
                if ((flags & 0x15) != 0) {
                    if (premium) {
                        dividerVisibility = View.GONE;
                    } else {
                        dividerVisibility = View.VISIBLE;
                    }
                } else {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                premium = false;
                dividerVisibility = View.VISIBLE;
            }
            // With a null item the title is written as null text; without 0x1 or 0x10 the value is
            // never used.
            if ((flags & 0x11) == 0 || effectItem == null) {
                name = null;
            } else {
                name = effectItem.getName();
            }
            if ((flags & 0x13) != 0) {
                // safeUnbox turns a null item or a null pinned value into false, which gives the
                // transparent stroke; pinned true picks nightColorPrimary1 instead.
                boolean pinned = ViewDataBinding.safeUnbox(effectItem != null ? effectItem.getPinned() : null);
                if ((flags & 0x13) != 0) {
                    if (pinned) {
                        flags |= 0x4000;
                    } else {
                        flags |= 0x2000;
                    }
                }
                int colorRes;
                if (pinned) {
                    colorRes = R.color.nightColorPrimary1;
                } else {
                    colorRes = R.color.transparent;
                }
                // The colour resource is resolved against the card view, so that view's context
                // decides the final colour value.
                strokeColor = ViewDataBinding.getColorFromResource(this.cardView, colorRes);
            } else {
                strokeColor = 0;
            }
        } else {
            name = null;
            favorite = false;
            dividerVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            strokeColor = 0;
            premium = false;
        }
        if ((flags & 0x80) != 0) {
            if (effectItem != null) {
                favorite = effectItem.isFavorite();
            }
            if ((flags & 0x19) != 0) {
                if (favorite) {
                    flags |= 0x400;
                } else {
                    flags |= 0x200;
                }
            }
        }
        // The thumbnail hides when the item is premium or favourite, because premium true forces
        // favorite true here. Example: a field 122 change on a non-premium favourite sets only 0x4
        // and skips the 0x19 block; 0x80 then triggers the re-read, favourite is true, and the
        // thumbnail goes GONE.
        if ((flags & 0x1D) != 0) {
            if (premium) {
                favorite = true;
            }
            if ((flags & 0x1D) != 0) {
                if (favorite) {
                    flags |= 0x1000;
                } else {
                    flags |= 0x800;
                }
            }
            if (favorite) {
                thumbnailVisibility = View.GONE;
            } else {
                thumbnailVisibility = View.VISIBLE;
            }
        } else {
            thumbnailVisibility = View.VISIBLE;
        }
        // Each view write is gated by the same mask used to compute its value, so a change to one
        // field touches only the views that depend on it.
        if ((flags & 0x13) != 0) {
            this.cardView.setStrokeColor(strokeColor);
        }
        if ((flags & 0x1D) != 0) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((flags & 0x11) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((flags & 0x15) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((flags & 0x19) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    public void setItem(EffectItem effectItem) {
        // Registering first makes a replaced item stop, and the new one start, reporting changes
        // into onFieldChange; bit 0x1 then marks every item-derived view dirty, since it is in
        // every mask.
        updateRegistration(0, effectItem);
        this.viewModel = effectItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 126 is handled; obj is cast to EffectItem, and a null item renders the
        // defaults.
        if (126 != variableId) {
            return false;
        }
        setItem((EffectItem) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only registered observable, the item passed to setItem.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((EffectItem) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
