/*
 * Lists Ae templates as a video feed, searches them by query, and turns a tapped template into a
 * downloaded, unzipped and prepared project before opening AESelectionActivity. onCreate
 * configures the TemplateListViewModel from the arguments and starts the first load, and
 * onCreateView wires the recycler, the error view and the download overlay. A tap travels from
 * onItemAction to downloadTemplate on a background thread, then to prepareAexModule, which builds
 * an LSOAexModule stored on the App instance, and finally to startAeSelection once preparing
 * succeeds. The recycler's player is started and stopped in different lifecycle callbacks
 * depending on the API level.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.App;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.FragmentSearchTemplatesBinding;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.ui.studio.VideoListAdapter;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.helpers.FileDownloader;
import app.veldarex.util.helpers.Unzipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.Util;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.box.OnAexJsonPrepareListener;
import com.remush.R;

import java.io.File;

import sdk.aftereffects.AeTemplate;

public class SearchTemplatesFragment extends BaseViewModelFragment<TemplateListViewModel, FragmentSearchTemplatesBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read only from the "sort" argument; newInstance never sets it, so it stays null unless
     * another caller adds that argument.
     */
    private SortEnum sort;
    private String query;
    private VideoListAdapter adapter;
    /**
     * Download overlay looked up in setupDownloadView; downloadTemplate and the prepare callback
     * show and hide it, so setupDownloadView must have run before any template is tapped.
     */
    private View loadingView;
    private TextView statusText;

    public static SearchTemplatesFragment newInstance(String query) {
        SearchTemplatesFragment fragment = new SearchTemplatesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("query", query);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupErrorView() {
        viewModel.initErrorViewModel(true, false);
        // The recycler shows this view when it has no items, and clicks on it come back to
        // onClick.
        binding.templatesRecycler.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);
    }

    private RequestManager getRequestManager() {
        RequestOptions options = new RequestOptions();
        return Glide.with(this).applyDefaultRequestOptions(options);
    }

    private void hideBanner() {
        binding.backgroundImage.setVisibility(View.GONE);
    }

    private void setupDownloadView() {
        loadingView = binding.loadingView;
        TextView percentView = loadingView.findViewById(R.id.percent);
        statusText = loadingView.findViewById(R.id.tvStatus);
        statusText.setText("Downloading...");
    }

    public void onSortSelected(SortEnum sortEnum) {
        switch (sortEnum) {
            case MOST_POPULAR:
            case WHATS_HOT:
            case RECENTLY_ADDED:
                viewModel.reload(true, "AE_Templates");
                break;
        }
    }

    @Override
    public void onItemAction(Object item, int position, int action) {
        super.onItemAction(item, position, action);
        switch (action) {
            // a template video was chosen: download and open it
            case 71:
                Video x = (Video) item;
                downloadTemplate(x);
                break;

            default:
                break;
        }
    }

    public void setQuery(String search) {
        this.query = search;
        // Pagination is reset with the new query before searching, so the search starts from a
        // fresh paging state keyed by that query.
        viewModel.initPagination(query);
        viewModel.searchTemplates(false, query);
    }


    private void startAeSelection(int aeSelectionTemplate, AeTemplate experimental_activity_intent,int mode) {
        // The mode is written into the template itself before it goes into the Intent, so
        // AESelectionActivity receives it inside that extra; putting the template in an extra
        // requires AeTemplate to be Serializable or Parcelable.
        experimental_activity_intent.mode = mode;
        Intent i = new Intent(getActivity(), AESelectionActivity.class);
        i.putExtra("ae_type", aeSelectionTemplate);
        i.putExtra("aexDemoAsset", experimental_activity_intent);
        startActivity(i);
    }

    private void prepareAexModule(AeTemplate experimental_activity_intent) {
        try {
            // The module lives on the application-wide App instance rather than in this fragment,
            // so it outlives the fragment and is replaced by each later prepare.
            App.getInstance().videoModule = new LSOAexModule(experimental_activity_intent.jsonPath);
            App.getInstance().videoModule.setBackGroundVideo(experimental_activity_intent.bgVideoPath);
            App.getInstance().videoModule.setMvVideo(experimental_activity_intent.colorVideoPath, experimental_activity_intent.maskVideoPath);
            App.getInstance().videoModule.addAudioPath(experimental_activity_intent.audioPath);
            // Success and failure both arrive in onPrepared as the boolean b; the string s is not
            // read.
            App.getInstance().videoModule.prepareAsync(requireActivity(), new OnAexJsonPrepareListener() {
                @Override
                public void onPrepared(boolean b, String s) {
                    if (b) {
                        // The fragment may have been detached while preparing; requireActivity
                        // would throw then, so the callback returns early.
                        if (getActivity() == null) {
                            return;
                        }
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.setVisibility(View.GONE);
                            }
                        });


                        // The mode passed on is the size of the module's getAexImageList, e.g. a
                        // template whose list holds 3 entries opens the selection in mode 3.
                        startAeSelection(306,experimental_activity_intent, App.getInstance().videoModule.getAexImageList().size());
                    } else {
                        loadingView.setVisibility(View.GONE);
                        if (getActivity() != null)
                            Toast.makeText(requireActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or configuring the module is only logged; this path
            // neither hides the overlay nor shows a toast.
            e.printStackTrace();
        }
    }

    private void downloadTemplate(Video experimental_activity_interface) {
        AeTemplate experimental_activity_intent = new AeTemplate(getActivity(), 306);
        File mediaStorage = new File(getActivity().getFilesDir() + File.separator + "ae_templates");
        String url = experimental_activity_interface.getMetadataUrl();
        String templateName = experimental_activity_interface.getName();
        // The keyword is the file name between the last slash and the last ".zip", e.g.
        // ".../packs/sunset.zip" gives "sunset"; a URL without ".zip" makes lastIndexOf return -1,
        // and substring then throws here on the main thread, outside the worker's try.
        String keyword = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf(".zip"));
        // The archive is fetched from a fixed base address built from the keyword, not from the
        // metadata URL itself.
        String templateUrl = "https://mediacdn.example/ae-metadata/" + keyword + ".zip";
        loadingView.setVisibility(View.VISIBLE);
        // Download and unzip run on a plain thread so the main thread stays free; view changes
        // made from this thread go through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File output = new File(mediaStorage.getAbsolutePath() + File.separator, keyword + ".zip");
                    // The archive is unzipped into the same folder it was saved in, and its
                    // contents are expected in a subfolder named after the keyword, with the
                    // template's json at data.json inside it.
                    File erg = new File(mediaStorage.getAbsolutePath() + File.separator);

                    File downloadedTemplate = new FileDownloader(output).download(templateUrl);
                    File unzippedFolder = new Unzipper(erg).unzip(downloadedTemplate);
                    String aeDirectory = unzippedFolder.getAbsolutePath() + File.separator + keyword + File.separator;
                    experimental_activity_intent.assetDir = aeDirectory;
                    experimental_activity_intent.name = templateName;
                    experimental_activity_intent.jsonPath = aeDirectory + "data.json";

                    experimental_activity_intent.loadAssets();

                    // The fragment may have left its activity during the download; without this
                    // check requireActivity would throw.
                    if (getActivity() == null) {
                        return;
                    }

                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    });

                    // Preparing starts on this worker thread right after the hide is posted, so
                    // the overlay is already hidden while the module prepares.
                    prepareAexModule(experimental_activity_intent);
                } catch (Exception exce) {
                    if (getActivity() == null) {
                        return;
                    }
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(requireActivity(), "Download failed please try again", Toast.LENGTH_SHORT).show();
                        }
                    });
                    exce.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads the "AE_Templates" feed, whatever query was last passed
        // to setQuery.
        viewModel.reload(true, "AE_Templates");
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_templates;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }


    public void setupStatusBar() {
        View decorView = getActivity().getWindow().getDecorView();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clear the light status bar flag so the status bar icons are drawn white again.
            decorView.setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & decorView.getSystemUiVisibility());
        }

        AppUtils.setStatusBarColorLegacy(getActivity(), Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_player_back) {

            if (binding.templatesRecycler != null) {
                binding.templatesRecycler.releasePlayer();
            }
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            sort = (SortEnum) getArguments().getSerializable("sort");
            query = getArguments().getString("query");
            if (sort != null) {
                viewModel.setSortOrder(sort);
            }
            if (query != null) {
                viewModel.setSearchQuery(query);
            }
        }
        viewModel.setContext(getContext());
        viewModel.initErrorViewModel(true, false);
        // Pagination is keyed to the "AE_Templates" feed before the first load, even when a query
        // argument was given.
        viewModel.initPagination("AE_Templates");
        // The first load goes through onSortSelected, so a stored sort outside the three handled
        // cases starts no load.
        onSortSelected(viewModel.getSortOrder());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // The flag is set on the activity's window, so the screen stays on for the whole activity
        // until onDestroy clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setupErrorView();


        binding.templatesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.templatesRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.templatesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The banner is hidden on the first scroll callback, and nothing in this class
                // shows it again.
                hideBanner();
            }
        });
        setupStatusBar();

        adapter = new VideoListAdapter(getRequestManager(), this);
        binding.templatesRecycler.setAdapter(adapter);
        binding.templatesRecycler.setViewHolderType("");
        setupDownloadView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (binding.templatesRecycler != null) {
            binding.templatesRecycler.stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 playback follows pause and resume; above it, onStart and onStop handle it
        // instead, since from API 24 a paused fragment can still be visible in multi-window mode.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            binding.templatesRecycler.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            binding.templatesRecycler.resumePlayer();
        }
        AnalyticsEvents.logScreenView("AeTemplatesFragmentSearch", "AeTemplatesFragmentSearch");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (binding.templatesRecycler != null) {
                binding.templatesRecycler.initializePlayer(getContext());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            binding.templatesRecycler.stopPlayback();
        }
    }
}
