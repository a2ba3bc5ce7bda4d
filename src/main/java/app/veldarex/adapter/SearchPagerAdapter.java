/*
 * Builds three search result pages: people, tags and sounds. Each page is created with the query
 * stored at that moment.
 */
package app.veldarex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.fragments.PeopleFragment;
import app.veldarex.ui.music.sounds.SoundsFragment;
import app.veldarex.ui.searchtags.SearchTagsFragment;

public class SearchPagerAdapter extends FragmentPagerAdapter
{

    private String query;

    public SearchPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages that are not yet created. A query set
     * after a page exists does not reach that page.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getCount()
    {
        return 3;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0:
                // The query is still null here if setQuery has not run.
                return PeopleFragment.newInstance(1, null, query);

            case 1:
                return SearchTagsFragment.newInstance(query);

            case 2:
                return SoundsFragment.newInstance(query, "SearchFragment");
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return "Page " + position;
    }

}
