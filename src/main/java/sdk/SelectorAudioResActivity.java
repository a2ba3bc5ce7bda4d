/*
 * Lists the device's audio files and returns the one the user taps. The query runs on a background
 * thread, which replaces audioList and posts message 102 through the base class handler. onMessage
 * then hands the new list to the adapter. A tap stores the chosen item as the shared
 * MediaLibrary's selection and finishes with the result code passed in. Closing finishes with 2005
 * instead.
 */
package sdk;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.AudioSelectorAdapter;
import sdk.base.BaseActivity;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

public class SelectorAudioResActivity extends BaseActivity {


    RecyclerView audioResource;
    TextView audioTv;
    RelativeLayout close;

    AudioSelectorAdapter audioAdapter;

    /**
     * The background query replaces this list wholesale, so the adapter only sees the new items
     * once onMessage passes them on.
     */
    private List<MediaItem> audioList = new ArrayList<>();

    private List<MediaItem> selectedList = new ArrayList<>();

    /**
     * The result code returned after a tap, read from the result_code extra; it defaults to 2004.
     */
    private int resultCode;


    public SelectorAudioResActivity() {
        super(R.layout.activity_selector_audio_res);
    }

    private void applyImmersiveMode() {//得到音频地址到适配器中
        // Empties the old list first, then runs library.queryAudio off the UI thread.
        if (audioList != null) audioList.clear();
        final MediaLibrary library = MediaLibrary.getInstance(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                audioList = library.queryAudio();
                // handler is cleared in onDestroy when the screen is left before the query ends.
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(102);
                }
            }
        }).start();
    }

    @Override
    protected void onMessage(Message msg) {
        switch (msg.what) {
            case 102:
                // Gives the adapter the list the worker assigned; 102 is the only message handled
                // here.
                audioAdapter.setItems(audioList);
                break;
        }
    }

    @Override
    public void initData() {
        resultCode = getIntent().getIntExtra("result_code", 2004);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (audioList != null) {
            audioList.clear();
            audioList = null;
        }
    }

    @Override
    public void initViews() {
        applyImmersiveMode();//得到音频地址
        MediaLibrary library = MediaLibrary.getInstance(this);
        audioAdapter = new AudioSelectorAdapter(audioList);
        audioTv.setAlpha(1.0f);//设置透明度
        audioResource.setItemAnimator(null);
        audioResource.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        audioResource.setAdapter(audioAdapter);

        audioAdapter.setOnItemClickListener(new AudioSelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes the list last handed to the adapter. selectedList can hold one item
                // at most, because the screen finishes right after the first tap.
                selectedList.add(audioList.get(pos));
                library.setSelectedItems(selectedList);
                setResult(resultCode);
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing returns 2005 rather than resultCode and stores no selection in the
                // library.
                setResult(2005);
                finish();
            }
        });
    }
}
