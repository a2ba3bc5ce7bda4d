/*
 * Describes one achievement badge and picks the local drawable that shows it. getBadgeIcon chooses
 * between two parallel switches based on the progress status. Each switch maps the badge type
 * string to a shape, which is hexagon, triangle, diamond or circle, or star for anything unlisted,
 * in either its active or its inactive form.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

import com.remush.R;

public class Badge extends BaseObservable {
    private BadgeProgress progress;
    private String description;
    private String name;
    private String type;
    private String activeImage;
    private String inactiveImage;

    public String getActiveImage() {
        return activeImage;
    }

    /**
     * Keeps the same type-to-shape grouping as getPendingBadgeIconForType, so on completion a
     * badge changes from inactive to active but never changes shape. A null type throws
     * NullPointerException from the switch.
     */
    private int getCompletedBadgeIconForType(String badgeType){
        switch (badgeType){
            case "FIRST_POST":
            case "WELCOME_BADGE":
            case "APP_VISIT_30":
            case "APP_VISIT_20":
            case "CREDITS_200":
            case "SHARE_VIDEO_1000":
            case "SHARE_APP":
                return  R.drawable.ic_badge_hexagon_active;
            case "UPLOAD_VIDEO_20":
            case "UPLOAD_VIDEO_100":
            case "UPLOAD_VIDEO_1K":
            case "LIKES_ON_MY_VIDEO_100":
                return  R.drawable.ic_badge_triangle_active;
            case "LIKES_ON_MY_VIDEO_10":
                return R.drawable.ic_badge_diamond_active;
            case "VIDEO_LIKE_100":
            case "FOLLOW_USER_20":
            case "FOLLOW_USER_1K":
            case "DRAFT_VIDEO_10":
            case "DRAFT_VIDEO_100":
                return R.drawable.ic_badge_circle_active;
            // Any type not listed above gets the star shape.
            default:
                return R.drawable.ic_badge_star_active;
        }
    }

    /**
     * Mirror of the completed mapping using inactive drawables. A type added to one switch should
     * go into the same group in the other.
     */
    private int getPendingBadgeIconForType(String badgeType){
        switch (badgeType){
            case "FIRST_POST":
            case "WELCOME_BADGE":
            case "APP_VISIT_30":
            case "APP_VISIT_20":
            case "CREDITS_200":
            case "SHARE_VIDEO_1000":
            case "SHARE_APP":
                return  R.drawable.ic_badge_hexagon_inactive;
            case "UPLOAD_VIDEO_20":
            case "UPLOAD_VIDEO_100":
            case "UPLOAD_VIDEO_1K":
            case "LIKES_ON_MY_VIDEO_100":
                return  R.drawable.ic_badge_triangle_inactive;
            case "LIKES_ON_MY_VIDEO_10":
                return R.drawable.ic_badge_diamond_inactive;
            case "VIDEO_LIKE_100":
            case "FOLLOW_USER_20":
            case "FOLLOW_USER_1K":
            case "DRAFT_VIDEO_10":
            case "DRAFT_VIDEO_100":
                return R.drawable.ic_badge_circle_inactive;
            default:
                return R.drawable.ic_badge_star_inactive;
        }
    }

    public int getBadgeIcon(){
        // Requires progress and its status to be non-null, since getStatus returns a Boolean that
        // is unboxed here. For example, type "UPLOAD_VIDEO_100" gives the active triangle when
        // status is true and the inactive triangle when it is false.
        if(progress.getStatus())
            return getCompletedBadgeIconForType(this.type);
        else
            return getPendingBadgeIconForType(this.type);
    }

    public String getDescription() {
        return description;
    }

    public String getInactiveImage() {
        return inactiveImage;
    }

    public String getName() {
        return name;
    }

    public BadgeProgress getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public void setActiveImage(String activeImage) {
        this.activeImage = activeImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInactiveImage(String inactiveImage) {
        this.inactiveImage = inactiveImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(BadgeProgress progress) {
        this.progress = progress;
    }

    public void setType(String type) {
        this.type = type;
    }
}
