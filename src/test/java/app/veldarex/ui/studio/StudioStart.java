/*
 * Base for Studio tests. It gets from the start screen to the Studio tab with the needed
 * permissions, taps its tools, picks sounds, and walks a face-swap template from the gallery pick
 * through the crop to running the face-swap service. View helpers find the first RecyclerView
 * under a view by depth-first search, rebind its data binding and lay it out, so view holders
 * exist to be clicked. DevicePictures is registered as the media store provider and answers every
 * query with one row per temporary PNG file, which the gallery screens list. studioTab must run
 * before tool, because tool clicks inside the studio field that studioTab sets.
 */
package app.veldarex.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import com.ixlatia.dlib.FaceSwapService;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import app.veldarex.start.FromStart;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.sounds.SoundsFragment;
import com.remush.R;

/** From the start to the Studio tab, with the storage, camera and microphone permissions a user grants. */
public abstract class StudioStart extends FromStart {
    /**
     * Set by studioTab and null until it runs.
     */
    protected StudioFragment studio;

    protected StudioFragment studioTab() throws Exception {
        // Granting all four at once means no Studio tool stops at a permission prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.action_studio).performClick();
        idle();
        // Idling first lets the tab switch commit, so the tag lookup can find the fragment.
        studio = (StudioFragment) main.getSupportFragmentManager().findFragmentByTag("StudioFragment");
        return studio;
    }

    /** Taps one of the Studio tools (a second after the last tap), the granted permissions pass and returns the tool's screen. */
    protected <T extends Activity> T tool(int id, Class<T> expected) throws Exception {
        // Advancing the main looper clock by two seconds puts more than a second between this tap
        // and the last one, and runs anything posted in the meantime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        studio.getView().findViewById(id).performClick();
        return next(main, expected);
    }

    /** The sound list of the picker. */
    protected static SoundsFragment sounds(MusicActivity music) throws Exception {
        SoundsFragment[] sounds = new SoundsFragment[1];
        // The fragments are searched again on each poll because the list fragment may be added
        // after the picker starts. The wait ends only once its view model holds items.
        await("sounds listed", () -> {
            for (androidx.fragment.app.Fragment f : music.getSupportFragmentManager().getFragments())
                if (f instanceof SoundsFragment) sounds[0] = (SoundsFragment) f;
            return sounds[0] != null && !sounds[0].viewModel.getItems().isEmpty();
        });
        return sounds[0];
    }

    /** Taps "use" on the first sound of the picker {@code from} started and hands the picker's answer back to {@code from}. */
    protected static void useFirstSound(Activity from, MusicActivity music) throws Exception {
        redrawn(sounds(music).getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.audio_select).performClick();
        // isFinishing turns true once the picker has set its result and called finish, so the
        // result read below is final.
        await("the sound fetched and handed back", music::isFinishing);
        // from receives the result under the picker's own start intent, which identifies the
        // request it made.
        shadowOf(from).receiveResult(music.getIntent(), shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        idle();
    }

    /**
     * On the studio player of a face-swap template: a picture of a face picked from the gallery, the
     * crop screen the player starts answered as a user's crop of the whole picture (uCrop 2.2.0 is
     * built on the support library, absent here, so its screen cannot run), create tapped and the
     * face-swap service the player starts run; returns the made video of the draft on the result screen.
     */
    protected static String swapAFace(StudioVideoPlayerActivity player) throws Exception {
        pickAndCreate(player, true);
        AEResultVideoPlayerActivity result = next(player, AEResultVideoPlayerActivity.class);
        // A missing DRAFT_ID extra gives -1, and getDraft then receives -1 as the id.
        VideoEntity draft = result.viewModel.getDraft(result.getIntent().getLongExtra("DRAFT_ID", -1));
        // The made video's file is read whole as text, so callers can check which inputs it names.
        return new String(Files.readAllBytes(new File(draft.getStoragePath()).toPath()));
    }

    /** The steps of {@link #swapAFace} up to the face-swap service's run, with a picture of a face or of none. */
    protected static void pickAndCreate(StudioVideoPlayerActivity player, boolean withFace) throws Exception {
        shadowOf(player.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // One fresh picture is listed, and its file is then overwritten with the 64x64 image drawn
        // below.
        DevicePictures.add(1);
        java.awt.image.BufferedImage face = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = face.createGraphics();
        paint.setColor(new java.awt.Color(230, 180, 150));
        // The colour reaches the image only through the oval, so without a face the picture stays
        // plain black.
        if (withFace) paint.fillOval(16, 8, 32, 44);
        paint.dispose();
        // Writing to path(0) replaces the 4x4 placeholder, so the media store row now points at
        // this picture and reports its new size.
        javax.imageio.ImageIO.write(face, "png", new File(DevicePictures.path(0)));
        redrawn(player.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_swap_image_btn).performClick();
        idle();
        ((androidx.fragment.app.Fragment) player.getSupportFragmentManager().findFragmentByTag("CameraAndGalleryBottomSheetDialog"))
                .getView().findViewById(R.id.choose_from_gallery).performClick();
        MatisseActivity gallery = next(player, MatisseActivity.class);
        laidOut(gallery.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first Button found depth-first under the gallery screen is taken as its confirm
        // button.
        first(gallery.getWindow().getDecorView(), android.widget.Button.class).performClick();
        shadowOf(player).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // After the gallery result, the next activity the player starts must be the crop screen.
        // Its intent carries the path where the crop is expected.
        android.content.Intent crop = shadowOf(player).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        android.net.Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Copying the whole picture to the output path answers as a crop of all of it. Files.copy
        // without options throws if that file already exists.
        Files.copy(new File(DevicePictures.path(0)).toPath(), new File(cropped.getPath()).toPath());
        shadowOf(player).receiveResult(crop, Activity.RESULT_OK, new android.content.Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        laidOut(player.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_button).performClick();
        // The intent the player started for the service is reused, so the service runs with the
        // player's extras.
        android.content.Intent service = startedService(FaceSwapService.class);
        // startCommand(0, 1) delivers that intent with no flags and start id 1.
        Robolectric.buildService(FaceSwapService.class, service).create().startCommand(0, 1);
    }

    /** The first list in {@code view}, redrawn: its data binding gives it the items (to the adapter it holds now, not to the loading placeholder's), then laid out. */
    protected static RecyclerView redrawn(View view) {
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.findBinding(list(view));
        // invalidateAll followed by executePendingBindings applies every binding immediately
        // instead of on a later frame.
        binding.invalidateAll();
        binding.executePendingBindings();
        return laidOut(view);
    }

    /** The first list in {@code view} (itself included), laid out on a 1080x1920 screen. */
    protected static RecyclerView laidOut(View view) {
        RecyclerView list = list(view);
        layout(list);
        return list;
    }

    protected static RecyclerView list(View root) {
        return first(root, RecyclerView.class);
    }

    protected static <V extends View> V first(View view, Class<V> type) {
        // The search is depth-first and preorder: the view itself wins over its children, and
        // earlier children win over later ones.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Returns null when nothing in the tree matches. Callers that chain a call on the result
        // then fail with a NullPointerException.
        return null;
    }

    /** The device's pictures in the media store (real PNG files), newest first. */
    public static class DevicePictures extends ContentProvider {
        /**
         * Static, so it is shared by every test in the JVM. add clears it so that each call starts
         * with exactly count files.
         */
        static final List<File> files = new ArrayList<>();

        protected static void add(int count) throws Exception {
            files.clear();
            for (int i = 0; i < count; i++) {
                File file = File.createTempFile("picture" + i, ".png");
                ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
                files.add(file);
            }
            // Registering under the media store authority routes media queries to this class.
            Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
        }

        protected static String path(int i) { return files.get(i).getPath(); }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The caller's projection becomes the columns, and addRow requires five values per
            // row. A projection of any other length therefore fails. Rows are filled by position:
            // an id counting from 1, the MIME type, the size, 0, and the path. After add(5) there
            // are five rows with ids 1 to 5.
            MatrixCursor cursor = new MatrixCursor(p);
            for (int i = 0; i < files.size(); i++)
                cursor.addRow(new Object[] {i + 1, "image/png", files.get(i).length(), 0, files.get(i).getPath()});
            return cursor;
        }
        /**
         * The remaining operations change nothing, so the provider is read-only.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
