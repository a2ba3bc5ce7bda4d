/*
 * Wraps each observer so that a value reaches it only while the pending flag is set. setValue
 * raises the flag, and the first wrapped observer to run lowers it.
 */
package app.veldarex.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-shot events (navigation, snackbars, dialogs): each value set is delivered to
 * the observers once, and is not delivered again when an observer re-subscribes, e.g. after a
 * configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet lets only one observer take each value. With two observers
                // registered, the first receives the value and the second sees false and skips it.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value, for events of type Void.
     */
    public void emitNull() {
        setValue(null);
    }

    /** The name most screens use for setValue (main thread). */
    public void setEvent(T t) {
        setValue(t);
    }

    /** The name most screens use for postValue (any thread). */
    public void postEvent(T t) {
        // postValue hands the value to the main thread, where it passes through the overridden
        // setValue and so also raises pending.
        postValue(t);
    }

    /** The name some screens use for emitNull. */
    public void call() {
        emitNull();
    }
}
