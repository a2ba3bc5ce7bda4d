/*
 * Supplies the two pages of EmailContactsFragment's pager, both built for the same email. Position
 * 0 gives a ContactsFragment wired to the listener, and any other position gives an
 * InviteFragment.
 */
package app.veldarex.ui.invites;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.ui.invites.contacts.ContactsFragment;
import app.veldarex.ui.invites.suggested.InviteFragment;

public class InvitePagerAdapter extends FragmentPagerAdapter {

    private ItemActionListener listener;
    private String email;

    public InvitePagerAdapter(FragmentManager fm, String email) {
        super(fm);
        this.email = email;
    }

    /**
     * Must be set before the pager asks for page 0, because getItem hands over whatever listener
     * is set at that moment.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Fixed at two; EmailContactsFragment's setupTabs dereferences tabs 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0:
                ContactsFragment f = ContactsFragment.newInstance(email);
                f.setItemSelectionListener(listener);
                return f;
            default:
                return InviteFragment.withSelectedEmailId(email);
        }
    }

}
