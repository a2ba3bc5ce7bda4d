/*
 * Holds one editable template text and the layout type of its row; setText replaces the text in
 * place, so any list holding this object sees the new value.
 */
package app.veldarex.data.models;

/**
 * One replaceable text of a template and the row type it is edited in.
 */
public class TemplateTexts {

    private String text;
    private int viewType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
