/*
 * Abstract binding for a studio section that exposes a RecyclerView and a title and holds a
 * StudioSection variable. It declares no bind method and no inflate helper.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.StudioSection;

public abstract class StudioSectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView title;

  protected StudioSection mStudioSection;

  protected StudioSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title, RelativeLayout root, Button seeAllButton) {
    // The RelativeLayout root and the see-all Button are accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
