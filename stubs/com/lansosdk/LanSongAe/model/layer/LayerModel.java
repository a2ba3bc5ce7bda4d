package com.lansosdk.LanSongAe.model.layer;

import com.lansosdk.LanSongAe.AeComposition;
import com.lansosdk.LanSongAe.model.TextDocument;
import com.lansosdk.LanSongAe.model.animatable.AnimatableTransform;

import java.util.List;

/**
 * Stand-in for the LanSong SDK's LayerModel (SDK not served here): one layer of an AE
 * composition as parsed from its JSON, with its name, id, type, size, frame range and, for a
 * text layer, its text document.
 */
public class LayerModel {

    /** The animated text of a text layer; this stand-in holds one keyframe. */
    public static class TextFrame {
        private final Keyframe keyframe;

        public TextFrame(TextDocument document) {
            keyframe = new Keyframe(document);
        }

        public Keyframe getKeyframe() {
            return keyframe;
        }
    }

    public static class Keyframe {
        private final Object value;

        public Keyframe(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }

    private final List<?> shapes;
    private final AeComposition composition;
    private final String name;
    private final long id;
    private final LayerType layerType;
    private final long parentId;
    private final String refId;
    private final AnimatableTransform transform;
    private final int solidWidth;
    private final int solidHeight;
    private final int solidColor;
    private final float timeStretch;
    private final float startFrame;
    private final int preCompWidth;
    private final int preCompHeight;
    private final TextFrame textFrame;
    private final MatteType matteType;
    private final float compStartFrame;
    private final float compEndFrame;

    public LayerModel(List<?> shapes, AeComposition composition, String name, long id,
                      LayerType layerType, long parentId, String refId, List<?> masks,
                      AnimatableTransform transform, int solidWidth, int solidHeight, int solidColor,
                      float timeStretch, float startFrame, int preCompWidth, int preCompHeight,
                      TextFrame textFrame, Object textProperties, List<?> inOutKeyframes,
                      MatteType matteType, Object timeRemapping, float compStartFrame, float compEndFrame) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.preCompWidth = preCompWidth;
        this.preCompHeight = preCompHeight;
        this.textFrame = textFrame;
        this.matteType = matteType;
        this.compStartFrame = compStartFrame;
        this.compEndFrame = compEndFrame;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public LayerType getLayerType() {
        return layerType;
    }

    public long getParentId() {
        return parentId;
    }

    public String getRefId() {
        return refId;
    }

    public AeComposition getComposition() {
        return composition;
    }

    public int getPreCompWidth() {
        return preCompWidth;
    }

    public int getPreCompHeight() {
        return preCompHeight;
    }

    public TextFrame getTextFrame() {
        return textFrame;
    }

    public MatteType getMatteType() {
        return matteType;
    }
}
