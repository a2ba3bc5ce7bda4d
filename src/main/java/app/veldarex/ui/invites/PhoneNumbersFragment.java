/*
 * Lists the device contacts for SMS invites. The view model loads them and a selectable adapter
 * shows them. Taps come back through onItemAction and toggle a row. The adapter reports the
 * selected count to isSelected, which enables and labels the invite button. That button passes the
 * selected contacts to sendInvite, which builds an SMS intent with the text given to newInstance.
 */
package app.veldarex.ui.invites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.PositionCallback;
import app.veldarex.data.models.Contacts;
import app.veldarex.databinding.FragmentPhoneNumbersBinding;
import app.veldarex.ui.invites.adapter.SelectableContactsAdapter;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone contacts of the device to invite by SMS: pick some (or all) and the SMS app opens
 * addressed to them with the invite text given to {@link #newInstance(String)}.
 */
public class PhoneNumbersFragment extends BaseViewModelFragment<PhoneContactsViewModel, FragmentPhoneNumbersBinding>
        implements PositionCallback {

    private static final String ARG_SHARE = "share";

    private SelectableContactsAdapter adapter;

    public static PhoneNumbersFragment newInstance(String share) {
        PhoneNumbersFragment fragment = new PhoneNumbersFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SHARE, share);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_phone_numbers;
    }

    @Override
    public Class<PhoneContactsViewModel> getViewModelClass() {
        return PhoneContactsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SelectableContactsAdapter(this, this);
        adapter.setContext(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        // The button stays disabled until isSelected reports at least one chosen contact.
        binding.inviteButton.setEnabled(false);
        binding.inviteButton.setOnClickListener(v -> sendInvite(adapter.getSelectedContacts()));
        // The close icon serves as the select-all toggle.
        binding.closeIcon.setOnClickListener(v -> adapter.toggleSelectAll());
        viewModel.loadContacts();
    }

    /** Action 65 is a tapped contact row: it is selected or deselected. */
    @Override
    public void onItemAction(Object item, int position, int action) {
        if (action == 65) {
            adapter.toggleSelection(position, getActivity());
        }
    }

    @Override
    public void isSelected(int count) {
        binding.inviteButton.setEnabled(count > 0);
        // The count enters the label as a string; for example, 3 fills the invite text's
        // placeholder with "3".
        binding.inviteButton.setText(getString(R.string.invite, count + ""));
    }

    private void sendInvite(List<Contacts> contacts) {
        List<String> numbers = new ArrayList<>();
        for (Contacts contact : contacts) {
            // Contacts without a number are left out; if none remain, no SMS screen opens.
            if (contact.getContactPhone() != null) {
                numbers.add(contact.getContactPhone());
            }
        }
        if (numbers.isEmpty()) {
            return;
        }
        // The numbers are joined with ';' and encoded as one address, so "111" and "222" become
        // smsto:111%3B222.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(TextUtils.join(";", numbers))));
        // The invite text from the arguments goes in the sms_body extra, which SMS apps read as
        // the message.
        intent.putExtra("sms_body", requireArguments().getString(ARG_SHARE));
        // When no app can handle the SMS intent, the tap does nothing instead of making
        // startActivity throw.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
