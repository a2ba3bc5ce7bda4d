/*
 * Backs one badge row. Name and subtitle are observables for binding, and the badge key chosen
 * through setBadgeKey decides which drawable getBadgeIconRes returns. The key is read each time
 * the icon is requested, so a new key changes the next result but notifies no view.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.data.CachingDataSource;

import com.remush.R;

import javax.inject.Inject;

public class BadgeItemViewModel extends ObservableViewModel {
    @Inject
    public BadgeItemViewModel(CachingDataSource dataSource) {
    }

    private androidx.databinding.ObservableField<String> name=new androidx.databinding.ObservableField<>();

    private androidx.databinding.ObservableField<String> subtitle=new androidx.databinding.ObservableField<>();
    /**
     * Badge key e.g. APP_VISIT_30
     */
    private String badgeKey;

    /**
     * Recomputes from the current key on every call. setBadgeKey must first be given a non-null
     * key, because a switch on a null String throws NullPointerException.
     */
    public int getBadgeIconRes() {
        return badgeIconFor(badgeKey);
    }

    /**
     * Maps each known key to one of five active shapes. For example, APP_VISIT_30 gives the
     * hexagon, LIKES_ON_MY_VIDEO_10 the diamond and UPLOAD_VIDEO_20 the triangle. Keys are
     * compared exactly and case-sensitively, so an unlisted key such as app_visit_30 falls to the
     * default star.
     */
    private int badgeIconFor(String badgeKey) {
        switch (badgeKey) {


            case "APP_VISIT_20":
            case "APP_VISIT_30":
            case "SHARE_APP":
                return R.drawable.ic_badge_hexagon_active;


            case "VIDEO_LIKE_100":
            case "FOLLOW_USER_20":
            case "FOLLOW_USER_1K":
            case "DRAFT_VIDEO_10":
            case "DRAFT_VIDEO_100":
                return R.drawable.ic_badge_circle_active;


            case "LIKES_ON_MY_VIDEO_10":
                return R.drawable.ic_badge_diamond_active;


            case "UPLOAD_VIDEO_100":
            case "UPLOAD_VIDEO_1K":
            case "LIKES_ON_MY_VIDEO_100":
            case "UPLOAD_VIDEO_20":
                return R.drawable.ic_badge_triangle_active;


            case "VIDEO_COMMENT_10":
            case "VIDEO_COMMENT_100":
            case "VIDEO_COMMENT_1K":
            case "VIEWS_ON_MY_VIDEO_500":
            case "VIEWS_ON_MY_VIDEO_10K":
            case "VIEWS_ON_MY_VIDEO_1000K":
                return R.drawable.ic_badge_star_active;


            // This group returns the same star drawable as the group above and as the default, so
            // these keys render the same as an unknown key.
            case "VIDEO_VIEW_1K":
            case "VIDEO_VIEW_10K":
            case "VIEW_VIDEOS_CONSECUTIVELY_20":
            case "VIEW_VIDEOS_CONSECUTIVELY_100":
                return R.drawable.ic_badge_star_active;


            case "CREDITS_200":
            case "SHARE_VIDEO_1000":
            case "FIRST_POST":
            case "WELCOME_BADGE":
                return R.drawable.ic_badge_hexagon_active;

            default:
                return R.drawable.ic_badge_star_active;
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.set(subtitle);
    }

    public androidx.databinding.ObservableField<String> getSubtitle() {
        return subtitle;
    }




    public void setBadgeKey(String badgeKey) {
        this.badgeKey = badgeKey;
    }

    public androidx.databinding.ObservableField<String> getName() {
        return name;
    }

    public void setName(String name) {
        this.name.set(name);
    }


}
