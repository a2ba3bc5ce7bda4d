/*
 * Builds the editor binding by mapping the layout's id-tagged views into a 39-slot array and
 * casting each slot into the superclass constructor's parameter positions. The public constructor
 * runs mapBindings with sViewsWithIds and no includes. The private one casts and forwards the
 * views, keeps the root and calls invalidateAll. After that, mDirtyFlags only moves between 1
 * after invalidation and 0 after executeBindings, which changes no view. hasPendingBindings is
 * therefore true only between those two calls.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.videoeditor.LSOEditPlayer;
import com.remush.R;

import sdk.view.ArbitraryTextView;
import sdk.view.CropView;
import sdk.view.MosaicView;
import sdk.view.ObservableHorizontalScrollView;

/**
 * Binds the video editor layout of 38 views plus the root. It has no variables and no observed
 * fields.
 */
public class ActivityVideoOperateBindingImpl extends ActivityVideoOperateBinding {

	/**
	 * Null because this binding declares no included bindings, so every slot after 0 comes from an
	 * id in sViewsWithIds.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Holds slot 0, the root of the tree handed to the constructor. It is kept here because no
	 * superclass parameter takes it.
	 */
	private final RelativeLayout rootLayout;
	/**
	 * All bits are set until invalidateAll leaves only bit 1.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 38 follow the layout order. The casts in the constructor depend on each slot
		// keeping its view.
		sViewsWithIds.put(R.id.lansong_container_rl, 1);
		// Slot 2 is passed to the footerPanel parameter, which the superclass does not keep, so no
		// field holds this view.
		sViewsWithIds.put(R.id.header, 2);
		sViewsWithIds.put(R.id.iv_finish, 3);
		sViewsWithIds.put(R.id.video_rotation_tv, 4);
		sViewsWithIds.put(R.id.tv_export, 5);
		sViewsWithIds.put(R.id.the_container, 6);
		sViewsWithIds.put(R.id.preview, 7);
		sViewsWithIds.put(R.id.arbitrary_textView, 8);
		sViewsWithIds.put(R.id.cut_view, 9);
		sViewsWithIds.put(R.id.mosaic_view, 10);
		sViewsWithIds.put(R.id.rl_time, 11);
		sViewsWithIds.put(R.id.tv_time_current, 12);
		sViewsWithIds.put(R.id.tv_time_total, 13);
		sViewsWithIds.put(R.id.v_play, 14);
		sViewsWithIds.put(R.id.add_key_frame, 15);
		sViewsWithIds.put(R.id.delete_key_frame, 16);
		sViewsWithIds.put(R.id.container, 17);
		sViewsWithIds.put(R.id.scroll_view, 18);
		sViewsWithIds.put(R.id.recycler_parent, 19);
		sViewsWithIds.put(R.id.rv_video_pic, 20);
		sViewsWithIds.put(R.id.middle_line_image, 21);
		sViewsWithIds.put(R.id.iv_add_video, 22);
		sViewsWithIds.put(R.id.rv_pic_music, 23);
		sViewsWithIds.put(R.id.rl_operate, 24);
		sViewsWithIds.put(R.id.rv_video_operate, 25);
		sViewsWithIds.put(R.id.footer, 26);
		sViewsWithIds.put(R.id.rl_clip, 27);
		sViewsWithIds.put(R.id.ll_b, 28);
		sViewsWithIds.put(R.id.ll_normal, 29);
		sViewsWithIds.put(R.id.iv_return, 30);
		sViewsWithIds.put(R.id.rv_clip, 31);
		sViewsWithIds.put(R.id.ll_sound, 32);
		sViewsWithIds.put(R.id.iv_sound_return, 33);
		sViewsWithIds.put(R.id.ll_music, 34);
		sViewsWithIds.put(R.id.ll_sound_effects, 35);
		sViewsWithIds.put(R.id.ll_sound_recording, 36);
		sViewsWithIds.put(R.id.ll_sound_audio_extract, 37);
		sViewsWithIds.put(R.id.ll_sound_audio_selector, 38);
	}

	public ActivityVideoOperateBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The 39 is the highest slot (38) plus one. It must grow whenever a view id is added
		// above.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
	}

	private ActivityVideoOperateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The arguments follow the superclass parameter order, not the slot order. For example,
		// slot 15 comes first and slot 4 comes last. A wrong index fails here with a
		// ClassCastException, or binds the wrong view when the types match.
		super(bindingComponent, view, 0
			, (ImageView) bindings[15]
			, (ArbitraryTextView) bindings[8]
			, (FrameLayout) bindings[17]
			, (CropView) bindings[9]
			, (ImageView) bindings[16]
			, (RelativeLayout) bindings[26]
			, (RelativeLayout) bindings[2]
			, (ImageView) bindings[22]
			, (ImageView) bindings[3]
			, (ImageView) bindings[30]
			, (ImageView) bindings[33]
			, (RelativeLayout) bindings[1]
			, (RelativeLayout) bindings[28]
			, (LinearLayout) bindings[34]
			, (LinearLayout) bindings[29]
			, (LinearLayout) bindings[32]
			, (LinearLayout) bindings[37]
			, (LinearLayout) bindings[38]
			, (LinearLayout) bindings[35]
			, (LinearLayout) bindings[36]
			, (ImageView) bindings[21]
			, (MosaicView) bindings[10]
			, (LSOEditPlayer) bindings[7]
			, (RelativeLayout) bindings[19]
			, (RelativeLayout) bindings[27]
			, (RelativeLayout) bindings[24]
			, (RelativeLayout) bindings[11]
			, (RecyclerView) bindings[31]
			, (RecyclerView) bindings[23]
			, (RecyclerView) bindings[25]
			, (RecyclerView) bindings[20]
			, (ObservableHorizontalScrollView) bindings[18]
			, (RelativeLayout) bindings[6]
			, (RelativeLayout) bindings[5]
			, (TextView) bindings[12]
			, (TextView) bindings[13]
			, (ImageView) bindings[14]
			, (TextView) bindings[4]
		);
		// The root is read from slot 0 only after super returns, since Java allows no field
		// assignment before the superclass call.
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root's tag is cleared after lookup.
		this.rootLayout.setTag(null);

		// setRootTag runs after the root's tag is cleared and before invalidateAll, so the first
		// scheduled rebind finds the binding attached to its root.
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * The flag is written under the lock before requestRebind, so a concurrent hasPendingBindings
	 * sees the pending work before the rebind is scheduled.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	/**
	 * There are no included bindings, so only this binding's own flag decides the answer.
	 */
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
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as accepted, though this binding has no variable fields
		// and keeps nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable is registered and every change is declined.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to evaluate, so this only clears the dirty flag.
			mDirtyFlags = 0;
		}
	}
}
