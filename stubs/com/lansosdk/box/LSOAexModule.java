package com.lansosdk.box;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexText;
import com.lansosdk.aex.model.AexSource;
import com.lansosdk.aex.model.composition.AexLayerInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's LSOAexModule (SDK not served here): an After Effects template
 * read from its JSON (the Lottie layout: fr, ip, op, w, h, assets, layers), with its image slots,
 * text slots, duration, and the background video, MV video and audio that go with it. Once read,
 * {@link #data} holds what the render thread reads: frame rate, duration, the slots' sources and
 * their layers. Rendering the template is left to the player stand-in.
 */
public class LSOAexModule {

    public String jsonPath;
    public String audioPath;
    public String backgroundVideoPath;
    public String mvColorPath;
    public String mvMaskPath;
    /** The template as read, null until prepared. */
    public Data data;
    /** The background video and the MV video, opened when the template is prepared. */
    public VideoAsset videoAsset;
    public MaskedVideoAsset maskedVideoAsset;

    private final List<LSOAexImage> images = new ArrayList<>();
    private final List<LSOAexText> texts = new ArrayList<>();
    private int width;
    private int height;
    private float frameRate;
    private float inFrame;
    private float outFrame;
    private float audioVolume = 1.0f;

    public LSOAexModule(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setBackGroundVideo(String path) {
        backgroundVideoPath = path;
    }

    public void setMvVideo(String colorPath, String maskPath) {
        mvColorPath = colorPath;
        mvMaskPath = maskPath;
    }

    public void addAudioPath(String path) {
        audioPath = path;
    }

    public float getAudioVolume() {
        return audioVolume;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDurationUs() {
        return frameRate > 0 ? (long) ((outFrame - inFrame) / frameRate * 1000000L) : 0;
    }

    public List<LSOAexImage> getAexImageList() {
        return images;
    }

    public List<LSOAexText> getAexTextList() {
        return texts;
    }

    /** Reads the JSON on a worker thread and reports on the main thread. */
    public void prepareAsync(Context context, final OnAexJsonPrepareListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String info;
                boolean ok;
                try {
                    parse(readFile(jsonPath));
                    openVideos();
                    ok = true;
                    info = jsonPath;
                } catch (Exception e) {
                    LSOLog.e("LSOAexModule prepare error. " + jsonPath, e);
                    ok = false;
                    info = String.valueOf(e.getMessage());
                }
                final boolean success = ok;
                final String message = info;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPrepared(success, message);
                        }
                    }
                });
            }
        }).start();
    }

    synchronized void parse(String json) throws Exception {
        JSONObject root = new JSONObject(json);
        width = root.getInt("w");
        height = root.getInt("h");
        frameRate = (float) root.getDouble("fr");
        inFrame = (float) root.optDouble("ip", 0);
        outFrame = (float) root.getDouble("op");
        images.clear();
        texts.clear();
        JSONArray layers = root.optJSONArray("layers");
        JSONArray assets = root.optJSONArray("assets");
        if (assets != null) {
            for (int i = 0; i < assets.length(); i++) {
                JSONObject a = assets.getJSONObject(i);
                if (!a.has("p") || a.has("layers")) {
                    continue;
                }
                String id = a.optString("id");
                JSONObject layer = findLayer(layers, assets, id);
                float start = layer != null ? (float) (layer.optDouble("ip", inFrame) / frameRate) : inFrame / frameRate;
                float end = layer != null ? (float) (layer.optDouble("op", outFrame) / frameRate) : outFrame / frameRate;
                images.add(new LSOAexImage(images.size(), id, a.optInt("w"), a.optInt("h"), start, end - start));
            }
        }
        collectTexts(layers, assets);
        Data d = new Data();
        for (LSOAexImage img : images) {
            d.composition.sources.add(img.imageBody);
            d.composition.addLayer(img.imageBody);
        }
        for (LSOAexText text : texts) {
            d.composition.addLayer(text.imageBody);
        }
        data = d;
    }

    /** A video that cannot be opened is left out and logged; the template plays without it. */
    private void openVideos() {
        try {
            if (backgroundVideoPath != null) {
                videoAsset = new VideoAsset(backgroundVideoPath);
            }
        } catch (Exception e) {
            LSOLog.e("LSOAexModule background video error. " + backgroundVideoPath, e);
        }
        try {
            if (mvColorPath != null && mvMaskPath != null) {
                maskedVideoAsset = new MaskedVideoAsset(mvColorPath, mvMaskPath);
            }
        } catch (Exception e) {
            LSOLog.e("LSOAexModule mv video error. " + mvColorPath, e);
        }
    }

    /** The template's frame rate and duration, and its composition. */
    public class Data {
        public final Composition composition = new Composition();

        public int getFrameRate() {
            return Math.round(frameRate);
        }

        public float getExactFrameRate() {
            return frameRate;
        }

        public long getDurationUs() {
            return LSOAexModule.this.getDurationUs();
        }
    }

    /** The sources of the image slots, in template order, and a layer for each image and text slot. */
    public static class Composition {
        private final ArrayList<AexSource> sources = new ArrayList<>();
        private final List<AexLayerInfo> layerInfos = new ArrayList<>();

        public ArrayList<AexSource> getSources() {
            return sources;
        }

        public List<AexLayerInfo> getLayerInfos() {
            return layerInfos;
        }

        void addLayer(AexSource source) {
            AexLayerInfo info = new AexLayerInfo();
            info.source = source;
            layerInfos.add(info);
        }
    }

    /** The layer that shows the image asset id, looked for in the top layers and in precomps. */
    private JSONObject findLayer(JSONArray layers, JSONArray assets, String id) {
        JSONObject hit = findIn(layers, id);
        if (hit == null && assets != null) {
            for (int i = 0; i < assets.length() && hit == null; i++) {
                hit = findIn(assets.optJSONObject(i).optJSONArray("layers"), id);
            }
        }
        return hit;
    }

    private static JSONObject findIn(JSONArray layers, String id) {
        if (layers == null) {
            return null;
        }
        for (int i = 0; i < layers.length(); i++) {
            JSONObject l = layers.optJSONObject(i);
            if (l != null && l.optInt("ty", -1) == 2 && id.equals(l.optString("refId"))) {
                return l;
            }
        }
        return null;
    }

    private void collectTexts(JSONArray layers, JSONArray assets) {
        addTexts(layers);
        if (assets != null) {
            for (int i = 0; i < assets.length(); i++) {
                addTexts(assets.optJSONObject(i).optJSONArray("layers"));
            }
        }
    }

    private void addTexts(JSONArray layers) {
        if (layers == null) {
            return;
        }
        for (int i = 0; i < layers.length(); i++) {
            JSONObject l = layers.optJSONObject(i);
            if (l == null || l.optInt("ty", -1) != 5) {
                continue;
            }
            String text = "";
            JSONObject t = l.optJSONObject("t");
            JSONObject d = t != null ? t.optJSONObject("d") : null;
            JSONArray k = d != null ? d.optJSONArray("k") : null;
            if (k != null && k.length() > 0) {
                JSONObject s = k.optJSONObject(0).optJSONObject("s");
                if (s != null) {
                    text = s.optString("t");
                }
            }
            float start = (float) (l.optDouble("ip", inFrame) / frameRate);
            float end = (float) (l.optDouble("op", outFrame) / frameRate);
            texts.add(new LSOAexText(texts.size(), text, start, end - start));
        }
    }

    private static String readFile(String path) throws Exception {
        File f = new File(path);
        byte[] data = new byte[(int) f.length()];
        try (InputStream in = new FileInputStream(f)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
