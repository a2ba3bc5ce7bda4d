/*
 * Progress toward a badge, with the completed and total counts held as strings and a completion
 * flag that Badge reads to pick its icon.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

public class BadgeProgress extends BaseObservable {
    private String completed;
    private String total;
    private Boolean status;

    public String getCompleted() {
        return completed;
    }

    public int getCompletedInt(){
        // Parses the string, so "12" gives 12, while null or non-numeric text throws
        // NumberFormatException; getTotalInt behaves the same way.
        return Integer.parseInt(completed);
    }

    public Boolean getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalInt(){
        return Integer.parseInt(total);
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
