package com.lansosdk.LanSongAe.parser;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lansosdk.LanSongAe.AeComposition;
import com.lansosdk.LanSongAe.LSOAeImage;
import com.lansosdk.LanSongAe.model.TextDocument;
import com.lansosdk.LanSongAe.model.animatable.AnimatableTransform;
import com.lansosdk.LanSongAe.model.layer.LayerModel;
import com.lansosdk.LanSongAe.model.layer.LayerType;
import com.lansosdk.LanSongAe.model.layer.MatteType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's JsonParser (SDK not served here): reads an After Effects JSON
 * (the Lottie layout) into an AeComposition: its size, frame range and rate, its layers with
 * their names, ids, types, references and texts, the layers of its precomps, and its image
 * assets. Shapes, masks and keyframed transforms are not read.
 */
public class JsonParser {

    public static AeComposition parse(JsonReader reader) throws IOException {
        try {
            JSONObject root = (JSONObject) readValue(reader);
            AeComposition comp = new AeComposition();
            float start = (float) root.optDouble("ip", 0);
            float end = (float) root.optDouble("op", 0);
            comp.init(root.optInt("w"), root.optInt("h"), start, end, (float) root.optDouble("fr", 0));
            JSONArray assets = root.optJSONArray("assets");
            if (assets != null) {
                for (int i = 0; i < assets.length(); i++) {
                    JSONObject a = assets.getJSONObject(i);
                    JSONArray pre = a.optJSONArray("layers");
                    if (pre != null) {
                        comp.getPreCompLayers().add(layers(pre, comp, start, end));
                    } else if (a.has("p")) {
                        String id = a.optString("id");
                        comp.getImages().put(id, new LSOAeImage(id, a.optInt("w"), a.optInt("h"),
                                a.optString("p"), a.optString("u")));
                    }
                }
            }
            JSONArray layers = root.optJSONArray("layers");
            if (layers != null) {
                comp.getLayers().addAll(layers(layers, comp, start, end));
            }
            return comp;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("ae json parse error", e);
        }
    }

    private static List<LayerModel> layers(JSONArray array, AeComposition comp, float start, float end) throws Exception {
        List<LayerModel> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject l = array.getJSONObject(i);
            int ty = l.optInt("ty", 6);
            LayerType type = ty >= 0 && ty < LayerType.values().length ? LayerType.values()[ty] : LayerType.Unknown;
            LayerModel.TextFrame text = null;
            if (type == LayerType.Text) {
                text = new LayerModel.TextFrame(textDocument(l));
            }
            int solidColor = l.has("sc") ? parseColor(l.optString("sc")) : 0;
            out.add(new LayerModel(Collections.emptyList(), comp, l.optString("nm"), l.optLong("ind", -1),
                    type, l.optLong("parent", -1), l.has("refId") ? l.optString("refId") : null,
                    Collections.emptyList(), new AnimatableTransform(), l.optInt("sw"), l.optInt("sh"),
                    solidColor, (float) l.optDouble("sr", 1), (float) l.optDouble("st", 0),
                    l.optInt("w"), l.optInt("h"), text, null, Collections.emptyList(),
                    MatteType.values()[Math.min(l.optInt("tt", 0), MatteType.values().length - 1)], null,
                    start, end));
        }
        return out;
    }

    private static TextDocument textDocument(JSONObject layer) {
        JSONObject s = null;
        JSONObject t = layer.optJSONObject("t");
        JSONObject d = t != null ? t.optJSONObject("d") : null;
        JSONArray k = d != null ? d.optJSONArray("k") : null;
        if (k != null && k.length() > 0 && k.optJSONObject(0) != null) {
            s = k.optJSONObject(0).optJSONObject("s");
        }
        if (s == null) {
            return new TextDocument("", "", 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        return new TextDocument(s.optString("t"), s.optString("f"), s.optDouble("s", 0), s.optInt("j", 0),
                s.optInt("tr", 0), s.optDouble("lh", 0), s.optDouble("ls", 0), color(s.optJSONArray("fc")),
                color(s.optJSONArray("sc")), s.optDouble("sw", 0), s.optBoolean("of", false));
    }

    /** An AE colour array of 0..1 (or 0..255) channels as an ARGB int. */
    private static int color(JSONArray c) {
        if (c == null || c.length() < 3) {
            return 0;
        }
        double r = c.optDouble(0), g = c.optDouble(1), b = c.optDouble(2);
        double scale = (r <= 1 && g <= 1 && b <= 1) ? 255 : 1;
        return Color.argb(255, (int) (r * scale), (int) (g * scale), (int) (b * scale));
    }

    private static int parseColor(String s) {
        try {
            return Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Reads the next JSON value into org.json objects. */
    static Object readValue(JsonReader reader) throws Exception {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                JSONObject o = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    o.put(name, readValue(reader));
                }
                reader.endObject();
                return o;
            }
            case BEGIN_ARRAY: {
                JSONArray a = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    a.put(readValue(reader));
                }
                reader.endArray();
                return a;
            }
            case STRING:
                return reader.nextString();
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            default:
                reader.nextNull();
                return JSONObject.NULL;
        }
    }
}
