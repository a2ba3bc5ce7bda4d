/*
 * Lays out editing tracks as timeline rows, one per item; each banner's length follows the item's
 * duration, and the row's look depends on its layer. While binding, each row's scroll view,
 * content layout and selection layout are recorded in three parallel lists. syncScrollOffset walks
 * these lists to shift or widen rows as the timeline scrolls, and getScrollViews hands them out.
 * One row at a time can be selected, and a tap on a row's content selects it and reports its
 * position and layer. The values from setEdgePadding and setItemWidth are read at bind time, so
 * rows bound before they are set use zero.
 */
package sdk.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import app.veldarex.glide.GlideApp;
import sdk.model.Item;
import sdk.util.DisplayUtil;
import sdk.view.ObservableHorizontalScrollView;

public class TimelineAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    private int selectedPosition = -1;
    private int previousPosition = -1;
    /**
     * The same list the superclass holds, so syncScrollOffset sees the items as bound and writes
     * their height back.
     */
    private List<Item> items;
    private OnItemClickListener clickListener;
    /**
     * Parallel lists: index i in all three belongs to the same row; convert fills them and
     * clearScrollViews empties them.
     */
    private List<ObservableHorizontalScrollView> scrollViews;
    private List<RelativeLayout> contentLayouts;
    private List<RelativeLayout> selectLayouts;

    /**
     * Half the width given to setEdgePadding, added on both sides of each row.
     */
    private int edgePadding;

    private int itemWidth;

    public interface OnItemClickListener {
        void onItemClick(int position, int layer);
    }

    public TimelineAdapter(int layoutResId, List<Item> data) {
        super(layoutResId, data);
        items = data;
        scrollViews=new ArrayList<>();
        contentLayouts=new ArrayList<>();
        selectLayouts=new ArrayList<>();
    }

    public void onPlaybackTick(long time) {

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Item item) {
        final ObservableHorizontalScrollView scrollView=helper.getView(R.id.scrollview);
        final RelativeLayout content=helper.getView(R.id.rl_content);
        final RelativeLayout select=helper.getView(R.id.rl_select);

        scrollView.setScroll(false);
        // Each row is stored at its position, so index i holds the row now showing data item i,
        // also when a rebind hands the item a different holder. A recycled row's earlier slots get
        // the row it replaces here, which no longer shows an item.
        int position = helper.getLayoutPosition();
        if (position < scrollViews.size()) {
            for (int i = 0; i < scrollViews.size(); i++) {
                if (i != position && scrollViews.get(i) == scrollView) {
                    scrollViews.set(i, scrollViews.get(position));
                    contentLayouts.set(i, contentLayouts.get(position));
                    selectLayouts.set(i, selectLayouts.get(position));
                }
            }
            scrollViews.set(position, scrollView);
            contentLayouts.set(position, content);
            selectLayouts.set(position, select);
        } else {
            scrollViews.add(scrollView);
            contentLayouts.add(content);
            selectLayouts.add(select);
        }
        RelativeLayout videoWidthView = helper.getView(R.id.v_video_width);
        videoWidthView.setPadding(edgePadding,0,edgePadding,0);
        ViewGroup.LayoutParams widthParams = videoWidthView.getLayoutParams();
        // Row width is itemWidth plus the item's width plus padding on both sides; for example,
        // itemWidth 300, width 100 and edgePadding 200 give 800.
        widthParams.width = itemWidth+item.width+(edgePadding*2);

        ImageView banner = helper.getView(R.id.iv_view);
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner is as many pixels wide as the item's duration value, truncated to int.
        bannerParams.width = (int) item.duration;
        banner.setLayoutParams(bannerParams);

        ImageView icon = helper.getView(R.id.iv_pic);
        TextView description = helper.getView(R.id.tv_description);

        LinearLayout voiceText = helper.getView(R.id.ll_voice_text);
        // The voice-text container is emptied and hidden on every bind, so a recycled row does not
        // keep another item's segments; layer 4 shows it again.
        voiceText.removeAllViews();
        voiceText.setVisibility(View.GONE);

        // Layers 1 and 2 show the item's own bitmap, 3 and 5 load fixed icons, 4 builds segment
        // texts and 6 hides the icon. For layer 2, the watermark drawable load replaces the bitmap
        // set just before once it completes.
        switch (item.layer) {
            case 1: {
                icon.setVisibility(View.VISIBLE);
                icon.setImageBitmap(item.icon);
                banner.setBackground(mContext.getResources().getDrawable(R.drawable.stickers_rounded_corners));
                description.setText(item.label);
                break;
            }
            case 2: {
                icon.setVisibility(View.VISIBLE);
                icon.setImageBitmap(item.icon);
                banner.setBackground(mContext.getResources().getDrawable(R.drawable.watermark_timeline_rounded_corners));
                GlideApp.with(mContext).load(mContext.getDrawable(R.drawable.ic_watermark)).into(icon);
                description.setText(item.label);
                break;
            }
            case 3: {
                icon.setVisibility(View.VISIBLE);
                banner.setBackground(mContext.getResources().getDrawable(R.drawable.music_timeline));
                GlideApp.with(mContext).load(mContext.getDrawable(R.drawable.ic_music)).into(icon);
                description.setText(item.label);
                break;
            }
            case 4: {
                voiceText.setVisibility(View.VISIBLE);
                // One TextView per segment, as wide as the segment's scale, with a 100-pixel left
                // gap before every segment except the first.
                for(int cnt=0;cnt<item.segments.size();++cnt) {
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams((int)item.segments.get(cnt).scale, ViewGroup.LayoutParams.MATCH_PARENT);
                    if(cnt!=0)
                    {
                        textParams.setMargins(100,0,0,0);
                    }
                    TextView textView=new TextView(mContext);
                    textView.setLayoutParams(textParams);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setTextSize(12);
                    textView.setText(item.segments.get(cnt).buffer.toString());
                    textView.setBackgroundColor(mContext.getResources().getColor(R.color.violet));
                    voiceText.addView(textView);
                }
                break;
            }
            case 5: {
                icon.setVisibility(View.VISIBLE);
                banner.setBackground(mContext.getResources().getDrawable(R.drawable.text_timeline_rounded_corners));
                GlideApp.with(mContext).load(mContext.getDrawable(R.drawable.ic_text_new)).into(icon);
                description.setText(item.label);
                break;
            }
            case 6: {
                icon.setVisibility(View.GONE);
                banner.setBackground(mContext.getResources().getDrawable(R.drawable.effect_timeline_rounded_corners));
                description.setText(item.label);
                break;
            }
        }

        View view = helper.getView(R.id.v_select_view);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The selection outline is 2dp wider than the banner.
        lp.width = (int)(item.duration) + DisplayUtil.dp2px(mContext,2);
        view.setLayoutParams(lp);

        if (selectedPosition == helper.getLayoutPosition()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // The position is read from getLayoutPosition at click time, so it follows moves made
        // after this bind; the row is selected before the listener hears of it.
        helper.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(helper.getLayoutPosition());
                if(clickListener != null){
                    clickListener.onItemClick(helper.getLayoutPosition(), item.layer);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener = listener;
    }

    public void selectPosition(int position) {
        if (selectedPosition != -1) {
            previousPosition = selectedPosition;
        }
        selectedPosition = position;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public void setEdgePadding(int width) {
        // Integer halving: 1080 and 1081 both give 540 on each side.
        edgePadding = (width/2);
    }

    // Shifts each track's content and selection layouts to follow the horizontal scroll offset
    public void syncScrollOffset(int offset)
    {
        Log.e("scrollX",""+offset);
        // Layout index cnt is paired with item cnt, so the layout lists must not be longer than
        // items.
        for(int cnt=0;cnt<contentLayouts.size();++cnt)
        {
            RelativeLayout content=contentLayouts.get(cnt);
            RelativeLayout select=selectLayouts.get(cnt);
            // While the offset has not passed the item's width, the row moves left with the
            // scroll. For example, width 300, offset 100 and edgePadding 200 put both layouts at
            // 400 and store 200 in the item's height.
            if(offset<=items.get(cnt).width) {
                // When the offset and the width are both zero or less, this row is placed at the
                // edge and the loop goes on with the next row.
                if(offset<=0&&items.get(cnt).width<=0)
                {
                    content.setLeft(edgePadding);
                    select.setLeft(edgePadding);
                    continue;
                }
                int left=items.get(cnt).width-offset;
                content.setLeft(edgePadding+left);
                select.setLeft(edgePadding+left);
                items.get(cnt).height=left;
            }
            else
            {
                // Once the offset passes the item's width, each call widens the content by
                // edgePadding. The selection width is set to the already widened content width
                // plus edgePadding.
                content.getLayoutParams().width=(content.getLayoutParams().width+edgePadding);
                select.getLayoutParams().width=(content.getLayoutParams().width+edgePadding);
            }
        }
    }

    public void setItemWidth(int width)
    {
        itemWidth=width;
    }

    /**
     * With nothing selected, previous becomes -1 and no row is refreshed; an index past the end of
     * the list, as after items were removed, is also skipped.
     */
    public void clearSelection() {
        previousPosition = selectedPosition;
        selectedPosition = -1;
        if (previousPosition >= getItemCount()) {
            return;
        }
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
    }

    public List<ObservableHorizontalScrollView> getScrollViews()
    {
        // Returns the adapter's own list, so changes the caller makes affect what later binds see.
        return scrollViews;
    }

    public void clearScrollViews()
    {
        // All three lists are emptied together so they stay parallel, and the full rebind refills
        // them through convert.
        scrollViews.clear();
        contentLayouts.clear();
        selectLayouts.clear();
        notifyDataSetChanged();
    }

    public void notifyLastItemChanged() {
        // getItemCount() is one past the last index, so one is taken off.
        notifyItemChanged(getItemCount() - 1);
    }
}
