/*
 * Stand-in for com.zhihu.matisse.internal.ui.MediaSelectionFragment (Matisse is not served here): a grid
 * of the device's media-store images and/or videos (per SelectionSpec), newest first. Its host gives the
 * selection (SelectionProvider) and may listen to it (CheckStateListener, OnPhotoCapture).
 */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectionFragment extends Fragment {

    public interface SelectionProvider {
        com.zhihu.matisse.internal.model.SelectedItemCollection provideSelectedItemCollection();
    }

    protected SelectionProvider selectionProvider;
    protected AlbumMediaAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AlbumMediaAdapter(selectionProvider.provideSelectedItemCollection());
        if (getActivity() instanceof AlbumMediaAdapter.CheckStateListener) {
            adapter.registerCheckStateListener((AlbumMediaAdapter.CheckStateListener) getActivity());
        }
        if (getActivity() instanceof AlbumMediaAdapter.OnPhotoCapture) {
            adapter.setOnPhotoCapture((AlbumMediaAdapter.OnPhotoCapture) getActivity());
        }
        // Always spanCount columns; Matisse derives the count from gridExpectedSize when that is
        // set.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SelectionSpec.getInstance().spanCount));
        recyclerView.setAdapter(adapter);
        // Queries the media store synchronously on the main thread, over all albums; Matisse loads
        // one album's cursor through a loader.
        adapter.setItems(queryMedia(requireContext()));
    }

    /** Reloads the grid from the media store. */
    public void refreshMediaGrid() {
        // Re-runs the media-store query, where Matisse's refreshMediaGrid only calls
        // notifyDataSetChanged.
        if (adapter != null) adapter.setItems(queryMedia(requireContext()));
    }

    static List<Item> queryMedia(Context context) {
        SelectionSpec spec = SelectionSpec.getInstance();
        boolean images = false, videos = false;
        for (MimeType t : spec.mimeTypeSet) {
            images |= MimeType.isImage(t.toString());
            videos |= MimeType.isVideo(t.toString());
        }
        List<String> types = new ArrayList<>();
        if (images) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        if (videos) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        List<Item> result = new ArrayList<>();
        if (types.isEmpty()) return result;
        StringBuilder where = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        for (int i = 0; i < types.size(); i++) where.append(i == 0 ? "?" : ",?");
        where.append(") AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA};
        try (Cursor c = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                where.toString(), types.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) return result;
            while (c.moveToNext()) {
                Item item = Item.valueOf(c);
                if (accepts(spec, item.mimeType)) result.add(item);
            }
        }
        return result;
    }

    private static boolean accepts(SelectionSpec spec, String mimeType) {
        for (MimeType t : spec.mimeTypeSet) {
            if (t.toString().equals(mimeType)) return true;
        }
        return false;
    }
}
