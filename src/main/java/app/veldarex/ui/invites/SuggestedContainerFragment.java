package app.veldarex.ui.invites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.veldarex.ui.invites.suggested.InviteFragment;

import com.remush.R;

/**
 * The suggested tab of the invite screen: holds the list of suggested users to follow.
 */
public class SuggestedContainerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_suggested_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the list loads suggestions rather than the users of one e-mail.
        if (getChildFragmentManager().findFragmentByTag("InviteFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.suggested_container, InviteFragment.newInstance(), "InviteFragment")
                    .commit();
        }
    }
}
