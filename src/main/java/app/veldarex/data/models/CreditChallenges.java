/*
 * Progress record for one credits challenge, read and written through getters and setters. limit,
 * count, total and completed are boxed Integers that start at 0, while the Boolean flags and the
 * credits string start null. CreditChallengesResponse compares count with limit to decide button
 * visibility, and divides completed by total or count by limit to get percentages.
 */
package app.veldarex.data.models;

public class CreditChallenges {

    /**
     * Starts at 0 rather than null so a new instance can be compared and unboxed; setters can
     * still store null.
     */
    public Integer limit = 0;
    public Integer count = 0;
    public Boolean facebook;
    public Boolean ios;
    public Boolean android;
    /**
     * Typed Object, unlike the Boolean platform flags, so it can hold any value.
     */
    public Object twitter;
    public Integer total = 0;
    public Integer completed = 0;
    /**
     * Kept as text, not a number.
     */
    public String credits;
    public Boolean display;
    public Boolean status;

    public Boolean getAndroid() {
        return android;
    }

    public Integer getCompleted() {
        return completed;
    }

    public String getCredits() {
        return credits;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Boolean getFacebook() {
        return facebook;
    }

    public Boolean getIos() {
        return ios;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public Object getTwitter() {
        return twitter;
    }

    public void setAndroid(Boolean android) {
        this.android = android;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setFacebook(Boolean facebook) {
        this.facebook = facebook;
    }

    public void setIos(Boolean ios) {
        this.ios = ios;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTwitter(Object twitter) {
        this.twitter = twitter;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getCount() {
        return count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
