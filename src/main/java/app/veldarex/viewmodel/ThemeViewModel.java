/*
 * Holds bindable state for a themed UI element, mostly as observable fields: text, font and icon
 * sizes, background drawable, colours, and selected and enabled flags. The text setters also raise
 * a change notification through the observable base class. The setters near the end forward to the
 * primary ones or store plain ints.
 */
package app.veldarex.viewmodel;

import android.app.Application;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.veldarex.base.ObservableAndroidViewModel;

import com.remush.R;

import javax.inject.Inject;

public class ThemeViewModel extends ObservableAndroidViewModel {

    /**
     * Font and icon sizes start at zero until a setter runs.
     */
    private ObservableInt fontSize = new ObservableInt();
    private ObservableInt iconSize = new ObservableInt();
    private ObservableField<String> text = new ObservableField<>();
    private ObservableInt background = new ObservableInt(R.drawable.gradient_pink);
    private ObservableBoolean selected = new ObservableBoolean(false);
    private ObservableBoolean enabled = new ObservableBoolean(true);
    private ObservableInt shadeTextColor = new ObservableInt(R.color.nightColorShadeText1);
    private ObservableInt primaryColor = new ObservableInt(R.color.nightColorPrimary1);

    @Inject
    public ThemeViewModel(Application app) {
        super(app);
    }

    public ObservableInt getShadeTextColor() {
        return shadeTextColor;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public void toggleSelected() {
        enabled.set(!enabled.get());
    }

    public void setBackground(@DrawableRes int background) {
        this.background.set(background);
    }

    /**
     * Besides updating the field, this notifies the base class's property-change listeners with a
     * fixed id, so bindings that watch the view model itself refresh as well.
     */
    public void setText(String text) {
        this.text.set(text);
        notifyPropertyChanged(162);
    }

    public ObservableInt getBackground() {
        return background;
    }

    /**
     * Same effect as setText.
     */
    public void setText2(String text) {
        this.text.set(text);
        notifyPropertyChanged(162);
    }

    public void setFontSize(int fontSize) {
        this.fontSize.set(fontSize);
    }

    /**
     * Stores into iconSize; the parameter's name does not change that.
     */
    public void setIconSize(int fontSize) {
        this.iconSize.set(fontSize);
    }

    public void setShadeTextColor(int shadeTextColor) {
        this.shadeTextColor.set(shadeTextColor);
    }

    public ObservableInt getPrimaryColor() {
        return primaryColor;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public ObservableInt getFontSize() {
        return fontSize;
    }

    public ObservableInt getIconSize() {
        return iconSize;
    }

    public ObservableField<String> getText() {
        return text;
    }

    // Toast content: icon at the start, close icon at the end, text colour, message and background.
    private int iconRes;
    /**
     * iconRes and closeIconRes are plain ints, not observable fields, so bindings are not told
     * when they change.
     */
    private int closeIconRes;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setCloseIconRes(int closeIconRes) {
        this.closeIconRes = closeIconRes;
    }

    /**
     * Writes shadeTextColor, whose default is the nightColorShadeText1 colour id.
     */
    public void setTextColorRes(int textColorRes) {
        setShadeTextColor(textColorRes);
    }

    /**
     * Goes through setText, so the property-change notification fires as well.
     */
    public void setMessage(String message) {
        setText(message);
    }

    public void setBackgroundRes(int backgroundRes) {
        setBackground(backgroundRes);
    }
}
