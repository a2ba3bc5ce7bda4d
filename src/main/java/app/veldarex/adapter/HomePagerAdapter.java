/*
 * Supplies the two pages of a fragment pager: gems challenges at position 0 and gems history at
 * position 1. Only the challenges page gets the FlagListener, set on its public listener field
 * right after it is built.
 */
package app.veldarex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.callbacks.FlagListener;
import app.veldarex.ui.gems.GemsChallengesFragment;
import app.veldarex.ui.gems.GemsHistoryFragment;

public class HomePagerAdapter extends FragmentPagerAdapter
{
    public FlagListener dataSource;

    public HomePagerAdapter(FragmentManager fm, FlagListener dataSource)
    {
        super(fm);
        this.dataSource = dataSource;
    }

    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch(position)
        {
            case 0:
                GemsChallengesFragment gemsChallengesFragment = GemsChallengesFragment.newInstance();
                gemsChallengesFragment.listener = dataSource;
                return gemsChallengesFragment;

            case 1:
                return GemsHistoryFragment.newInstance();
        }

        // Reached only for positions other than 0 and 1, which getCount keeps the pager from
        // asking for.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are the position as text, such as "0" and "1".
        return "" + position;
    }
}
