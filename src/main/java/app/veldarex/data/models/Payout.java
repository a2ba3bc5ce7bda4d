/*
 * Only the status flag can be read; message has no getter.
 */
package app.veldarex.data.models;

/**
 * Reply of a payout request.
 */
public class Payout {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }
}
