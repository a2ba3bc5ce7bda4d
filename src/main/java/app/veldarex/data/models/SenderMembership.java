/*
 * Holds one membership record in public fields with getters. Only status changes are observable.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

public class SenderMembership extends BaseObservable {
    public boolean isBlocked;
    public String createdAt;
    public boolean isAdmin;
    public String profile;
    public String status;
    public Integer group;
    public Integer id;
    public String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public String getProfile() {
        return profile;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * The only setter here. It raises a change notification so views bound to status refresh.
     * Writing the public status field directly skips that notification.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(48);
    }
}
