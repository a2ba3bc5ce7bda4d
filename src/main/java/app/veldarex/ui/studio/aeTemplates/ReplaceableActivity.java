/*
 * Lets the user edit a list of strings and send them back to the caller. onCreate reads the
 * REPLACEABLE_TEXTS extra and wraps each string in a TemplateTexts row of the adapter's layout
 * type. It hands the rows to TemplateTextsViewModel, and the adapter shows them in a one-column
 * grid. Pressing the save button puts the current texts under resultArray with RESULT_OK and
 * finishes.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.data.models.TemplateTexts;
import app.veldarex.databinding.TemplatesBinding;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class ReplaceableActivity extends ViewModelActivity<TemplateTextsViewModel, TemplatesBinding>
        implements View.OnClickListener {

    private List<String> texts;
    private GridLayoutManager layoutManager;
    private TemplateTextsAdapter adapter;


    /**
     * Reads each text from its item, which its row keeps up to date as it is edited, so rows
     * scrolled out of view count too, in list order.
     */
    private ArrayList<String> collectTexts() {
        ArrayList<String> texts = new ArrayList<>(0);
        // The loop is bounded by the adapter's count but reads the view model's items, so both
        // must hold the same number of entries.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String text = viewModel.getItems().get(i).getText();
            texts.add(text);
        }
        return texts;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_replaceable;
    }

    @Override
    public Class<TemplateTextsViewModel> getViewModel() {
        return TemplateTextsViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Only the save button sets a result; leaving through the toolbar's navigation sets none,
        // so the caller receives RESULT_CANCELED.
        if (view.getId() == R.id.save_btn) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("resultArray", collectTexts());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be present: getStringArrayListExtra returns null when it is missing, and
        // texts.size() below would then throw.
        texts = getIntent().getStringArrayListExtra("REPLACEABLE_TEXTS");

        adapter = new TemplateTextsAdapter(this);

        List<TemplateTexts> templateTexts = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            TemplateTexts text = new TemplateTexts();
            text.setText(texts.get(i));
            text.setViewType(TemplateTextsAdapter.layoutType);
            templateTexts.add(text);
        }

        viewModel.updateItems(templateTexts);

        setupRecyclerView();
        setupToolbar();
        binding.actionButton.setOnClickListener(this);
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        // A grid with a single span lays its rows out like a vertical list.
        layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
}
