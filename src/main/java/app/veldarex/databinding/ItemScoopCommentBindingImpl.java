/*
 * Binds a News object to a news row and forwards it to an included feed action binding. setNews
 * registers the news in observation slot 1 and sets bit 0x2; the included binding sits in slot 0,
 * and its changes set 0x1. executeBindings takes and clears the bits, reads title, source name and
 * publish time on 0x2 or the full-rebind bit 0x4, applies the one-time action view setup on 0x4,
 * and always finishes by running the included binding. invalidateAll also invalidates the included
 * binding, so both bind on the first pass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.News;

import com.remush.R;

/**
 * Binds a news row: avatar image, title, source name and publish time, plus an included feed
 * action view that receives the same news object.
 */
public class ItemScoopCommentBindingImpl extends ScoopCommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sparseIncludes;

    static {
        // The root, slot 0, includes feed_action_view into slot 5; slot 6 is a plain view mapped
        // only so it can be handed to the superclass.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0,
                new String[]{"feed_action_view"},
                new int[]{5},
                new int[]{R.layout.feed_action_view});
        sparseIncludes = new SparseIntArray();
        sparseIncludes.put(R.id.scoop_root, 6);
    }

    /**
     * Row views bound here; this class holds them rather than the base binding.
     */
    private final LinearLayout rootLayout;
    private final ImageView avatarImage;
    private final TextView titleText;
    private final TextView sourceText;
    private final TextView publishedAtText;

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 4.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 7 slots; slot 5 receives the included layout's binding object, which the
     * constructor casts to FeedActionBinding.
     */
    public ItemScoopCommentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, sparseIncludes));
    }

    private ItemScoopCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed locals: 0 is the included action binding and 1 is
        // the news object.
        super(bindingComponent, root, 2, (app.veldarex.databinding.FeedActionBinding) bindings[5], (android.widget.LinearLayout) bindings[6]
        );


        // Clears the binding tags on the root and the four bound views after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[3];
        this.sourceText.setTag(null);
        this.publishedAtText = (android.widget.TextView) bindings[4];
        this.publishedAtText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        // The lock covers only this binding's bits; the included binding is asked after the lock
        // is released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included action view counts as well, so this is true while either this binding or
        // the included one still has work.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it also drives the one-time bookmark, share and scoop
            // setup in executeBindings.
            dirtyFlags = 4;
        }
        // Invalidating the included binding here makes its first pass run together with this one.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(News news) {
        // Registers the news object as local 1, so its property changes reach onChangeNews through
        // onFieldChange.
        updateRegistration(1, news);
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies with id 113, the same id that setVariable routes here.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    private boolean onChangeFeedAction(app.veldarex.databinding.FeedActionBinding FeedAction, int fieldId) {
        // Field id 0 means "everything changed"; no finer-grained fields are tracked here.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask of executeBindings, so such a change only reaches the
                // closing executeBindingsOn call, and this row's own views stay as they are.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field 0, a whole-object change, sets 0x2; other news property ids return false and do
     * not rebind the texts.
     */
    private boolean onChangeNews(News news, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the included binding and slot 1 the news; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeedAction((app.veldarex.databinding.FeedActionBinding) object, fieldId);
            case 1:
                return onChangeNews((News) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null news these stay null, so all three texts are cleared and the included
        // binding also gets null.
        java.lang.String newsSourceName = null;
        java.lang.String newsTitle = null;
        app.veldarex.data.models.graphql.Source newsSource = null;
        java.lang.String newsPublishedAt1 = null;
        app.veldarex.data.models.News news = this.news;

        // 0x6 covers both a news change (0x2) and a full rebind (0x4), so the texts refresh in
        // either case.
        if ((dirtyFlags & 0x6L) != 0) {

            if (news != null) {
                // read news.publishedAt
                newsPublishedAt1 = news.getPublishedAt();
                // read news.title
                newsTitle = news.getTitle();
                // read news.source
                newsSource = news.source;
            }
            // news.source may be null even when news itself is not; in that case the source text
            // is cleared.
            if (newsSource != null) {
                // read news.source.name
                newsSourceName = newsSource.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // initial configuration of the included action view
            this.includedHeader.setShowBookmark(true);
            this.includedHeader.setShowShare(true);
            this.includedHeader.setShowScoop(false);
        }

        // Uses the same mask as the read block, so the values applied here are the ones just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The action view gets the same news object, null included.
            this.includedHeader.setFeedAction(news);
            ImageBindings.loadNewsImageDefault(this.avatarImage, news, true, 20);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
            TextViewBindingAdapter.setText(this.sourceText, newsSourceName);
            TextViewBindingAdapter.setText(this.publishedAtText, newsPublishedAt1);
        }
        // Runs after the included binding has received its news and flags, so it binds with
        // current values in the same frame.
        executeBindingsOn(includedHeader);
    }


}
