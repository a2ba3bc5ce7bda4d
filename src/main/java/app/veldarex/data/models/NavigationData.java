/*
 * Holds the current navigation position (id, chapter, title, percentage and node index) as an
 * observable for data binding. Each setter stores its value and then notifies listeners of that
 * one property.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

// The numbers passed to notifyPropertyChanged are generated data-binding property ids.
public class NavigationData extends BaseObservable {
    /**
     * Starts at -1 until setId is called.
     */
    private int id = -1;
    private String chapter;
    private String title;
    private int percentage;
    private long nodeIndex;

    public String getChapter() {
        return chapter;
    }

    public int getId() {
        return id;
    }

    public long getNodeIndex() {
        return nodeIndex;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The value is assigned before notifying, so a binding that reads the getter in response sees
     * the new value.
     */
    public void setChapter(String chapter) {
        this.chapter = chapter;
        notifyPropertyChanged(51);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(23);
    }

    public void setNodeIndex(long nodeIndex) {
        this.nodeIndex = nodeIndex;
        notifyPropertyChanged(84);
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        notifyPropertyChanged(99);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(140);
    }
}
