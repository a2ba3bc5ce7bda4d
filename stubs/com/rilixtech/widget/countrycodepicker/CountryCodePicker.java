/*
 * Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (not served here): a country
 * spinner (calling codes of the platform's region list, default from the device locale) tied to a
 * phone-number field; gives the full number and checks it with the platform's number rules.
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryCodePicker extends Spinner {
    /** ISO region -> calling code, for the regions the stand-in knows. */
    private static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        // Only these thirty regions are known here, unlike the library, which lists every country;
        // a locale outside them selects the first entry, US.
        String[] pairs = {"US:1", "CA:1", "GB:44", "IN:91", "AU:61", "DE:49", "FR:33", "ES:34", "IT:39", "BR:55",
                "MX:52", "JP:81", "CN:86", "KR:82", "RU:7", "ID:62", "PK:92", "BD:880", "NG:234", "ZA:27",
                "AE:971", "SA:966", "TR:90", "NL:31", "SE:46", "PH:63", "EG:20", "AR:54", "SG:65", "NZ:64"};
        for (String p : pairs) {
            String[] kv = p.split(":");
            CODES.put(kv[0], kv[1]);
        }
    }

    private final List<String> regions = new ArrayList<>(CODES.keySet());
    private TextView phoneNumberTextView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> labels = new ArrayList<>();
        for (String r : regions) labels.add(r + " +" + CODES.get(r));
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels));
        int i = regions.indexOf(Locale.getDefault().getCountry());
        setSelection(Math.max(0, i));
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberTextView = textView;
    }

    public String getSelectedCountryNameCode() {
        return regions.get(Math.max(0, getSelectedItemPosition()));
    }

    public String getSelectedCountryCode() {
        return CODES.get(getSelectedCountryNameCode());
    }

    public void setCountryForNameCode(String nameCode) {
        int i = regions.indexOf(nameCode.toUpperCase(Locale.ROOT));
        if (i >= 0) setSelection(i);
    }

    /** Calling code followed by the digits of the registered phone field, without "+". */
    public String getFullNumber() {
        String digits = phoneNumberTextView == null ? "" : PhoneNumberUtils.stripSeparators(phoneNumberTextView.getText().toString());
        return getSelectedCountryCode() + digits;
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /** True when the registered field holds a plausible national number for the selected country. */
    public boolean isValid() {
        if (phoneNumberTextView == null) return false;
        String digits = PhoneNumberUtils.stripSeparators(phoneNumberTextView.getText().toString());
        // Here validity is six to fourteen digits plus the platform's global-number pattern,
        // unlike the library, which checks the number with libphonenumber's rules for the selected
        // country.
        return digits.matches("[0-9]{6,14}") && PhoneNumberUtils.isGlobalPhoneNumber(getFullNumberWithPlus());
    }
}
