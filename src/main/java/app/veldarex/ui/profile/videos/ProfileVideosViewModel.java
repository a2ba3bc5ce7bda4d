/*
 * Holds no state and has nothing beyond an empty injectable constructor.
 */
package app.veldarex.ui.profile.videos;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** View model key of the profile videos screen; that screen keeps its state in UploadsViewModel. */
public class ProfileVideosViewModel extends ViewModel {
    @Inject
    public ProfileVideosViewModel() {
    }
}
