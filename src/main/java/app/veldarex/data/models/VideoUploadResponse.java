/*
 * Gson-mapped reply to a video upload; the JSON "status" key fills the message field, so
 * getMessage returns that status value.
 */
package app.veldarex.data.models;

import com.google.gson.annotations.SerializedName;

public class VideoUploadResponse {

    @SerializedName("eventId")
    String eventId;

    @SerializedName("status")
    String message;

    public String getEventId() {
        return eventId;
    }

    public String getMessage() {
        return message;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
