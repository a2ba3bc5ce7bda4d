/*
 * Only the success flag can be read; message has no getter.
 */
package app.veldarex.data.models;

/**
 * Reply of a mutation that reports only whether it succeeded, with the server's message.
 */
public class MessageStatus {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }
}
