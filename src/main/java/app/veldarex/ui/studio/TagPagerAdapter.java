/*
 * Builds one AeTemplatesVideoFragment per Tag for a FragmentStatePagerAdapter, each sorted by
 * popularity and keyed by the tag's slug. A selected slug and pending id, set beforehand, go only
 * to the next fragment created for the matching tag, and are then cleared.
 */
package app.veldarex.ui.studio;

import androidx.fragment.app.Fragment;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    List<Tag> tags = new ArrayList<>();
    private String selectedSlug;
    private int pendingId = -1;

    public TagPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ItemActionListener listener) {
        super(fragmentManager);
    }

    public void onPositionChanged(int position) {
    }

    public void setSelectedSlug(String selectedSlug) {
        this.selectedSlug = selectedSlug;
    }

    public void setPendingId(int pendingId) {
        this.pendingId = pendingId;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        AeTemplatesVideoFragment videoGridFragment;
        // Example: with selectedSlug "dance" and pendingId 7, the first fragment built for the tag
        // with slug "dance" gets 7; the reset below makes any later rebuild of that page get -1.
        if (selectedSlug != null && selectedSlug.equals(tags.get(position).getSlug())) {
            videoGridFragment = AeTemplatesVideoFragment.createWithArgs(SortEnum.MOST_POPULAR, tags.get(position).getSlug(), pendingId);
            selectedSlug = "";
            pendingId = -1;
        } else
            videoGridFragment = AeTemplatesVideoFragment.createWithArgs(SortEnum.MOST_POPULAR, tags.get(position).getSlug(), -1);
        // Only the page at position 0 starts marked visible; categoryIndex records each page's
        // position.
        videoGridFragment.setVisibleToUser(position == 0);
        videoGridFragment.categoryIndex = position;
        return videoGridFragment;
    }
}
