/*
 * Loads the draft given by the INTENT_DRAFT_ID extra, or -1 when it is missing, into
 * CreatePostViewModel and wires the caption editor to tag and user lookups. After each edit, the
 * word after the last space or newline is checked. A # or @ prefix followed by at least one more
 * character starts a search, and its loaded event fills the shared suggestions list; picking a
 * suggestion rewrites that word. The category comes back from ChooseCategoryActivity and goes to
 * createPost. Posting starts PostUploadService with the new post's id and returns to MainActivity,
 * while the third button stores the caption in the draft and closes.
 */
package app.veldarex.ui.post;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.MainActivity;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.User;
import app.veldarex.databinding.PostEditBinding;
import app.veldarex.services.upload.PostUploadService;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.post.categories.ChooseCategoryActivity;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The last step before a video goes up: caption with #tags and @mentions (suggested while
 * typing), a category, duet and save-to-device switches. Posting stores the post and hands it to
 * the upload service; a guest is sent to log in first and comes back here.
 */
public class NewPostActivity extends InjectableViewModelActivity<CreatePostViewModel, PostEditBinding>
        implements View.OnClickListener, ItemActionListener {

    /**
     * Request code that onActivityResult matches to read the picked category.
     */
    static final int REQUEST_CATEGORY = 71;

    /**
     * One list owned here and shared with the adapter; it is always cleared and refilled in place,
     * so the adapter holds the current items.
     */
    private final List<Object> suggestions = new ArrayList<>();
    private SearchResultsAdapter adapter;
    /**
     * Null until a category is picked, and then passed to createPost as null.
     */
    private String category;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_post;
    }

    @Override
    public Class<CreatePostViewModel> getViewModel() {
        return CreatePostViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long draftId = getIntent().getLongExtra("INTENT_DRAFT_ID", -1);
        // -1 is passed on unchanged when the extra is missing.
        viewModel.loadDraft(draftId);
        String path = getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE");
        // The video path is applied only together with a real draft id; with -1 the path extra is
        // ignored.
        if (path != null && draftId != -1) {
            viewModel.setFilePath(path);
        }

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.descriptionView.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        // The divider stays hidden until a post is sent.
        binding.divider.setVisibility(View.GONE);

        adapter = new SearchResultsAdapter(this, this, false, (List) suggestions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The suggestion list starts hidden, and only showSuggestions makes it visible, when
        // results exist.
        binding.recyclerView.setVisibility(View.GONE);

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchForLastWord(s.toString());
            }
        });
        // Tag and user results fill the same list, so whichever event arrives last decides what is
        // shown.
        viewModel.getTagsLoadedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showSuggestions(viewModel.getTags());
            }
        });
        viewModel.getUsersLoadedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showSuggestions(viewModel.getUsers());
            }
        });
    }

    /** The word being typed: a #tag or @mention is looked up, anything else hides the list. */
    private void searchForLastWord(String text) {
        String word = lastWord(text);
        // A lone "#" or "@" has length 1 and hides the list instead of searching with an empty
        // term. Example: "Hi #fun" searches tags for "fun"; "Hi @" hides the list.
        if (word.length() > 1 && word.startsWith("#")) {
            viewModel.resetAndSearchTags(word.substring(1));
        } else if (word.length() > 1 && word.startsWith("@")) {
            viewModel.resetAndSearchUsers(word.substring(1));
        } else {
            suggestions.clear();
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private static String lastWord(String text) {
        // lastIndexOf returns -1 when there is no separator, so start becomes 0 and the whole text
        // is the word. Example: "a b\ncd" has its space at 1 and its newline at 3, so start is 4
        // and the word is "cd".
        int start = Math.max(text.lastIndexOf(' '), text.lastIndexOf('\n')) + 1;
        return text.substring(start);
    }

    /**
     * Replaces the list contents in place and shows the list only when something came back.
     */
    private void showSuggestions(List<?> items) {
        suggestions.clear();
        suggestions.addAll(items);
        adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(suggestions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void appendToCaption(String text) {
        binding.editor.append(text);
        // Moves the cursor to the end so typing continues after the added prefix.
        binding.editor.setSelection(binding.editor.getText().length());
    }

    /** A picked suggestion replaces the word being typed. */
    @Override
    public void onItemAction(Object item, int position, int actionType) {
        String value;
        if (item instanceof TrendingTag) {
            value = "#" + ((TrendingTag) item).getName();
        } else if (item instanceof Profile) {
            value = "@" + ((Profile) item).getUsername();
        } else {
            return;
        }
        String text = binding.editor.getText().toString();
        // The typed word's length is cut off the end and replaced by the picked value plus a
        // space. Example: "Hello #fu" with tag "fun" gives "Hello " + "#fun" + " " = "Hello #fun
        // ". Because of the trailing space the last word is empty, so the watcher that setText
        // triggers also hides the list.
        String caption = text.substring(0, text.length() - lastWord(text).length()) + value + " ";
        binding.editor.setText(caption);
        binding.editor.setSelection(caption.length());
        suggestions.clear();
        adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The first and second buttons insert the # and @ prefixes, the description view picks a
        // category, the third button saves the draft and the fourth posts.
        if (v == binding.firstButton) {
            appendToCaption("#");
        } else if (v == binding.secondButton) {
            appendToCaption("@");
        } else if (v == binding.descriptionView) {
            startActivityForResult(new Intent(this, ChooseCategoryActivity.class), REQUEST_CATEGORY);
        } else if (v == binding.thirdButton) {
            // Only the caption text is passed before closing; the switch and the category are not.
            viewModel.updateDraftText(binding.editor.getText().toString());
            finish();
        } else if (v == binding.fourthButton) {
            post();
        }
    }

    private void post() {
        User user = viewModel.sessionManager.getUser();
        // A missing user, or one whose type is "anonymous", counts as a guest.
        if (user == null || "anonymous".equals(user.getType())) {
            // Only a real account can post; login brings the user back to this screen.
            Intent login = new Intent(this, LoginActivity.class);
            login.putExtra("fromNewPost", true);
            startActivity(login);
            return;
        }
        // Shows the divider and disables the post button before the post is created and the screen
        // closes.
        binding.divider.setVisibility(View.VISIBLE);
        binding.fourthButton.setEnabled(false);
        // The caption, firstSwitch's state, the picked category and the fixed "PUBLIC" value go to
        // createPost; the returned post's id is all the upload service receives.
        PostDraft post = viewModel.createPost(binding.editor.getText().toString(),
                binding.firstSwitch.isChecked(), category, "PUBLIC");
        Intent upload = new Intent(this, PostUploadService.class);
        upload.putExtra("INTENT_POST_ID", post.getId());
        startService(upload);
        Intent main = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and closes the screens
        // above it, instead of creating a new instance.
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the previous category and label.
        if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK && data != null) {
            category = data.getStringExtra("SELECTED_CATEGORY");
            binding.descriptionView.setText(category);
        }
    }
}
