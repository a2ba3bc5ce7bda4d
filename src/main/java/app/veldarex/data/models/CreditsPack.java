/*
 * Read-only pack data except amount, which is public with no getter of its own, so callers read or
 * change it directly.
 */
package app.veldarex.data.models;

/**
 * A credits pack or a priced item: id, title, type ("credits" or an item), the quantity and
 * amount it carries, and its cost as shown.
 */
public class CreditsPack {

    private String id;
    private String title;
    private String type;
    private int quantity;
    public int amount;
    private String cost;

    /**
     * The amount without its sign, as a message argument.
     */
    public String getAbsoluteAmount() {
        // Math.abs turns -50 into "50", but Integer.MIN_VALUE has no positive int counterpart and
        // stays negative.
        return String.valueOf(Math.abs(amount));
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCost() {
        return cost;
    }
}
