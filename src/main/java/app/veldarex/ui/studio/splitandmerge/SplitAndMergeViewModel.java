package app.veldarex.ui.studio.splitandmerge;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.entity.VideoEntity;

import javax.inject.Inject;

/**
 * The list model of the split-and-merge pickers (the app's gallery and the device's), over the
 * app's data source; bound in the view model map for those screens.
 */
public class SplitAndMergeViewModel extends EventViewModel<VideoEntity> {

    @Inject
    public SplitAndMergeViewModel(CachingDataSource repository) {
        this.repository = repository;
    }
}
