/*
 * Binds a screen with a toolbar, header, body and footer constraint layouts, an action button and
 * several icons. Nine of the sixteen views it receives are exposed as final fields. It declares no
 * bindable variables, so content is set on the fields directly.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class LottieScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView closeIcon;

    /**
     * The root container, divider line, footer icon, Lottie animation view, scroll view, inner
     * container and caption are received but not stored, so the animation cannot be driven through
     * this binding's fields.
     */
    protected LottieScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
                                  Button actionButton, ImageView dividerLine, ImageView footerIcon, ImageView leftIcon,
                                  ImageView rightIcon, ConstraintLayout headerLayout, LottieAnimationView animationView,
                                  ScrollView scrollView, LinearLayout containerLayout, Toolbar toolbar, TextView caption,
                                  ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ImageView shareIcon,
                                  ImageView closeIcon) {
        // The base class is set up with the root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
    }
}
