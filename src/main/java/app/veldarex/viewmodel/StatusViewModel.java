package app.veldarex.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u;

import app.veldarex.base.SingleLiveEvent;

import javax.inject.Inject;

public class StatusViewModel extends ViewModel {
    @Inject
    public StatusViewModel(){

    }


    /**
     * Holders of title, message and loading state for a status screen; retry and dismiss are
     * one-time events with no payload.
     */
    private u<String> title=new u<>();
    private u<String> message=new u<>();
    private u<Boolean> loading=new u<>();
    private SingleLiveEvent<Void> retryEvent=new SingleLiveEvent<>();
    /**
     * emitNull fires the event without a value, so observers react only to the fact that it fired.
     */
    public void fireRetry() {
        retryEvent.emitNull();
    }
    public void fireDismiss() {
        dismissEvent.emitNull();
    }

    private SingleLiveEvent<Void> dismissEvent=new SingleLiveEvent<>();

    public u<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.b(message);
    }

    public void setLoading(boolean loading) {
        this.loading.b(loading);
    }

    public SingleLiveEvent<Void> getRetryEvent() {
        return retryEvent;
    }

    public void setTitle(String title) {
        this.title.b(title);
    }

    public SingleLiveEvent<Void> getDismissEvent() {
        return dismissEvent;
    }

    public u<Boolean> getLoading() {
        return loading;
    }

    public u<String> getTitle() {
        return title;
    }
}
