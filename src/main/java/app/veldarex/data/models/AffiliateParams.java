/*
 * Request parameters for an affiliate call, filled by setValues, which also attaches device
 * details.
 */
package app.veldarex.data.models;

import com.google.gson.JsonObject;

public class AffiliateParams {

    public Device device;
    public String book;
    public String content;
    public String page;

    public JsonObject queryParams;

    public void setValues(String book, String content, String page, JsonObject queryParams) {
        this.book = book;
        this.content = content;
        this.page = page;
        this.queryParams = queryParams;
        // A new Device is made on every call. Its language comes from the default locale, or is
        // "en" if that lookup throws, and its type is fixed to "ANDROID".
        this.device = new  Device();
        try{
            this.device.language=java.util.Locale.getDefault().getLanguage();
        }
        catch (Exception e) {
            this.device.language="en";
        }
        this.device.type = "ANDROID";
    }


}
