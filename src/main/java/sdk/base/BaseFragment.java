/*
 * Base class for fragments whose layout resource id is fixed by the subclass constructor.
 * onCreateView inflates that layout and hands the root to initView, which subclasses override to
 * look up and bind their views.
 */
package sdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates its layout without attaching it to the container and passes the root view
 * to initView.
 */
public abstract class BaseFragment extends Fragment {

    protected int layoutId;

    protected BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still gives the root its layout params.
        View root = inflater.inflate(layoutId, container, false);
        // Runs before the view is returned, so views from getView are not yet available here.
        initView(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView(View root) {
    }
}
