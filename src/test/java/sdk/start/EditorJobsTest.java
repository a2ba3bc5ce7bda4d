/*
 * Drives the video editor opened on a recorded take through its tools and checks the result either
 * on the static VideoOperateActivity.editManager or in the text of the exported file. Most tests
 * take the same path: openEditor, tap a toolbar entry by position, work the dialog or popup it
 * opens (often by dragging a seek bar with synthetic touches), then read the edit manager or
 * export. The export file is read as text whose first line is "export TYPE_720P <width>x<height>
 * <duration>us", followed by one "concat" line per clip and "overlay" lines for text layers.
 * Device media (a picked song, a voice take, the exported copy) is staged through Robolectric's
 * media shadows or a content provider before the screen that reads it runs.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.media.MediaFormat;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.videoeditor.LSOEditPlayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import sdk.SelectorAudioResActivity;
import sdk.VideoOperateActivity;
import sdk.layer.LayerHolder;

/** On the editor a recorded take opens: ratio, cut, background, mosaic, text, effects, music from the device, export. */
public class EditorJobsTest extends RecorderStart {

    /** Taps the editor's main toolbar entry at {@code position}. */
    private static void tool(VideoOperateActivity editor, int position) {
        // The position counts entries of the editor's toolbar list; the tests use 0 ratio, 1 clip
        // menu, 2 text, 3 audio, 5 effects, 8 mosaic and 9 background.
        row(editor.findViewById(R.id.rv_video_operate), position).performClick();
        // Runs the work the tap posted, so the dialog or popup it opens can be found by the
        // caller.
        idle();
    }

    private static int timelineRows(VideoOperateActivity editor) {
        // Counts adapter items rather than laid-out children, so rows scrolled off the strip still
        // count; tests expect one more row per added layer.
        return ((RecyclerView) editor.findViewById(R.id.rv_pic_music)).getAdapter().getItemCount();
    }

    @Test
    @Config(shadows = {FontMetricsShadow.class, FontMetricsShadow.OfTextPaint.class, GifMovieShadow.class}) // the watermark's text and GIF
    public void exportWritesTheFileTheDraftKeepsAndOpensTheResultScreen() throws Exception {
        VideoOperateActivity editor = openEditor();
        // The editor's draft id; a missing extra gives -1 here and -2 on the result screen, so two
        // missing extras cannot compare equal.
        long draftId = editor.getIntent().getLongExtra("INTENT_DRAFT_ID", -1);

        editor.findViewById(R.id.tv_export).performClick();
        // The resolution choice is a popup window, reached as the application's latest popup
        // rather than a dialog.
        PopupWindow resolution = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        resolution.getContentView().findViewById(R.id.resolution_720).performClick();

        // the result screen renders the watermark on its copy in the device's "remush" folder, which
        // the device's decoder reads as a 720x1280 video of 4 s
        await("the result screen started", () -> shadowOf(editor).peekNextStartedActivity() != null);
        // Peeking leaves the started intent in place, so next() can still take it once the copy's
        // media is staged.
        String name = new File(shadowOf(editor).peekNextStartedActivity().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE")).getName();
        DataSource copy = DataSource.toDataSource(new File(Environment.getExternalStorageDirectory(), "remush/" + name).getPath());
        // Metadata and track are registered for the copy's path before the result screen is
        // created, so both its metadata retriever and its extractor read a 4 s 720x1280 video
        // (4000 ms in metadata, 4000000 us in the format).
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280);
        format.setLong(MediaFormat.KEY_DURATION, 4000000L);
        ShadowMediaExtractor.addTrack(copy, format, new byte[16]);
        AEResultVideoPlayerActivity result = next(editor, AEResultVideoPlayerActivity.class);
        String exported = result.getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE");
        // Ties the result screen to the same draft the editor was opened on.
        assertEquals(draftId, result.getIntent().getLongExtra("DRAFT_ID", -2));
        // the one recorded clip, once
        assertTrue(new String(Files.readAllBytes(new File(exported).toPath()))
                .startsWith("export TYPE_720P 720x1280 4000000us\nconcat 0 4000000 speed 1.0 opacity 1.0\n"));
        VideoEntity draft = draft(draftId);
        // The stored draft points at the very file handed to the result screen.
        assertEquals(exported, draft.getStoragePath());

        // download: the watermarked copy is made in the device's "remush" folder
        result.findViewById(R.id.download).performClick();
        // The download is observed only through the toast it shows.
        await("downloaded", () -> "Download Success".equals(ShadowToast.getTextOfLatestToast()));
        // share: the chooser is offered the copy
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps a second apart count
        result.findViewById(R.id.share_button).performClick();
        // Unlike peek, this takes the started intent off the queue.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream names the same file as the copy staged under "remush".
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/remush/" + new File(exported).getName()));
    }

    /** Exports at 720p; returns what the file handed to the result screen holds. */
    private String export(VideoOperateActivity editor) throws Exception {
        editor.findViewById(R.id.tv_export).performClick();
        PopupWindow resolution = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        resolution.getContentView().findViewById(R.id.resolution_720).performClick();
        // Assumes the result screen is the next activity the editor starts after the resolution
        // tap.
        AEResultVideoPlayerActivity result = next(editor, AEResultVideoPlayerActivity.class);
        String exported = result.getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE");
        return new String(Files.readAllBytes(new File(exported).toPath()));
    }

    @Test
    public void aSquareRatioRebuildsTheCompositionSquare() throws Exception {
        VideoOperateActivity editor = openEditor();
        LSOEditPlayer player = editor.findViewById(R.id.preview);

        // Toolbar entry 0 opens the ratio dialog; both sizes are clicked on the latest dialog.
        tool(editor, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.video_size_16_9).performClick();
        idle();
        // Cross-multiplied to avoid integer division: a 1920x1080 composition gives 16*1080 =
        // 17280 and 9*1920 = 17280.
        assertEquals(16 * player.getCompHeight(), 9 * player.getCompWidth());
        ShadowDialog.getLatestDialog().findViewById(R.id.video_size_1_1).performClick();
        idle();

        assertEquals(player.getCompHeight(), player.getCompWidth());
        // The square ratio shows in the export's size, 1080x1080, even though 720P was picked.
        assertTrue(export(editor).startsWith("export TYPE_720P 1080x1080 "));
    }

    @Test
    public void theSpeedChosenForTheClipIsOnTheExport() throws Exception {
        VideoOperateActivity editor = openEditor();

        // Entry 4 opens a popup, so the dialog clipTool returns is not used here.
        clipTool(editor, 4);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.variable_speed_normal).performClick();
        // Fetched again after the tap: the latest popup is now the one holding the speed bar.
        View speed = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        IndicatorSeekBar bar = speed.findViewById(R.id.seek_bar_speed);
        drag(bar, 0, 100); // a fifth of the way along 0.1 to 10
        speed.findViewById(R.id.variable_speed_normal_iv_confirm).performClick();

        // The clip keeps its 4000000 us range; only the speed differs from the default "speed 1.0
        // opacity 1.0" line.
        assertTrue(export(editor).contains("\nconcat 0 4000000 speed 2.3 opacity 1.0\n"));
    }

    @Test
    public void theOpacityChosenForTheClipIsOnTheExport() throws Exception {
        VideoOperateActivity editor = openEditor();

        Dialog opacity = clipTool(editor, 7);
        IndicatorSeekBar bar = opacity.findViewById(R.id.seek_bar_no_transparent);
        drag(bar, 0, 300); // about four fifths of the way from transparent to opaque
        opacity.findViewById(R.id.iv_confirm).performClick();

        // Only the opacity field changes from the default concat line.
        assertTrue(export(editor).contains("\nconcat 0 4000000 speed 1.0 opacity 0.8\n"));
    }

    @Test
    public void aTrackPickedFromTheDeviceBecomesAnAudioRow() throws Exception {
        File song = File.createTempFile("song", ".mp3");
        // The fake media store returns one row whose duration 2000 ms matches the 2 s track
        // registered for the same file below.
        DeviceMediaStore.columns = new String[] {MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION};
        DeviceMediaStore.row = new Object[] {song.getPath(), "song.mp3", 2000};
        // Registered under the media store's authority, so the picker's queries reach the fake
        // row.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 2000000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()), audio, new byte[16]);
        // All device media is staged before the editor opens.
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        tool(editor, 3);
        editor.findViewById(R.id.ll_sound_audio_selector).performClick();
        SelectorAudioResActivity picker = next(editor, SelectorAudioResActivity.class);
        // Exactly one track is expected, the single fake row.
        await("the device's tracks listed", () -> ((RecyclerView) picker.findViewById(R.id.selector_rv_audio)).getAdapter().getItemCount() == 1);
        laidOut(picker.findViewById(R.id.selector_rv_audio)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.selector_tv_confirm).performClick();
        // Robolectric does not deliver a finished activity's result by itself, so the picker's
        // code and intent are handed to the editor.
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        assertEquals(rows + 1, timelineRows(editor));
    }

    @Test
    public void aFilmEffectPickedInTheEffectsSheetBecomesAnEffectRow() throws Exception {
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        pickAFilmEffect(editor);

        assertEquals(rows + 1, timelineRows(editor));
        // The newest layer is last in the list.
        LayerHolder effect = VideoOperateActivity.editManager.getLayers().get(VideoOperateActivity.editManager.getLayers().size() - 1);
        assertEquals(LayerHolder.TYPE_EFFECT, effect.getType());
        // 14 frames / 25 fps = 0.56 s = 560000 us.
        assertEquals(560000L, effect.getEffect().getDisplayDurationUs()); // film_3: 14 frames at 25 fps
    }

    @Test
    public void effectRowsMoveWithThePlayheadEachFromItsOwnStart() throws Exception {
        VideoOperateActivity editor = openEditor();
        RecyclerView rows = editor.findViewById(R.id.rv_pic_music);
        View play = editor.findViewById(R.id.v_play);
        LSOEditPlayer player = editor.findViewById(R.id.preview);
        int first = timelineRows(editor);
        // seven effects, each where a play stopped, later each time; the rows are made anew for each
        for (int i = 1; i <= 7; i++) {
            // Play, run 80*i ms of clock, pause: each effect is picked where a later pause left
            // the playhead.
            play.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80 * i));
            play.performClick();
            pickAFilmEffect(editor);
        }
        laidOut(rows);
        // the playhead put back near the start: each row keeps its distance to its effect's start
        player.seekToTimeUs(40000);
        java.util.List<sdk.model.Item> items = ((sdk.adapter.TimelineAdapter) rows.getAdapter()).getData();
        // Item width grows with the effect's start, so the first effect row is narrower than the
        // last.
        assertTrue(items.get(first).width < items.get(items.size() - 1).width);
        for (int p = first + 1; p < items.size(); p++) {
            // Each row's content must sit as far right of the first row's as its width exceeds the
            // first's: widths 100 and 340 mean lefts 240 px apart.
            assertEquals("row " + p, items.get(p).width - items.get(first).width, rowLeft(rows, p) - rowLeft(rows, first));
        }
        // on a strip two rows high, scrolled down to the last row and back up: the rows shown still follow their own effects
        for (int p : new int[] {items.size() - 1, first}) {
            // Scrolling to the last row and back on a strip two rows high recycles the row views,
            // so the later check catches a reused row keeping another effect's offset.
            rows.scrollToPosition(p);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1400, 80);
        }
        // Seeks again so the relaid-out rows take their positions anew.
        player.seekToTimeUs(40000);
        assertEquals(items.get(first + 1).width - items.get(first).width, rowLeft(rows, first + 1) - rowLeft(rows, first));
    }

    /** Where the timeline row at {@code position} now draws its content. */
    private static int rowLeft(RecyclerView rows, int position) {
        // The offset is read from the row's content view, not the row itself.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_content).getLeft();
    }

    /** The effects sheet's third film effect, confirmed at the playhead. */
    private static void pickAFilmEffect(VideoOperateActivity editor) {
        tool(editor, 5);
        Dialog effects = ShadowDialog.getLatestDialog();
        // Second tab of the effects sheet, whose grid must hold six effects; position 2 is the
        // third.
        laidOut(effects.findViewById(R.id.rv_title)).findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView grid = laidOut(effects.findViewById(R.id.rv_content));
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        effects.findViewById(R.id.iv_confirm).performClick();
        idle();
    }

    private static void drag(View view, float fromX, float toX) {
        // An exact 400x40 size makes x coordinates fixed fractions of the view: 100 is a quarter,
        // 300 three quarters; y 20 is its middle.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 40);
        long now = android.os.SystemClock.uptimeMillis();
        // Down at fromX, then move and up at toX, all at one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    @Test
    public void aCutKeepsTheRangeChosenOnTheClip() throws Exception {
        VideoOperateActivity editor = openEditor();

        tool(editor, 1);
        // Clip menu entry 1 opens the cut popup.
        row(editor.findViewById(R.id.rv_clip), 1).performClick();
        View cut = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        drag(cut.findViewById(R.id.cut_off_thumbnail_view), 0, 100); // the start handle to a quarter
        cut.findViewById(R.id.cutoff_iv_confirm).performClick();
        idle();

        // A quarter of the 4 s take: the start moves to 1000000 us while the end stays at 4000000
        // us.
        assertEquals(1000000L, VideoOperateActivity.editManager.getClipLayer(0).getCutStartTimeUs());
        assertEquals(4000000L, VideoOperateActivity.editManager.getClipLayer(0).getCutEndTimeUs());
    }

    @Test
    public void aBlurredBackgroundIsSetOnTheClip() throws Exception {
        VideoOperateActivity editor = openEditor();

        tool(editor, 9);
        Dialog background = ShadowDialog.getLatestDialog();
        // Switches the background dialog to its blur page before the bar is dragged.
        background.findViewById(R.id.background_virtual_text).performClick();
        IndicatorSeekBar blur = background.findViewById(R.id.background_virtual_seek_bar);
        drag(blur, 0, 300);

        assertTrue(blur.getProgress() > 0);
        // The blur level equals the bar's progress with no confirm tap, so it is set while
        // dragging.
        assertEquals(blur.getProgress(), VideoOperateActivity.editManager.getClip(0).getBlurLevel(), 0f);
    }

    @Test
    public void aMosaicKeepsTheStrengthChosenOnTheClip() throws Exception {
        VideoOperateActivity editor = openEditor();

        tool(editor, 8);
        Dialog mosaic = ShadowDialog.getLatestDialog();
        // Selects the mosaic option before its strength bar.
        mosaic.findViewById(R.id.ll_mosaic).performClick();
        IndicatorSeekBar strength = mosaic.findViewById(R.id.seek_bar_mosaic);
        drag(strength, 0, 300);

        assertTrue(strength.getProgress() > 1);
        assertTrue(VideoOperateActivity.editManager.getClipLayer(0).getMosaicRect1().isEnable());
        // The first mosaic rect is enabled and its pixel width equals the bar's progress, again
        // with no confirm tap.
        assertEquals(strength.getProgress(), VideoOperateActivity.editManager.getClipLayer(0).getMosaicRect1().getPixelWidth(), 0f);
    }

    /** Opens the clip menu (toolbar entry 1) entry {@code position}: 3 adjust, 4 speed (a popup), 5 volume, 7 opacity. */
    private static Dialog clipTool(VideoOperateActivity editor, int position) {
        tool(editor, 1);
        row(editor.findViewById(R.id.rv_clip), position).performClick();
        // A second idle so the clip entry's dialog exists before it is returned.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theContrastChosenInAdjustIsSetOnTheClip() throws Exception {
        VideoOperateActivity editor = openEditor();

        Dialog adjust = clipTool(editor, 3);
        // Item 1 of the adjust list is the contrast control the bar then sets.
        laidOut(adjust.findViewById(R.id.rv_adjust)).findViewHolderForAdapterPosition(1).itemView.performClick();
        IndicatorSeekBar contrast = adjust.findViewById(R.id.seek_bar_filter);
        drag(contrast, 0, 300);
        adjust.findViewById(R.id.iv_confirm).performClick();

        assertTrue(contrast.getProgressFloat() != 1f);
        assertEquals(contrast.getProgressFloat(), VideoOperateActivity.editManager.getClipLayer(0).getContrastFilterPercent2X(), 0f);
        // Brightness stays at its neutral 1, so only the chosen adjustment moved.
        assertEquals(1f, VideoOperateActivity.editManager.getClipLayer(0).getBrightnessPercent2X(), 0f);
    }

    @Test
    public void anAdjustmentConfirmedEarlierIsRestoredOnCancel() throws Exception {
        VideoOperateActivity editor = openEditor();

        Dialog adjust = clipTool(editor, 3);
        laidOut(adjust.findViewById(R.id.rv_adjust)).findViewHolderForAdapterPosition(1).itemView.performClick();
        drag(adjust.findViewById(R.id.seek_bar_filter), 0, 300);
        adjust.findViewById(R.id.iv_confirm).performClick();
        float kept = VideoOperateActivity.editManager.getClipLayer(0).getContrastFilterPercent2X();
        assertTrue(kept != 1f);

        adjust = clipTool(editor, 3);
        // Moved again and then closed: the confirmed value must come back.
        drag(adjust.findViewById(R.id.seek_bar_filter), 0, 100);
        adjust.findViewById(R.id.iv_close).performClick();

        assertEquals(kept, VideoOperateActivity.editManager.getClipLayer(0).getContrastFilterPercent2X(), 0f);
        assertEquals(1f, VideoOperateActivity.editManager.getClipLayer(0).getBrightnessPercent2X(), 0f);
    }

    @Test
    public void theVolumeChosenIsKeptOnConfirmAndRestoredOnCancel() throws Exception {
        VideoOperateActivity editor = openEditor();

        Dialog volume = clipTool(editor, 5);
        IndicatorSeekBar level = volume.findViewById(R.id.seek_bar_volume);
        drag(level, 0, 100);
        volume.findViewById(R.id.iv_confirm).performClick();
        float kept = level.getProgressFloat();
        // A drag to 100 of the 400 px bar reads exactly 0.2.
        assertEquals(0.2f, kept, 0f); // a fifth of full volume
        assertEquals(kept, VideoOperateActivity.editManager.getClipLayer(0).getAudioVolume(), 0f);

        volume = clipTool(editor, 5);
        // Dragged further and closed, so the clip keeps the confirmed 0.2.
        drag(volume.findViewById(R.id.seek_bar_volume), 0, 350);
        volume.findViewById(R.id.iv_close).performClick();
        assertEquals(kept, VideoOperateActivity.editManager.getClipLayer(0).getAudioVolume(), 0f);
    }

    @Test
    public void aStylePictureBecomesTheClipsBackground() throws Exception {
        VideoOperateActivity editor = openEditor();

        tool(editor, 9);
        // Row 4 of the background list is the bg_style_3 picture.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_back), 4).performClick(); // bg_style_3

        String background = VideoOperateActivity.editManager.getClip(0).getBackgroundPath();
        assertTrue(background, background.endsWith("/bg_style_3.png"));
        // The style picture is written to a file with content.
        assertTrue(new File(background).length() > 0);
        assertTrue(VideoOperateActivity.editManager.getClipLayer(0).isBackGroundBitmap());
    }

    @Test
    public void aVoiceOverRecordedOnTheEditorBecomesAnAudioRow() throws Exception {
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        tool(editor, 3);
        editor.findViewById(R.id.ll_sound_recording).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View record = popup.findViewById(R.id.voice_recording_start_im);
        // The long click starts a take; two seconds of clock pass before the up event ends it.
        record.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        long now = android.os.SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        File take = null;
        // Scans the editor's temp folder for the take; the last .wav listed is kept.
        for (File f : new File(com.lansosdk.box.LanSoEditorBox.getTempFileDir()).listFiles()) {
            if (f.getName().endsWith(".wav")) {
                take = f;
            }
        }
        // A 2 s mono track is staged for the take before confirming, so the new audio layer reads
        // 2000000 us.
        MediaFormat voice = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 44100, 1);
        voice.setLong(MediaFormat.KEY_DURATION, 2000000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(take.getPath()), voice, new byte[16]); // what the device's decoder reads
        popup.findViewById(R.id.voice_recording_iv_confirm).performClick();
        idle();

        assertEquals(rows + 1, timelineRows(editor));
        LayerHolder recorded = VideoOperateActivity.editManager.getLayers().get(VideoOperateActivity.editManager.getLayers().size() - 1);
        assertEquals(LayerHolder.TYPE_AUDIO, recorded.getType());
        assertEquals(2000000L, recorded.getAudioLayer().getOriginalDurationUs());
    }

    @Test
    @Config(shadows = {FontMetricsShadow.class, FontMetricsShadow.OfTextPaint.class})
    public void theTextStyleLabelShowsTheStyleSections() throws Exception {
        VideoOperateActivity editor = openEditor();
        tool(editor, 2);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_text)).setText("Hello");
        // Adding the text opens the style popup, the latest popup window.
        add.findViewById(R.id.addtext).performClick();
        View style = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        style.findViewById(R.id.text_style_tv).performClick();
        // The style label reveals the font section.
        assertEquals(View.VISIBLE, style.findViewById(R.id.text_style_font_ll).getVisibility());
    }

    @Test
    @Config(shadows = {FontMetricsShadow.class, FontMetricsShadow.OfTextPaint.class})
    public void anAddedTextIsATextRowAndAnOverlayOnTheExport() throws Exception {
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        tool(editor, 2);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_text)).setText("Hello");
        add.findViewById(R.id.addtext).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.text_style_iv_confirm).performClick();
        idle();

        assertEquals(rows + 1, timelineRows(editor));
        LayerHolder text = VideoOperateActivity.editManager.getLayers().get(VideoOperateActivity.editManager.getLayers().size() - 1);
        // Text layers are video layers tagged "subtitle".
        assertEquals("subtitle", text.getVideoLayer().getTag());
        String record = export(editor);
        assertTrue(text.getVideoLayer().getDisplayDurationUs() > 0);
        // The export lists the text as "overlay <start in composition> <display duration>".
        assertTrue(record, record.contains("\noverlay " + text.getVideoLayer().getStartTimeOfComp() + " "
                + text.getVideoLayer().getDisplayDurationUs() + "\n"));
    }
}
