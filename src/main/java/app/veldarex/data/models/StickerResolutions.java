/*
 * Holds seven string values, one for each pixel size from 16 to 512, each with a getter and
 * setter. Nothing is derived or checked.
 */
package app.veldarex.data.models;

public class StickerResolutions {
    /**
     * Each field starts null and stays null until its setter runs. The getters return the stored
     * value unchanged.
     */
    private String px_16;
    private String px_24;
    private String px_32;
    private String px_64;
    private String px_128;
    private String px_256;
    private String px_512;

    public String getPx_128() {
        return px_128;
    }

    public String getPx_16() {
        return px_16;
    }

    public String getPx_24() {
        return px_24;
    }

    public String getPx_256() {
        return px_256;
    }

    public String getPx_32() {
        return px_32;
    }

    public String getPx_512() {
        return px_512;
    }

    public String getPx_64() {
        return px_64;
    }

    public void setPx_128(String px_128) {
        this.px_128 = px_128;
    }

    public void setPx_16(String px_16) {
        this.px_16 = px_16;
    }

    public void setPx_24(String px_24) {
        this.px_24 = px_24;
    }

    public void setPx_256(String px_256) {
        this.px_256 = px_256;
    }

    public void setPx_32(String px_32) {
        this.px_32 = px_32;
    }

    public void setPx_512(String px_512) {
        this.px_512 = px_512;
    }

    public void setPx_64(String px_64) {
        this.px_64 = px_64;
    }
}
