/* Stand-in for com.zhihu.matisse.internal.model.SelectedItemCollection (Matisse is not served here): the picked items, in picking order. */
package com.zhihu.matisse.internal.model;

import android.net.Uri;

import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectedItemCollection {
    private final Set<Item> items = new LinkedHashSet<>();
    private final int maxSelectable;

    public SelectedItemCollection(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public boolean add(Item item) {
        // Refuses a new item once full; Matisse's add leaves the limit to its callers.
        if (maxSelectableReached()) return false;
        return items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public boolean maxSelectableReached() {
        return items.size() >= maxSelectable;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** 1-based position of the item in the selection, or -1. */
    public int checkedNumOf(Item item) {
        int i = 1;
        for (Item it : items) {
            if (it.equals(item)) return i;
            i++;
        }
        // Matisse gives CheckView.UNCHECKED (Integer.MIN_VALUE) for an absent item, not -1.
        return -1;
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) uris.add(item.getContentUri());
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) paths.add(item.path);
        return paths;
    }
}
