/*
 * One editable row for a template text. bind shows an item's text with a one-based label, and a
 * TextWatcher writes every edit straight back into the bound TemplateTexts, so the typed values
 * live in the model objects rather than in the views.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.TemplateTexts;
import app.veldarex.databinding.ReplaceableEditTextBinding;

public class TemplateTextViewHolder extends RecyclerView.ViewHolder {
    private final ReplaceableEditTextBinding binding;
    private TemplateTexts template;

    public TemplateTextViewHolder(ReplaceableEditTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        // An edit is kept in the bound item, so it outlives the row being recycled.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null only before the first bind; edits made before then are not stored anywhere.
                if (template != null) {
                    template.setText(s.toString());
                }
            }
        });
    }

    public static TemplateTextViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context) {
        ReplaceableEditTextBinding binding = ReplaceableEditTextBinding.inflate(inflater, parent, false);
        return new TemplateTextViewHolder(binding, context);
    }

    public void bind(TemplateTexts template, int position) {
        // The item is swapped in before setText, so the change event fired by setText writes the
        // item's own text back to it; in the other order a recycled row would copy its old item's
        // text into the new one.
        this.template = template;
        binding.editText.setText(template.getText());
        // The label is one-based, e.g. position 0 shows "Text 1".
        binding.label.setText("Text "+(position+1));
    }

}
