package app.veldarex.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.adapter.EffectAdapter;
import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.StateHolder;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.databinding.FramesBottomSheetBinding;
import app.veldarex.ui.gallery.GalleryShopActivity;
import app.veldarex.viewmodel.EffectsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.List;

/**
 * Recorder frames: one tab per downloaded frames collection and a row of its frames. Taps go to
 * the callback (StateHolder picks a frame, ItemActionListener action 51 downloads one); the icon
 * opens the frames shop.
 */
public class FramesSheetDialog extends BaseViewModelBottomSheet<EffectsViewModel, FramesBottomSheetBinding> implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    public EffectAdapter adapter;
    private StateHolder callback;

    @Override
    public int getLayoutRes() {
        return R.layout.frames_bottom_sheet;
    }

    @Override
    public Class<EffectsViewModel> getViewModelClass() {
        return EffectsViewModel.class;
    }

    /** The host must also implement ItemActionListener, which receives download requests. */
    public void setCallback(StateHolder callback) {
        this.callback = callback;
    }

    public EffectAdapter getFramesAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        adapter = new EffectAdapter(callback, (ItemActionListener) callback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.icon.setOnClickListener(this);
        viewModel.loadCollections();
        for (String name : viewModel.collectionNames) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name), false);
        }
        binding.tabLayout.addOnTabSelectedListener(this);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(viewModel.getSelectedIndex());
        if (tab != null) {
            tab.select();
            showCollection(viewModel.getSelectedIndex());
        }
        return binding.getRoot();
    }

    private void showCollection(int index) {
        List<FramesCollection> frames = viewModel.getFrames();
        if (index < 0 || index >= frames.size()) {
            return;
        }
        viewModel.setSelectedIndex(index);
        if (callback != null) {
            viewModel.setSelectedEffect(callback.getState());
        }
        viewModel.loadEffects(frames.get(index));
        adapter.setItems(viewModel.getItems());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showCollection(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.icon) {
            Intent intent = new Intent(getActivity(), GalleryShopActivity.class);
            intent.putExtra("FRAGMENT_TYPE", "FRAMES");
            intent.putExtra("ARG_TYPE", LoadActivityType.FRAMES_GALLERY);
            startActivity(intent);
        }
    }
}
