package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for android.support.design.widget.CustomTabLayout (not served here): the tab strip of the
 * filter and frame sheets of the recorder, a Material TabLayout declared under this name in their layouts.
 */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
