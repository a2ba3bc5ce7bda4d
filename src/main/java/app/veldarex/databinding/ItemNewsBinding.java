/*
 * Declares the view fields and inflation entry points for a news item layout, leaving the binding
 * logic to a concrete subclass. The constructor hands the framework the component, root and
 * observer slot count, then assigns six of the passed views to public final fields. inflate goes
 * through ViewDataBinding.inflateInternal with the news item layout, which creates the subclass
 * instance, and callers then drive it through the abstract setters.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Item binding for one news entry; news and loading are set through the subclass setters.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {

    protected News news;
    protected boolean loading;

    public final ImageView imageView;
    public final ImageView deleteButton;
    public final RelativeLayout rootLayout;
    public final LinearLayout addButton;
    public final LinearLayout footerLayout;
    public final TextView titleText;

    /**
     * favoriteButton, avatarImageView and the plain view are accepted but not stored; overlayImage
     * takes locationImageView.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                               ImageView locationImageView, LinearLayout favoriteButton,
                               CircleImageView avatarImageView, RelativeLayout headerLayout, LinearLayout badgeLayout,
                               TextView messageText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: deleteButton takes locationImageView,
        // rootLayout takes headerLayout, addButton takes favoriteButton, footerLayout takes
        // badgeLayout and titleText takes messageText, while avatarImageView and view are dropped.
        this.imageView = imageView;
        this.deleteButton = locationImageView;
        this.rootLayout = headerLayout;
        this.addButton = favoriteButton;
        this.footerLayout = badgeLayout;
        this.titleText = messageText;
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the component set through DataBindingUtil, which is null when none has been set.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates the item_news layout and casts the binding the framework creates for it to this
        // type; attachToParent decides whether the new view is added to parent.
        return (ItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news, parent, attachToParent, component);
    }

    public abstract void setNews(News news);
    /**
     * No backing field exists here for expanded, read or selected, so any state for them is kept
     * by the subclass.
     */
    public abstract void setExpanded(boolean expanded);
    public abstract void setLoading(boolean active);
    public abstract void setRead(boolean read);
    /**
     * All five setters are abstract, so each concrete binding decides whether a value is stored,
     * marked dirty or ignored.
     */
    public abstract void setSelected(boolean selected);

    /**
     * Returns null until setNews has stored a value.
     */
    public News getNews() { return news; }
}
