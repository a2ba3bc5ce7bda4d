package app.veldarex.ui.invites;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.remush.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the phone contacts on the device; tapping one opens the SMS app addressed to that number
 * with the invite text given to {@link #newInstance(String)}.
 */
public class PhoneNumbersFragment extends Fragment {

    private static final String ARG_SHARE = "share";

    private final List<Map<String, String>> contacts = new ArrayList<>();

    public static PhoneNumbersFragment newInstance(String share) {
        PhoneNumbersFragment fragment = new PhoneNumbersFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SHARE, share);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_numbers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContacts();
        ListView list = view.findViewById(R.id.phone_numbers_list);
        list.setEmptyView(view.findViewById(R.id.phone_numbers_empty));
        list.setAdapter(new SimpleAdapter(requireContext(), contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "number"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                sendInvite(contacts.get(position).get("number"));
            }
        });
    }

    private void loadContacts() {
        contacts.clear();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                row.put("name", cursor.getString(0));
                row.put("number", cursor.getString(1));
                contacts.add(row);
            }
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
    }

    private void sendInvite(String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
        intent.putExtra("sms_body", requireArguments().getString(ARG_SHARE));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
