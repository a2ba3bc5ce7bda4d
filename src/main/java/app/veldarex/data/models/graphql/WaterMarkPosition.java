/*
 * Holds mutable placement data for a watermark: a gif x/y, a text x/y and a start/end time window.
 * All values are plain ints set through the constructor or setters.
 */
package app.veldarex.data.models.graphql;

public class WaterMarkPosition
{
    int gifX;
    int gifY;
    /**
     * The time window is stored as given, with no check that start is not after end.
     */
    int enableStartTime;
    int enableEndTime;
    /**
     * The text position is kept separately from the gif position, so the two can be placed apart.
     */
    int textX;
    int textY;

    public WaterMarkPosition( int gifX, int gifY, int enableStartTime, int enableEndTime, int textX, int textY){
        super();
        this.gifX=gifX;
        this.gifY=gifY;
        this.enableStartTime=enableStartTime;
        this.enableEndTime=enableEndTime;
        this.textX=textX;
        this.textY=textY;
    }

    public int getEnableEndTime() {
        return enableEndTime;
    }

    public int getEnableStartTime() {
        return enableStartTime;
    }

    public int getGifX() {
        return gifX;
    }

    public int getGifY() {
        return gifY;
    }

    public int getTextX() {
        return textX;
    }

    public int getTextY() {
        return textY;
    }

    public void setEnableEndTime(int enableEndTime) {
        this.enableEndTime = enableEndTime;
    }

    public void setEnableStartTime(int enableStartTime) {
        this.enableStartTime = enableStartTime;
    }

    public void setGifX(int gifX) {
        this.gifX = gifX;
    }

    public void setGifY(int gifY) {
        this.gifY = gifY;
    }

    public void setTextX(int textX) {
        this.textX = textX;
    }

    public void setTextY(int textY) {
        this.textY = textY;
    }
}
