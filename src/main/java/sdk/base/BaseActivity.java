/*
 * Base activity that inflates the layout given to its constructor, sets up shared helpers,
 * requests permissions, binds views and then calls the initData and initViews hooks in onCreate.
 * It keeps lists of dialogs and popup windows that BaseDialog and BasePopupWindow add themselves
 * to. In onDestroy it dismisses those, drops the handler's pending messages and cancels the toast
 * helper. On window attachment it applies notch handling and, unless a subclass opts out through
 * shouldHideSystemUi, a window mode chosen by whether the device has a notch.
 */
package sdk.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import common.permission.core.PermissionCallback;
import common.permission.core.PermissionManager;

import sdk.aftereffects.AeUtils;
import sdk.util.MediaStoreHelper;
import sdk.util.NotchHelper;
import sdk.util.ScreenUtils;
import sdk.util.CenteredToastHelper;

public class BaseActivity extends AppCompatActivity {

    protected BaseActivity activity = this;
    protected int layoutRes = -1;

    /**
     * Created in onCreate, so it is null before then; onDestroy cancels it.
     */
    public CenteredToastHelper manager;

    /**
     * Both lists are created lazily by addDialog and addPopupWindow and stay null when nothing
     * registers, which onDestroy checks before iterating.
     */
    private List<Dialog> dialogs;
    private List<PopupWindow> popupWindows;

    /**
     * Set from the permission callback: true on grant, false on denial.
     */
    private boolean permissionGranted;
    private boolean touchBlocked = false;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity. Exceptions thrown by onMessage are caught and printed, so a
     * subclass error does not propagate out of message dispatch. onDestroy sets this field to
     * null, so it must not be used after destruction.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                onMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BaseActivity(int layoutResId) {
        layoutRes = layoutResId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotchHelper.adaptNotch(this);
        applyImmersiveMode();
    }

    /**
     * Subclasses return false to leave the window mode untouched; applyImmersiveMode then returns
     * at once and installs no visibility listener.
     */
    protected boolean shouldHideSystemUi() {
        return true;
    }

    /**
     * Notch devices get clearFullScreenWindow and others get setFullScreenWindow, and the listener
     * below repeats the same choice.
     */
    private void applyImmersiveMode() {
        if (!shouldHideSystemUi()) return;

        if (NotchHelper.hasNotch()) {
            NotchHelper.clearFullScreenWindow(this.getWindow());
        } else {
            NotchHelper.setFullScreenWindow(this.getWindow());
        }

        // Re-apply the window mode whenever the system UI visibility changes
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (NotchHelper.hasNotch()) {
                    NotchHelper.clearFullScreenWindow(BaseActivity.this.getWindow());
                } else {
                    NotchHelper.setFullScreenWindow(BaseActivity.this.getWindow());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, which binds fields to views inside
        // it.
        setContentView(layoutRes);
        manager = new CenteredToastHelper(getApplicationContext());
        MediaStoreHelper.getInstance(this);
        ScreenUtils.init(getApplicationContext());
        requestPermissions();
        ButterKnife.bind(this);
        // initData runs before initViews, and both run after binding, so both hooks can use bound
        // fields.
        initData();
        initViews();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages and dropping the handler keeps queued messages from reaching
        // onMessage after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (dialogs != null && dialogs.size() != 0) {
            // Iterate over a copy: dismissing a BaseDialog removes it from this list
            for (Dialog dialog : new ArrayList<Dialog>(dialogs)) {
                dialog.dismiss();
            }
        }
        if (popupWindows != null && popupWindows.size() != 0) {
            for (PopupWindow popupWindow : popupWindows) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        if (manager != null) {
            manager.cancel();
        }
    }

    protected void onMessage(Message message) {
    }

    private void requestPermissions() {
        PermissionManager.getInstance().request(this, new PermissionCallback() {

            @Override
            public void onGranted() {
                permissionGranted = true;
            }

            @Override
            public void onDenied(String param) {
                // On denial the permission_warning string is shown in an alert over this activity.
                permissionGranted = false;
                AeUtils.showAlert(BaseActivity.this, BaseActivity.this.getResources().getString(R.string.permission_warning));
            }
        });
    }

    public void initData() {
    }

    public void initViews() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true marks the event as consumed, so no view in the activity receives touches
        // while touchBlocked is set.
        if (touchBlocked) return true;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Dialogs shown while the activity is finishing are not recorded, so onDestroy will not
     * dismiss them. Any exception is printed and swallowed.
     */
    public void addDialog(Dialog dialog) {
        try {
            if (!this.isFinishing()) {
                if (dialogs == null) {
                    dialogs = new ArrayList<Dialog>();
                }
                dialogs.add(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from BaseDialog.dismiss. It removes one matching entry and does nothing if no list
     * exists yet.
     */
    public void removeDialog(Dialog dialog) {
        try {
            if (dialogs != null) {
                dialogs.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the BasePopupWindow constructor. Entries are never removed here, and onDestroy
     * dismisses each non-null one.
     */
    public void addPopupWindow(PopupWindow window) {
        if (popupWindows == null) {
            popupWindows = new ArrayList<PopupWindow>();
        }
        popupWindows.add(window);
    }
}
