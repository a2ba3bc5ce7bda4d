/*
 * Holds one social link (type, url, order) for a data-binding form and maps its type to a coloured
 * icon.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

import com.remush.R;

public class SocialProfiles extends BaseObservable {

    public String type;
    public String url;
    Integer order;

    /**
     * Matching is case-sensitive. "twitter" gives twitter_coloured, while "Twitter" and any
     * unlisted type fall through to -1. A null type throws NullPointerException at the switch.
     */
    public int getIcon() {
        switch (type) {
            case "twitter":
                return R.drawable.twitter_coloured;
            case "facebook":
                return R.drawable.facebook_coloured;
            case "website":
                return R.drawable.ic_globe_coloured;
            case "instagram":
                return R.drawable.ic_instagram_coloured;
        }
        return -1;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Uses the default locale to upper-case. A null type throws NullPointerException.
     */
    public String getType() {
        return type.toUpperCase();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sends typed text through setUrl so the url change notification fires.
     */
    public void onUrlTextChanged(CharSequence s) {
        setUrl(s.toString());
    }

    public void setOrder(Integer order) {
        this.order = order;
        notifyPropertyChanged(24);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(11);
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(77);
    }
}
