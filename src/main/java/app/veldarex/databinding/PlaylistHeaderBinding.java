/*
 * Keeps four views of a playlist header under field names that differ from the constructor
 * arguments.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistHeaderBinding extends ViewDataBinding
  {







    @NonNull
    public final Button chooseBtn;

    @NonNull
    public final TextView language;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView termsAndConditions;


    /**
     * chooseBtn gets playButton, language gets titleText, privacyPolicy gets subtitleText and
     * termsAndConditions gets countText. creatorInfo, descriptionText, actionsText and toolbar are
     * not stored.
     */
    protected PlaylistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button playButton, TextView titleText, LinearLayout creatorInfo, TextView subtitleText, TextView countText, TextView descriptionText, TextView actionsText, Toolbar toolbar)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseBtn = playButton;
        this.language = titleText;
        this.privacyPolicy = subtitleText;
        this.termsAndConditions = countText;
      }
  }
