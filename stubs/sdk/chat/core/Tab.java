// Stand-in for the chat library's Tab (not served here): a title and its fragment.
package sdk.chat.core;

import androidx.fragment.app.Fragment;

public class Tab {

    public String title;
    public Fragment fragment;

    public Tab(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
