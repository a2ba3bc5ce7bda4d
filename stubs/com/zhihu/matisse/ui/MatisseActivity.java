/*
 * Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse is not served here): the picker screen that
 * Matisse.from(..).choose(..).forResult(..) opens, the media grid and an apply button that returns the
 * picked uris.
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.MediaSelectionFragment;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

import java.util.ArrayList;

/**
 * Not an OnPhotoCapture, so the camera cell does nothing under this activity; Matisse's activity
 * starts the camera.
 */
public class MatisseActivity extends AppCompatActivity implements MediaSelectionFragment.SelectionProvider,
        AlbumMediaAdapter.CheckStateListener {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private SelectedItemCollection selected;
    private Button apply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        selected = new SelectedItemCollection(spec.maxSelectable);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        apply = new Button(this);
        apply.setText(android.R.string.ok);
        apply.setEnabled(false);
        apply.setOnClickListener(v -> {
            Intent result = new Intent();
            // Only uris are returned; Matisse also puts paths under EXTRA_RESULT_SELECTION_PATH,
            // so obtainPathResult gives null here.
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<Uri>(selected.asListOfUri()));
            setResult(RESULT_OK, result);
            finish();
        });
        root.addView(apply, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new MediaSelectionFragment()).commit();
        }
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return selected;
    }

    @Override
    public void onUpdate() {
        apply.setEnabled(!selected.isEmpty());
    }
}
