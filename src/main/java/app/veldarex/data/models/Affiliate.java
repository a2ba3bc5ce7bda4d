/*
 * Keeps one shared Affiliate in a static field. newInstance creates it and its params on the first
 * call, then overwrites action and params on every call and returns that same object.
 */
package app.veldarex.data.models;

import com.google.gson.JsonObject;

public class Affiliate {

    public String action;
    public AffiliateParams params;

    public static Affiliate affiliate;

    private Affiliate() {
    }

    public static Affiliate newInstance(String action, String bookFlag, String contentFlag, String pageFlag, JsonObject queryParams) {

        if (affiliate == null) {
            affiliate = new Affiliate();
            affiliate.params = new AffiliateParams();
        }
        affiliate.action = action;
        affiliate.params.setValues(bookFlag, contentFlag, pageFlag, queryParams);
        return affiliate;
    }

    // to null the reference
    public void clear() {
        // After this, the next newInstance builds a fresh object, while references already handed
        // out keep the old one.
        affiliate = null;
    }
}
