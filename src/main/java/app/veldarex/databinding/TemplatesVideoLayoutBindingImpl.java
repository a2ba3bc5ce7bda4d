/*
 * Fills a video item from a Video: titleView shows the rounded duration, durationView the required
 * image count, durationText the name, and the thumbnail loads the video's thumbnails. setVideo
 * registers the Video as local field 0 and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock, then refreshes every bound view when
 * either bit is set. The images in slots 5 and 6 are only handed to the parent.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;

import com.remush.R;

/**
 * Binds a Video model to an item layout: the title, duration text, thumbnail and root views come
 * from the parent binding, and one extra TextView is held here.
 */
public class TemplatesVideoLayoutBindingImpl extends ItemVideoBinding
  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray VIEW_INDEXES;

    /**
     * Views with an id but no binding expression map to slots 5 and 6 of the bindings array, so
     * mapBindings can find them.
     */
    static
      {
        sIncludes = null;
        final SparseIntArray VIEW_INDEXES2 = new SparseIntArray();
        VIEW_INDEXES = VIEW_INDEXES2;


        VIEW_INDEXES2.put(R.id.image1, 5);


        VIEW_INDEXES2.put(R.id.image2, 6);
      }



    /**
     * Holds the pending-change bits: 0x1 when the video changed and 0x2 for a full rebind. The
     * constructor sets it to -1 before the first pass.
     */
    private long mDirtyFlags;




    /**
     * Filled from slot 4, which has no id entry and so comes from its binding tag. executeBindings
     * writes the video name into it.
     */
    private final TextView durationText;

    public TemplatesVideoLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root)
      {
        // Seven views are mapped, which fills slots 0 through 6 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, VIEW_INDEXES));
      }

    private TemplatesVideoLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
      {
        // Passes 1 as the local field count because only the Video is observed. The slot order
        // must match the layout: 0 is the root, 1 the thumbnail, 2 and 3 text views, 5 and 6
        // images.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        // Setting every flag bit means the first executeBindings pass treats everything as
        // changed.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers mapBindings relied on, so they don't show
        // up as view tags later.
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        this.thumbnail.setTag(null);
        // This view has no field in ItemVideoBinding, so this class captures it itself before
        // clearing its tag.
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        // Schedules the first bind so the views are filled even if setVideo is never called.
        this.invalidateAll();
      }




    @Override
    public void invalidateAll()
      {
        synchronized (this)
          {
            // Bit 0x2 is the "invalidate all" bit. It is enough on its own because executeBindings
            // tests the mask 0x3.
            this.mDirtyFlags = 0x2L;
          }
        this.requestRebind();
      }

    @Override
    public boolean hasPendingBindings()
      {
        synchronized (this)
          {
            if (this.mDirtyFlags != 0)
              {
                return true;
              }
          }
        return false;
      }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
      {
        boolean variableSet = true;
        // 139 is the variable id that setVideo also reports through notifyPropertyChanged. Any
        // other id is rejected and returns false.
        if (139 == variableId)
          {
            this.setVideo((Video) variable);
          }

        else
          {
            variableSet = false;
          }
        return variableSet;
      }

    @Override
    public void setVideo(@Nullable final Video Video)
      {
        // Registers the video under local field id 0, so observable changes reach onFieldChange
        // case 0. A null value unregisters the old one.
        this.updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized (this)
          {
            // Bit 0x1 marks the video as changed.
            this.mDirtyFlags |= 0x1L;
          }
        this.notifyPropertyChanged(139);
        super.requestRebind();
      }


    /**
     * Only local field 0, the Video, is ever registered, so any other id returns false and causes
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
      {
        switch (localFieldId)
          {
            case 0 :
              {
                return this.onChangeVideo((Video) object, fieldId);
              }
          }
        return false;
      }

    private boolean onChangeVideo(final Video Video, final int fieldId)
      {
        switch (fieldId)
          {
            // Only fieldId 0, the catch-all change, marks the item dirty. Changes to specific
            // properties return false and trigger no rebind.
            case 0:
              {
                synchronized (this)
                  {
                    this.mDirtyFlags |= 0x1L;
                  }
                return true;
              }
          }
        return false;
      }

    @Override
    protected void executeBindings()
      {
        long dirtyFlags = 0;
        synchronized (this)
          {
            // Reads and clears the flags under the lock, so a change made during binding sets new
            // bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
          }
        // Snapshots the current video, so a setVideo call during the pass does not mix values from
        // two objects.
        final Video Video = this.mVideo;
        String stringValueOfDurationMetaData = null;
        Float DurationMetaData = null;
        String videoName = null;
        Thumbnails fromVideoThumbnails = null;
        String stringValueOfImageRequiredMetaData = null;

        if ((dirtyFlags & 0x3L) != 0)
          {


            {
              VideoMetaData metadata = null;
              // Without a video, the name and thumbnails stay null, and those nulls are what the
              // views receive below.
              if (Video != null)
                {
                  metadata = Video.getMetadata();
                  videoName = Video.getName();
                  fromVideoThumbnails = Video.getThumbnails();
                }


              // A null video or null metadata still produces text: "0" for the count and "0s" for
              // the duration, because safeUnbox turns a null Float into 0.
              int ForImagesRequiredMetaData = 0;
              if (metadata != null)
                {
                  ForImagesRequiredMetaData = metadata.imagesRequired;
                  DurationMetaData = metadata.duration;

                }

              stringValueOfImageRequiredMetaData = "" + ForImagesRequiredMetaData;
              // Rounds to whole seconds; for example, a duration of 12.6 gives "13s".
              stringValueOfDurationMetaData = Math.round(ViewDataBinding.safeUnbox(DurationMetaData)) + "s";
            }


          }


        if ((dirtyFlags & 0x3L) != 0)
          {




            // The duration string goes to titleView and the images count goes to durationView. The
            // name goes to durationText below.
            TextViewBindingAdapter.setText(this.titleView, stringValueOfDurationMetaData);
            TextViewBindingAdapter.setText(this.durationView, stringValueOfImageRequiredMetaData);

            // Receives null thumbnails when there is no video, and ImageBindings decides what the
            // view shows in that case.
            ImageBindings.loadThumbnails(this.thumbnail, fromVideoThumbnails);

            // A null name clears the text through the adapter.
            TextViewBindingAdapter.setText(this.durationText, videoName);
          }
      }
  }
