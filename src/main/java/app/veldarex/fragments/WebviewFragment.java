/*
 * Shows one web page whose address comes from the PRIVACY_POLICY_URL argument, and loads it into
 * the bound WebView when the view is created. onCreate reads the arguments without a null check,
 * so they must be present; the status-bar flag defaults to true when absent. Creating the view
 * always sets a white status bar. Back presses set the status bar again, white when the flag is
 * true and otherwise android.R.color.transparent, and still return false. Each resume logs a
 * screen view tagged with the URL.
 */
package app.veldarex.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.veldarex.base.BaseFragment;
import app.veldarex.databinding.WebViewBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class WebviewFragment extends BaseFragment<WebViewBinding> implements CollectionListener {
    String url;
    private boolean changeStatusColor;

    @Override
    public void setListener(CollectionView v) {

    }

    @Override
    public boolean onBackPressed(CollectionView v) {
        updateStatusBarColor();
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_webview;
    }

    void updateStatusBarColor() {
        AppUtils.setStatusBarColorCompat(changeStatusColor ? getActivity() : getActivity(), changeStatusColor ? Color.WHITE : android.R.color.transparent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("PRIVACY_POLICY_URL");
        changeStatusColor = getArguments().getBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AppUtils.setStatusBarColorCompat(getActivity(), Color.WHITE);
        binding.webView.loadUrl(url);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView("WebviewFragment", url);
    }
}
