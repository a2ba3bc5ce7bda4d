/*
 * Describes a toolbar; ToolbarConfigBuilder fills the description and TutorialRunner applies it to
 * a view hierarchy. The list getters return the internal lists, so changes a caller makes to them
 * show in the config. A menu resource of 0, empty menu lists, and a null colour or navigation
 * listener are each skipped by TutorialRunner.
 */
package app.veldarex.views.toolbar;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * How a screen's toolbar is set up: which toolbar view, its menu, a click listener for chosen menu
 * items and the colour of its title and icons.
 */
public class ToolbarConfig {
    private int toolbarId;
    private int menuRes;
    private final List<Integer> menuItemIds = new ArrayList<>();
    private final List<MenuItem.OnMenuItemClickListener> menuItemListeners = new ArrayList<>();
    /**
     * Boxed so that null can mean "no tint" while 0 stays a real colour value.
     */
    private Integer color;
    private android.view.View.OnClickListener navigationListener;

    public int getToolbarId() {
        return toolbarId;
    }

    public int getMenuRes() {
        return menuRes;
    }

    public List<Integer> getMenuItemIds() {
        return menuItemIds;
    }

    public List<MenuItem.OnMenuItemClickListener> getMenuItemListeners() {
        return menuItemListeners;
    }

    public Integer getColor() {
        return color;
    }

    /** Listener for the toolbar's navigation button, or null. */
    public android.view.View.OnClickListener getNavigationListener() {
        return navigationListener;
    }

    public static class ToolbarConfigBuilder {
        /**
         * The setters write into this one instance and build returns it, so one builder yields
         * only one config.
         */
        private final ToolbarConfig config = new ToolbarConfig();

        public ToolbarConfigBuilder setToolbarId(int toolbarId) {
            config.toolbarId = toolbarId;
            return this;
        }

        public ToolbarConfigBuilder setMenuRes(int menuRes) {
            config.menuRes = menuRes;
            return this;
        }

        /**
         * The two lists pair up: the listener at index i handles the menu item whose id is at
         * index i.
         */
        public ToolbarConfigBuilder setMenuItems(List<Integer> ids, List<MenuItem.OnMenuItemClickListener> listeners) {
            // addAll appends, so repeated calls add more pairs. When the lists differ in length,
            // TutorialRunner stops at the shorter one and the extra entries go unused.
            config.menuItemIds.addAll(ids);
            config.menuItemListeners.addAll(listeners);
            return this;
        }

        public ToolbarConfigBuilder setColor(int color) {
            config.color = color;
            return this;
        }

        /**
         * Alias of setToolbarId.
         */
        public ToolbarConfigBuilder withId(int toolbarId) {
            return setToolbarId(toolbarId);
        }

        public ToolbarConfigBuilder withListener(android.view.View.OnClickListener listener) {
            config.navigationListener = listener;
            return this;
        }

        public ToolbarConfig build() {
            return config;
        }
    }
}
