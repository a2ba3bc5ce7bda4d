/*
 * Binding for a templates section: it exposes the section's recycler view, header text and empty
 * text, carries the TemplateSection variable through an abstract setter and a getter over
 * mTemplateSection, and inflates templates_section_layout.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TemplateSection;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

public abstract class TemplatesSectionBinding extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;

  public final TextView headerText;

  public final TextView emptyText;

  protected TemplateSection mTemplateSection;

  protected TemplatesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recyclerView, TextView headerText, RelativeLayout layout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.emptyText = emptyText;
  }

  public abstract void setTemplateSection(TemplateSection templateSection);

  /**
   * Returns mTemplateSection, which is null until it is assigned.
   */
  public TemplateSection getTemplateSection() {
    return mTemplateSection;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload, which
   * inflates templates_section_layout through inflateInternal.
   */
  public static TemplatesSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatesSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<TemplatesSectionBinding>inflateInternal(inflater, R.layout.templates_section_layout, parent, attachToParent, component);
  }
}
