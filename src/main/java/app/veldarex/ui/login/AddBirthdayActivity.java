/*
 * A signup step that collects a birthday as day/month/year text, typed or chosen in a spinner date
 * dialog. The birthday is forwarded with the email, password and provider from the previous screen
 * to SignUpUsernamePhotoActivity. The dialog is built once in onCreate and writes its choice into
 * the input through myCalendar and updateLabel. On save the text is split and reordered to
 * month/day/year. The next screen is started with request code 45; when it returns OK and the
 * caller asked for a result or set fromGalleryShop, this screen also finishes with OK.
 */
package app.veldarex.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.InputFormBinding;
import app.veldarex.util.DateTextWatcher;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddBirthdayActivity extends ViewModelActivity<SocialLoginViewModel, InputFormBinding>
        implements View.OnClickListener {

    /**
     * Used as the location name for analytics events.
     */
    public static String TAG = "AddBirthday";
    /**
     * Holds the date picked in the dialog; only year, month and day are set, so the time fields
     * keep their creation values.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private String email;
    private String password;
    private String provider;
    /**
     * Read from the RETURN_RESULT extra in onCreate and passed on to the next screen.
     */
    boolean returnResult;
    com.tsongkha.spinnerdatepicker.DatePickerDialog datePickerDialog;

    /**
     * A US locale keeps the digits ASCII: 5 March 1990 becomes 05/03/1990, which the save branch
     * can split on slashes.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.searchInput.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Builds the dialog without showing it. The default and maximum dates are today, so future
     * dates cannot be picked. Months are zero-based as in Calendar, so minDate(1900, 0, 1) is 1
     * January 1900.
     */
    public void datePickerDialog() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        // monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored
                        // without adjustment.
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        updateLabel();
                    }
                })
                .spinnerTheme(R.style.NumberPickerStyle)

                .showTitle(true)
                .showDaySpinner(true)

                .defaultDate(year, month, day)
                .maxDate(year, month, day)
                .minDate(1900, 0, 1)
                .dialogTheme(R.style.DialogTheme)
                .build();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.add_birthday_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 45 must match the request code that switchIntent uses.
        if ((getIntent().getBooleanExtra("fromGalleryShop", false) || returnResult) &&
            requestCode == 45 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday_id:
                datePickerDialog.show();
                break;
            case R.id.save_btn:
                AnalyticsEvents.logLocationEvent(TAG, "save_click");

                String birthday = binding.searchInput.getText().toString();

                String[] result = birthday.split("/");


                // Needs at least three all-digit parts; extra parts are ignored and value ranges
                // are not checked. "05/03/1990" splits into 05, 03 and 1990 and is sent as
                // "03/05/1990".
                if (result.length >= 3 && result[0].matches("\\d+") && result[1].matches("\\d+") && result[2].matches("\\d+")) {
                    birthday = result[1] + "/" + result[0] + "/" + result[2];
                    switchIntent(birthday);
                } else {
                    Toast.makeText(this, "Enter a valid Date", Toast.LENGTH_LONG).show();
                    // an invalid date opens the picker again
                    datePickerDialog.show();
                }


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because both onActivityResult and switchIntent depend on it.
        returnResult = getIntent().getBooleanExtra("RETURN_RESULT", false);
        binding.submitButton.setOnClickListener(this);
        EditText editText = binding.searchInput;
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        provider = getIntent().getStringExtra("provider");
        new DateTextWatcher(editText);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.searchInput.setOnClickListener(this);
        // Built here because onClick calls show on the dialog without checking it.
        datePickerDialog();

    }

    public void switchIntent(String birthday) {
        Intent intent = new Intent(this, SignUpUsernamePhotoActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("birthday", birthday);
        intent.putExtra("provider", provider);
        // Both flags are copied from the incoming intent, defaulting to false, so the next screen
        // sees the same entry context.
        intent.putExtra("fromNewPost", getIntent().getBooleanExtra("fromNewPost", false));
        intent.putExtra("fromGalleryShop", getIntent().getBooleanExtra("fromGalleryShop", false));
        intent.putExtra("RETURN_RESULT", returnResult);
        startActivityForResult(intent, 45);
    }


}
