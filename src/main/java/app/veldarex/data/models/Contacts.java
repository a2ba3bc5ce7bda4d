/*
 * Mutable holder for one phone-book contact. Every field has a plain getter and setter that checks
 * nothing, so any field may be null or empty.
 */
package app.veldarex.data.models;

/**
 * A phone-book contact offered for invites: name, phone, e-mail and its picture, either a
 * content uri or a Base64 image.
 */
public class Contacts {

    private String contactName;
    private String contactPhone;
    private String contactEmail;
    /**
     * contactAvatar and base64 are two separate slots for the picture, and nothing here keeps them
     * in step, so a reader must check which of the two is set.
     */
    private String contactAvatar;
    private String base64;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
