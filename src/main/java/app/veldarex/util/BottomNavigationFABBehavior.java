/*
 * CoordinatorLayout behavior that slides its view up together with a Snackbar. The layout depends
 * on any SnackbarLayout, and each change of that Snackbar shifts the view by the Snackbar's
 * visible height. Removing the Snackbar puts the view back at 0.
 */
package app.veldarex.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class BottomNavigationFABBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return translateWithSnackbar(child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        child.setTranslationY(0f);
    }

    private boolean translateWithSnackbar(V child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            float viewTranslationY = child.getTranslationY();
            float snackbarShownDiff = dependency.getHeight();
            // e.g. a 48 px Snackbar halfway in (translation 24) gives -24, and fully shown
            // (translation 0) gives -48.
            float newViewTranslationY = dependency.getTranslationY() - snackbarShownDiff;
            child.setTranslationY(newViewTranslationY);
            // True only on a real change, which tells CoordinatorLayout that the view moved.
            return viewTranslationY != newViewTranslationY;
        }
        return false;
    }
}
