/*
 * Feeds a RecyclerView of template videos, one TemplateViewHolder per item. The video list and a
 * single list of picked image URIs are both held by reference and handed to every row on bind, so
 * replacing either one redraws all rows. updateVideo swaps one entry and redraws only that row.
 */
package app.veldarex.ui.studio;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video> {

    private final ItemActionListener clickListener;

    private List<Video> videos = new ArrayList<>(0);

    private ArrayList<Uri> profileImages = new ArrayList<>(0);

    private RequestManager glideManager;


    public TemplateAdapter(RequestManager glideManager, ItemActionListener listener) {

        this.glideManager = glideManager;
        this.clickListener = listener;
    }

    /**
     * The index must already exist, since List.set replaces an entry rather than appending one;
     * only that position is redrawn.
     */
    public void updateVideo(Video vi, int index) {

        videos.set(index, vi);

        notifyItemChanged(index);
    }


    public void setProfileImages(ArrayList<Uri> layouts) {

        profileImages = layouts;

        notifyDataSetChanged();


    }


    @Override
    public void setItems(List<Video> vids) {

        videos = vids;

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public List<Video> getItems() {
        return videos;
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds TemplateViewHolder instances. The
     * profile passed in is taken from the video at the same position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ((TemplateViewHolder)holder).bind(videos.get(position), videos.get(position).getProfile(), profileImages, glideManager);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return TemplateViewHolder.create(inflater, parent, this.clickListener);
    }

}
