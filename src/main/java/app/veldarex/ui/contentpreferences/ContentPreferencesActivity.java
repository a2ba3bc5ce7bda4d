/*
 * onCreate builds the list, gives it the view model's items, attaches the observers and only then
 * calls loadPreferences. The adapter reads the tick state straight from the view model on both
 * bind and click. The save button is disabled while a save runs and is enabled again by the saved
 * event, which shows a toast and closes the screen on success.
 */
package app.veldarex.ui.contentpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivityContentPreferenceBinding;
import app.veldarex.databinding.ItemContentLanguageBinding;
import app.veldarex.util.LanguageUtils;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Content preferences from the settings: tick the languages to see videos in, then save.
 */
public class ContentPreferencesActivity extends InjectableViewModelActivity<ContentPreferencesViewModel, ActivityContentPreferenceBinding> {

    /**
     * The field initialiser runs before onCreate, so the adapter exists when the list is set up.
     */
    private final LanguagesAdapter adapter = new LanguagesAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_content_preference;
    }

    @Override
    public Class<ContentPreferencesViewModel> getViewModel() {
        return ContentPreferencesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter keeps its own copy of the entries, taken by setItems.
        adapter.setItems(viewModel.getItems());
        binding.retryButton.setOnClickListener(v -> {
            // Disabled so that a second tap cannot start another save before the saved event
            // enables the button again.
            binding.retryButton.setEnabled(false);
            viewModel.savePreferences();
        });
        // The selection arrives apart from the language list, so a full redraw makes every row
        // re-read isSelected.
        viewModel.getSelectionLoaded().observe(this, unused -> adapter.notifyDataSetChanged());
        viewModel.getSaved().observe(this, success -> {
            binding.retryButton.setEnabled(true);
            // True shows the saved message and finishes; false shows the error and leaves the
            // screen open, so the user can tap save again.
            Toast.makeText(this, success ? R.string.content_preferences_saved : R.string.error_updating_preferences,
                    Toast.LENGTH_SHORT).show();
            if (success) {
                finish();
            }
        });
        // Runs last, after every observer above is attached to its event.
        viewModel.loadPreferences();
    }

    /**
     * Rows are language codes; the tick state lives in the view model, not in the adapter.
     */
    private class LanguagesAdapter extends BaseListAdapter<RecyclerView.ViewHolder, String> {
        private final List<String> languages = new ArrayList<>();

        /**
         * Replaces the whole list and redraws; an empty list shows no rows.
         */
        @Override
        public void setItems(List<String> items) {
            languages.clear();
            languages.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageHolder(ItemContentLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String language = languages.get(position);
            final ItemContentLanguageBinding row = ((LanguageHolder) holder).binding;
            // LanguageUtils turns the code into a string resource id, which setText(int) resolves.
            row.label.setText(LanguageUtils.getLanguageNameRes(language));
            // The tick image shows only for languages in the view model's selection.
            row.image.setVisibility(viewModel.isSelected(language) ? View.VISIBLE : View.GONE);
            // A click flips the selection and updates only this row's tick, without rebinding.
            row.card.setOnClickListener(v -> {
                viewModel.toggle(language);
                row.image.setVisibility(viewModel.isSelected(language) ? View.VISIBLE : View.GONE);
            });
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity; the binding gives each row its views.
     */
    private static final class LanguageHolder extends RecyclerView.ViewHolder {
        private final ItemContentLanguageBinding binding;

        LanguageHolder(ItemContentLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
