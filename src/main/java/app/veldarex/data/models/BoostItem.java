/*
 * Has getters only and no constructor that takes values, so its private fields can be filled only
 * by reflection, as a deserializer does.
 */
package app.veldarex.data.models;

/**
 * A boost package the user can buy: its id, its price in credits and its duration
 * (an interval such as "24h").
 */
public class BoostItem {

    private String id;
    private int credits;
    private String interval;

    public String getId() {
        return id;
    }

    public int getCredits() {
        return credits;
    }

    public String getInterval() {
        return interval;
    }
}
