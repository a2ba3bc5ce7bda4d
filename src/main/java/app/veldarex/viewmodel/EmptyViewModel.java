/*
 * Holds the observable state of an empty or error placeholder for data binding: texts, icon,
 * colours, sizes, button and visibility flags, each with a default. The @StringRes int setters
 * resolve text through the Application's resources when called, while colour, drawable and
 * dimension setters store raw resource ids for the layout to resolve. Many setters are aliases
 * that forward to one underlying field, so settings written under different names overwrite each
 * other. getSubtitle and getIcon expose the same objects as getDescription and getImage, and
 * getGravity derives a gravity from the compact and fill-horizontal flags.
 */
package app.veldarex.viewmodel;

import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.remush.R;

import javax.inject.Inject;

public class EmptyViewModel extends AndroidViewModel {

    /**
     * Title, description and button text hold resolved strings, never resource ids, and stay null
     * until a setter runs.
     */
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();
    private ObservableField<String> buttonText = new ObservableField<>();
    /**
     * The drawable, colour and dimension fields below hold resource ids, not pixel sizes or colour
     * values.
     */
    private ObservableInt image = new ObservableInt(R.drawable.ic_img_empty_search);
    private ObservableInt buttonBackground = new ObservableInt(R.drawable.signin_rounded_corners);
    /**
     * Background colour of the whole placeholder, white by default; setBackgroundColorRes forwards
     * here.
     */
    private ObservableInt backgroundColor = new ObservableInt(R.color.white);
    private ObservableInt secondaryColor = new ObservableInt(R.color.light_grey);
    private ObservableBoolean showButton = new ObservableBoolean(true);
    /**
     * Starts true, so a new placeholder reports loading until setLoading or one of its aliases
     * clears it.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);
    private ObservableBoolean imageVisible = new ObservableBoolean(false);
    private ObservableBoolean descriptionVisible = new ObservableBoolean(false);
    private ObservableBoolean titleVisible = new ObservableBoolean(true);
    /**
     * Together with compactMode this decides getGravity; with both defaults the result is CENTER.
     */
    private ObservableBoolean fillHorizontal = new ObservableBoolean(true);
    private ObservableBoolean actionVisible = new ObservableBoolean(true);
    private ObservableInt imageWidth = new ObservableInt(R.dimen.empty_view_image_width);
    private ObservableInt imageHeight = new ObservableInt(R.dimen.empty_view_image_height);
    /**
     * Starts as a LayoutParams constant, but setLayoutWidth and the button-width aliases store any
     * int they receive here, including dimen ids.
     */
    private ObservableInt layoutWidth = new ObservableInt(ViewGroup.LayoutParams.MATCH_PARENT);
    private ObservableInt layoutHeight = new ObservableInt(ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Kept opposite to subtitleLarge only through setCompactMode.
     */
    private ObservableBoolean compactMode = new ObservableBoolean(false);
    private ObservableBoolean subtitleLarge = new ObservableBoolean(true);

    @Inject
    public EmptyViewModel(Application app) {
        super(app);
    }

    public ObservableBoolean getActionVisible() {
        return actionVisible;
    }

    public ObservableBoolean getTitleVisible() {
        return titleVisible;
    }

    public ObservableInt getSecondaryColor() {
        return secondaryColor;
    }

    public ObservableBoolean getShowButton() {
        return showButton;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    /**
     * Compact mode with fill gives CENTER_HORIZONTAL|TOP; without fill the result is TOP whatever
     * compactMode holds; fill without compact mode gives CENTER. The result is a plain int
     * computed on each read, so nothing is notified when either flag changes.
     */
    public int getGravity() {
        if (compactMode.get() && fillHorizontal.get()) {
            return Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        } else if (!fillHorizontal.get()) {
            return Gravity.TOP;
        } else {
            return Gravity.CENTER;
        }
    }

    public ObservableInt getImage() {
        return image;
    }

    public ObservableInt getImageHeight() {
        return imageHeight;
    }

    public ObservableBoolean getImageVisible() {
        return imageVisible;
    }

    public ObservableInt getImageWidth() {
        return imageWidth;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getDescriptionVisible() {
        return descriptionVisible;
    }

    public void setButtonText(String buttonText) {
        this.buttonText.set(buttonText);
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight.set(layoutHeight);
    }

    public ObservableInt getLayoutHeight() {
        return layoutHeight;
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public void setActionVisible(boolean actionVisible) {
        this.actionVisible.set(actionVisible);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible.set(titleVisible);
    }

    public void setShowButton(boolean showButton) {
        this.showButton.set(showButton);
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth.set(layoutWidth);
    }

    public void setImageVisible(boolean imageVisible) {
        this.imageVisible.set(imageVisible);
    }

    public void setButtonBackground(int buttonBackground) {
        this.buttonBackground.set(buttonBackground);
    }

    public void setDescriptionVisible(boolean descriptionVisible) {
        this.descriptionVisible.set(descriptionVisible);
    }

    /**
     * Resolves the id through the Application when called and stores the resulting string, so the
     * stored text stays fixed after that.
     */
    public void setButtonText(@StringRes int buttonText) {
        this.buttonText.set(getApplication().getString(buttonText));
    }

    public void setFillHorizontal(boolean fillHorizontal) {
        this.fillHorizontal.set(fillHorizontal);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor.set(backgroundColor);
    }

    /**
     * Writes both flags, so after this call subtitleLarge is the inverse of compactMode.
     */
    public void setCompactMode(boolean compactMode) {
        this.compactMode.set(compactMode);
        this.subtitleLarge.set(!compactMode);
    }

    /** The description in its large size, unless the view is compact. */
    public ObservableBoolean getSubtitleLarge() {
        return subtitleLarge;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor.set(secondaryColor);
    }

    public void setDescription(int description) {
        this.description.set(getApplication().getString(description));
    }

    public void setImage(int image) {
        this.image.set(image);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight.set(imageHeight);
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth.set(imageWidth);
    }

    public void setTitle(int title) {
        this.title.set(getApplication().getString(title));
    }

    public ObservableInt getLayoutWidth() {
        return layoutWidth;
    }

    public ObservableInt getButtonBackground() {
        return buttonBackground;
    }

    public ObservableField<String> getButtonText() {
        return buttonText;
    }

    public ObservableInt getBackgroundColor() {
        return backgroundColor;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * Colour id for the button label, white until setButtonTextColor or one of its aliases changes
     * it.
     */
    private ObservableInt buttonTextColor = new ObservableInt(R.color.white);
    private ObservableBoolean customButton = new ObservableBoolean(false);
    private ObservableBoolean visible = new ObservableBoolean(true);
    private ObservableBoolean signUp = new ObservableBoolean(false);

    public ObservableInt getButtonTextColor() {
        return buttonTextColor;
    }


    public ObservableBoolean getVisible() {
        return visible;
    }


    /** Colour resource id of the button text. */
    public void setButtonTextColor(int colorRes) {
        buttonTextColor.set(colorRes);
    }

    /**
     * One of many aliases below, each forwarding to a primary setter, so the last call under any
     * name wins.
     */
    public void setButtonTextColorRes(int colorRes) {
        setButtonTextColor(colorRes);
    }

    /** The screen's own button style instead of the retry button. */
    public void setCustomButton(boolean customButton) {
        this.customButton.set(customButton);
    }

    /** Whether the empty/error view is shown at all. */
    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    /**
     * setEmptyVisible, setErrorVisible and setShowEmptyState all write the single visible flag, so
     * an empty state and an error state cannot be shown or hidden separately.
     */
    public void setEmptyVisible(boolean visible) {
        setVisible(visible);
    }

    public void setErrorVisible(boolean visible) {
        setVisible(visible);
    }

    public void setShowEmptyState(boolean visible) {
        setVisible(visible);
    }


    /** The button leads to sign-up rather than retrying. */
    public void setSignUp(boolean signUp) {
        this.signUp.set(signUp);
    }


    public void setButtonBackgroundRes(int drawableRes) {
        setButtonBackground(drawableRes);
    }

    /** The button size: dimen resource ids, stored as the layout size (as initErrorViewModel does). */
    public void setButtonWidth(int dimenRes) {
        setLayoutWidth(dimenRes);
    }

    public void setButtonWidthRes(int dimenRes) {
        setLayoutWidth(dimenRes);
    }

    public void setButtonHeight(int dimenRes) {
        setLayoutHeight(dimenRes);
    }

    public void setButtonHeightRes(int dimenRes) {
        setLayoutHeight(dimenRes);
    }

    public void setButtonTextRes(@StringRes int textRes) {
        setButtonText(textRes);
    }

    public void setButtonTextResource(@StringRes int textRes) {
        setButtonText(textRes);
    }

    /**
     * All three button-visibility aliases write showButton.
     */
    public void setButtonVisible(boolean visible) {
        setShowButton(visible);
    }

    public void setRetryVisible(boolean visible) {
        setShowButton(visible);
    }

    public void setShowRetry(boolean visible) {
        setShowButton(visible);
    }

    public void setHorizontal(boolean fillHorizontal) {
        setFillHorizontal(fillHorizontal);
    }


    public void setIcon(int drawableRes) {
        setImage(drawableRes);
    }

    public void setImageRes(int drawableRes) {
        setImage(drawableRes);
    }

    public void setImageResource(int drawableRes) {
        setImage(drawableRes);
    }

    /**
     * Image size aliases store dimen ids into imageWidth and imageHeight, which start at the
     * empty_view_image dimensions.
     */
    public void setImageHeightRes(int dimenRes) {
        setImageHeight(dimenRes);
    }

    public void setImageWidthRes(int dimenRes) {
        setImageWidth(dimenRes);
    }

    /**
     * Icon-visibility aliases write imageVisible, which starts false, so an image set without one
     * of them stays hidden.
     */
    public void setShowIcon(boolean visible) {
        setImageVisible(visible);
    }

    public void setShowImage(boolean visible) {
        setImageVisible(visible);
    }

    public void setShowEmptyImage(boolean visible) {
        setImageVisible(visible);
    }

    /**
     * Message setters write description; the int forms resolve the text through the Application,
     * as setDescription(int) does.
     */
    public void setMessage(String message) {
        setDescription(message);
    }

    public void setMessage(@StringRes int messageRes) {
        setDescription(messageRes);
    }

    public void setMessageRes(@StringRes int messageRes) {
        setDescription(messageRes);
    }

    public void setMessageVisible(boolean visible) {
        setDescriptionVisible(visible);
    }

    public void setShowMessage(boolean visible) {
        setDescriptionVisible(visible);
    }

    /**
     * Both progress aliases write loading, the same flag setLoading controls.
     */
    public void setProgressVisible(boolean loading) {
        setLoading(loading);
    }

    public void setShowProgress(boolean loading) {
        setLoading(loading);
    }

    /**
     * Title text and titleVisible are separate fields, so setting a title does not show it.
     */
    public void setShowTitle(boolean visible) {
        setTitleVisible(visible);
    }

    public void setTitleRes(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    public void setTitleResource(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    // Names the gallery screens and the layouts use for the same settings.
    public ObservableField<String> getSubtitle() {
        // Returns the description field itself, so a binding on the subtitle sees every
        // description change.
        return description;
    }



    public ObservableInt getIcon() {
        // Same object that getImage returns.
        return image;
    }







    public void setSubtitle(String subtitle) {
        setDescription(subtitle);
    }



    public void setIconRes(int drawableRes) {
        setImage(drawableRes);
    }





    /**
     * Goes to buttonTextColor, the same field setButtonTextColor writes.
     */
    public void setActionTextColor(int colorRes) {
        setButtonTextColor(colorRes);
    }












    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(colorRes);
    }

    /**
     * Writes buttonBackground, not backgroundColor.
     */
    public void setBackgroundRes(int drawableRes) {
        setButtonBackground(drawableRes);
    }

    /**
     * Writes secondaryColor, which starts as the light grey colour id.
     */
    public void setTextColorRes(int colorRes) {
        setSecondaryColor(colorRes);
    }
}
