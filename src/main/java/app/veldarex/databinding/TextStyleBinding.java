/*
 * Binds a text-style editing layout that declares no variables and observes no fields. The
 * constructor maps 25 views into an index array, passes 24 of them to the superclass in its
 * parameter order, and keeps the root LinearLayout here. The dirty-flag methods keep the
 * base-class cycle of set, check and clear, but executeBindings writes no views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.remush.R;

public class TextStyleBinding extends SeekBarScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 are all found by id; slot 0 is the root, read in the constructor, and
        // mapBindings gets 25 slots so index 24 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_style_inputText, 1);
        sViewsWithIds.put(R.id.text_style_tv, 2);
        sViewsWithIds.put(R.id.text_style_font_ll, 3);
        sViewsWithIds.put(R.id.text_style_font_original, 4);
        sViewsWithIds.put(R.id.text_style_entirety_ll, 5);
        sViewsWithIds.put(R.id.text_style_recyclerview, 6);
        sViewsWithIds.put(R.id.font_styles, 7);
        sViewsWithIds.put(R.id.font_styles_recyclerView, 8);
        sViewsWithIds.put(R.id.text_style_title_ll, 9);
        sViewsWithIds.put(R.id.text_style_text_color, 10);
        sViewsWithIds.put(R.id.color_indicator, 11);
        sViewsWithIds.put(R.id.text_style_text_background, 12);
        sViewsWithIds.put(R.id.background_indicator, 13);
        sViewsWithIds.put(R.id.text_style_text_border, 14);
        sViewsWithIds.put(R.id.stroke_indicator, 15);
        sViewsWithIds.put(R.id.text_style_text_shadow, 16);
        sViewsWithIds.put(R.id.shadow_indicator, 17);
        sViewsWithIds.put(R.id.text_style_color_rl, 18);
        sViewsWithIds.put(R.id.test_style_colors_recyclerview, 19);
        sViewsWithIds.put(R.id.text_style_seekbar_ll, 20);
        sViewsWithIds.put(R.id.text_style_attribute, 21);
        sViewsWithIds.put(R.id.text_style_adjust_attribute, 22);
        sViewsWithIds.put(R.id.text_style_iv_close, 23);
        sViewsWithIds.put(R.id.text_style_iv_confirm, 24);
    }
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public TextStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the superclass's parameter order, not slot order, so
        // each must keep its position, e.g. the first argument is slot 13 (background_indicator)
        // and the last is slot 2 (text_style_tv).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the only view kept by this class; its mapping tag is cleared before
        // setRootTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it marks a full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        // The snapshot-and-clear still runs so hasPendingBindings turns false after a rebind, even
        // though no view depends on the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
