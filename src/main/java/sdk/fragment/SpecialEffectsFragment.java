/*
 * Shows a four-column grid of effect entries, each a Caption with an icon and a title, and shows a
 * toast with the title of whichever entry is tapped. initView binds the views with ButterKnife
 * first, then builds the list and adapter, then fills them.
 */
package sdk.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.SpecialEffectsAdapter;
import sdk.base.BaseFragment;
import sdk.model.Caption;
import sdk.util.CenteredToastHelper;

public class SpecialEffectsFragment extends BaseFragment {

    /**
     * SpecialEffectsFragment_ViewBinding fills this during ButterKnife.bind in initView; it is
     * null before that.
     */
    RecyclerView recyclerView;
    List<Caption> effectList;
    SpecialEffectsAdapter adapter;

    public SpecialEffectsFragment() {
        super(R.layout.fragment_special_effects);
    }

    private void setupRecyclerView() {
        effectList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SpecialEffectsAdapter(R.layout.fragment_specialeffects_item, effectList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem maps the tapped adapter position to its Caption in effectList.
                Caption button = SpecialEffectsFragment.this.adapter.getItem(position);
                CenteredToastHelper.showShortToast(getContext(), button.getTitle());
            }
        });
    }

    private void loadEffects() {
        for (int i = 0; i < 12; i++) {
            // Adds twelve identical entries, each with the same drawable and title; "+ 1" appends
            // the digit 1 to the text.
            effectList.add(new Caption(R.drawable.aixin, "爱心" + 1));
        }
        adapter.setNewData(effectList);
    }

    @Override
    public void initView(View view) {
        // Binding must come first so recyclerView is set before setupRecyclerView uses it;
        // loadEffects then needs the list and adapter that setupRecyclerView creates.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        loadEffects();
    }
}
