/*
 * Turns an EditText into a DD/MM/YYYY date field. Each edit strips the text to its digits and pads
 * the missing ones with letters from the pattern. Once eight digits exist, they are clamped to a
 * real past-or-present date. The formatted text is then written back and the cursor is placed
 * after the typed digits.
 */
package app.veldarex.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTextWatcher implements TextWatcher {

    /**
     * Holds the last text written back; onTextChanged compares against it to skip the change event
     * that setText itself fires.
     */
    private String lastText = "";
    private String datePattern = "DDMMYYYY";
    /**
     * Reused across edits only to ask how many days a month has; its day is reset to 1 before each
     * use.
     */
    private Calendar calendar = Calendar.getInstance();
    private EditText editText;

    public DateTextWatcher(EditText editText) {
        this.editText = editText;
        this.editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        if (charSequence.toString().equals(lastText)) {
            return;
        }

        // Removes every non-digit, so placeholder letters and slashes vanish, e.g. "12/0M/YYYY"
        // becomes "120".
        String newText = charSequence.toString().replaceAll("[^\\d.]|\\.", "");

        String lastTextDigits = lastText.replaceAll("[^\\d.]|\\.", "");

        int cursorPosition = newText.length();

        // Adds one for each slash the digits pass: two digits add 1, and four or more add 2. For
        // example, "1205" gives cursor 6, right after "12/05/".
        for (int i = 2; i <= newText.length() && i < 6; i += 2) {
            cursorPosition++;
        }

        // Unchanged digits mean the user deleted only a slash or a placeholder, so the cursor
        // steps back one place.
        if (newText.equals(lastTextDigits)) {
            cursorPosition--;
        }

        if (newText.length() < 8) {
            // Fills with the rest of the pattern, e.g. "120" becomes "120MYYYY".
            newText = newText + datePattern.substring(newText.length());
        } else {
            int day = Integer.parseInt(newText.substring(0,2));
            int month = Integer.parseInt(newText.substring(2,4));
            int year = Integer.parseInt(newText.substring(4,8));

            Date currentTime = new Date();
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(currentTime);
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH)+1;
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            month = month < 1 ? 1 : month > 12 ? 12 : month;
            // keep the day in range so the month does not roll over
            this.calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.calendar.set(Calendar.MONTH, month-1);

            // The year is kept between 1900 and the current year. In the current year, the month
            // and then the day cannot go past today's.
            year = year < 1900 ? 1900 : year > currentYear ? currentYear : year;
            if (year == currentYear && month >= currentMonth)
                month = currentMonth;
            if (year == currentYear && month >= currentMonth && day > currentDay)
                day = currentDay;

            this.calendar.set(Calendar.YEAR, year);

            // e.g. 31/02/2020 falls in February of a leap year, so the day drops to 29. The year
            // is at least 1900, so %02d prints four digits and the string stays eight characters
            // long.
            newText = String.format("%02d%02d%02d",
                    day > this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) ? this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : day,
                    month,
                    year);
        }

        newText = String.format("%s/%s/%s",
                newText.substring(0, 2),
                newText.substring(2, 4),
                newText.substring(4, 8));
        cursorPosition = cursorPosition < 0 ? 0 : cursorPosition;
        lastText = newText;

        this.editText.setText(lastText);
        this.editText.setSelection(cursorPosition >= lastText.length() ? lastText.length() : cursorPosition);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
