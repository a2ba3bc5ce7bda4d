/*
 * Groups the progress records for each credits challenge and derives button visibility and
 * progress percentages from them. Each is-show getter compares a challenge's count with its limit.
 * Each percent getter passes two of a challenge's values to getPercentage. All of these getters
 * read the challenge objects directly, so a null challenge, or a null value in a percent getter,
 * throws NullPointerException. The show flags stored through their setters are not consulted by
 * those getters.
 */
package app.veldarex.data.models;

import java.util.Objects;

public class CreditChallengesResponse   {

    private CreditChallenges signupBonus;
    private CreditChallenges profileCompletion;
    private CreditChallenges appInstalls;
    private CreditChallenges extensionInstall;
    private CreditChallenges redeemVoucher;
    private CreditChallenges friendInvites;
    private CreditChallenges bookReferral;
    private CreditChallenges mojos;
    private boolean showInviteButton;
    private boolean showMojosButton;
    private CreditChallenges followOnSocialMedia;
    private CreditChallenges sharesOnSocialMedia;
    private CreditChallenges videos;
    private CreditChallenges bookReviews;
    private CreditChallenges bookRatings;
    /**
     * A CreditChallenges record, separate from the OverAllProgress object carried by Challenges.
     */
    private CreditChallenges overAllProgress;
    private boolean showReviewButton;
    private boolean showRateBooksButton;

    public CreditChallenges getSignupBonus() {
        return signupBonus;
    }

    public CreditChallenges getProfileCompletion() {
        return profileCompletion;
    }

    public CreditChallenges getAppInstalls() {
        return appInstalls;
    }

    public CreditChallenges getExtensionInstall() {
        return extensionInstall;
    }

    public CreditChallenges getRedeemVoucher() {
        return redeemVoucher;
    }

    public CreditChallenges getFriendInvites() {
        return friendInvites;
    }

    public CreditChallenges getBookReferral() {
        return bookReferral;
    }

    public CreditChallenges getMojos() {
        return mojos;
    }

    public CreditChallenges getFollowOnSocialMedia() {
        return followOnSocialMedia;
    }

    public CreditChallenges getSharesOnSocialMedia() {
        return sharesOnSocialMedia;
    }

    public CreditChallenges getVideos() {
        return videos;
    }

    public CreditChallenges getBookReviews() {
        return bookReviews;
    }

    public CreditChallenges getBookRatings() {
        return bookRatings;
    }

    public CreditChallenges getOverAllProgress() {
        return overAllProgress;
    }

    /**
     * True while count differs from limit: 2 of 5 gives true and 5 of 5 gives false, and a count
     * above the limit, such as 6 of 5, also gives true. Objects.equals treats two null Integers as
     * equal.
     */
    public boolean isShowInviteButton() {
        return !Objects.equals(friendInvites.count, friendInvites.limit);
    }

    /**
     * Applies the same count-versus-limit rule to mojos.
     */
    public boolean isShowMojosButton() {
        return !Objects.equals(mojos.count, mojos.limit);
    }

    /**
     * Applies the same count-versus-limit rule to bookReviews.
     */
    public boolean isShowReviewButton() {
        return !Objects.equals(bookReviews.count, bookReviews.limit);
    }

    /**
     * Applies the same count-versus-limit rule to bookRatings.
     */
    public boolean isShowRateBooksButton() {
        return !Objects.equals(bookRatings.count, bookRatings.limit);
    }

    public void setSignupBonus(CreditChallenges signupBonus) {
        this.signupBonus = signupBonus;
    }

    public void setProfileCompletion(CreditChallenges profileCompletion) {
        this.profileCompletion = profileCompletion;
    }

    public void setAppInstalls(CreditChallenges appInstalls) {
        this.appInstalls = appInstalls;
    }

    public void setExtensionInstall(CreditChallenges extensionInstall) {
        this.extensionInstall = extensionInstall;
    }

    public void setRedeemVoucher(CreditChallenges redeemVoucher) {
        this.redeemVoucher = redeemVoucher;
    }

    public void setFriendInvites(CreditChallenges friendInvites) {
        this.friendInvites = friendInvites;
    }

    public void setBookReferral(CreditChallenges bookReferral) {
        this.bookReferral = bookReferral;
    }

    public void setMojos(CreditChallenges mojos) {
        this.mojos = mojos;
    }

    /**
     * Stores a flag that isShowInviteButton does not read; visibility follows friendInvites
     * instead.
     */
    public void setShowInviteButton(boolean showInviteButton) {
        this.showInviteButton = showInviteButton;
    }

    public void setShowMojosButton(boolean showMojosButton) {
        this.showMojosButton = showMojosButton;
    }

    public void setFollowOnSocialMedia(CreditChallenges followOnSocialMedia) {
        this.followOnSocialMedia = followOnSocialMedia;
    }

    public void setSharesOnSocialMedia(CreditChallenges sharesOnSocialMedia) {
        this.sharesOnSocialMedia = sharesOnSocialMedia;
    }

    public void setVideos(CreditChallenges videos) {
        this.videos = videos;
    }

    public void setBookReviews(CreditChallenges bookReviews) {
        this.bookReviews = bookReviews;
    }

    public void setBookRatings(CreditChallenges bookRatings) {
        this.bookRatings = bookRatings;
    }

    public void setOverAllProgress(CreditChallenges overAllProgress) {
        this.overAllProgress = overAllProgress;
    }

    public void setShowReviewButton(boolean showReviewButton) {
        this.showReviewButton = showReviewButton;
    }

    public void setShowRateBooksButton(boolean showRateBooksButton) {
        this.showRateBooksButton = showRateBooksButton;
    }

    /**
     * Multiplies before dividing, so the result is truncated once. For example, 2 of 3 gives 200
     * / 3 = 66, and 5 of 200 gives 500 / 200 = 2. maxValue 0 throws ArithmeticException, which is
     * caught and returns 0. A count above the max can exceed 100.
     */
    public static int getPercentage(int currentValue, int maxValue) {
        try {
            // This is int arithmetic, so a currentValue above Integer.MAX_VALUE / 100 wraps before
            // the division.
            int percentage = (currentValue * 100) / maxValue;
            return percentage;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getOverAllPercent() {
        // Uses completed and total rather than count and limit, e.g. 3 of 4 gives 75. The Integers
        // are unboxed here, outside getPercentage's try block, so a null value throws instead of
        // returning 0.
        return getPercentage(overAllProgress.completed, overAllProgress.total);
    }

    public int getMojosPercent() {
        // Divides count by limit, e.g. 1 of 3 gives 33; a limit of 0 gives 0 through
        // getPercentage's catch.
        return getPercentage(mojos.count, mojos.limit);
    }

    public int getInvitePercent() {
        // The same count-over-limit calculation for friendInvites.
        return getPercentage(friendInvites.count, friendInvites.limit);
    }

    public int getReviewPercent() {
        // The same count-over-limit calculation for bookReviews.
        return getPercentage(bookReviews.count, bookReviews.limit);
    }

    public int getRatePercent() {
        // The same count-over-limit calculation for bookRatings.
        return getPercentage(bookRatings.count, bookRatings.limit);
    }
}
