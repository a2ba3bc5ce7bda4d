/*
 * Carries the processing status text of an uploaded video along with its numeric id, both
 * read-only.
 */
package app.veldarex.data.models;

/**
 * Processing state of an uploaded video, e.g. "completed".
 */
public class UploadStatus {

    private Integer id;
    private String status;

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
