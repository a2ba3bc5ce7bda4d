/*
 * Bottom sheet holding a horizontal timeline list that can be reordered by dragging, plus a set of
 * edit actions. Clicks are reported to the hosting context through SearchListener as one of the
 * strings "rotate", "copy", "flip", "add_video", "delete" or "trim". The host must implement that
 * listener when the sheet attaches. onCreateView builds a DragDropAdapter, lays it out
 * horizontally and attaches an ItemTouchHelper to the list.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.SearchListener;
import app.veldarex.databinding.ListContentBinding;
import app.veldarex.ui.studio.dragdrop.DragDropAdapter;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.ItemTouchCallback;

import com.remush.R;

import java.util.List;

public class TimeLineBottomSheet extends BaseViewModelBottomSheet<TemplateListViewModel, ListContentBinding> implements View.OnClickListener, DragDropAdapter.DragStartListener {
    private List<String> tags;
    private SearchListener listener;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Package-private, so code in the same package can set it before onCreateView hands it to the
     * adapter.
     */
    ItemActionListener clickListener;
    DragDropAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.time_line_bottom_sheet;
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
            // does not implement SearchListener.
            listener = (SearchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Each matching id sends one fixed string to the host; clicks from views whose ids match
        // none of the six cases send nothing.
        switch (v.getId()){
            case R.id.rotate :
                listener.onSearchChanged("rotate");
                break;
            case R.id.copy:
                listener.onSearchChanged("copy");
                break;
            case R.id.flip:
                listener.onSearchChanged("flip");
                break;
            case R.id.add_video:
                listener.onSearchChanged("add_video");
                break;
            case R.id.delete:
                listener.onSearchChanged("delete");
                break;
            case R.id.trim:
                listener.onSearchChanged("trim");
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
        // Every clickable part of the sheet shares this one onClick, which tells them apart by
        // view id.
        binding.retryContainer.setOnClickListener(this);
        binding.emptyContainer.setOnClickListener(this);
        binding.errorContainer.setOnClickListener(this);
        binding.footer.setOnClickListener(this);
        binding.progressContainer.setOnClickListener(this);


        // The sheet passes itself as the drag-start listener, along with tags and clickListener as
        // they stand at this moment.
        adapter = new DragDropAdapter(this, tags, clickListener);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

        // HORIZONTAL with reverseLayout false lays the timeline out from start to end.
        binding.recyclerView.setLayoutManager(new CustomeLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL , false));
        binding.icon.setOnClickListener(this);

        // Lets the timeline items be reordered by dragging
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        // The callback wraps the adapter, so the helper's events reach it; the helper only sees
        // touches once attached to this RecyclerView.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);




        return binding.getRoot();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }
}
