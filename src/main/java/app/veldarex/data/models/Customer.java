/*
 * Mutable holder for the payout details the user types in. Each field has a plain getter and
 * setter, none of which checks its value, so a malformed e-mail, UPI id or phone is stored exactly
 * as given.
 */
package app.veldarex.data.models;

/**
 * Payout customer details the user enters: name, e-mail, UPI id and phone.
 */
public class Customer {

    private String name;
    private String email;
    private String upiId;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
