/*
 * Lets the user edit profile fields and replace or remove the avatar, then returns the edited
 * values to the calling screen. onCreate loads the user from intent extras into
 * EditProfileViewModel, wires click handlers and asks for camera and storage permissions. An
 * avatar choice from AddPhotoBottomDialogFragment starts either the camera (request 1) or the
 * Matisse picker (request 2), and both results go to UCrop. UCrop's result (request 69) is
 * decoded, rotated by its EXIF orientation, scaled, written as a JPEG and passed to uploadAvatar.
 * tempImageFile links the camera launch to its result and survives recreation through the saved
 * instance state.
 */
package app.veldarex.ui.profile.editprofile;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.models.Image;
import app.veldarex.databinding.EditProfileActivityBinding;
import app.veldarex.ui.studio.GlideImageLoader;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.remush.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditProfileActivity extends InjectableViewModelActivity<EditProfileViewModel, EditProfileActivityBinding>
        implements View.OnClickListener, AddPhotoBottomDialogFragment.OnPhotoOptionListener {

    /**
     * Camera output file set by createCaptureUri and read back as the crop source when request 1
     * returns. It is written in onSaveInstanceState and read in onCreate so it outlives activity
     * recreation.
     */
    private File tempImageFile;

    /**
     * The subset of requiredPermissions not yet granted when onCreate ran. This is the list
     * requested under code 107 and rechecked in onRequestPermissionsResult.
     */
    private ArrayList<String> missingPermissions;

    /**
     * Filled in onRequestPermissionsResult with missing permissions that are still not granted,
     * and re-requested if the user confirms the rationale dialog.
     */
    private ArrayList<String> deniedPermissions = new ArrayList<>();

    private ArrayList<String> requiredPermissions = new ArrayList<>();

    /**
     * Returns a new list in input order holding only the permissions that isPermissionGranted
     * reports as not granted. Below API 23 the list is always empty, because that check returns
     * true there.
     */
    private ArrayList<String> filterUngranted(ArrayList<String> items) {
        ArrayList<String> filtered = new ArrayList<>();
        for (String item : items) {
            if (!isPermissionGranted(item))
                filtered.add(item);
        }
        return filtered;
    }

    /**
     * The circle-dimmed layer shows a round crop guide, and hiding the bottom controls leaves only
     * the crop frame. start launches UCrop for a result from this activity, so the cropped file
     * arrives in onActivityResult under UCrop's request code 69.
     */
    private void startCrop(Uri srcUri, Uri destUri) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setHideBottomControls(true);

        UCrop cropper = UCrop.of(srcUri, destUri);

        cropper.withOptions(options);

        cropper.start(this);
    }

    /**
     * The negative button has no listener, so cancel only dismisses the dialog.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener yesClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.action_ok, yesClickListener);
        builder.setNegativeButton(R.string.dialog_cancel_small, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The codes match those sent by AddPhotoBottomDialogFragment, and any other value does
     * nothing. Errors while launching the camera or the picker are only printed, so the user sees
     * no message.
     */
    private void handleImageOption(int option) {
        switch (option) {
            case 1: //Take picture
                try {
                    dispatchCameraIntent();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 2: { //Choose from gallery
                try {
                    // Allows a single image, and forResult(2) brings the picked Uri back through
                    // onActivityResult under request code 2.
                    Matisse.from(this)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .maxSelectable(1)
                            .countable(true)
                            .showSingleMediaType(true)
                            .imageEngine(new GlideImageLoader())
                            .forResult(2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 0: //Delete current
                // Removal skips the camera, crop and upload path entirely.
                viewModel.removeAvatar();
                break;
        }
    }

    /**
     * True on any API below 23, where permissions are granted at install. needsRuntimePermission
     * and the SDK_INT check both test that same boundary.
     */
    private boolean isPermissionGranted(String permission) {
        return !needsRuntimePermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * The camera writes the full-size image to the Uri passed as EXTRA_OUTPUT, which is why
     * request 1 reads tempImageFile instead of the result Intent. The method returns silently when
     * no app handles image capture or no output Uri could be made.
     */
    private void dispatchCameraIntent() throws Exception
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) return;

        Uri photoUri = createCaptureUri();
        if (photoUri == null) return;

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);
    }

    /**
     * tempImageFile is assigned before returning so that onActivityResult can find the file. The
     * authority string must match a FileProvider declared for the app, or getUriForFile throws,
     * and that exception propagates up to handleImageOption.
     */
    private Uri createCaptureUri() throws Exception {
        File photoFile = createImageFile();
        Uri photoUri = null;

        if (photoFile != null)
            photoUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.remush.provider",
                    photoFile);

        tempImageFile = photoFile;

        return photoUri;
    }

    private Uri createCropOutputUri() {

        // The name is local time fields appended without padding or separators, with 2000 taken
        // from the year. For example, hour 9, minute 5, second 7 and millisecond 3 append "9573".
        // The file is not created here: it goes in the cache dir and is only handed to UCrop as a
        // file Uri to write into.
        Calendar now = Calendar.getInstance();

        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int second = now.get(Calendar.SECOND);
        int millisecond = now.get(Calendar.MILLISECOND);

        String filename = "";

        //Filename is Date.jpg
        filename += String.valueOf(year-2000);
        filename += String.valueOf(month);
        filename += String.valueOf(day);
        filename += String.valueOf(hour);
        filename += String.valueOf(minute);
        filename += String.valueOf(second);
        filename += String.valueOf(millisecond);

        filename += ".jpg";

        // This local variable shadows the tempImageFile field, so the camera file reference is
        // left unchanged.
        File tempImageFile = new File(getCacheDir(), filename);
        return Uri.fromFile(tempImageFile);
    }

    /**
     * Scales so the longer side equals maxSize and the other side keeps the aspect ratio, which
     * also enlarges smaller images. With maxSize 2000, a 4000x3000 image has ratio 1.333 and
     * becomes 2000x1500, and a 3000x4000 image has ratio 0.75 and becomes 1500x2000. A square
     * image takes the else branch and becomes 2000x2000.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxSize) {

        int width = bm.getWidth();
        int height = bm.getHeight();

        float aspectRatio = (float) width / (float) height;

        if (aspectRatio > 1) {
            width = maxSize;
            height = (int) (width / aspectRatio);
        } else {
            height = maxSize;
            width = (int) (height * aspectRatio);
        }

        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Maps the three EXIF rotation tags to clockwise degrees. Every other value, including flips
     * and ORIENTATION_NORMAL, gives 0.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * If EXIF cannot be read, the orientation falls back to 0 and so does the rotation. preRotate
     * with 0 degrees leaves the matrix as identity. A 90 or 270 degree rotation swaps the output's
     * width and height, so a 3000x4000 bitmap tagged ROTATE_90 comes out 4000x3000.
     */
    public Bitmap rotateBitmap(String path, Bitmap bitmap) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int orientation = exifInterface != null ? exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : 0;
        int rotate = exifToDegrees(orientation);


        Matrix matrix = new Matrix();
        if (orientation != 0f) {
            matrix.preRotate(rotate);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onPhotoOptionSelected(BottomSheetDialogFragment dialogFragment, Integer option) {
        if (option != null) {
            handleImageOption(option);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.edit_profile_activity;
    }

    @Override
    public Class<EditProfileViewModel> getViewModel() {
        return EditProfileViewModel.class;
    }

    /**
     * createTempFile inserts a unique number between prefix and suffix and creates the empty file
     * in the app's external Pictures directory, so two calls within the same second still get
     * different names.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
         * Capture photo
         */
        if (resultCode == RESULT_OK) {
            // Only successful results are handled, so a cancelled camera or picker starts no crop.
            switch(requestCode) {
                case 2: { //Matisse
                    if (data != null) {
                        try {
                            // Only the first Uri is used because the picker allows one item. An
                            // empty list throws, which lands in the catch and shows the failure
                            // toast.
                            List<Uri> uris = Matisse.obtainResult(data);

                            Uri imageUri = uris.get(0);
                            Uri destUri = createCropOutputUri();

                            startCrop(imageUri, destUri);
                        } catch (Exception ex) {
                            Toast.makeText(getApplicationContext(), R.string.picture_selection_failed_message, Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                        }
                    }
                    break;
                }
                // The camera wrote into tempImageFile, which is read back as a file Uri to serve
                // as the crop source.
                case 1: { //Capture photo
                    try {
                        Uri destUri = createCropOutputUri();
                        // tempImageFile must still be set from dispatchCameraIntent. If the
                        // activity was recreated in the meantime, it is restored from the saved
                        // instance state in onCreate.
                        Uri srcUri = Uri.fromFile(new File(String.valueOf(tempImageFile)));
                        startCrop(srcUri, destUri);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        /*
         * UCrop Crop
         */

        if (resultCode == RESULT_OK && requestCode == 69) {
            // After a successful crop, the output is decoded, rotated by EXIF, scaled so its
            // longer side is 2000, and saved under remush_images in external storage. The saved
            // file is named with a millisecond timestamp, then uploaded.
            final String localPath = Environment.getExternalStorageDirectory().getPath() + "/remush_images/";

            String filePath = UCrop.getOutput(data).getPath();

            // decoding bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            bitmap = rotateBitmap(filePath, bitmap);
            bitmap = scaleBitmap(bitmap, 2000);

            if (bitmap != null) {
                File dir = new File(localPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(localPath, String.valueOf(System.currentTimeMillis()) + ".jpg");
                FileOutputStream fOut;
                boolean saved = false;
                try {
                    fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality. compress returns false when
                    // encoding fails, and its value becomes saved only if flush and close also
                    // succeed without throwing.
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    saved = compressed;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // uploadAvatar only runs when the file was written completely above.
                if (saved) {
                    viewModel.uploadAvatar(file.toString(), getApplicationContext());
                } else {
                    Toast.makeText(this, getString(R.string.picture_selection_failed_message), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, getString(R.string.picture_selection_failed_message), Toast.LENGTH_LONG).show();
            }

        } else if (resultCode == 96) {
            Toast.makeText(this, getString(R.string.picture_selection_failed_message), Toast.LENGTH_LONG).show();
            UCrop.getError(data);
        }
    }

    @Override
    public void onBackPressed() {
        // An open ActionDialogFragment is closed and editing mode is turned off instead of
        // leaving. Only when no such dialog is showing does back return the edited values and
        // finish.
        ActionDialogFragment dialog = (ActionDialogFragment)getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        if (dialog != null && dialog.isAdded()) {
            viewModel.setEditing(false);
            dialog.close();
        }
        else {
            returnUserResult();
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Each profile field maps to a type code for EditProfileInputFragment, and the sheet title
        // is taken from the text of the chosen TextView. Avatar clicks open the photo option sheet
        // and return early, and unknown ids return before any sheet is shown.
        TextView item = null;
        Bundle args = new Bundle();

        switch (v.getId()) {
            case R.id.profile_icon:
            case R.id.edit_icon: {
                AddPhotoBottomDialogFragment addPhotoBottomDialogFragment = AddPhotoBottomDialogFragment.newInstance();
                addPhotoBottomDialogFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                return;
            }
            case R.id.name:
            case R.id.name_label: {
                args.putInt("type", 2);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.bioText;
                break;
            }
            case R.id.username:
            case R.id.username_label: {
                args.putInt("type", 1);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.websiteText;
                break;
            }
            case R.id.bio_label:
            case R.id.bio: {
                args.putInt("type", 3);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.usernameText;
                break;
            }
            case R.id.instagram:
            case R.id.instagram_label: {
                args.putInt("type", 4);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.followingText;
                break;
            }

            case R.id.twitter:
            case R.id.twitter_label: {
                args.putInt("type", 6);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.emailText;
                break;
            }
            case R.id.youtube:
            case R.id.youtube_label: {
                args.putInt("type", 5);
                args.putBoolean("ARG_ACTIVITY", true);
                item = binding.joinedText;
                break;
            }
            default:
                return;
        }

        // item is non-null here because every case that reaches this line assigns it.
        AppUtils.showSheetDialogWithTitle(EditProfileInputFragment.class, args, (String)item.getText(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Brings back the path written in onSaveInstanceState, so a camera result delivered to a
        // recreated activity still has its source file.
        if (savedInstanceState != null && savedInstanceState.getString("tempImageFile") != null) {
            tempImageFile = new File(savedInstanceState.getString("tempImageFile"));
        }

        Intent intent = getIntent();
        // The view model's user is filled from the launching intent's extras. returnUserResult
        // sends the same keys back, except userId.
        viewModel.getUser().setUserId(intent.getStringExtra("userId"));
        viewModel.getUser().setUsername(intent.getStringExtra("username"));
        viewModel.getUser().setDisplayName(intent.getStringExtra("displayName"));
        viewModel.getUser().setCaption(intent.getStringExtra("bio"));
        viewModel.getUser().setAvatar((Image)intent.getParcelableExtra("avatar"));

        viewModel.setInstagramUrl(intent.getStringExtra("instagram"));
        viewModel.setTwitterUrl(intent.getStringExtra("twitter"));
        viewModel.setYoutubeUrl(intent.getStringExtra("youtube"));

        binding.phoneText.setOnClickListener(this);
        binding.websiteText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.usernameText.setOnClickListener(this);
        binding.followersText.setOnClickListener(this);
        binding.followingText.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.joinedText.setOnClickListener(this);
        binding.aboutText.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.joinedText.setOnClickListener(this);
        binding.postsText.setOnClickListener(this);
        binding.bioText.setOnClickListener(this);
        binding.coverAvatar.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);

        // Setup requested permissions
        requiredPermissions.add(Manifest.permission.CAMERA);
        requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //Filter permissions already granted
        missingPermissions = filterUngranted(requiredPermissions);

        // Shows the progress_circular view while the avatar is loading and hides it otherwise.
        viewModel.getAvatarLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.progress_circular).setVisibility(View.GONE);
                }
            }
        });

        // Runtime requests exist only from API 23, and the answer arrives in
        // onRequestPermissionsResult under code 107.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (missingPermissions.size() > 0)
                requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 107);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up button acts like back with no dialog open: it sets the result and
                // finishes, and super still runs afterward.
                returnUserResult();
                finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only set after a camera launch, and paired with the read in onCreate.
        if (tempImageFile != null) {
            outState.putString("tempImageFile", tempImageFile.getPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Rechecks each originally missing permission through isPermissionGranted rather than
        // reading grantResults. The rationale dialog is offered only when the first denied
        // permission calls for one. Confirming it re-requests every denied permission with code
        // 107, so the answer comes back through this method again.
        if (requestCode == 107) { //Permission results
            //Check permissions

            for (String permission : missingPermissions)
            {
                if (!isPermissionGranted(permission)) {
                    deniedPermissions.add(permission);
                }
            }

            if (deniedPermissions.size() > 0)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(deniedPermissions.get(0))) {
                        showConfirmDialog(getString(R.string.permission_allowed), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 107);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Must run before finish so the caller receives RESULT_OK with these extras. The keys mirror
     * those read in onCreate.
     */
    public void returnUserResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("username", viewModel.getUser().getUsername());
        resultIntent.putExtra("displayName", viewModel.getUser().getDisplayName());
        resultIntent.putExtra("bio", viewModel.getUser().getCaption());
        resultIntent.putExtra("avatar", viewModel.getUser().getAvatar());

        resultIntent.putExtra("instagram", viewModel.getInstagramUrl());
        resultIntent.putExtra("twitter", viewModel.getTwitterUrl());
        resultIntent.putExtra("youtube", viewModel.getYoutubeUrl());

        setResult(RESULT_OK, resultIntent);
    }
}
