/*
 * Keeps the current TemplateTexts in the base class's items list.
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.models.TemplateTexts;

import java.util.List;

import javax.inject.Inject;

public class TemplateTextsViewModel extends BaseViewModel<TemplateTexts> {
    @Inject
    public TemplateTextsViewModel(CachingDataSource dataRepository) {

    }

    public void updateItems(List<TemplateTexts> res) {
        // The contents are replaced in place, so anyone holding the items list sees the new
        // entries; a null argument throws only after the list has been cleared.
        this.items.clear();
        this.items.addAll(res);
    }
}
