/*
 * Order status and tracking link.
 */
package app.veldarex.data.models;

public class Order {
	public String status;
	public String trackingUrl;

	/**
	 * Capitalises the first letter, e.g. "shipped" becomes "Shipped"; needs a non-null, non-empty
	 * status.
	 */
	public String getStatus() {
	    String firstLetter =  status.substring(0,1);
	    String valid = firstLetter.toUpperCase();
	    return valid + status.substring(1);
    }

    public String getTrackingUrl() {
		return trackingUrl;
	}
}
