/*
 * Shows the profiles the signed-in user has blocked and lets each one be unblocked. onCreate
 * injects the dependencies, builds a RecyclerView adapter directly over the profiles field, and
 * starts a single load. That load always passes PAGE_SIZE and 0, and no further pages are
 * requested. Load replies and unblock replies both go through showList. showList refreshes the
 * adapter and sets the empty text from that same list, so the field alone decides what is shown.
 */
package app.veldarex.ui.settings.blocking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewholder.PeopleViewHolder;

import com.google.gson.JsonObject;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import okhttp3.ResponseBody;

/**
 * The users this user has blocked; each row's button unblocks that user and drops the row.
 */
public class BlockedUsersListActivity extends AppCompatActivity implements ItemActionListener {

    /**
     * Size passed to the only blocked-users request, whose second argument is always 0.
     */
    private static final int PAGE_SIZE = 50;

    @Inject
    CachingDataSource dataSource;
    @Inject
    AppPreferences appPreferences;

    private final List<Profile> profiles = new ArrayList<>();
    private RecyclerView.Adapter<PeopleViewHolder> adapter;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // rest of setup uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_users_list);
        Toolbar toolbar = findViewById(R.id.blocked_users_toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        emptyView = findViewById(R.id.blocked_users_empty);
        RecyclerView list = findViewById(R.id.blocked_users_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<PeopleViewHolder>() {
            @NonNull
            @Override
            public PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every row holder gets the signed-in username and true; the adapter has a single
                // view type.
                return PeopleViewHolder.create(getLayoutInflater(), parent, BlockedUsersListActivity.this,
                        appPreferences.getAuthentication().getUsername(), true);
            }

            @Override
            public void onBindViewHolder(@NonNull PeopleViewHolder holder, int position) {
                holder.bind(profiles.get(position), true);
            }

            @Override
            public int getItemCount() {
                return profiles.size();
            }
        };
        list.setAdapter(adapter);
        loadBlockedUsers();
    }

    private void loadBlockedUsers() {
        dataSource.loadBlockedProfiles(new DataSource.ValueCallback<List<Profile>>() {
            @Override
            public void onTasksLoaded(List<Profile> items) {
                // The list is replaced rather than appended, so a reload cannot duplicate rows.
                profiles.clear();
                if (items != null) {
                    profiles.addAll(items);
                }
                showList();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error) {
                // A failed load still refreshes, so the empty text shows when nothing has been
                // loaded.
                showList();
            }
        }, appPreferences.getAuthentication(), Methods.getBlockedUsers(PAGE_SIZE, 0));
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Action 16 is the row's unblock button. */
    @Override
    public void onItemAction(Object item, int position, int actionType) {
        // Other row actions and items that are not profiles are ignored.
        if (actionType != 16 || !(item instanceof Profile)) {
            return;
        }
        final Profile profile = (Profile) item;
        dataSource.unblockUser(new DataSource.ProfileCallback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject result) {
                // The row is removed by the captured object, not by position, because positions
                // can shift while the request runs; remove matches by equals and drops only the
                // first match.
                profiles.remove(profile);
                showList();
                Toast.makeText(BlockedUsersListActivity.this, R.string.user_unblocked, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode error, ResponseBody response) {
                // On failure the row stays and only a message is shown.
                Toast.makeText(BlockedUsersListActivity.this, R.string.something_went_wrong_on_our_end_please_try_again_in_sometime, Toast.LENGTH_SHORT).show();
            }
        }, appPreferences.getAuthentication(), profile.getUserId());
    }
}
