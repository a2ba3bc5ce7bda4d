/*
 * Keeps the cover image and search input of a collapsing header layout as final fields, so callers
 * can reach those two views directly. The frame layout and collapsing toolbar passed to the
 * constructor are not kept.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("unchecked")
public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final EditText searchInput;

  /**
   * The base binding is set up with the root view first; only two of the four child views become
   * fields.
   */
  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, FrameLayout coverLayout, EditText searchInput,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.searchInput = searchInput;
  }
}
