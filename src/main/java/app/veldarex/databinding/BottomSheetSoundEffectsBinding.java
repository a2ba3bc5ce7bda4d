/*
 * Abstract base for a sound-effects bottom sheet binding that keeps an image view, a tab layout
 * and a view pager as public final fields. Subclasses pass five views and a local field count. The
 * constructor forwards the count to ViewDataBinding and stores three of the views.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetSoundEffectsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * swipeRefreshLayout, a LinearLayout despite its name, and placeHolder are dropped. Only the
     * image, the tabs and the pager are kept.
     */
    protected BottomSheetSoundEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout swipeRefreshLayout
            , View placeHolder
            , ImageView imageView
            , TabLayout tabLayout
            , ViewPager viewPager) {
        // The local field count sets how many observable slots ViewDataBinding reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
