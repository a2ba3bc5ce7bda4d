/*
 * Bottom sheet that offers a camera or gallery choice and reports the pick to the hosting context
 * as the string "camera" or "gallery" through NameListener. The host is cast to that listener when
 * the sheet attaches, so the sheet only works from a context that implements it. A "message"
 * argument, when present, hides the header, and each resume logs a screen view.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.NameListener;
import app.veldarex.databinding.StatsRowBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class CameraAndGalleryBottomSheet extends BaseViewModelBottomSheet<TemplateListViewModel, StatsRowBinding> implements View.OnClickListener {

    private NameListener listener;
    /**
     * Read from the "message" argument in onCreateView; any non-null value, even an empty string,
     * hides the header.
     */
    public String message;

    @Override
    public int getLayoutRes() {
        return R.layout.pick_photo_dialog_sheet;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast during attach with a ClassCastException naming the context when the host
            // does not implement NameListener, instead of failing later on a click.
            listener = (NameListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }
    
    @Override
    public void onClick(View v) {
        // Only clicks from views with the ids take_photo or choose_from_gallery send a choice; any
        // other id is ignored.
        switch(v.getId()){
            case R.id.take_photo: 
              listener.onNameChanged("camera");
                break;
            case R.id.choose_from_gallery:
                listener.onNameChanged("gallery");
                break;
                
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments, message keeps its current value and the header stays visible unless
        // message was already set.
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        if (message != null) {
            // GONE also frees the header's space in the layout, unlike INVISIBLE.
            binding.header.setVisibility(View.GONE);
        }
        // Both options share this sheet's onClick, which tells them apart by view id.
        binding.cameraOption.setOnClickListener(this);
        binding.galleryOption.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so reopening the sheet logs again.
        AnalyticsEvents.logScreenView("CameraAndGalleryBottomSheetDialog", "CameraAndGalleryBottomSheetDialog");
    }
}
