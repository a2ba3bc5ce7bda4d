/*
 * Result of a credits checkout: the credit count, the purchased CreditsPack, a message and a
 * status flag. All four are read and written through plain getters and setters, with no checks and
 * no link between the fields.
 */
package app.veldarex.data.models;

public class Checkout{

    private int credits;
    private CreditsPack item;
    private String message;
    private boolean status;

    public int getCredits() {
        return credits;
    }

    public CreditsPack getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setItem(CreditsPack item) {
        this.item = item;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
