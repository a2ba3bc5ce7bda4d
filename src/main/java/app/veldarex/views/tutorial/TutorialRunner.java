/*
 * Applies a ToolbarConfig to the Toolbar found under a root view, so start must run after that
 * hierarchy exists. start looks the toolbar up by id and returns without doing anything if the
 * view found is not a Toolbar. The steps run in a fixed order: navigation listener, menu
 * inflation, item listeners, then tinting. Tinting comes last so it reaches the icons of the
 * freshly inflated menu.
 */
package app.veldarex.views.tutorial;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.veldarex.views.toolbar.ToolbarConfig;

/**
 * Sets up a screen's toolbar from its ToolbarConfig once the screen's view exists: inflates the
 * menu, hooks each configured menu item to its listener and tints title and icons.
 */
public class TutorialRunner {
    private final ToolbarConfig config;
    private final View root;

    public TutorialRunner(ToolbarConfig config, View root) {
        this.config = config;
        this.root = root;
    }

    public void start() {
        View view = root.findViewById(config.getToolbarId());
        if (!(view instanceof Toolbar)) {
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        if (config.getNavigationListener() != null) {
            toolbar.setNavigationOnClickListener(config.getNavigationListener());
        }
        // Clears first so a second inflation does not duplicate the items. Without a menu resource
        // the toolbar's current menu is kept and still wired and tinted.
        if (config.getMenuRes() != 0) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(config.getMenuRes());
        }
        Menu menu = toolbar.getMenu();
        // Stops at the shorter list, and ids not found in the menu are skipped.
        for (int i = 0; i < config.getMenuItemIds().size() && i < config.getMenuItemListeners().size(); i++) {
            MenuItem item = menu.findItem(config.getMenuItemIds().get(i));
            if (item != null) {
                item.setOnMenuItemClickListener(config.getMenuItemListeners().get(i));
            }
        }
        Integer color = config.getColor();
        if (color != null) {
            toolbar.setTitleTextColor(color);
            for (int i = 0; i < menu.size(); i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    // mutate gives this icon its own drawable state, so the colour filter does not
                    // spread to other users of the same drawable.
                    icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }
}
