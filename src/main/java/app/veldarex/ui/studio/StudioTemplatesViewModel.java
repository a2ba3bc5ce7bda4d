/*
 * Holds no state and has no members beyond an empty injectable constructor.
 */
package app.veldarex.ui.studio;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * View model key of the studio's template lists in ViewModelModule. No screen of the tree asks for it
 * by this class; the template lists use TemplateListViewModel.
 */
public class StudioTemplatesViewModel extends ViewModel {

    @Inject
    public StudioTemplatesViewModel() {
    }
}
