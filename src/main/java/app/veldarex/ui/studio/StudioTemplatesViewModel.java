package app.veldarex.ui.studio;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.models.Video;

import javax.inject.Inject;

/**
 * The list model of the studio's template videos, over the app's data source; bound in the view
 * model map for the studio screens.
 */
public class StudioTemplatesViewModel extends EventViewModel<Video> {

    @Inject
    public StudioTemplatesViewModel(CachingDataSource repository) {
        this.repository = repository;
    }
}
