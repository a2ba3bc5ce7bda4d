package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's LSOAexText (SDK not served here): a text slot of an After
 * Effects template, with the text of the template and the text the user put in its place.
 */
public class LSOAexText {
    public int index;
    public float startTimeS;
    public float durationS;
    public com.lansosdk.aex.model.AexSource imageBody;

    private final String originalText;
    private String updateText;

    public LSOAexText(int index, String originalText, float startTimeS, float durationS) {
        this.index = index;
        this.originalText = originalText;
        this.startTimeS = startTimeS;
        this.durationS = durationS;
        this.imageBody = new com.lansosdk.aex.model.AexSource(0, 0, (long) (startTimeS * 1000000L),
                (long) (durationS * 1000000L));
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getUpdateText() {
        return updateText;
    }

    public void updateText(String text) {
        updateText = text;
        imageBody.replaced = text != null;
    }
}
