package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class PictureItemBinding extends EffectItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.simple_parent, 4);
		sViewsWithIds.put(R.id.item_simple_picture, 5);
	}

	private final android.widget.RelativeLayout root;

	/**
	 * Pending-rebind bitmask; its bit meanings are listed with onChangeItem.
	 */
	private long duration = -1L;

	public PictureItemBinding(DataBindingComponent bindingComponent, View localView) {
		// Six slots: root 0, divider 1, imageView 2, progressBar 3, and the two ids above at 4 and
		// 5.
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 6, sIncludes, sViewsWithIds));
	}

	private PictureItemBinding(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		// One observed local field, the EffectItem at local id 0.
		super(bindingComponent, localView, 1
				, (android.widget.ImageView) objects[2]
				, (android.widget.ImageView) objects[5]
				, (View) objects[1]
				, (android.widget.ProgressBar) objects[3]
				, (androidx.cardview.widget.CardView) objects[4]
		);
		this.imageView.setTag(null);
		this.root = (android.widget.RelativeLayout) objects[0];
		this.root.setTag(null);
		this.divider.setTag(null);
		this.progressBar.setTag(null);

		setRootTag(localView);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (126 == variableId) {
			setEffect((app.veldarex.data.local.entity.EffectItem) object);
        }
        else {
			variableSet = false;
        }
        return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItem((app.veldarex.data.local.entity.EffectItem) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = duration;
			duration = 0;
		}
        app.veldarex.data.local.entity.EffectItem item = this.effect;
        int shownVisibility = 0;
        boolean itemIsFavorite;
        int itemIsFavoriteViewVISIBLEViewGONE;
        boolean itemIsPremium;
        int itemIsPremiumViewGONEViewVISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // Favorite state matters only to progressBar and imageView, so it is read only when
            // 0x1, 0x4 or 0x8 is set.
            long favoriteDirtyFlags = dirtyFlags & 0xdL;
            if (favoriteDirtyFlags != 0) {

                    if (item != null) {
                        // read item.isFavorite
                        itemIsFavorite = item.isFavorite();
                    }
                    else {
                        itemIsFavorite = false;
                    }
                if(favoriteDirtyFlags != 0) {
                    if(itemIsFavorite) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read item.isFavorite ? View.VISIBLE : View.GONE
                itemIsFavoriteViewVISIBLEViewGONE = ((itemIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                itemIsFavorite = false;
                itemIsFavoriteViewVISIBLEViewGONE = 0;
            }

                    // Premium is read on every pass inside the 0xf branch, because it drives both
                    // divider and imageView.
                    if (item != null) {
                        // read item.isPremium
                        itemIsPremium = item.isPremium();
                    }
                    else {
                        itemIsPremium = false;
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= itemIsPremium ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(itemIsPremium) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            if ((dirtyFlags & 0xbL) != 0) {
                    // read item.isPremium ? View.GONE : View.VISIBLE
                itemIsPremiumViewGONEViewVISIBLE = ((itemIsPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            else {
                itemIsPremiumViewGONEViewVISIBLE = 0;
            }
        }
        else {
            itemIsFavorite = false;
            itemIsFavoriteViewVISIBLEViewGONE = 0;
            itemIsPremium = false;
            itemIsPremiumViewGONEViewVISIBLE = 0;
        }
        // 0x40 is set only for non-premium items. If only 0x2 was dirty, itemIsFavorite was
        // defaulted to false above, so it is re-read here to give imageView the item's real
        // favorite state.
        if ((0x40L & dirtyFlags) != 0) {

                if (item != null) {
                    // read item.isFavorite
                    itemIsFavorite = item.isFavorite();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsFavorite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        long anyDirtyFlags = dirtyFlags & 0xfL;
        int favoriteVisibility;
        if (anyDirtyFlags != 0) {
            // hidden for premium or favorite items
            if (itemIsPremium) {
                // Premium is folded into itemIsFavorite, so a premium item always hides imageView.
                // Example: premium true and favorite false gives GONE.
                itemIsFavorite = true;
            }
            if (anyDirtyFlags != 0) {
                dirtyFlags |= itemIsFavorite ? 0x800L : 0x400L;
            }
            // shownVisibility is 0, which equals View.VISIBLE, so a non-premium, non-favorite item
            // shows imageView.
            favoriteVisibility = itemIsFavorite ? android.view.View.GONE : shownVisibility;
        }
        else {
            favoriteVisibility = View.VISIBLE;
        }
        if ((0xfL & dirtyFlags) != 0) {
            this.imageView.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a premium item gets divider GONE; a non-premium item gets VISIBLE.
            this.divider.setVisibility(itemIsPremiumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // progressBar is VISIBLE only for a favorite item and GONE otherwise; a null item
            // counts as not favorite.
            this.progressBar.setVisibility(itemIsFavoriteViewVISIBLEViewGONE);
        }
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 lies in every view's mask (0xf, 0xd, 0xb), so a full invalidation refreshes all
			// three views.
			duration = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (duration != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit mapping: field id 0 sets 0x1, 122 sets 0x2 and 68 sets 0x4. Other ids return false and
	 * leave the flags unchanged.
	 */
	private boolean onChangeItem(app.veldarex.data.local.entity.EffectItem Item, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 122) {
			synchronized(this) {
					duration |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 68) {
			synchronized(this) {
					duration |= 0x4L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public void setEffect(app.veldarex.data.local.entity.EffectItem Item) {
		// Registration happens first, so later changes on the new item reach onFieldChange under
		// local id 0; a null item is stored and bound as neither premium nor favorite.
		updateRegistration(0, Item);
		this.effect = Item;
		synchronized(this) {
			duration |= 0x1L;
		}
		// 126 is the same id that setVariable routes to setEffect.
		notifyPropertyChanged(126);
		super.requestRebind();
	}

}
