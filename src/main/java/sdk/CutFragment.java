/*
 * Shows a fragment whose add view asks for storage permission when tapped. ButterKnife.bind in
 * initView connects that click, and permission results are passed on to PermissionHelper.
 */
package sdk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.remush.R;

import sdk.base.BaseFragment;
import sdk.util.PermissionHelper;

 public class CutFragment extends BaseFragment {
    TextView tvAdd;


    public CutFragment() {
        super(R.layout.fragment_cut);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.allZero(grantResults);
    }

    public void onViewClicked() {
        // Request code 0 is the code under which the answer reaches onRequestPermissionsResult.
        PermissionHelper.requestStoragePermission(getActivity(), 0);
    }
}
