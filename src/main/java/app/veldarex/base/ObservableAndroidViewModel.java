/*
 * Application-aware view model that implements data binding's Observable itself: bindings register
 * callbacks in a private registry, and notifyPropertyChanged tells each of them that the given
 * field changed so they re-read it. It does not extend BaseViewModel, so it has none of the list,
 * snackbar or token-expiry state.
 */
package app.veldarex.base;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

public class ObservableAndroidViewModel extends AndroidViewModel implements Observable {
    private final transient PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public ObservableAndroidViewModel(Application application) {
        super(application);
        new StringLiveEvent();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.add(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        this.registry.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.remove(callback);
    }
}
