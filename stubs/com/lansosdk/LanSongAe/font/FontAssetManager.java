package com.lansosdk.LanSongAe.font;

/**
 * Stand-in for the LanSong SDK's FontAssetManager (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FontAssetManager {
    public FontAssetManager(com.lansosdk.LanSongAe.OnLSOFontAssetListener a0) {
    }
    public void setFontAssetListener(com.lansosdk.LanSongAe.OnLSOFontAssetListener a0) {
    }
    public void setFontPath(String a0) {
    }
    public android.graphics.Typeface getTypeface(String a0, String a1) {
        return null;
    }
}
