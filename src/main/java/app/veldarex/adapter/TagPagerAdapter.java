/*
 * Supplies a three-page pager for one tag and title. Every page is an AllScopeFragment over the
 * same tag and differs only in sort order.
 */
package app.veldarex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.ui.di.AllScopeFragment;

public class TagPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private Tag tag;
    private String title;

    public TagPagerAdapter(FragmentManager fragmentManager, Tag tag,String title) {
        super(fragmentManager);
        this.tag = tag;
        this.title = title;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Page order fixes the sort: 0 is most popular, 1 most liked and 2 recently active. Any
        // other position returns null.
        switch (position) {
            case 0:
                return AllScopeFragment.newInstance(title ,tag, SortEnum.MOST_POPULAR);
            case 1:
                return AllScopeFragment.newInstance(title,tag, SortEnum.MOST_LIKED);
            case 2:
                return AllScopeFragment.newInstance(title,tag, SortEnum.RECENTLY_ACTIVE);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are generated, for example "Page 2" for the third page.
        return "Page " + position;
    }
}
