/*
 * Holds the display state for one action as data-binding observables: texts, an image, a
 * background drawable, enabled and visible flags, and a list of child Action items. Each setter
 * writes into an observable, so bound views update. The getters hand out the observable objects
 * themselves for the layout to bind to. actionId and position are plain fields, so changing them
 * notifies no view.
 */
package app.veldarex.viewmodel;

import androidx.lifecycle.ViewModel;

import app.veldarex.data.models.Action;
import app.veldarex.data.models.Image;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class ActionViewModel extends ViewModel {
    private androidx.databinding.ObservableField<String> title=new androidx.databinding.ObservableField<>();
    /**
     * A plain field rather than an observable, so setActionId changes it without notifying any
     * bound view.
     */
    private String actionId;

    public androidx.databinding.ObservableField<String> getSubtitle() {
        return subtitle;
    }

    private androidx.databinding.ObservableList<Action> items=new androidx.databinding.ObservableArrayList<>();
    private androidx.databinding.ObservableField<String> subtitle=new androidx.databinding.ObservableField<>();

    private androidx.databinding.ObservableField<String> caption=new androidx.databinding.ObservableField<>();
    private androidx.databinding.ObservableField<String> buttonText=new androidx.databinding.ObservableField<>();
    private androidx.databinding.ObservableField<String> hint=new androidx.databinding.ObservableField<>();
    private androidx.databinding.ObservableBoolean enabled=new androidx.databinding.ObservableBoolean();
    /**
     * Starts as the rounded-corner button drawable resource. setBackground replaces it with any
     * drawable resource id, and ObservableInt notifies bindings only when the value actually
     * changes.
     */
    private androidx.databinding.ObservableInt background=new androidx.databinding.ObservableInt(R.drawable.button_bg_rounded_corners);

    public int getPosition() {
        return position;
    }

    private androidx.databinding.ObservableField<Image> image=new androidx.databinding.ObservableField<>();

    /**
     * Public and not observable, so direct field access does the same as setPosition and
     * getPosition and updates no view.
     */
    public int position;
    private androidx.databinding.ObservableField<String> name=new androidx.databinding.ObservableField<>();
    /**
     * ObservableBoolean defaults to false, so this flag, like enabled, starts false until its
     * setter is called.
     */
    private androidx.databinding.ObservableBoolean visible=new androidx.databinding.ObservableBoolean();

    @Inject
    public ActionViewModel(){

    }

    public androidx.databinding.ObservableField<String> getTitle() {
        return title;
    }

    public String getActionId() {
        return actionId;
    }

    public androidx.databinding.ObservableInt getBackground() {
        return background;
    }

    public void setBackground(int icon) {
        this.background.set(icon);
    }

    public void setImage(Image image) {
        this.image.set(image);
    }

    public void setButtonText(String btnText) {
        buttonText.set(btnText);
    }

    /**
     * Clears and refills the same ObservableList instead of replacing it, so views bound to
     * getItems keep observing one list and see a removal followed by an insertion. A null argument
     * makes addAll throw after the list has already been cleared.
     */
    public void setItems(List<Action> actions) {
        this.items.clear();
        this.items.addAll(actions);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public androidx.databinding.ObservableField<String> getButtonText() {
        return buttonText;
    }

    public void setHint(String hint) {
        this.hint.set(hint);
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public void setCaption(String caption) {
        this.caption.set(caption);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.set(subtitle);
    }

    public void setPosition(int position) {
        this.position=position;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setActionId(String id) {
        this.actionId=id;
    }

    public androidx.databinding.ObservableList<Action> getItems() {
        return items;
    }

    public androidx.databinding.ObservableField<String> getName() {
        return name;
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public androidx.databinding.ObservableField<String> getHint() {
        return hint;
    }

    public androidx.databinding.ObservableField<String> getCaption() {
        return caption;
    }

    public androidx.databinding.ObservableField<Image> getImage() {
        return image;
    }

    public androidx.databinding.ObservableBoolean getEnabled() {
        return enabled;
    }

    public androidx.databinding.ObservableBoolean getVisible() {
        return visible;
    }
}
