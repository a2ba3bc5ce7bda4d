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

    private final String name;
    private final long id;
    private final LayerType layerType;
    private final TextFrame textFrame;

    public LayerModel(List<?> shapes, AeComposition composition, String name, long id,
                      LayerType layerType, long parentId, String refId, List<?> masks,
                      AnimatableTransform transform, int solidWidth, int solidHeight, int solidColor,
                      float timeStretch, float startFrame, int preCompWidth, int preCompHeight,
                      TextFrame textFrame, Object textProperties, List<?> inOutKeyframes,
                      MatteType matteType, Object timeRemapping, float compStartFrame, float compEndFrame) {
        this.name = name;
        this.id = id;
        this.layerType = layerType;
        this.textFrame = textFrame;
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

    public TextFrame getTextFrame() {
        return textFrame;
    }
}
