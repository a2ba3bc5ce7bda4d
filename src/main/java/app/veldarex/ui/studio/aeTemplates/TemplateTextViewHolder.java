package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.TemplateTexts;
import app.veldarex.databinding.ReplaceableEditTextBinding;

public class TemplateTextViewHolder extends RecyclerView.ViewHolder {
    private final ReplaceableEditTextBinding binding;

    public TemplateTextViewHolder(ReplaceableEditTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TemplateTextViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context) {
        ReplaceableEditTextBinding binding = ReplaceableEditTextBinding.inflate(inflater, parent, false);
        return new TemplateTextViewHolder(binding, context);
    }

    /**
     * Labels are numbered from one, e.g. position 0 shows "Text 1".
     */
    public void bind(TemplateTexts template, int position) {
        binding.editText.setText(template.getText());
        binding.label.setText("Text "+(position+1));
    }

}
