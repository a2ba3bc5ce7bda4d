/*
 * Declares no fields or methods of its own: its constructor only forwards the binding component,
 * root view and local field count to ViewDataBinding, so callers reach this card layout through
 * base-class members such as getRoot.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding extends ViewDataBinding {

    protected LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, FrameLayout container, LottieAnimationView animationView,
            RelativeLayout animationLayout, RelativeLayout contentLayout, ImageView iconView,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
