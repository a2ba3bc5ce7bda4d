/*
 * Builds its layout in code: a vertical LinearLayout centred in the frame, holding an image, a
 * title, a description and a button. setViewModel moves one property-change callback from the old
 * model's observable fields to the new model's and then rebinds. After that, any change to those
 * fields re-runs bind, which rewrites every child from the model's current values. Model sizes are
 * converted through size(). Every listener setter routes to one method that puts the same listener
 * on both the button and the frame.
 */
package app.veldarex.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.Observable;

import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

/**
 * Empty or error state of a list: an image, a title, a description and an action button as its
 * EmptyViewModel says; nothing before a model is set. The button (id empty_button) and a tap on the
 * view itself go to the click listener.
 */
public class EmptyView extends FrameLayout {
    private final LinearLayout content;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final Button button;
    private EmptyViewModel viewModel;
    /**
     * A single shared callback instance, so removing it from the old model's fields detaches
     * exactly what was added.
     */
    private final Observable.OnPropertyChangedCallback changeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An id given in XML is kept. Only a view that has no id gets empty_view.
        if (getId() == View.NO_ID) {
            setId(R.id.empty_view);
        }
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        content.addView(imageView);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        descriptionView = new TextView(context);
        descriptionView.setGravity(Gravity.CENTER);
        content.addView(descriptionView);
        button = new Button(context);
        button.setId(R.id.empty_button);
        content.addView(button);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // nothing to show until a model says what
        content.setVisibility(GONE);
    }

    public EmptyViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EmptyViewModel viewModel) {
        // Without this step the old model's fields would keep a reference to this view and keep
        // triggering bind.
        if (this.viewModel != null) {
            observe(this.viewModel, false);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            observe(viewModel, true);
        }
        // bind returns at once for a null model, so clearing the model leaves the last bound state
        // on screen.
        bind();
    }

    private void observe(EmptyViewModel model, boolean add) {
        // The model's gravity is not among these observed fields. A change to it shows only on the
        // next bind, triggered by another field or by setViewModel.
        Observable[] fields = {model.getTitle(), model.getDescription(), model.getButtonText(), model.getImage(),
                model.getImageWidth(), model.getImageHeight(), model.getImageVisible(), model.getTitleVisible(),
                model.getDescriptionVisible(), model.getShowButton(), model.getActionVisible(),
                model.getBackgroundColor(), model.getButtonBackground(), model.getLayoutWidth(), model.getLayoutHeight()};
        for (Observable field : fields) {
            if (add) {
                field.addOnPropertyChangedCallback(changeCallback);
            } else {
                field.removeOnPropertyChangedCallback(changeCallback);
            }
        }
    }

    /**
     * Shows the parts the model makes visible.
     */
    private void bind() {
        EmptyViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        // the model's loading flag is no progress state (the first commit's binding of the empty_view
        // layout, DetailsBinding, shows the action button by it): the parts shown are the model's
        content.setVisibility(VISIBLE);
        content.setGravity(model.getGravity());
        // Zero means no colour resource. The background and text colours then keep whatever they
        // already had.
        if (model.getBackgroundColor().get() != 0) {
            int background = ContextCompat.getColor(getContext(), model.getBackgroundColor().get());
            setBackgroundColor(background);
            // the words take the shade that reads on the model's background, in either theme
            int words = ColorUtils.calculateLuminance(background) > 0.5 ? Color.BLACK : Color.WHITE;
            titleView.setTextColor(words);
            descriptionView.setTextColor(words);
        }
        imageView.setVisibility(model.getImageVisible().get() ? VISIBLE : GONE);
        // A zero image id leaves the previous image in place rather than clearing it.
        if (model.getImage().get() != 0) {
            imageView.setImageResource(model.getImage().get());
        }
        // The layout params are replaced on every bind, so sizes set on these children elsewhere
        // do not survive a rebind.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size(model.getImageWidth().get()), size(model.getImageHeight().get())));
        titleView.setText(model.getTitle().get());
        titleView.setVisibility(model.getTitleVisible().get() ? VISIBLE : GONE);
        descriptionView.setText(model.getDescription().get());
        descriptionView.setVisibility(model.getDescriptionVisible().get() ? VISIBLE : GONE);
        button.setText(model.getButtonText().get());
        // a button shows only with its words
        button.setVisibility(model.getShowButton().get() && model.getActionVisible().get()
                && !android.text.TextUtils.isEmpty(model.getButtonText().get()) ? VISIBLE : GONE);
        if (model.getButtonBackground().get() != 0) {
            button.setBackgroundResource(model.getButtonBackground().get());
        }
        button.setLayoutParams(new LinearLayout.LayoutParams(size(model.getLayoutWidth().get()), size(model.getLayoutHeight().get())));
    }

    /**
     * A size is either MATCH_PARENT/WRAP_CONTENT or a dimension resource id.
     */
    private int size(int value) {
        // 0 means unset and becomes WRAP_CONTENT, while MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // pass through unchanged. Any other value is read as a dimension resource: a 48dp
        // dimension gives 144 at density 3. An id that is not a dimension makes
        // getDimensionPixelSize throw Resources.NotFoundException.
        if (value == ViewGroup.LayoutParams.MATCH_PARENT || value == ViewGroup.LayoutParams.WRAP_CONTENT || value == 0) {
            return value == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
        }
        return getResources().getDimensionPixelSize(value);
    }

    /**
     * The button and the frame get the same listener. A tap on either calls it, but the View
     * argument differs.
     */
    public void setClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
        setOnClickListener(listener);
    }

    /**
     * This and the five setters that follow differ only in name. Each one replaces the listener on
     * both the button and the frame.
     */
    public void setListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setActionListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setClickHandler(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setHandler(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
