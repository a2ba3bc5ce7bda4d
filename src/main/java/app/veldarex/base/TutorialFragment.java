/*
 * View-model fragment that, each time its view is created, asks the subclass for a tutorial config
 * and, when one is returned, starts a TutorialRunner over the new root view; returning null skips
 * the tutorial.
 */
package app.veldarex.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.veldarex.views.toolbar.ToolbarConfig;
import app.veldarex.views.tutorial.TutorialRunner;

public abstract class TutorialFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseViewModelFragment<VM, DB> {
    protected abstract ToolbarConfig getTutorialConfig();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ToolbarConfig tutorialConfig = getTutorialConfig();
        if (tutorialConfig != null) {
            new TutorialRunner(tutorialConfig, view).start();
        }
    }
}
