/*
 * One page of the effects sheet: a grid of the GIF-layer effects in the collection passed to
 * newInstance. Card taps go to the host DataLoadListener and are then reported with tag 62 to the
 * ItemActionListener; setListeners supplies both. Action taps with tag 51 start a download on the
 * injected executor. The adapter's copy of the item is flagged favorite while the download runs.
 * When it is done, the entity is saved through the DAO and the adapter's copy is updated on the UI
 * thread. Zip packages are unpacked, and their color and mask videos are copied into a shared
 * mvlayers folder.
 */
package app.veldarex.video.effects;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.DataLoadListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.databinding.BsEffectFragmentBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.util.helpers.Unzipper;

import com.remush.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.inject.Inject;

public class EffectsFragment extends BaseViewModelFragment<EffectsViewModel, BsEffectFragmentBinding> implements View.OnClickListener, ItemActionListener {


    @Inject
    AppPreferences userSession;

    private EffectsCollection currentCollection = null;


    private DataLoadListener listener;
    EffectAdapter adapter;


    /**
     * Logs the download with the item and collection ids as strings and the session's user id. The
     * item must have a collection.
     */
    private void trackDownload(EffectItem track) {

        AnalyticsEvents.logAssetEvent("" + track.getId(), track.getName(),
                "EFFECTS",
                "" + track.getCollection().getId(), track.getCollection().getName(),
                "asset_download", userSession.getAuthentication().userId);

    }


    public EffectsFragment() {

    }


    /**
     * The collection is stored in the arguments, so onCreateView and onResume can read it back
     * under the same key.
     */
    public static EffectsFragment newInstance(EffectsCollection collection) {
        EffectsFragment myFragment = new EffectsFragment();
        Bundle args = new Bundle();
        args.putParcelable("currentCollection", collection);
        myFragment.setArguments(args);

        return myFragment;
    }


    @Inject
    public AppExecutors executor;

    private ItemActionListener callback = null;

    private void prepare() {


    }


    /**
     * Does nothing when the source is missing, so a package without a given video leaves no copy
     * and raises no error. It copies 1 KB at a time until read returns no more bytes, and the
     * finally blocks close the output and then the input even when a write fails.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!sourceFile.exists()) {
            return;
        }

        InputStream in = new FileInputStream(sourceFile);
        try {
            OutputStream out = new FileOutputStream(destFile);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }


    /**
     * GIF layers are fetched from the icon path into files/effects/giflayers. Any other type is
     * treated as a zip at the thumbnail path, saved into files/effects, and its name without .zip
     * is the folder expected inside it. For example, a URL ending in fire.zip gives the file
     * fire.zip and the folder fire.
     */
    public void onAssetSelected(final EffectItem track, int position) {
        trackDownload(track);
        if (track.getType().equals(EffectAssetType.GIFLAYER)) {
            Uri link = Uri.parse(track.getIconPath());
            String fileName = URLUtil.guessFileName(link.toString(), null, MimeTypeMap.getFileExtensionFromUrl(link.toString()));
            File effectsDirectory = new File(getActivity().getFilesDir() + File.separator + "effects/" + "giflayers/");

            downloadGif(track, new File(effectsDirectory + File.separator + fileName), position);
        } else {
            Uri link = Uri.parse(track.getThumbnailPath());
            String fileName = URLUtil.guessFileName(link.toString(), null, MimeTypeMap.getFileExtensionFromUrl(link.toString()));
            File effectsDirectory = new File(getActivity().getFilesDir() + File.separator + "effects/");
            String folderName = fileName.replace(".zip", "");

            downloadMvLayer(track, new File(effectsDirectory + File.separator + fileName), position, folderName);
        }


    }

    /**
     * The adapter's item at this position is flagged favorite and redrawn before the work is
     * queued. GifDownloadTask clears the flag when it succeeds.
     */
    public void downloadGif(EffectItem effectItem, File destination, int position) {
        EffectEntityDao dao = VeldarexDataBase.getInstance(getActivity()).effectEntityDao();
        final EffectItem ptr = adapter.getItem(position);

        ptr.setFavorite(true);
        adapter.notifyItemChanged(position);
        GifDownloadTask task = new GifDownloadTask(this, effectItem, destination, dao, ptr, position);
        executor.getExecutor().execute(task);

    }


    /**
     * Follows the same pattern as downloadGif for zip packages. The adapter's item is flagged
     * favorite at once, and the download, unpacking, copying and database update all run on the
     * executor.
     */
    public void downloadMvLayer(final EffectItem effectItem, final File destination, int position, final String getChildFileName) {
        EffectEntityDao dao = VeldarexDataBase.getInstance(getActivity()).effectEntityDao();
        final File filesDir = getActivity().getFilesDir();

        final EffectItem ptr = adapter.getItem(position);
        ptr.setFavorite(true);
        adapter.notifyItemChanged(position);


        Runnable r = new Runnable() {
            @Override
            public void run() {

                try {


                    String fileURl = effectItem.getThumbnailPath();
                    FileDownloader.download(new URL(fileURl), destination);


                    // Unzips into files/effects and takes the returned directory as the root. The
                    // folder named getChildFileName must be inside it and contain at least one
                    // entry; otherwise nothing further happens.
                    Unzipper unzip = new Unzipper(new File(filesDir + File.separator + "effects"));
                    File effectsDirectory = unzip.unzip(destination);


                    if (new File(effectsDirectory + File.separator + getChildFileName).exists()) {

                        if (new File(effectsDirectory + File.separator + getChildFileName).list().length > 0) {

                            boolean hasStorePermission = true;


                            File step3 = new File(filesDir + File.separator + "effects/mvlayers/");
                            // mkdirs can return false when the directory appears in the meantime,
                            // so the exists check below still lets the copy go ahead.
                            if (!step3.exists()) {
                                hasStorePermission = step3.mkdirs();

                            }

                            //copy the color and mask videos into the mvlayers directory
                            if (hasStorePermission || step3.exists()) {


                                // Each package's videos are named after its folder, so the folder
                                // fire gives fire-color.mp4 and fire-mask.mp4 side by side in
                                // mvlayers.
                                final String maskFile = filesDir + File.separator + "effects/mvlayers/" + getChildFileName + "-mask.mp4";
                                final String colorFile = filesDir + File.separator + "effects/mvlayers/" + getChildFileName + "-color.mp4";

                                File color = new File(effectsDirectory + File.separator + getChildFileName + File.separator + "color.mp4");
                                copyFile(color, new File(colorFile));
                                File mask = new File(effectsDirectory + File.separator + getChildFileName + File.separator + "mask.mp4");
                                copyFile(mask, new File(maskFile));


                                // The color video becomes the thumb path and the mask becomes the
                                // preview path. The entity is saved before the UI is touched.
                                effectItem.setThumbPath(colorFile);
                                effectItem.setPreviewPath(maskFile);
                                effectItem.setFavorite(false);
                                effectItem.setPremium(true);
                                effectItem.setCategory(Category.HOLD_EFFECT);
                                effectItem.setStorageType(StorageType.DOWNLOADED);
                                dao.updateEffect(effectItem);

                                // If the fragment has left its activity, the task returns here, so
                                // both the UI update and the clean-up below are skipped.
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the UI thread and sets the same fields on the
                                        // adapter's item, which may be a different object from
                                        // effectItem.
                                        ptr.setFavorite(false);
                                        ptr.setPremium(true);
                                        ptr.setCategory(Category.HOLD_EFFECT);
                                        ptr.setStorageType(StorageType.DOWNLOADED);
                                        ptr.setThumbPath(colorFile);
                                        ptr.setPreviewPath(maskFile);
                                        adapter.notifyItemChanged(position);

                                    }
                                });
                                // Deletes the unpacked folder and the downloaded zip; the copied
                                // videos in mvlayers stay.
                                app.veldarex.util.FileUtils.deleteRecursively(new File(effectsDirectory + File.separator + getChildFileName));
                                destination.delete();


                            }


                        }


                    }


                } catch (IOException e) {
                    // Only IOException is caught here. It is printed, and no UI update is posted.
                    e.printStackTrace();
                }


            }
        };

        executor.getExecutor().execute(r);

    }


    public void showCollection(EffectsCollection collection) {
        viewModel.loadAssets(collection);


    }


    /**
     * Must be called before any card tap, because the adapter built in setupRecycler calls both of
     * these listeners.
     */
    public void setListeners(ItemActionListener callback, DataLoadListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    public void onItemAction(Object selected, int position, int tag) {
        // Tag 51 comes from the adapter's action image and divider. From here only GIF-layer items
        // are downloaded.
        if (tag == 51) {
            EffectItem effectItem = (EffectItem) selected;

            if (effectItem.getType().equals(EffectAssetType.GIFLAYER)) {
                onAssetSelected(effectItem, position);
            }

        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.bs_effect_fragment;
    }

    @Override
    public Class<EffectsViewModel> getViewModelClass() {
        return EffectsViewModel.class;
    }


    public void setupRecycler() {
        CustomGridLayoutManager verticalLayoutManager = new CustomGridLayoutManager(getActivity(), 6);
        binding.recyclerView.setLayoutManager(verticalLayoutManager);
        // This anonymous subclass fills in the adapter's empty onDataLoaded. The tapped item goes
        // to the host listener, and then tag 62 with a null item and position -1 goes to the
        // callback, which makes the bottom sheet dismiss itself.
        adapter = new EffectAdapter(EffectsFragment.this) {
            @Override
            public void onDataLoaded(EffectItem track) {
                listener.onDataLoaded(track);
                callback.onItemAction(null, -1, 62);
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // The recycler and adapter are set up before the arguments are checked, so they exist even
        // when no view is returned.
        setupRecycler();

        currentCollection = getArguments().getParcelable("currentCollection");
        if (currentCollection == null) {
            // With no collection in the arguments, no view is returned and nothing is loaded.
            return null;
        }
        showCollection(currentCollection);


        prepare();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The collection is read again and its assets are reloaded from the database on every
        // resume.
        currentCollection = getArguments().getParcelable("currentCollection");
        if (currentCollection == null) {
            return;
        }
        showCollection(currentCollection);

        AnalyticsEvents.logScreenView("EffectsFragment", "EffectsFragment");
    }


}
