/*
 * loadPreferences sends two separate requests: one fills items with the offered language codes,
 * and the other replaces the selected set and fires selectionLoaded. The screen then calls toggle
 * for each tap and finally savePreferences, which sends the selection and reports through the
 * saved event. Reads and changes of the selection all go through the selected set.
 */
package app.veldarex.ui.contentpreferences;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * The languages the user wants content in. The items are the language codes the backend offers;
 * the user's saved choice is loaded, toggled here and saved back.
 */
public class ContentPreferencesViewModel extends EventViewModel<String> {

    private final CachingDataSource dataSource;
    /**
     * Insertion-ordered and duplicate-free, so a code loaded twice is kept once, and
     * savePreferences sends the codes in this order.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * Fires with null as a bare signal, on both success and failure of the preferences request.
     */
    private final SingleLiveEvent<Void> selectionLoaded = new SingleLiveEvent<>();
    /**
     * Carries true on a successful save and false on any error.
     */
    private final SingleLiveEvent<Boolean> saved = new SingleLiveEvent<>();

    @Inject
    public ContentPreferencesViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void loadPreferences() {
        // Only the preferences request clears this flag; the language list request never touches
        // loading.
        loading.set(true);
        dataSource.fetchStringList(new DataSource.ProfileCallback<List<String>>() {
            @Override
            public void onTasksLoaded(List<String> languages) {
                // the screen's binding hands the items to its list
                items.clear();
                // A null list leaves items empty rather than failing.
                if (languages != null) {
                    items.addAll(languages);
                }
            }

            // On error the items are left as they were.
            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody response) {
            }
        }, appPref.getAuthentication(), new QueryContainerBuilder());
        // Sent without waiting for the language list's result.
        dataSource.fetchContentPreferences(new DataSource.ProfileCallback<ContentPreferences>() {
            @Override
            public void onTasksLoaded(ContentPreferences preferences) {
                loading.set(false);
                // Cleared first, so a reload replaces the selection instead of merging with it;
                // null preferences or a null language list leave it empty.
                selected.clear();
                if (preferences != null && preferences.getLanguage() != null) {
                    selected.addAll(preferences.getLanguage());
                }
                selectionLoaded.setValue(null);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody response) {
                // On error the previous selection is kept, and the screen still redraws.
                loading.set(false);
                selectionLoaded.setValue(null);
            }
        }, appPref.getAuthentication(), Methods.getContentPrefs(null));
    }

    public boolean isSelected(String language) {
        return selected.contains(language);
    }

    public void toggle(String language) {
        // remove returns false when the code was absent, and then the code is added, so toggling
        // the same code twice restores the set.
        if (!selected.remove(language)) {
            selected.add(language);
        }
    }

    public void savePreferences() {
        ContentPreferences preferences = new ContentPreferences();
        // A copy, so toggles made after this do not change the request.
        preferences.setLanguage(new ArrayList<>(selected));
        // An empty selection is sent as an empty list with skippedLanguage true; any ticked code
        // sets it to false.
        preferences.setSkippedLanguage(selected.isEmpty());
        loading.set(true);
        dataSource.saveContentPreferences(new DataSource.ProfileCallback<ContentPreferences>() {
            @Override
            public void onTasksLoaded(ContentPreferences result) {
                loading.set(false);
                // The result is not read; only success matters.
                saved.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody response) {
                loading.set(false);
                saved.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.getContentPrefs(preferences));
    }

    /**
     * The screen observes this to redraw its rows.
     */
    public SingleLiveEvent<Void> getSelectionLoaded() {
        return selectionLoaded;
    }

    public SingleLiveEvent<Boolean> getSaved() {
        return saved;
    }
}
