/* Stand-in for com.stfalcon.chatkit.dialogs.DialogsList (ChatKit is not served here): a vertical list of dialogs. */
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DialogsList extends RecyclerView {
    public DialogsList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogsList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Style attributes in attrs are not read here, unlike ChatKit, which styles the rows from
        // them.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public <DIALOG extends com.stfalcon.chatkit.commons.models.IDialog> void setAdapter(DialogsListAdapter<DIALOG> adapter) {
        super.setAdapter(adapter);
    }
}
