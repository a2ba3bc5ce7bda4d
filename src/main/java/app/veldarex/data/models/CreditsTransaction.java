/*
 * Wraps one order around a CreditsPack item and derives a signed count string from the item's
 * type.
 */
package app.veldarex.data.models;

public class CreditsTransaction {
    private String id;
    private CreditsPack item;
    private int orderNumber;
    private String status;

    public String getCreditsCount() {
        // Needs a non-null item with a non-null type. A "credits" item shows its amount as spent,
        // so an amount of 50 gives "-50". Any other type shows its quantity as gained, for example
        // "+3".
        if (item.getType().equals("credits")) {
            return "-" + item.amount;
        } else return "+" + item.getQuantity();
    }

    public String getId() {
        return id;
    }

    public CreditsPack getItem() {
        return item;
    }

    public String getName() {
        return item.getTitle();
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCreditsOrder() {
        return item.getType().equals("credits");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(CreditsPack item) {
        this.item = item;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
