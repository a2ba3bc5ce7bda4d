package sdk.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.remush.R;

public class SpecialEffectsFragment_ViewBinding implements Unbinder {
    /**
     * Looks up the view with R.id.recyclerView under source and assigns it to the target field;
     * the string names the field in the error raised when the view is absent.
     */
    public SpecialEffectsFragment_ViewBinding(SpecialEffectsFragment target, View source) {

        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
