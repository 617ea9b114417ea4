/*
 * Shows the change-password form inside LockCategoryActivity. onCreate keeps the host activity,
 * onCreateView inflates fragment_password, and initViews binds the old, new and confirmation
 * inputs and the button. PasswordChangeListener reads these inputs back through the static
 * getters. The getters return the fields as they stand, so they give null before the view has been
 * created.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.LockCategoryActivity;

public class PasswordFragment extends Fragment {
    public LockCategoryActivity activity;
    public View rootView;
    public EditText oldPwdInput;
    public EditText newPwdInput;
    public EditText confirmPwdInput;
    public Button changeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for PasswordChangeListener, which uses it for prefs and to finish the screen. The
        // cast requires a LockCategoryActivity host.
        activity = (LockCategoryActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the layout root's params are not resolved against the container.
        rootView = inflater.inflate(R.layout.fragment_password, null);
        initViews(rootView);
        return rootView;
    }

    public void initViews(View view) {
        oldPwdInput = view.findViewById(R.id.et_old_pwd);
        newPwdInput = view.findViewById(R.id.et_new_pwd);
        confirmPwdInput = view.findViewById(R.id.et_second_pwd);
        changeButton = view.findViewById(R.id.btn_change);
        // The listener keeps this fragment and reads the EditText fields when clicked, so the
        // inputs are bound above before it is attached.
        changeButton.setOnClickListener(new PasswordChangeListener(this));
    }

    public static EditText getOldPwdInput(PasswordFragment passwordFragment) {
        return passwordFragment.oldPwdInput;
    }

    public static EditText getNewPwdInput(PasswordFragment passwordFragment) {
        return passwordFragment.newPwdInput;
    }

    public static EditText getConfirmPwdInput(PasswordFragment passwordFragment) {
        return passwordFragment.confirmPwdInput;
    }

    public static LockCategoryActivity getHostActivity(PasswordFragment passwordFragment) {
        return passwordFragment.activity;
    }
}
