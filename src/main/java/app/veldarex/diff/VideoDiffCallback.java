/*
 * Compares two Video lists for RecyclerView's DiffUtil. Rows match when their ids are equal, and a
 * matched row counts as unchanged only when equals reports the whole Video as equal. The
 * constructor stores both list references as given, so neither list may change while the diff
 * runs.
 */
package app.veldarex.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.veldarex.data.models.Video;

import java.util.List;

public class VideoDiffCallback extends DiffUtil.Callback {

    private final List<Video> oldList;
    private final List<Video> newList;

    public VideoDiffCallback(List<Video> oldList, List<Video> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Video oldItem = oldList.get(oldItemPosition);
        Video newItem = newList.get(newItemPosition);
        // getId() on the old item must not be null, because equals is called on it. A null id
        // throws here, while a null id on the new item simply fails to match.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Video oldItem = oldList.get(oldItemPosition);
        Video newItem = newList.get(newItemPosition);
        // Contents compare the whole video, so a row is rebound when any field differs.
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base DiffUtil.Callback returns a null payload, so every changed row is rebound in
        // full rather than updated in part.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
