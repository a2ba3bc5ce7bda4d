/*
 * Shows the stickers of the collection it was created with in a four-column grid, loaded through
 * the view model. A tap hands the sticker on at once with action 62 when its thumbPath file
 * exists. Otherwise it downloads the high-res remote file, or the preview when there is none, on a
 * background thread, stores the local path in thumbPath with storage type DOWNLOADED, saves the
 * row and reports action 62 on the UI thread. The premium flag is true while the download runs and
 * goes back to false on success or failure, and the row is rebound at both ends.
 */
package app.veldarex.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.databinding.BsStickerFragmentBinding;
import app.veldarex.databinding.StickerItemBinding3;
import app.veldarex.util.FileDownloader;
import app.veldarex.viewmodel.StickersListViewModel;

import com.bumptech.glide.Glide;
import com.remush.R;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The stickers of one collection in the editor's sticker sheet. A tap makes sure the sticker file
 * is on the device (thumbPath; downloaded into files/stickers the first time) and hands it to the
 * sheet.
 */
public class StickerFragment extends BaseViewModelFragment<StickersListViewModel, BsStickerFragmentBinding> {

    /**
     * Set only by newInstance; when it is null the grid stays empty.
     */
    private StickersCollection collection;
    private ItemActionListener callback;

    public static StickerFragment newInstance(StickersCollection collection, ItemActionListener callback) {
        StickerFragment fragment = new StickerFragment();
        fragment.collection = collection;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.bs_sticker_fragment;
    }

    @Override
    public Class<StickersListViewModel> getViewModelClass() {
        return StickersListViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        StickerAdapter adapter = new StickerAdapter();
        binding.list.setAdapter(adapter);
        if (collection != null) {
            viewModel.loadCollection(collection);
            adapter.setItems(viewModel.getItems());
        }
        return binding.getRoot();
    }

    void onStickerClicked(final StickerItem sticker, final int position) {
        String localPath = sticker.getThumbPath();
        // The file must exist, not just the path: a stored path whose file is gone leads to a
        // fresh download.
        if (localPath != null && new File(localPath).exists()) {
            callback.onItemAction(sticker, position, 62);
            return;
        }
        // Example: when a high-res URL is present it is used even if a preview exists; when the
        // high-res URL and the preview are both null, the tap does nothing.
        final String remote = sticker.getRemoteHighResPath() != null ? sticker.getRemoteHighResPath() : sticker.getPreviewPath();
        if (remote == null) {
            return;
        }
        sticker.setPremium(true);
        // Rebinding the row right after the flag is set lets its binding, which holds this
        // sticker, see the new value while the download runs.
        binding.list.getAdapter().notifyItemChanged(position);
        final File dir = new File(requireContext().getFilesDir(), "stickers");
        final VeldarexDataBase database = VeldarexDataBase.getInstance(requireContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    dir.mkdirs();
                    File file = new File(dir, sticker.getId() + "_" + new File(new URL(remote).getPath()).getName());
                    FileDownloader.download(new URL(remote), file);
                    sticker.setThumbPath(file.getAbsolutePath());
                    sticker.setStorageType(StorageType.DOWNLOADED);
                    sticker.setPremium(false);
                    database.stickerDao().update(sticker);
                    done = true;
                } catch (Exception e) {
                    // The flag is reset on failure too, so the row does not keep the value it had
                    // during the download.
                    sticker.setPremium(false);
                    e.printStackTrace();
                }
                final boolean downloaded = done;
                // A detached fragment cannot post to the UI thread, though the sticker object has
                // already been changed in place.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rebinds the row so it shows the reset flag and any new thumbPath,
                        // skipped when no binding or adapter is present.
                        if (binding != null && binding.list.getAdapter() != null) {
                            binding.list.getAdapter().notifyItemChanged(position);
                        }
                        if (downloaded) {
                            callback.onItemAction(sticker, position, 62);
                        }
                    }
                });
            }
        }).start();
    }

    private class StickerAdapter extends BaseListAdapter<StickerHolder, StickerItem> {
        private List<StickerItem> stickers = new ArrayList<>(0);

        @Override
        public void setItems(List<StickerItem> items) {
            stickers = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StickerItemBinding3 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sticker_item, parent, false);
            return new StickerHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
            final StickerItem sticker = stickers.get(position);
            holder.binding.setSticker(sticker);
            // The local file is shown when it exists; otherwise Glide loads previewPath, which can
            // be a remote URL since the download falls back to it.
            String path = sticker.getThumbPath() != null && new File(sticker.getThumbPath()).exists() ? sticker.getThumbPath() : sticker.getPreviewPath();
            Glide.with(holder.binding.image).load(path).into(holder.binding.image);
            holder.binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time so it follows moves since binding, and the
                    // same value is later used for notifyItemChanged and passed to the callback.
                    onStickerClicked(sticker, holder.getAdapterPosition());
                }
            });
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        final StickerItemBinding3 binding;

        StickerHolder(StickerItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
