/*
 * BaseViewModel that also implements data binding's Observable through its own callback registry,
 * so subclasses can notify bindings of property changes.
 */
package app.veldarex.base;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ObservableViewModel<T> extends BaseViewModel<T> implements Observable {
    private final transient PropertyChangeRegistry mRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.mRegistry.add(callback);
    }

    public void notifyChange() {
        // Field id 0 is the data-binding id for all properties, so every bound expression
        // re-evaluates.
        this.mRegistry.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        this.mRegistry.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.mRegistry.remove(callback);
    }
}
