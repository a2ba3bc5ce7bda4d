/*
 * Holds two UI signals, a logo-animation flag that starts false and a one-shot load-data event,
 * and has no injected dependencies.
 */
package app.veldarex.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.veldarex.base.SingleLiveEvent;

import javax.inject.Inject;

public class InjectedViewModel extends ViewModel {

    public final ObservableBoolean logoAnimation = new ObservableBoolean(false);
    public final SingleLiveEvent<Void> loadDataEvent = new SingleLiveEvent<>();

    @Inject
    public InjectedViewModel() {
    }
}
