/*
 * ActionDialogBuilder fills plain fields that drive three steps. onCreateDialog picks a
 * BottomSheetDialog or an AppCompatDialog. onCreateView lays out the handle, the title bar and a
 * FrameLayout container. onViewCreated places the content fragment in that container. The content
 * receives this fragment as its CollectionView, so its close and result calls arrive at dismiss
 * and deliverResult. Only the container id is written to the saved state; every other setting
 * lives in fields set through the builder.
 */
package app.veldarex.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.veldarex.callbacks.StringPairListener;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.color.MaterialColors;

/**
 * Dialog or sliding sheet that hosts a content fragment (a CollectionListener) under an optional
 * title bar with a closer and a swipe handle. Results of the content go to the confirm listener and
 * the sheet callback; a back press is offered to the content first.
 */
public class ActionDialogFragment extends BottomSheetDialogFragment implements CollectionView {
    public static final String TAG = "ActionDialogFragment";

    /**
     * Receives the Bundle the content passes to deliverResult; called first.
     */
    public interface ConfirmListener {
        void onConfirm(Bundle bundle);
    }

    /**
     * Receives the same result Bundle, after the ConfirmListener.
     */
    public interface SheetCallback {
        void onResult(Bundle bundle);
    }

    /**
     * Called from onCancel, that is on a back press the content did not take or a cancelling
     * outside touch. Not called when the closer, the content or deliverResult dismiss the dialog.
     */
    public interface DismissListener {
        void onCancel();
    }

    private String title;
    private boolean showTitle;
    private boolean showCloser;
    private boolean showSwipeHandle;
    private boolean showInSlide;
    private boolean fullScreen;
    private boolean actionable;
    /**
     * Defaults to true, so a delivered result closes the dialog unless the builder turns this off.
     */
    private boolean dismissOnAction = true;
    /**
     * Whether an outside touch cancels; applied only to the AppCompatDialog branch of
     * onCreateDialog.
     */
    private boolean dismissOnClick;
    private Class<?> contentType;
    private Bundle contentArgs;
    private ConfirmListener confirmListener;
    private SheetCallback sheetCallback;
    private DismissListener dismissListener;
    private StringPairListener pairListener;
    /**
     * The child fragment in the container, found or created in onViewCreated; null before that.
     */
    private Fragment content;
    /**
     * View id of the container FrameLayout. 0 means not yet generated. The id is saved so a
     * restored child fragment is found in the same container.
     */
    private int containerId;

    public ActionDialogFragment() {
    }

    public Fragment getContent() {
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the id before onCreateView runs. A nonzero value there stops a new id from
            // being generated, so findFragmentById in onViewCreated finds the child the
            // FragmentManager restored.
            containerId = savedInstanceState.getInt("containerId", containerId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme choice and the outside-touch setting below apply only to the plain dialog, not
        // to the sheet.
        if (showInSlide) {
            return new BottomSheetDialog(requireContext(), getTheme()) {
                @Override
                public void onBackPressed() {
                    // The content may consume the back press; otherwise the default handling
                    // cancels the sheet.
                    if (!offerBackToContent()) {
                        super.onBackPressed();
                    }
                }
            };
        }
        // Theme 0 lets the dialog take its default dialog theme from the context.
        int theme = fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : 0;
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), theme) {
            @Override
            public void onBackPressed() {
                if (!offerBackToContent()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.setCanceledOnTouchOutside(dismissOnClick);
        return dialog;
    }

    private boolean offerBackToContent() {
        // False when there is no content or it is not a CollectionListener, so the dialog's own
        // back handling runs.
        return content instanceof CollectionListener && ((CollectionListener) content).onBackPressed(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Falls back to white when the theme defines no colorBackground.
        root.setBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, Color.WHITE));
        float density = context.getResources().getDisplayMetrics().density;
        if (showSwipeHandle) {
            View handle = new View(context);
            handle.setBackgroundColor(Color.LTGRAY);
            // Converts dp to pixels with the screen density: the 40 by 4 dp handle becomes 120 by
            // 12 px at density 3.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (40 * density), (int) (4 * density));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = (int) (8 * density);
            root.addView(handle, params);
        }
        // The bar appears when either a title or a closer is wanted. The title view is always
        // added as a weighted spacer so the closer sits at the right edge.
        if (showTitle || showCloser) {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * density);
            bar.setPadding(pad, pad, pad, pad);
            TextView titleView = new TextView(context);
            // The text stays empty when the title is hidden, null or empty, but the view keeps its
            // place in the bar.
            titleView.setText(showTitle && !TextUtils.isEmpty(title) ? title : "");
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (showCloser) {
                TextView closer = new TextView(context);
                closer.setText("\u2715");
                closer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A plain dismiss, so onCancel and the DismissListener are not reached.
                        dismiss();
                    }
                });
                bar.addView(closer);
            }
            root.addView(bar);
        }
        FrameLayout frame = new FrameLayout(context);
        // Generates an id only once per instance and otherwise reuses the kept or restored id, so
        // the content fragment stays bound to the same container.
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        // The container fills the window only in full-screen mode; otherwise it wraps the
        // content's height.
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks first for a child already in the container, such as one the FragmentManager
        // restored, so the content is not added twice.
        content = getChildFragmentManager().findFragmentById(containerId);
        if (content == null && contentType != null) {
            // Builds the class by name with contentArgs as its arguments, so it must be a Fragment
            // with a public no-argument constructor. commitNow makes it present before setListener
            // below runs.
            content = Fragment.instantiate(requireContext(), contentType.getName(), contentArgs);
            getChildFragmentManager().beginTransaction().replace(containerId, content).commitNow();
        }
        // Runs for a found or a newly created content alike, so restored content also gets this
        // host.
        if (content instanceof CollectionListener) {
            ((CollectionListener) content).setListener(this);
        }
    }

    /**
     * Hands the content's result to the confirm listener and the sheet callback, then closes
     * unless the dialog was built to stay open on an action.
     */
    @Override
    public void deliverResult(Bundle bundle) {
        // Listeners run before any dismissal: the confirm listener first, then the sheet callback.
        if (confirmListener != null) {
            confirmListener.onConfirm(bundle);
        }
        if (sheetCallback != null) {
            sheetCallback.onResult(bundle);
        }
        if (dismissOnAction) {
            // Allowing state loss lets a result close the dialog even after the host activity has
            // saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on cancel only (back press or outside touch), not on dismiss.
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
    }

    /**
     * Collects the settings of one dialog and builds it.
     */
    public static class ActionDialogBuilder {
        /**
         * One fragment per builder, and every setter writes into it. build returns this same
         * instance each time, so setter calls made after build still change it.
         */
        private final ActionDialogFragment fragment = new ActionDialogFragment();
        private final FragmentActivity activity;
        /**
         * Applied in build through setCancelable, which decides whether back presses and outside
         * touches can cancel the dialog.
         */
        private boolean cancelable = true;

        public ActionDialogBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public void setTitle(String title) {
            fragment.title = title;
        }

        public void setShowTitle(boolean showTitle) {
            fragment.showTitle = showTitle;
        }

        public void setShowCloser(boolean showCloser) {
            fragment.showCloser = showCloser;
        }

        /**
         * Same as setShowCloser.
         */
        public void setShowCloseButton(boolean showCloseButton) {
            fragment.showCloser = showCloseButton;
        }

        public void setShowSwipeHandle(boolean showSwipeHandle) {
            fragment.showSwipeHandle = showSwipeHandle;
        }

        public void setShowInSlide(boolean showInSlide) {
            fragment.showInSlide = showInSlide;
        }

        public void setFullScreen(boolean fullScreen) {
            fragment.fullScreen = fullScreen;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setActionable(boolean actionable) {
            fragment.actionable = actionable;
        }

        public void setDismissOnAction(boolean dismissOnAction) {
            fragment.dismissOnAction = dismissOnAction;
        }

        public void setDismissOnClick(boolean dismissOnClick) {
            fragment.dismissOnClick = dismissOnClick;
        }

        public void setContent(Class<?> type, Bundle args) {
            // Only the class and arguments are stored here; the fragment itself is created in
            // onViewCreated.
            fragment.contentType = type;
            fragment.contentArgs = args;
        }

        /**
         * Same as setContent.
         */
        public void setContentFragment(Class<?> type, Bundle args) {
            setContent(type, args);
        }

        public void setConfirmListener(ConfirmListener listener) {
            fragment.confirmListener = listener;
        }

        public void setSheetCallback(SheetCallback callback) {
            fragment.sheetCallback = callback;
        }

        public void setDismissListener(DismissListener listener) {
            fragment.dismissListener = listener;
        }

        public void setListener(StringPairListener listener) {
            fragment.pairListener = listener;
        }

        public ActionDialogFragment build() {
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }
}
