/*
 * Observable state for a splash-style screen: an image resource that defaults to the app logo,
 * text holders for hint, description, name and button label, a loading flag and a plain selected
 * value. Setters write into ObservableField holders so bound views update. Getters hand out the
 * holders themselves, so callers observe them rather than copies. imageRes and selectedValue are
 * plain fields with no change notification of their own.
 */
package app.veldarex.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableField;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.data.CachingDataSource;

import com.remush.R;

import javax.inject.Inject;

public class SplashViewModel extends ObservableViewModel {

    /**
     * A plain field: setImageRes raises no change notification itself, so a bound view sees the
     * new value only when it reads it again.
     */
    private int imageRes;
    private String selectedValue;
    private ObservableField<String> hint = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> buttonText = new ObservableField<>();
    /**
     * No initial value, so getLoadingField().get() returns null until setLoading is called.
     */
    private ObservableField<Boolean> loading = new ObservableField<>();

    /**
     * Calls the base constructor first and then sets the logo, so getImageRes returns a drawable
     * even before setImageRes is called.
     */
    @Inject
    public SplashViewModel(CachingDataSource dataSouorce) {
        super();
        imageRes = R.drawable.ic_logo_remush;
    }

    public void setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
    }

    public void setHint(String hint) {
        this.hint.set(hint);
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setLoading(boolean loading) {
        // Autoboxes the flag, so after the first call the holder is never null again.
        this.loading.set(loading);
    }

    public void setButtonText(String buttonText) {
        this.buttonText.set(buttonText);
    }

    public int getImageRes() {
        return imageRes;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public ObservableField<String> getButtonText() {
        return buttonText;
    }

    public ObservableField<Boolean> getLoadingField() {
        return loading;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

}
