/*
 * Lets generic list-binding code read a view model's observable items without knowing its class.
 */
package app.veldarex.base;

import androidx.databinding.ObservableList;

/**
 * A view model whose items a list binds to its adapter.
 */
public interface ListViewModel<T> {
    ObservableList<T> getItems();
}
