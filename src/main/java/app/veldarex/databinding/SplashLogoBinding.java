package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash logo layout. It keeps no view references.
 */
public abstract class SplashLogoBinding extends ViewDataBinding {

    /**
     * Both images are accepted for the parameter order, but only the superclass setup runs.
     */
    protected SplashLogoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  ImageView backBlur
        ,  ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
