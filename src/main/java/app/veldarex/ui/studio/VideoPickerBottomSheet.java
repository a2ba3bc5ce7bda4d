/*
 * Bottom sheet that lets the user take a video or choose one from the gallery, reporting "camera"
 * or "gallery" to the hosting context through QueryCallback. The host is cast to that callback on
 * attach, so showing the sheet from any other context fails at once. The layout's two column views
 * are the click targets, and each resume logs a screen view.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.QueryCallback;
import app.veldarex.databinding.ThreeColumnBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class VideoPickerBottomSheet extends BaseViewModelBottomSheet<TemplateListViewModel, ThreeColumnBinding>
        implements View.OnClickListener {

    /**
     * Set once in onAttach and used for every click after that.
     */
    private QueryCallback listener;


    @Override
    public int getLayoutRes() {
        return R.layout.video_picker_bottomsheet;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without QueryCallback gets a ClassCastException naming it, thrown during
            // attach.
            listener = (QueryCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the take_video and choose_from_gallery ids send a query; clicks from any other id
        // are ignored.
        switch(v.getId()){
            case R.id.take_video:
                listener.onQueryChanged("camera");
                break;
            case R.id.choose_from_gallery:
                listener.onQueryChanged("gallery");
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
        // Both columns share this sheet's onClick, which tells them apart by view id.
        binding.rightColumn.setOnClickListener(this);
        binding.centerColumn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so reopening the sheet logs again.
        AnalyticsEvents.logScreenView("PickAVideoBottomSheetDialog", "PickAVideoBottomSheetDialog");
    }
}
