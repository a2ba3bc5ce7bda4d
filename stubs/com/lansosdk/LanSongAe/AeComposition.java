package com.lansosdk.LanSongAe;

import android.graphics.Rect;

import com.lansosdk.LanSongAe.model.layer.LayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LanSong SDK's AeComposition (SDK not served here): what an After Effects JSON
 * describes, its bounds, frame range and rate, layers, precomp layers, images and characters.
 * The parser stand-in fills it; an empty one has no layers and no frames.
 */
public class AeComposition {

    private final Rect bounds = new Rect();
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private final List<LayerModel> layers = new ArrayList<>();
    private final List<List<LayerModel>> preCompLayers = new ArrayList<>();
    private final Map<String, LSOAeImage> images = new HashMap<>();
    private final Map<String, Object> characters = new HashMap<>();

    public void init(int width, int height, float startFrame, float endFrame, float frameRate) {
        bounds.set(0, 0, width, height);
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getWidth() {
        return bounds.width();
    }

    public int getHeight() {
        return bounds.height();
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    /** Length in milliseconds of the frame range at the frame rate. */
    public long getDuration() {
        return frameRate > 0 ? (long) ((endFrame - startFrame) / frameRate * 1000) : 0;
    }

    public List<LayerModel> getLayers() {
        return layers;
    }

    public List<List<LayerModel>> getPreCompLayers() {
        return preCompLayers;
    }

    public Map<String, LSOAeImage> getImages() {
        return images;
    }

    public Map<String, Object> getCharacters() {
        return characters;
    }
}
