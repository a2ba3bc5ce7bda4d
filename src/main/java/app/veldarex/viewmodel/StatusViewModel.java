/*
 * Carries the title, message and loading flag of a status display as LiveData, and signals retry
 * and dismiss as one-shot events typed Void. The setters use setValue, so they must be called on
 * the main thread. fireRetry and fireDismiss emit through SingleLiveEvent.emitNull.
 */
package app.veldarex.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.veldarex.base.SingleLiveEvent;

import javax.inject.Inject;

public class StatusViewModel extends ViewModel {
    @Inject
    public StatusViewModel(){

    }


    private MutableLiveData<String> title=new MutableLiveData<>();
    private MutableLiveData<String> message=new MutableLiveData<>();
    /**
     * Holds null until setLoading is first called, so an observer that unboxes it must allow for
     * that.
     */
    private MutableLiveData<Boolean> loading=new MutableLiveData<>();
    private SingleLiveEvent<Void> retryEvent=new SingleLiveEvent<>();
    public void fireRetry() {
        retryEvent.emitNull();
    }
    public void fireDismiss() {
        dismissEvent.emitNull();
    }

    private SingleLiveEvent<Void> dismissEvent=new SingleLiveEvent<>();

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.setValue(message);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public SingleLiveEvent<Void> getRetryEvent() {
        return retryEvent;
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    public SingleLiveEvent<Void> getDismissEvent() {
        return dismissEvent;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
