// Stand-in for the chat library's BaseFragment (not served here): inflates the layout, binds views,
// runs initViews and keeps disposables.
package sdk.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import sdk.guru.common.DisposableMap;

public abstract class BaseFragment extends Fragment implements Consumer<Throwable>, CompletableObserver {

    public final DisposableMap dm = new DisposableMap();
    protected View rootView;

    protected abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    protected void initViews() {
    }

    public void setTabVisibility(boolean isVisible) {
        reloadData();
    }

    public void clearData() {
    }

    public void reloadData() {
    }

    public void safeReloadData() {
        if (getView() != null) {
            reloadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dm.dispose();
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable d) {
        dm.add(d);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
