/*
 * Models one credits history entry and turns its raw fields into display values: a signed amount
 * string, a colour resource chosen by the sign, a formatted date, and profile data read from the
 * loose JSON meta object. Reads from meta fall back to a default instead of throwing.
 */
package app.veldarex.data.models;

import app.veldarex.util.AppUtils;

import com.google.gson.JsonElement;
import com.remush.R;

public class CreditsLog {

    public JsonElement meta;
    public String createdAt;
    public int credits;
    public String event;
    public Profile profile;

    public String getCreatedAt() {
        return AppUtils.formatDayWithSuffix(createdAt);
    }

    /**
     * Only positive values get an explicit plus, so 5 gives "+5", -3 gives "-3" and 0 gives "0".
     */
    public String getCredits() {
        if (credits > 0) {
            return "+" + credits;
        } else {
            return credits + "";
        }
    }

    public int getCreditsColor() {
        // Zero counts as non-negative and takes color_3, like positive amounts.
        return credits < 0 ? R.color.bt_red : R.color.color_3;
    }

    public String getDisplayName() {
        // A null meta, a missing key or a non-object value anywhere in the
        // meta.profile.displayName chain is caught and yields an empty string.
        try {
            return meta.getAsJsonObject().get("profile").getAsJsonObject().get("displayName").getAsString();
        } catch (Exception ex) {
            return "";
        }
    }

    public String getEvent() {
        return event;
    }

    public JsonElement getMeta() {
        return meta;
    }

    public int getOrder() {
        // On failure the stack trace is printed and 0 is returned, so that value cannot be told
        // apart from a real order of zero.
        try {
            return meta.getAsJsonObject().get("order").getAsInt();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String getProfileUserName() {
        try {
            return meta.getAsJsonObject().get("profile").getAsJsonObject().get("username").getAsString();
        } catch (Exception ex) {
            return "";
        }
    }

    public boolean isShowPurchaseEdition() {
        // Testing for null first keeps a missing event from throwing.
        return event != null && event.equals("PURCHASE");
    }
}
