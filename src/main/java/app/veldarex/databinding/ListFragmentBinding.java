/*
 * Abstract binding base for a list screen with a recycler, a search view, a mention overlay and an
 * upload button. The constructor receives all of these views but stores only the frame layout as a
 * public final field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.views.EmptyRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    protected ListFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , Button goBack
        , FloatingActionButton videoUpload
        , View mentionOverlay
        , RecyclerView mentionSuggestionsRecycler
        , EmptyRecyclerView recyclerView
        , FrameLayout frameLayout
        , MaterialSearchView searchView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
