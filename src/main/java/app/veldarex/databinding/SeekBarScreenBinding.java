/*
 * Receives twenty-four views, including an IndicatorSeekBar, several RecyclerViews and text rows,
 * but keeps none of them in fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarScreenBinding extends ViewDataBinding
  {




























    /**
     * Argument names do not match their types; for example statusText is an IndicatorSeekBar and
     * captionText is a RecyclerView. Match arguments by type when calling this constructor.
     */
    protected SeekBarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View accountButton, View backButton, LinearLayout facebookButton, RecyclerView instagramButton, View itemsListView, View resetButton, RecyclerView progressIcon, IndicatorSeekBar statusText, TextView saveButton, RelativeLayout header, LinearLayout layoutOptional, LinearLayout extraLayout, TextView extraTitle, TextView subtitle, RelativeLayout hintText, RelativeLayout titleText, RecyclerView captionText, LinearLayout linearDynamic, TextView titleDynamicText, TextView preLoader, TextView divider, TextView countText, LinearLayout bottomLayout, TextView footerText)
      {
        super(_bindingComponent, _root, _localFieldCount);
      }
  }
