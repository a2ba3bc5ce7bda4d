/*
 * Couples a Customer with a status flag. The flag is a boxed Boolean, so it can be null as well as
 * true or false, and unboxing a null flag throws.
 */
package app.veldarex.data.models;

public class CustomerWithStatus {
    Customer customer;
    Boolean status;

    public Customer getCustomer() {
        return customer;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
