// Stand-in for the chat library's BaseActivity (not served here): sets the layout, binds views with
// ButterKnife, runs initViews, keeps disposables, and shows errors as toasts.
package sdk.chat.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import sdk.guru.common.DisposableMap;

public abstract class BaseActivity extends AppCompatActivity implements Consumer<Throwable>, CompletableObserver {

    public final DisposableMap dm = new DisposableMap();

    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
            ButterKnife.bind(this);
        }
        initViews();
    }

    protected void initViews() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dm.dispose();
    }

    public void setActionBarTitle(int resId) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(resId);
        } else {
            setTitle(resId);
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        if (text != null && !text.isEmpty()) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This stub shows a short toast, unlike the chat library's BaseActivity, which shows a
     * Snackbar.
     */
    public void showSnackbar(String text) {
        showToast(text);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        showToast(throwable.getLocalizedMessage());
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
        showToast(e.getLocalizedMessage());
    }
}
