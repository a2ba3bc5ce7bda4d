/*
 * Lists the contacts loaded for one account, lets the user pick up to 20 and sends email invites
 * for the picks. Paging and loading live in ContactsViewModel; the fragment observes its events to
 * switch the shimmer, progress bar, select-all row and invite button. When the first page comes
 * back empty, it runs ContactsFetcher for the account, which calls onListsUpdated with the fetched
 * people; those are uploaded and the view model reloads the list. The adapter reports taps as
 * action 65 and selection counts through isSelected, which drive the invite button and the
 * select-all check.
 */
package app.veldarex.ui.invites.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ContactsListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.PositionCallback;
import app.veldarex.data.models.Contacts;
import app.veldarex.databinding.InvitesBinding;
import app.veldarex.util.ContactsFetcher;

import com.google.api.services.people.v1.model.Person;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseViewModelFragment<ContactsViewModel, InvitesBinding> implements ContactsListener, View.OnClickListener, PositionCallback {

    /**
     * Told to clear its selection (null item, position -1, action 10) whenever a non-empty first
     * page loads; it is used without a null check, so setItemSelectionListener must be called
     * before that.
     */
    private ItemActionListener itemSelectionListener;
    private GridLayoutManager layoutManager;
    private InviteContactsAdapter adapter;
    private String accountName;

    public ContactsFragment() {}

    /**
     * Stored with putSerializable; readArguments and onCreateView read it back with getString,
     * which returns the stored String.
     */
    public static ContactsFragment newInstance(String accountName) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();

        args.putSerializable("accountName", accountName);
        fragment.setArguments(args);
        return fragment;
    }

    private void initErrorView() {
        // Full-width, non-compact layout, as the view model's initErrorViewModel reads its two
        // flags.
        viewModel.initErrorViewModel(true, false);
        binding.emptyErrorView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.contactsList.setEmptyView(binding.emptyErrorView);
    }

    private void fetchContacts() {
        // The shimmer stays on until onListsUpdated hides it; the fetcher calls back into this
        // fragment through ContactsListener.
        binding.contactsList.showShimmer();
        ContactsFetcher contactFetcher = new ContactsFetcher();
        contactFetcher.fetch(getActivity(), accountName, this);
    }

    private void readArguments() {

        if (getArguments() != null) {
            accountName = getArguments().getString("accountName");
        }

        // Select-all stays hidden until the shimmer observer reports the first load has ended.
        binding.selectAllView.setVisibility(View.GONE);

    }

    private void observeViewModel() {
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The view model sends true only for pages after the first, so the progress bar
                // never covers the initial load.
                if (b) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    // Once hidden here, the select-all check reappears only on the next isSelected
                    // call with every row selected.
                    binding.selectAllCheck.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getEmptyEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // An empty first page starts a ContactsFetcher run; its result goes through
                // onListsUpdated to an upload, after which the list reloads.
                if (empty) {
                    fetchContacts();
                }
            }
        });

        viewModel.getClearSelectionEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                itemSelectionListener.onItemAction(null, -1, 10);
            }
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.contactsList.showShimmer();
                } else {
                    // Shimmer off is posted for a non-empty first page and for load errors, so
                    // select-all appears in both cases.
                    binding.selectAllView.setVisibility(View.VISIBLE);
                    binding.contactsList.hideShimmer();
                }
            }
        });

        // when contacts are invited, clear the selection
        viewModel.getInviteSuccessEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean invited) {
                // Undoes the disabled state set in onClick; the value of invited is not read.
                adapter.clearSelection();
                binding.inviteButton.setEnabled(true);
                binding.inviteButton.setBackgroundResource(R.drawable.primary_button_container);

            }
        });
    }

    private void setupRecycler() {
        // createPagingCallback must run before getPagingCallback below, otherwise
        // getPagingCallback returns null.
        viewModel.createPagingCallback();

        // The fragment is both the tap listener (action 65) and the selection-count listener.
        adapter = new InviteContactsAdapter(this, this);

        layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.contactsList.setLayoutManager(layoutManager);
        binding.contactsList.setAdapter(adapter);
        // Set before any row is laid out, because the adapter passes this context to each new
        // holder.
        adapter.setContext(getActivity());
        adapter.setMaxSelectionCount(20);
        binding.contactsList.addOnScrollListener(viewModel.getPagingCallback());
    }

    public void setItemSelectionListener(ItemActionListener itemListener) {
        itemSelectionListener = itemListener;
    }

    @Override
    public void onItemAction(Object item, int position, int action) {
        if (action == 65) {
            // select or deselect
            adapter.toggleSelection(position, getActivity());
        }
    }

    @Override
    public void onListsUpdated(List<Person> googleContacts, List<Person> otherContacts) {
        // The fetcher can answer after the fragment has lost its activity; there is then nothing
        // to update.
        if (getActivity() == null) {
            return;
        }
        // Goes through runOnUiThread so the view change happens on the main thread whichever
        // thread calls back.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.contactsList.hideShimmer();
            }
        });

        // With no Google contacts nothing is uploaded and the list keeps its empty view.
        if (googleContacts.size() == 0) {
            return;
        }

        List<Contacts> toBeSend = new ArrayList<>();
        for (int i = 0; i < googleContacts.size(); i++) {
            // Only people with at least one email address become Contacts, taking the first email
            // and, if present, the first photo URL.
            if (googleContacts.get(i).getEmailAddresses() != null && googleContacts.get(i).getEmailAddresses().size() > 0) {
                Contacts contact = new Contacts();
                contact.setContactEmail(googleContacts.get(i).getEmailAddresses().get(0).getValue());
                if (googleContacts.get(i).getPhotos() != null && googleContacts.get(i).getPhotos().size() > 0) {
                    contact.setContactAvatar(googleContacts.get(i).getPhotos().get(0).getUrl());
                }

                toBeSend.add(contact);
            }
        }

        adapter.setContext(getActivity());

        // Uploads both fetched lists unchanged, with the account name as inviter email and
        // "google.com" as provider; the view model reloads the list when the upload succeeds.
        viewModel.inviteContacts(googleContacts, otherContacts, accountName, "google.com");
    }

    @Override
    public void isSelected(int count) {
        String inviteString = getString(R.string.invite, count + "");

        binding.inviteButton.setText(inviteString);

        // For a list of 4: count 0 hides both the check and the button, count 2 shows only the
        // button, count 4 shows both.
        if (count == 0) {
            binding.selectAllCheck.setVisibility(View.GONE);
            binding.inviteButton.setVisibility(View.GONE);
        } else {
            if (count == adapter.getItemCount()) {
                binding.selectAllCheck.setVisibility(View.VISIBLE);
            } else {
                binding.selectAllCheck.setVisibility(View.GONE);
            }

            if (binding.inviteButton.getVisibility() == View.GONE) {
                binding.inviteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public Class<ContactsViewModel> getViewModelClass() {
        return ContactsViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1002, RESULT_OK runs the fetch again and any other result closes the host
        // activity.
        if (requestCode == 1002) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    ContactsFetcher contactFetcher = new ContactsFetcher();
                    contactFetcher.fetch(getActivity(), accountName, this);
                } else {
                    getActivity().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // invite all selected contacts
            case R.id.invite_all:
            {
                // The button stays disabled until inviteSuccessEvent arrives.
                binding.inviteButton.setEnabled(false);
                binding.inviteButton.setBackgroundResource(R.drawable.primary_button_container_disabled);

                List<Contacts> selectedContacts = adapter.getSelectedContacts();
                String[] emails = new String[selectedContacts.size()];
                for (int i=0;i<selectedContacts.size();i++) {
                    emails[i] = selectedContacts.get(i).getContactEmail();
                }
                viewModel.inviteByEmail(emails);
            }
                break;
            case R.id.select_all:
            {
                // Selects every loaded row, or clears all when all are selected; the adapter
                // reports the new count back through isSelected.
                adapter.toggleSelectAll();
            }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // readArguments must come first to set accountName; setupRecycler creates the adapter and
        // paging callback that the observers and refresh rely on, and the observers are registered
        // before refresh starts the first load.
        readArguments();
        setupRecycler();
        initErrorView();
        observeViewModel();

        binding.selectAllView.setOnClickListener(this);
        binding.inviteButton.setOnClickListener(this);

        // Set before refresh because every contacts request includes the account name.
        viewModel.setAccountName(getArguments().getString("accountName"));
        viewModel.refresh();

        return binding.getRoot();
    }
}
