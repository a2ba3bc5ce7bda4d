/*
 * Event-screen view model that adds its own data-binding property registry and a separate
 * eventLoading flag on top of BaseViewModel. loadDynamicLink builds an event share URL, posts it
 * through the repository and publishes the returned dynamic link on dynamicLinkEvent for the view
 * to observe.
 */
package app.veldarex.base;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.data.DataSource;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.models.News;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class EventViewModel<T> extends BaseViewModel<T> implements Observable {
    /**
     * Public and not injected here, so it must be assigned before loadDynamicLink runs.
     */
    public CachingDataSource repository;
    /**
     * Holds the data-binding callbacks; transient keeps it out of Java serialization.
     */
    private final transient PropertyChangeRegistry registry = new PropertyChangeRegistry();
    public boolean loaded = false;

    public ObservableBoolean eventLoading = new ObservableBoolean(false);
    private SingleLiveEvent<String> dynamicLinkEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<News> newsEvent = new SingleLiveEvent<>();

    public EventViewModel() {
        new SingleLiveEvent();
    }

    public SingleLiveEvent<String> getDynamicLinkEvent() {
        return this.dynamicLinkEvent;
    }

    /**
     * Drives eventLoading, not the inherited loading flag, so views bound to getLoading do not see
     * this change.
     */
    public void setLoading(boolean loading) {
        this.eventLoading.set(loading);
    }

    /** The pull-to-refresh indicator of the list: it shows while {@link #setLoading} says so. */
    public ObservableBoolean getRefreshing() {
        return this.eventLoading;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.add(callback);
    }

    public SingleLiveEvent<News> getNewsEvent() {
        return this.newsEvent;
    }

    /**
     * Builds the share URL from the host string with its api. prefix removed, the event id, the
     * signed-in username as ref and a fixed aff value, then sends it as form field url. For
     * eventId 42 the path part is /event/42?ref=<username>&aff=mr.
     */
    public void loadDynamicLink(long eventId) {
        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.eventhub.example".replace("api.", ""));
        sb.append("/event/");
        sb.append(eventId);
        sb.append("?ref=");
        sb.append(this.appPref.getAuthentication().username);
        sb.append("&aff=mr");
        hashMap.put("url", sb.toString());

        this.repository.postJsonForm(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject jsonObject) {
                // postValue because the callback may arrive off the main thread; getAsString() on a
                // JSON string element drops its surrounding quotes.
                dynamicLinkEvent.postValue(jsonObject.getAsJsonObject().get("dynamicLink").getAsString());
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
            }
        }, this.appPref.getAuthentication(), hashMap);
    }

    /**
     * Callbacks receive this object and fieldId, so bindings re-read just that property.
     */
    public void notifyPropertyChanged(int fieldId) {
        this.registry.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.registry.remove(callback);
    }

    public ObservableBoolean getEventLoading() {
        return this.eventLoading;
    }
}
