/*
 * Records which contact sources are linked: an email address plus flags for email contacts and
 * local contacts. Each field has a plain getter and setter, with no checks and no link between
 * them.
 */
package app.veldarex.data.models;

public class ConnectedContacts {

    private String emailId;
    private boolean emailContacts;
    private boolean localContacts;

    public String getEmailId() {
        return emailId;
    }

    public boolean isEmailContacts() {
        return emailContacts;
    }

    public boolean isLocalContacts() {
        return localContacts;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmailContacts(boolean emailContacts) {
        this.emailContacts = emailContacts;
    }

    public void setLocalContacts(boolean localContacts) {
        this.localContacts = localContacts;
    }
}
