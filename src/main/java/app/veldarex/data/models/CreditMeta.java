/*
 * Plain string fields describing a credit event and its resource.
 */
package app.veldarex.data.models;

public class CreditMeta {
    public String event;
    public String email;
    public String resource;
    public String platform;

    public String resourceId;

}
