/*
 * Abstract binding for a post-editing screen. It exposes buttons, two switches, a mention-aware
 * editor, a recycler list, text views, a toolbar and a layout container as final fields, plus a
 * bindable CreatePostViewModel. Subclasses pass twenty-one views in layout order, and the
 * constructor keeps sixteen of them. The field named divider holds the view passed as fifthView,
 * not the parameter named divider.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.ui.post.CreatePostViewModel;

import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class PostEditBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    /**
     * Mention-capable EditText from the mentions library, used as the post's text input.
     */
    @NonNull
    public final MentionsEditText editor;
    /**
     * Holds the view passed as fifthView, not the constructor's divider argument.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CreatePostViewModel viewModel;

    /**
     * Parameter order must match what subclasses pass from their mapped slots; a shift by one
     * would put views of the wrong type into fields or throw on a cast in the subclass.
     */
    protected PostEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button firstButton
            , Button secondButton
            , CardView dividerBottom
            , View dividerTop
            , View dividerLeft
            , View dividerRight
            , View divider
            , SwitchCompat firstSwitch
            , ImageView imageView
            , TextView titleView
            , ConstraintLayout containerLayout
            , Button thirdButton
            , Button fourthButton
            , MentionsEditText editor
            , View fifthView
            , SwitchCompat secondSwitch
            , RecyclerView recyclerView
            , TextView subtitleView
            , TextView descriptionView
            , TextView counterView
            , Toolbar toolbar) {
        // super runs first so the root and local field count are registered before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstSwitch = firstSwitch;
        this.imageView = imageView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.editor = editor;
        // Callers reading binding.divider get the fifthView argument; assigning the divider
        // parameter instead would change which view they receive.
        this.divider = fifthView;
        this.secondSwitch = secondSwitch;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.counterView = counterView;
        this.toolbar = toolbar;
    }
}
