/*
 * Fragment state pager adapter base whose subclasses also receive loaded item lists through
 * ListCallback.
 */
package app.veldarex.base;

import androidx.fragment.app.FragmentManager;

public abstract class BasePagerAdapter<T> extends androidx.fragment.app.FragmentStatePagerAdapter implements ListCallback<T> {
    public BasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
