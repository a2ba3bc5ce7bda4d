/*
 * View model with no state or behaviour beyond what BaseViewModel<Object> gives it.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModel;

/**
 * View model of a tag list, built by TagViewModelFactory.
 */
public class TagViewModel extends BaseViewModel<Object> {

    public TagViewModel() {
    }
}
