/*
 * Describes one After Effects template as a set of file paths plus display data, and carries it
 * between Android components as a Parcelable. The context constructor picks bundled asset files by
 * numeric type, while loadAssets instead scans the directory in assetDir for color, mask and audio
 * files. bindDrawable copies the text layers of an LSOAeDrawable into texts. writeToParcel and the
 * Parcel constructor must keep the same field order. The drawable is not written, so a template
 * rebuilt from a Parcel needs bindDrawable again.
 */
package sdk.aftereffects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lansosdk.LanSongAe.LSOAeDrawable;
import com.lansosdk.LanSongAe.LSOAeText;
import com.remush.R;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.WildcardFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class AeTemplate implements Parcelable {
    // 预览视频路径
    public String previewPath;
    // 模板相关资源文件路径
    public String bgVideoPath;
    /**
     * Color and mask videos come in pairs: the constructor sets both or neither, and loadAssets
     * fills them from files ending in _mvColor.mp4 and _mvMask.mp4.
     */
    public String colorVideoPath;
    public String maskVideoPath;
    /**
     * Set by the constructor for each known type; loadAssets leaves it unchanged.
     */
    public String jsonPath;
    /**
     * The constructor sets this only for types 204 and 206; loadAssets sets it to the first .mp3
     * it finds, or null.
     */
    public String audioPath;

    public String name;
    /**
     * Directory that findAssetByType searches; it must be set before loadAssets, because new
     * File(null) throws NullPointerException.
     */
    public String assetDir;
    /**
     * Overwritten with the type number by the context constructor, and restored by the Parcel
     * constructor.
     */
    public int templateId = 0;

    /**
     * Text strings of the bound drawable's text layers, in their order; null until bindDrawable
     * sees at least one text.
     */
    public List<String> texts;
    public HashMap<String, String> properties;

    public int mode;

    /**
     * Not parceled, so it is null in a copy created from a Parcel.
     */
    LSOAeDrawable drawable;


    /**
     * Maps a numeric type to asset paths and a display name; an unknown type leaves every path and
     * the name null. Types 203 and 206 use literal names, and the others index into the
     * ae_template string array, which must hold at least eleven entries for type 305 to read
     * names[10].
     */
    public AeTemplate(Context context, int templateType) {
        this.templateId = templateType;

        previewPath = null;
        bgVideoPath = null;
        colorVideoPath = null;
        maskVideoPath = null;
        jsonPath = null;
        audioPath = null;
        texts = null;
        properties = null;

        // Loaded before the branches because most of them read an entry by index.
        String[] names = context.getResources().getStringArray(R.array.ae_template);

        if (templateType == 200) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_xiaomeng.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_xiaomeng_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_xiaomeng_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_xiaomeng.json");

            name = names[0];
        } else if (templateType == 201) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_august.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_august_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_august_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_august.json");

            name = names[1];

        } else if (templateType == 202) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_cutey.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_cutey_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_cutey_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_cutey.json");

            name = names[2];
        } else if (templateType == 203) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_favorite.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_favorite_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_favorite_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_favorite.json");

            name = "最炫民族风";
        } else if (templateType == 204) {
            // Types 204 and 206 carry an audio track instead of color and mask videos.
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_film.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_film.json");
            audioPath = AeAssetLoader.getAssetPath(context, "ae_film.mp3");

            name = names[3];
        } else if (templateType == 205) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_love.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_love_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_love_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_love.json");
            // Only type 205 sets a background video.
            bgVideoPath = AeAssetLoader.getAssetPath(context, "ae_love_bg.mp4");

            name = names[4];
        } else if (templateType == 206) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_soul.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_soul.json");
            audioPath = AeAssetLoader.getAssetPath(context, "ae_soul.mp3");

            name = "灵魂出窍";
        } else if (templateType == 300) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_aunt.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_aunt.json");

            name = names[5];
        } else if (templateType == 301) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_aunt2.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_aunt2.json");

            name = names[6];
        } else if (templateType == 302) {
            previewPath = AeAssetLoader.getAssetPath(context, "2dc8f36af6798b7a2d24398cef89dc3e.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "2dc8f36af6798b7a2d24398cef89dc3e_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "2dc8f36af6798b7a2d24398cef89dc3e_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "2dc8f36af6798b7a2d24398cef89dc3e.json");

            name = names[7];
        } else if (templateType == 303) {
            // Types 301, 303, 304 and 305 load the same aunt2 files and differ only in name.
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_aunt2.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_aunt2.json");

            name = names[8];
        } else if (templateType == 304) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_aunt2.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_aunt2.json");

            name = names[9];
        } else if (templateType == 305) {
            previewPath = AeAssetLoader.getAssetPath(context, "ae_preview_aunt2.mp4");
            colorVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvColor.mp4");
            maskVideoPath = AeAssetLoader.getAssetPath(context, "ae_aunt2_mvMask.mp4");
            jsonPath = AeAssetLoader.getAssetPath(context, "ae_aunt2.json");

            name = names[10];
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. createStringArrayList returns null when a null list was
     * written, so a null texts stays null.
     */
    protected AeTemplate(Parcel in) {
        previewPath = in.readString();
        bgVideoPath = in.readString();
        colorVideoPath = in.readString();
        maskVideoPath = in.readString();
        jsonPath = in.readString();
        audioPath = in.readString();
        name = in.readString();
        assetDir = in.readString();
        templateId = in.readInt();

        texts = in.createStringArrayList();
        // Unchecked cast of the Serializable that writeToParcel wrote for properties.
        properties = (HashMap<String, String>) in.readSerializable();
        mode = in.readInt();
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a template and newArray to
     * make typed arrays.
     */
    public static final Creator<AeTemplate> CREATOR = new Creator<AeTemplate>() {
        @Override
        public AeTemplate createFromParcel(Parcel in) {
            return new AeTemplate(in);
        }

        @Override
        public AeTemplate[] newArray(int size) {
            return new AeTemplate[size];
        }
    };

    //根据assets的文件夹来查找模板资源
    private String findAssetByType(String type) {
        // Stays null for bgvideo and unknown types, so those requests return null.
        Collection<File> files = null;
        File folder = new File(assetDir);
        switch (type) {
            case "font":
                // A null directory filter keeps the search to the top level of folder. Only the
                // font pattern ignores case; the other patterns use the filter's default
                // case-sensitive matching.
                files = FileUtils.listFiles(folder, new WildcardFileFilter("*.ttf", IOCase.INSENSITIVE), null);
                break;
            case "color":
                files = FileUtils.listFiles(folder, new WildcardFileFilter("*_mvColor.mp4"), null);
                break;
            case "mask":
                files = FileUtils.listFiles(folder, new WildcardFileFilter("*_mvMask.mp4"), null);
                break;
            case "audio":
                files = FileUtils.listFiles(folder, new WildcardFileFilter("*.mp3"), null);
                break;
            case "bgvideo":
                break;
        }
        // Returns the first match. For example, a folder holding only x_mvColor.mp4 and x.mp3
        // gives that mp4 for color, the mp3 for audio and null for mask; with several matches, the
        // pick depends on listing order.
        if (files != null && files.size() > 0) {
            List<File> fileList = (List<File>) files;
            System.out.println("Got Asset by Type :" + type + " Asset :" + fileList.get(0).getAbsolutePath());
            return fileList.get(0).getAbsolutePath();
        }
        return null;
    }

    /**
     * An empty list leaves texts as it was, so a template with no texts keeps null; a non-empty
     * list replaces texts entirely.
     */
    private void loadTexts(List<LSOAeText> aeTexts) {
        if (aeTexts.size() > 0) {
            texts = new ArrayList<>();
            for (LSOAeText aeText : aeTexts) {
                texts.add(aeText.text);
            }
        }
    }

    /**
     * Overwrites the color, mask and audio paths with what assetDir holds, including null when
     * nothing matches, so values the constructor set for these three are lost; the preview and
     * json paths stay as they are.
     */
    public void loadAssets() {
        colorVideoPath = findAssetByType("color");
        maskVideoPath = findAssetByType("mask");
        audioPath = findAssetByType("audio");
    }

    /**
     * Keeps the drawable and copies its JSON text layers into texts.
     */
    public void bindDrawable(LSOAeDrawable drawable) {
        this.drawable = drawable;
        loadTexts(this.drawable.getJsonTexts());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(previewPath);
        dest.writeString(bgVideoPath);
        dest.writeString(colorVideoPath);
        dest.writeString(maskVideoPath);
        dest.writeString(jsonPath);
        dest.writeString(audioPath);
        dest.writeString(name);
        dest.writeString(assetDir);
        dest.writeInt(templateId);
        dest.writeStringList(texts);
        dest.writeSerializable(properties);
        dest.writeInt(mode);
    }
}
