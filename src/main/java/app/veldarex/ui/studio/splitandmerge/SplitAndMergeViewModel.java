/*
 * Has no fields or logic; only the empty injectable constructor exists, so creating it has no side
 * effects.
 */
package app.veldarex.ui.studio.splitandmerge;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * View model key of the split-and-merge screen in ViewModelModule. No screen of the tree asks for it
 * by this class; SplitAndMergeActivity uses FromTemplateViewModel.
 */
public class SplitAndMergeViewModel extends ViewModel {

    @Inject
    public SplitAndMergeViewModel() {
    }
}
