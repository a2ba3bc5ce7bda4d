/*
 * Holds the views of a notification row (avatar, text, timestamp and root layout) and runs the
 * usual dirty-flag cycle, but binds no data. executeBindings only clears the pending flag, and
 * every variable passed in is accepted without being stored.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationItemBinding extends NotificationBadgesBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar_pic, 1);
        sViewsWithIds.put(R.id.notificationText, 2);
        sViewsWithIds.put(R.id.timestamp, 3);
    }

    public NotificationItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Only the root layout has its tag cleared; the avatar, text and timestamp come from id
        // slots 1 to 3 set up in the static block.
        super(component, view, 0, (CircleImageView) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.infoLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any variable id and ignores obj, so callers see every variable as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only drives hasPendingBindings, which stays true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
