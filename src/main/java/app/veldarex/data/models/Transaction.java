/*
 * Exposes only a read-only success flag, which can be filled only reflectively.
 */
package app.veldarex.data.models;

/**
 * Reply of a credits transaction: whether it went through.
 */
public class Transaction {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
