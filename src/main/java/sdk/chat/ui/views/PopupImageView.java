/*
 * A RelativeLayout that loads an image from a path or URL as a Bitmap and shows it in a PhotoView,
 * with a button that saves it to the media store. Each constructor calls initViews, which inflates
 * the layout, binds the fields, shows the progress bar and hides the save button. setUrl loads the
 * bitmap away from the main thread. On success showBitmap swaps the progress bar for the save
 * button; on failure a toast is shown and the caller's onClose runs. The subscription is kept in
 * disposables so that dispose() can cancel a pending load.
 */
package sdk.chat.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import sdk.chat.core.utils.PermissionRequestHandler;
import sdk.chat.ui.R;
import sdk.chat.ui.icons.Icons;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class PopupImageView extends RelativeLayout {

    protected PhotoView photoView;
    protected ProgressBar progressBar;
    protected FloatingActionButton fab;
    protected RelativeLayout popupView;

    /**
     * Holds the load subscription from setUrl until dispose() is called.
     */
    DisposableMap disposables = new DisposableMap();

    public PopupImageView(Context context) {
        super(context);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void showBitmap(Activity activity, Bitmap bitmap) throws Exception {
        photoView.setImageBitmap(bitmap);
        progressBar.setVisibility(INVISIBLE);
        fab.setVisibility(VISIBLE);
        fab.setOnClickListener(view -> {
            onSaveClick(activity, bitmap, view);
        });
    }

    /**
     * Saving waits for the write-storage permission request; if that request fails, the error's
     * message is shown as a toast instead.
     */
    private static void onSaveClick(Activity activity, Bitmap bitmap, View view) {
        PermissionRequestHandler.requestWriteExternalStorage(activity).subscribe(() -> {
            saveImage(bitmap, activity);
        }, throwable -> {
            showError(activity, throwable);
        });
    }

    private static void showErrorAndRun(Activity activity, Runnable runnable, Throwable error) throws Exception {
        ToastHelper.show(activity, error.getLocalizedMessage());
        runnable.run();
    }

    private static void showError(Activity activity, Throwable error) throws Exception {
        ToastHelper.show(activity, error.getLocalizedMessage());
    }

    private static void saveImage(Bitmap bitmap, Activity activity) throws Exception {
        if (bitmap != null) {
            // insertImage returns null when the insert fails, which selects the failure message;
            // the title and description are passed as empty strings.
            String savedImageURL = MediaStore.Images.Media.insertImage(
                    activity.getContentResolver(),
                    bitmap,
                    "",
                    ""
            );
            int resid;
            if (savedImageURL != null) {
                resid = R.string.image_saved;
            } else {
                resid = R.string.image_save_failed;
            }
            ToastHelper.show(activity, activity.getString(resid));
        }
    }

    private void loadImage(String path, SingleEmitter<Bitmap> emitter) throws Exception {
        // submit().get() blocks until Glide has decoded the image, which is why setUrl subscribes
        // on RX.io(). A load failure throws here and reaches setUrl's error handler.
        Bitmap bitmap = Glide.with(this)
                .asBitmap()
                .load(path)
                .submit()
                .get();
        emitter.onSuccess(bitmap);
    }

    public void dispose() {
        disposables.dispose();
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_popup_image, this);
        // Binding must follow the inflate, since PopupImageView_ViewBinding finds the views by id,
        // and fab and progressBar are used just below.
        ButterKnife.bind(this);

        fab.setImageDrawable(Icons.get(getContext(), Icons.choose().save, R.color.fab_icon_color));
        fab.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    public void setUrl(Activity activity, String url, Runnable onClose) {
        Single<Bitmap> single = Single.<Bitmap>create(emitter -> loadImage(url, emitter)).subscribeOn(RX.io()).observeOn(RX.main());
        disposables.add(single.subscribe(bitmap -> {
            showBitmap(activity, bitmap);
        }, error -> {
            showErrorAndRun(activity, onClose, error);
        }));
    }


}
