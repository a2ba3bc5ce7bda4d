package app.veldarex.data.models;

/**
 * Processing state of an uploaded video, e.g. "completed".
 */
public class UploadStatus {

    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
