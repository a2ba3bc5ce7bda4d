/*
 * Builds a three-column grid over a fixed array of four drawable ids and finishes with the tapped
 * one as the result.
 */
package app.veldarex;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.RecyclerToolbarBinding;
import app.veldarex.viewholder.ImageViewHolder;

import com.remush.R;

/**
 * The avatar picker: a grid of the app's preset avatars under a "Choose an avatar" toolbar.
 * Tapping one returns its drawable in {@link #EXTRA_AVATAR} with RESULT_OK.
 */
public class AvatarActivity extends BaseActivity<RecyclerToolbarBinding> implements ItemActionListener {
    public static final String EXTRA_AVATAR = "EXTRA_AVATAR";
    /** The action code ImageViewHolder sends for a tapped avatar. */
    private static final int ACTION_AVATAR_SELECTED = 17;

    /**
     * Array order is grid order: with three columns, presets 1 to 3 fill the first row and preset
     * 4 starts the second.
     */
    private static final int[] AVATARS = {
            R.drawable.avatar_preset_1, R.drawable.avatar_preset_2,
            R.drawable.avatar_preset_3, R.drawable.avatar_preset_4
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_avatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @NonNull
            @Override
            public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every holder reports its taps to this activity through onItemAction.
                return ImageViewHolder.create(getLayoutInflater(), parent, AvatarActivity.this);
            }

            @Override
            public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
                // The drawable id, not the adapter position, is what is passed to setPosition.
                holder.setPosition(AVATARS[position]);
            }

            @Override
            public int getItemCount() {
                return AVATARS.length;
            }
        });
    }

    @Override
    public void onItemAction(Object item, int position, int actionType) {
        // Any other action type is ignored, and the picker stays open.
        if (actionType == ACTION_AVATAR_SELECTED) {
            // item is cast to Integer, so the holder must send the drawable id boxed; any other
            // type throws ClassCastException.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_AVATAR, (Integer) item));
            finish();
        }
    }
}
