/*
 * Stand-in for the picker fragment of the forked Matisse that the app embeds (Matisse is not served
 * here; the stock library has no such fragment): the media grid of MediaSelectionFragment, set up from
 * its arguments (max items, "IMAGE_TYPE" / "VIDEO_TYPE" / "IMAGE_VIDEO", theme name, camera cell,
 * countable, FileProvider authority, capture directory). It owns the selection its host hands back
 * through SelectionProvider, and takes photos for the camera cell (request code 24, on the host).
 */
package com.zhihu.matisse.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.MediaSelectionFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseFragment extends MediaSelectionFragment {
    public static final int REQUEST_CODE_CAPTURE = 24;

    private SelectedItemCollection selected;
    private String capturedPath;

    public static MatisseFragment newInstance(int maxSelectable, String mediaType, String theme, boolean capture,
                                              boolean countable, String authority, String directory) {
        Bundle args = new Bundle();
        args.putInt("maxSelectable", maxSelectable);
        args.putString("mediaType", mediaType);
        args.putString("theme", theme);
        args.putBoolean("capture", capture);
        args.putBoolean("countable", countable);
        args.putString("authority", authority);
        args.putString("directory", directory);
        MatisseFragment fragment = new MatisseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        Bundle args = requireArguments();
        SelectionSpec spec = SelectionSpec.getCleanInstance();
        String mediaType = args.getString("mediaType");
        if ("IMAGE_TYPE".equals(mediaType)) {
            spec.mimeTypeSet = MimeType.ofImage();
        } else if ("VIDEO_TYPE".equals(mediaType)) {
            spec.mimeTypeSet = MimeType.ofVideo();
        } else {
            spec.mimeTypeSet = MimeType.ofAll();
        }
        spec.maxSelectable = Math.max(1, args.getInt("maxSelectable"));
        spec.capture = args.getBoolean("capture");
        spec.countable = args.getBoolean("countable");
        spec.captureAuthority = args.getString("authority");
        spec.captureDirectory = args.getString("directory");
        if (selected == null) selected = new SelectedItemCollection(spec.maxSelectable);
        super.onAttach(context);
    }

    public SelectedItemCollection provideSelectedItemCollection() {
        if (selected == null) selected = new SelectedItemCollection(Math.max(1, requireArguments().getInt("maxSelectable")));
        return selected;
    }

    /** File paths of the picked items, in picking order (the content uri where there is no path). */
    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        for (Item item : provideSelectedItemCollection().asList()) {
            paths.add(item.path != null ? item.path : item.getContentUri().toString());
        }
        return paths;
    }

    /** Starts the camera on the host activity, writing to a new file under the capture directory. */
    public void capture() {
        SelectionSpec spec = SelectionSpec.getInstance();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(requireContext().getPackageManager()) == null) return;
        File dir = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                spec.captureDirectory == null ? "" : spec.captureDirectory);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        capturedPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(requireContext(), spec.captureAuthority, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        requireActivity().startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    /** The file the last capture() wrote to, or null. */
    public String getCapturedPath() {
        return capturedPath;
    }

    private List<String> knownPaths = new ArrayList<>();

    /** Takes the item with this path (or content uri) out of the selection and redraws the grid. */
    public void unselectPath(String path) {
        for (Item item : new ArrayList<>(provideSelectedItemCollection().asList())) {
            String itemPath = item.path != null ? item.path : item.getContentUri().toString();
            if (itemPath.equals(path)) {
                selected.remove(item);
                break;
            }
        }
        knownPaths = getSelectedPaths();
        refreshMediaGrid();
    }

    /**
     * The path of an item that was selected when last looked at and is not selected any more, or
     * null (then the current selection becomes the one compared against next time).
     */
    public String getRemovedPath() {
        List<String> now = getSelectedPaths();
        for (String path : knownPaths) {
            if (!now.contains(path)) return path;
        }
        knownPaths = now;
        return null;
    }

    /** Marks the current selection as seen, after the caller has dealt with a removed path. */
    public void clearRemovedPath() {
        knownPaths = getSelectedPaths();
    }
}
