/*
 * Groups a user's earned badges with the full badge list and a count held as a string, all exposed
 * through plain getters and setters.
 */
package app.veldarex.data.models;

import java.util.List;

public class BadgeWrapper {
    private String count;
    private List<Badge> earnedBadges;
    private List<Badge> totalBadges;

    public String getCount() {
        return count;
    }

    public List<Badge> getEarnedBadges() {
        return earnedBadges;
    }

    public List<Badge> getTotalBadges() {
        return totalBadges;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEarnedBadges(List<Badge> earnedBadges) {
        this.earnedBadges = earnedBadges;
    }

    public void setTotalBadges(List<Badge> totalBadges) {
        this.totalBadges = totalBadges;
    }
}
