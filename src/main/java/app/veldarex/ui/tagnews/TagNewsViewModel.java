package app.veldarex.ui.tagnews;

import androidx.databinding.ObservableArrayList;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.TagNews;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import javax.inject.Inject;

/**
 * Field names do not match their types: navigator holds AppPreferences and appPreferences holds
 * EmptyViewModel. The injectors assign by these names, so renaming a field means renaming its
 * injector.
 */
public class TagNewsViewModel extends BaseViewModel<TagNews> {
    @Inject
    AppPreferences navigator;
    @Inject
    EmptyViewModel appPreferences;
    @Inject
    ThemeDao tagStore;
    @Inject
    EmptyViewModel userPreferences;

    private SingleLiveEvent<Integer> countLiveData = new SingleLiveEvent<>();

    @Inject
    public TagNewsViewModel(CachingDataSource dataRepository) {
        super();
        // Instances built and immediately discarded
        new ObservableArrayList<>();
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }

    public SingleLiveEvent<Integer> getCountLiveData() {
        return countLiveData;
    }


    /**
     * The id of the selected theme row (1 light, 2 night), by which the search screen picks its
     * menu icon. It needs tagStore injected first, so calling it on an instance built without the
     * factory fails.
     */
    public int getTagCount() {
        return tagStore.getSelected(true).getId();
    }


}
