package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GifLayer (SDK not served here): a layer showing a gif. Its frames
 * would come from the renderer, which is not here; it keeps the gif's place in the composition.
 */
public class GifLayer extends LSOLayer {

    private long compDurationUs;

    public GifLayer(FileDataSource source) {
        super(3);
    }

    public void setSizes(int width, int height, int compWidth, int compHeight) {
        setRenderSize(compWidth, compHeight, compWidth, compHeight);
        setScaledValue(width, height);
    }

    public void setCompDurationUs(long durationUs) {
        compDurationUs = durationUs;
    }

    @Override
    public int prepare() {
        setEndTimeUs(getStartTimeOfComp() + compDurationUs);
        return 0;
    }
}
