/*
 * Plain holder for ad settings: the reward and interstitial ad unit ids, a user id and a flag for
 * whether ads are shown, read and written only through getters and setters.
 */
package app.veldarex.data.models;

public class AdPreferences {
    private String rewardAdUnit;
    private String interstitialAdUnit;
    private String UserId;
    /**
     * A boxed Boolean, so it is null until set, and unboxing it to a primitive boolean while unset
     * throws.
     */
    private Boolean showAds;

    public String getInterstitialAdUnit() {
        return interstitialAdUnit;
    }

    public String getRewardAdUnit() {
        return rewardAdUnit;
    }

    public Boolean getShowAds() {
        return showAds;
    }

    public String getUserId() {
        return UserId;
    }

    public void setInterstitialAdUnit(String interstitialAdUnit) {
        this.interstitialAdUnit = interstitialAdUnit;
    }

    public void setRewardAdUnit(String rewardAdUnit) {
        this.rewardAdUnit = rewardAdUnit;
    }

    public void setShowAds(Boolean showAds) {
        this.showAds = showAds;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
