/*
 * Supplies a fixed two-page pager. Page 0 is a challenges fragment that gets the FlagListener as
 * its scroll listener, and page 1 is a history fragment.
 */
package app.veldarex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.veldarex.callbacks.FlagListener;
import app.veldarex.ui.credits.CreditChallengesFragment;
import app.veldarex.ui.credits.CreditsHistoryFragment;

public class CreditsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FlagListener user;

    public CreditsPagerAdapter(FragmentManager fragmentManager, FlagListener user) {
        super(fragmentManager);
        this.user = user;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The FlagListener is assigned straight to the new fragment's field rather than
                // passed through newInstance.
                CreditChallengesFragment fragment =  CreditChallengesFragment.newInstance();
                fragment.scrollListener = user;
                return fragment;
            case 1:
                return CreditsHistoryFragment.newInstance();
        }
        // Reached only for positions other than 0 and 1.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the page index as text, such as "0" or "1".
        return position + "";
    }

}
