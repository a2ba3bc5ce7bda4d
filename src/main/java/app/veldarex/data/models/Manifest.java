/*
 * Mutable record of src, id, media_type and properties strings. The three-argument constructor
 * leaves properties null, and the no-argument one leaves every field null until setters run.
 */
package app.veldarex.data.models;

public class Manifest {
    private String src;
    private String id;
    private String media_type;
    /**
     * Can only be filled through setProperties, since neither constructor takes it.
     */
    private String properties;

    public Manifest(String src, String id, String media_type) {
        this.src = src;
        this.id = id;
        this.media_type = media_type;
    }

    public Manifest() {
    }

    public String getId() {
        return id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getProperties() {
        return properties;
    }

    public String getSrc() {
        return src;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
