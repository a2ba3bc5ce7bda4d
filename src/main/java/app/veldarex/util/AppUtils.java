/*
 * Stateless static helpers used across screens; none keeps fields, so each call depends only on
 * its arguments, the device and the clock. Some build on each other: showSuccessToast uses
 * getStatusBarHeight for its offset, and formatViewCount delegates to formatCount. The sheet
 * helpers all configure an ActionDialogFragment builder and show the result through the activity's
 * fragment manager. Status bar colour has two paths: one takes a colour resource id, the other a
 * resolved colour.
 */
package app.veldarex.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.veldarex.data.local.entity.SearchQuery;
import app.veldarex.data.models.Video;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.views.BoundFrameLayout;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.remush.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for status bar sizing and colour, boost status labels, count and date formatting,
 * sheet dialogs, custom toasts, snackbars and storage permission checks.
 */
public class AppUtils {

    /**
     * Retrieves the status bar height, falling back to the top of the
     * visible display frame when the dimension resource is not available.
     *
     * @param activity The activity instance this action should be performed on
     * @return An integer that contains the status bar height
     */
    public static int getStatusBarHeight(Activity activity){
        int result = 0;
        // Looks the height up by name in the platform's own resources; getIdentifier returns 0
        // when no such dimension exists, so the branch below is skipped.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // A missing resource or a zero size both fall back to the window's visible frame, whose
        // top edge sits below the status bar. This needs a window that is already laid out, or top
        // can still be 0.
        if(result == 0){
            Rect rectangle = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The frame's top is in pixels, the same unit getDimensionPixelSize returns.
            result = rectangle.top;
        }
        return result;
    }

    /**
     * Maps a server boost status string to the label resource shown for it. PAUSED and PROCESSING
     * share the in-progress label. An unknown status returns 0, which is not a valid resource id,
     * so callers must check it. A null status throws, because a switch on a String dereferences
     * it.
     */
    public static int getBoostStatusLabelRes(String status){
        // Labels must match exactly, so a lower-case "paused" falls through to default.
        switch (status){
            case "INITIALIZED":
                return R.string.boost_approved;

            case "SUBMITTED":
                return R.string.boost_submitted;

            case "FAILED":
                return R.string.boost_failed_status;

            case "REJECTED":
                return R.string.boost_rejected_status;

            case "PAUSED":
            case "PROCESSING":
                return R.string.boost_inprogress;

            case "COMPLETED":
                return R.string.boost_completed;

            case "BOOST":
                return R.string.boost_video;

            default:
                return 0;

        }
    }


    /**
     * Builds the tag that the framework's fragment pager adapters give their pages,
     * "android:switcher:<pagerId>:<index>". Returns null when that page has not been created yet.
     */
    public static Fragment findViewPagerFragment(FragmentManager fm, int index, int viewPagerId) {
        // Finds only pages that the framework pager adapters added for the pager with this id;
        // fragments added any other way are not found.
        return  fm.findFragmentByTag("android:switcher:" + viewPagerId + ":" + index);
    }

    /*
     * Creating a SearchQuery object from query payload
     */
    public static SearchQuery createVideoListEntry(String queryName, List<Video> videos,int limit, int skip){

        // The creation time is stamped here in epoch milliseconds from the current clock, not
        // taken from the caller.
        SearchQuery sqe = new SearchQuery();
        sqe.setQueryName(queryName);
        // Limit and skip are stored exactly as given and are not checked against the number of
        // videos.
        sqe.setLimit(limit);
        sqe.setSkip(skip);
        sqe.setCreatedAt(Calendar.getInstance().getTimeInMillis());
        sqe.setData(videos);

        return sqe;
    }

    /**
     * Values under 1000 are returned as plain digits. Above that, exp is the power of 1000 and
     * picks the suffix letter: 1500 gives exp 1 and "1.5 k", and 2500000 gives exp 2 and "2.5 M".
     * Negative counts take the first branch unchanged. The decimal separator follows the default
     * locale.
     */
    public static String formatCount(int count) {
        if(count < 1000) return  ""+ count;
        // exp is the whole-number part of log base 1000 of the count, which is always at least 1
        // from 1000 upward.
        int exp = (int) (Math.log(count) / Math.log(1000));
        // %.1f always prints one decimal and rounds, so 1999 becomes "2.0 k", with a space before
        // the suffix.
        return String.format(Locale.getDefault(),"%.1f %c", count / Math.pow(1000, exp), "kMBT".charAt(exp-1));
    }

    /**
     * Copies the platform's Build fields into a JSON object keyed by field name; the SDK level and
     * the build time go in as numbers, and the other fields as strings.
     */
    public static JSONObject getDeviceInfo(){
        JSONObject device = new JSONObject();

        try{
            device.put("VERSION.RELEASE", Build.VERSION.RELEASE);
            device.put("VERSION.INCREMENTAL",Build.VERSION.INCREMENTAL);
            device.put("VERSION.SDK.NUMBER", Build.VERSION.SDK_INT);
            device.put("BOARD", Build.BOARD);
            device.put("BOOTLOADER", Build.BOOTLOADER);
            device.put("BRAND", Build.BRAND);
            device.put("CPU_ABI", Build.CPU_ABI);
            device.put("CPU_ABI2", Build.CPU_ABI2);
            device.put("DISPLAY", Build.DISPLAY);
            device.put("FINGERPRINT", Build.FINGERPRINT);
            device.put("HARDWARE", Build.HARDWARE);
            device.put("HOST", Build.HOST);
            device.put("ID", Build.ID);
            device.put("MANUFACTURER", Build.MANUFACTURER);
            device.put("MODEL", Build.MODEL);
            device.put("PRODUCT", Build.PRODUCT);
            device.put("SERIAL", Build.SERIAL);
            device.put("TAGS", Build.TAGS);
            // Build time, in milliseconds since the epoch.
            device.put("TIME", Build.TIME);
            device.put("TYPE", Build.TYPE);
            device.put("UNKNOWN", Build.UNKNOWN);
            device.put("USER", Build.USER);
            // The version code and name are fixed literals here and are not read from the
            // installed package.
            device.put("VERSION_CODE", 200);
            device.put("VERSION_NAME", "1.2.1");

        }catch (JSONException ex){
            // A put failure is only logged, so the caller may get a partly filled object.
            ex.printStackTrace();
        }

        return device;
    }


    /**
     * Does nothing below API 23. A value of -1 selects the white colour resource. Any other value
     * is passed to ContextCompat.getColor, so it must be a colour resource id, not an ARGB value.
     */
    public static void setStatusBarColorCompat(final Activity activity, final int backgroundColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int color = (backgroundColor == -1) ? R.color.white : backgroundColor;
            // getColor resolves the resource against the activity before the colour is applied to
            // the window.
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * Shows a sliding sheet with a close control and a swipe handle but no title. The content
     * class and args go straight to the builder. Uses the shared dialog tag, so it shares that tag
     * with the other helpers here except showSheetDialogWithTag.
     */
    public static void showSheetDialog(Class<?> type, Bundle args, FragmentActivity appCompatActivity){
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(appCompatActivity);
        builder.setShowCloser(true);
        builder.setShowTitle(false);
        builder.setShowSwipeHandle(true);
        builder.setShowInSlide(true);
        builder.setContent(type, args);
        // Shown through the activity's support fragment manager, so the activity must still be
        // able to take fragment transactions when this runs.
        builder.build()
                .show(appCompatActivity.getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Same as showSheetDialog, except the given title is shown above the content.
     */
    public static void showSheetDialogWithTitle(Class<?> type,Bundle args,String title,FragmentActivity activity){
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(activity);
        builder.setShowCloser(true);
        builder.setTitle(title);
        builder.setShowTitle(true);
        builder.setShowSwipeHandle(true);
        builder.setShowInSlide(true);
        builder.setContent(type, args);
        builder.build()
                .show(activity.getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Same as the sheet helpers above, but every display flag, the confirm listener and the sheet
     * callback come from the caller.
     */
    public static void showConfiguredSheetDialog(Class<?> type, Bundle args, String title,
                                                 FragmentActivity activity,
                                                 ActionDialogFragment.ConfirmListener listener,
                                                 ActionDialogFragment.SheetCallback callback,
                                                 boolean showCloser,
                                                 boolean showTitle,
                                                 boolean showSwipeHandle,
                                                 boolean showInSlide){
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(activity);
        builder.setShowCloser(showCloser);
        builder.setTitle(title);
        builder.setShowTitle(showTitle);
        // Only this helper passes a sheet callback; the others leave it unset.
        builder.setSheetCallback(callback);
        builder.setShowSwipeHandle(showSwipeHandle);
        builder.setShowInSlide(showInSlide);
        builder.setConfirmListener(listener);
        builder.setContent(type, args);
        builder.build()
                .show(activity.getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * The only helper here that lets the caller choose the fragment tag, so this sheet can be
     * found or kept apart from ones shown under the shared dialog tag.
     */
    public static void showSheetDialogWithTag(Class<?> type, Bundle args, String title, FragmentActivity activity, ActionDialogFragment.ConfirmListener listener, String tag){
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(activity);
        builder.setShowCloser(true);
        builder.setTitle(title);
        builder.setShowTitle(true);
        builder.setShowSwipeHandle(true);
        builder.setShowInSlide(true);
        builder.setConfirmListener(listener);
        builder.setContent(type, args);
        builder.build()
                .show(activity.getSupportFragmentManager(), tag);
    }


    /**
     * Writes icon, colours, message and background into the shared view model before building the
     * layout, so the layout reads the new values.
     */
    public static void showSuccessToast(String title, Activity activity, ThemeViewModel viewModel){
        // The view model is changed in place and keeps these values after the toast, so its next
        // user sees them.
        viewModel.setIconRes(R.drawable.ic_light_bulb_red);
        viewModel.setCloseIconRes(R.drawable.ic_close_white);
        viewModel.setTextColorRes(R.color.white);
        viewModel.setMessage(title);
        viewModel.setBackgroundRes(R.drawable.toast_successfull_background);


        // The toast is lifted 50 px above the status bar height from the bottom. Custom toast
        // views need the Toast constructor plus setView, not makeText.
        int margin = getStatusBarHeight(activity);

        // Create layout
        BoundFrameLayout toastlayout = new BoundFrameLayout(activity, viewModel);
        Toast t = new Toast(activity);

        t.setDuration(Toast.LENGTH_LONG);
        // Set the margin
        t.setGravity(Gravity.BOTTOM, 0, margin + 50);
        t.setView(toastlayout);
        t.show();

    }

    /**
     * Unlike showSuccessToast, this one sets the icons and message on the layout directly and uses
     * a fixed 180 px bottom offset.
     */
    public static void showToast(String msg, Context c, ThemeViewModel viewModel){

        // Create layout
        BoundFrameLayout toastlayout = new BoundFrameLayout(c, viewModel);
        // Set layout
        toastlayout.setContent(R.drawable.ic_light_bulb_red, R.drawable.ic_close_white, msg);
        Toast t = new Toast(c);
        t.setDuration(Toast.LENGTH_LONG);
        // Set the margin
        t.setGravity(Gravity.BOTTOM, 0, 180);
        t.setView(toastlayout);
        t.show();

    }

    /**
     * From API 23 (the check is > 22) both read and write storage must be granted at runtime.
     * Before that they are granted at install, so this returns true.
     */
    public static boolean hasStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both permissions must be granted; if either is missing the result is false.
            return readPermission == PackageManager.PERMISSION_GRANTED
                    && writePermission == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Gives the same output as formatCount: 1000 becomes "1.0 k", and 999 stays "999".
     */
    public static String formatViewCount(int count) {
        return formatCount(count);
    }

    /**
     * Same computation and output as formatCount: 12300 gives "12.3 k" and 500 stays "500".
     */
    public static String formatCompactNumber(int count) {
        if(count < 1000) return  ""+ count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.getDefault(),"%.1f %c", count / Math.pow(1000, exp), "kMBT".charAt(exp-1));
    }

    /**
     * Returns "" for a null date. The day number is taken in the default time zone to choose the
     * suffix, for example 1, 21 and 31 become "st", and 11, 12 and 13 become "th". The second
     * formatter is also left in the default time zone and locale, so the day it prints is the day
     * used to pick the suffix.
     */
    public static String formatDayWithSuffix(String date){
        String dateFormatted = "";
        if (date != null) {
            Date bookDate = DateParser.parse(date);
            // The "d" pattern prints the day without padding, for example "5" or "23", which is
            // the string the suffix checks look at.
            SimpleDateFormat obj = new SimpleDateFormat("d");
            obj.setTimeZone(TimeZone.getDefault());
            String day = obj.format(bookDate);
            String pattern;

            // Only the trailing digits are compared: 23 ends in 3 but not in 13, so it gets "rd".
            if (day.endsWith("1") && !day.endsWith("11")) {
                // The quoted letters print as they are; hh is the 12-hour clock padded to two
                // digits, and a adds the AM/PM marker.
                pattern = "d'st' MMM yyyy \u2022 hh:mm a";
            } else if (day.endsWith("2") && !day.endsWith("12")) {
                pattern = "d'nd' MMM yyyy \u2022 hh:mm a";
            } else if (day.endsWith("3") && !day.endsWith("13")) {
                pattern = "d'rd' MMM yyyy \u2022 hh:mm a";
            } else {
                pattern = "d'th' MMM yyyy \u2022 hh:mm a";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dateFormatted = sdf.format(bookDate);
        }

        return dateFormatted;
    }

    /**
     * Unlike setStatusBarColorCompat, this takes a resolved colour value and applies it from API
     * 21.
     */
    public static void setStatusBarColorLegacy(Activity activity, int color){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The value is applied as it is, so it must be an ARGB colour and not a resource id.
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Shows a short snackbar with the message, anchored on the given view.
     */
    public static void showSnackbar(View anchor, String message) {
        // make looks for a parent starting from the anchor, so the anchor must already be attached
        // to a view hierarchy.
        Snackbar.make(anchor, message, Snackbar.LENGTH_SHORT).show();
    }
}
