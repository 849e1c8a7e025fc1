/*
 * Shows the signed-in user's profile and lets the name and email be edited one at a time, with
 * each field's change label doubling as its edit state. Saving sends the fields through
 * MyProfilePresenter; on success the fragment fetches the profile again, copies it into
 * AppPreferenceManager, and refills the fields from those preferences in setData. A new photo
 * comes from a camera or gallery bottom sheet, goes through cropping in onActivityResult, is shown
 * at once and then uploaded. The options menu opens web pages and logs out, first signing out of
 * Google when that was the login type.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;
import com.tornevel.onlinestudy.ui.model.ResponseUser;
import com.tornevel.onlinestudy.ui.presenter.MyProfilePresenter;
import com.tornevel.onlinestudy.ui.view.IProfileUpdateView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentMyProfileBinding;

public class MyProfileFragment extends BaseFragment implements IProfileUpdateView {

    /**
     * Created in onActivityCreated with this fragment as its view, so its results come back
     * through onProfilePostSuccess and onProfileGetSuccess.
     */
    MyProfilePresenter presenter;
    /**
     * Set in onCreateView; onResume checks it for null because the fragment can resume before a
     * view exists.
     */
    FragmentMyProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        // Hands this fragment to the layout's binding variable, through which the layout can reach
        // public methods such as onClick.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        presenter = new MyProfilePresenter();
        presenter.setView(this);
        // Both fields start read-only with their labels showing txt_ok, which onClick reads as
        // "not editing".
        setViewsEmail(false);
        setViewsName(false);
        // For Google logins the password row is removed and the email change label is hidden but
        // keeps its space, so the email cannot be put into edit mode.
        if(AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE")){
            binding.rlPassword.setVisibility(View.GONE);
            binding.tvEmailChange.setVisibility(View.INVISIBLE);
        }

        // Built from two string resources and a fixed number, so the text does not follow the
        // build's own version.
        binding.versionNumber.setText(getResources().getString(R.string.app_name) + " "
                + getResources().getString(R.string.version_) +": 15.0");

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNameChange:
                // The label text is the edit state: txt_ok means read-only, so a tap makes the
                // name editable and the label becomes done; a tap on done locks both fields and
                // saves. Example: txt_ok, tap, done, tap, saveprofile, txt_ok.
                if (binding.tvNameChange.getText().toString().equalsIgnoreCase(getString(R.string.txt_ok))) {
                    setViewsName(true);
                } else {
                    setViewsName(false);
                    setViewsEmail(false);
                    saveprofile();
                }
                break;
            case R.id.tvEmailChange:
                // Same toggle as the name; setViewsEmail(true) also locks the name field, so only
                // one field is editable at a time.
                if (binding.tvEmailChange.getText().toString().equalsIgnoreCase(getString(R.string.txt_ok))) {
                    setViewsEmail(true);
                } else {
                    setViewsName(false);
                    setViewsEmail(false);
                    saveprofile();
                }
                break;
            case R.id.rl_mobile:
                Intent intent1 = new Intent(getActivity(), MobileNumberActivity.class);
                intent1.putExtra("fromScreen","profile");
                getActivity().startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.act_left_in,R.anim.act_left_out);
                break;
            // Unlike rl_mobile, tapping the number text only opens the number screen while the
            // add-number placeholder is shown.
            case R.id.number:
                if (binding.number.getText().toString().trim().equalsIgnoreCase(getActivity().getResources().getString(R.string.add_number))) {
                    Intent intent = new Intent(getActivity(), MobileNumberActivity.class);
                    intent.putExtra("fromScreen","profile");
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.act_left_in,R.anim.act_left_out);
                }
                break;

            case R.id.rlPassword:
                // startActivity and overridePendingTransition need an attached fragment with a
                // host activity.
                if (getActivity() != null && isAdded()) {
                    Intent intent = new Intent(getActivity(), OtherActivity.class);
                    intent.putExtra("Screen", "Change_pass");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.act_left_in,R.anim.act_left_out);

                }

                break;

            case R.id.tvImageChange:
                getImage();
                break;

            case R.id.circle_view:
                Intent intent2 = new Intent(getActivity(), ZoomActivity.class);
                // Passes the thumbnail stored in preferences, so a just-cropped image appears here
                // only once the profile has been fetched again.
                intent2.putExtra("IMAGE", AppPreferenceManager.getUserThumb(getActivity()));
                startActivity(intent2);
                break;
        }
    }

    /**
     * Sets the email field's editability to value and always locks the name field and resets its
     * label to txt_ok. The isAdded check matters because getString needs an attached fragment.
     */
    private void setViewsEmail(boolean value) {
        if (isAdded()) {
            binding.emailid.setFocusable(value);
            binding.emailid.setCursorVisible(value);
            binding.emailid.setFocusableInTouchMode(value);
            binding.emailid.setClickable(value);
            binding.emailid.setEnabled(value);
            binding.emailLine.setVisibility(value ? View.VISIBLE : View.GONE);
            binding.tvEmailChange.setText(value ? getString(R.string.done) : getString(R.string.txt_ok));
            binding.tvUser.setFocusable(false);
            binding.tvUser.setCursorVisible(false);
            binding.tvUser.setFocusableInTouchMode(false);
            binding.tvUser.setClickable(false);
            binding.tvUser.setEnabled(false);
            binding.nameLine.setVisibility(View.GONE);
            binding.tvNameChange.setText(getString(R.string.txt_ok));
        }
    }

    /**
     * Mirror of setViewsEmail: sets the name field to value and always locks the email field.
     */
    private void setViewsName(boolean value) {
        if (isAdded()) {
            binding.tvUser.setFocusable(value);
            binding.tvUser.setCursorVisible(value);
            binding.tvUser.setFocusableInTouchMode(value);
            binding.tvUser.setClickable(value);
            binding.tvUser.setEnabled(value);
            binding.nameLine.setVisibility(value ? View.VISIBLE : View.GONE);
            binding.tvNameChange.setText(value ? getString(R.string.done) : getString(R.string.txt_ok));
            binding.emailid.setFocusable(false);
            binding.emailid.setCursorVisible(false);
            binding.emailid.setFocusableInTouchMode(false);
            binding.emailid.setClickable(false);
            binding.emailid.setEnabled(false);
            binding.emailLine.setVisibility(View.GONE);
            binding.tvEmailChange.setText(getString(R.string.txt_ok));
        }
    }

    /**
     * Checks in order (name not blank, email not blank, email format) and stops at the first
     * failure with a toast. When the fragment is detached the checks are skipped and true is
     * returned.
     */
    public boolean validateAll() {

        if (getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(binding.tvUser.getText().toString().trim())) {
                toast(getResources().getString(R.string.err_msg_username));
                return false;
            } else if (TextUtils.isEmpty(binding.emailid.getText().toString().trim())) {
                toast(getResources().getString(R.string.err_msg_email));
                return false;
            } else if (!(StringUtility.validateEmail(binding.emailid.getText().toString().trim()))) {
                toast(getResources().getString(R.string.email_not_valid));
                return false;
            }
        }
        return true;
    }

    /**
     * Offers camera or gallery in a bottom sheet; each option dismisses the sheet before starting
     * its picker, whose result comes back through onActivityResult.
     */
    public void getImage() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.layout_bottom_sheet);
        TextView camera = bottomSheetDialog.findViewById(R.id.tvCamera);
        TextView gallery = bottomSheetDialog.findViewById(R.id.tvGallery);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps everything except the height, width and
        // gravity set below.
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
        // A transparent window background, so only the sheet layout's own drawing shows.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                pickImageFromGallery();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                pickImageFromCamera();
            }
        });

        bottomSheetDialog.show();
        // Registered after show(); cancelling by back or outside tap only dismisses, and neither
        // picker starts.
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        TorneVelApp.getInstance().trackScreenView("MyProfile Screen");
        // The phone is read again from preferences on each resume, so a value stored while another
        // screen was open shows here.
        if (getActivity() != null && binding != null) {
            // A non-empty stored phone is shown as is; an empty one shows the add-number
            // placeholder, which saveprofile turns back into an empty string.
            binding.number.setText(AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ? AppPreferenceManager.getUserPhone(getActivity()) : getString(R.string.add_number));
            binding.notifyChange();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.other_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void revokeAccess() {
        // Second step of the Google chain: after revocation completes, onLogout runs. Binding the
        // listener to the activity means it is dropped when that activity stops.
        TorneVelApp.googleSignInClient.revokeAccess()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        onLogout();
                    }
                });
    }

    private void signOut() {
        // First step: revokeAccess starts only after signOut completes, whatever the task's
        // result.
        TorneVelApp.googleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        revokeAccess();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only used to pick the night or day contact page.
        boolean value = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night") ? true : false;
        switch (item.getItemId()) {
            case R.id.privacy_policy:
                Intent privacy_policy = new Intent(getActivity(), WebViewActivity.class);
                // The site base comes from a system property, falling back to a built-in default,
                // and the page path is appended to it.
                privacy_policy.putExtra("URL", System.getProperty("site.base.url", "https://www.learning-portal.example/") + "privacy-policy-app");
                privacy_policy.putExtra("TITLE", getResources().getString(R.string.privacy_policy));
                startActivity(privacy_policy);
                break;
            case R.id.term_condition:
                Intent term_condition = new Intent(getActivity(), WebViewActivity.class);
                term_condition.putExtra("URL", System.getProperty("site.base.url", "https://www.learning-portal.example/") + "terms-conditions-app");
                term_condition.putExtra("TITLE", getResources().getString(R.string.terms_conditions));
                startActivity(term_condition);
                break;

            case R.id.contact_us:
                Intent contact = new Intent(getActivity(), WebViewActivity.class);
                contact.putExtra("URL", value ? "file:///android_asset/contact-us-night.html" : "file:///android_asset/contact-us.html");
                contact.putExtra("TITLE", getResources().getString(R.string.contact_us));
                startActivity(contact);
                break;

            case R.id.logout_us:
                // For Google logins the sign-out chain starts, but onLogout is still called right
                // away below, and the chain calls it again when revocation finishes.
                if(AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE"))
                    if (TorneVelApp.googleSignInClient != null)
                        signOut();

                onLogout();

                break;
        }
        // Every item, handled or not, ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onProfilePostSuccess(String message) {
        // Toast only while attached; the profile is then fetched again whenever a host activity is
        // present and online.
        if (getActivity() != null && isAdded()) {
            toast(message);
        }
        if (getActivity() != null && NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    @Override
    public void onProfileGetSuccess(ResponseUser user) {
        // A null user is ignored. Otherwise each field is copied into preferences first, because
        // setData reads the values back from there, not from user.
        if (user != null) {
            AppPreferenceManager.setUserId(getActivity(), user.getUId());
            AppPreferenceManager.setUserName(getActivity(), user.getUName());
            AppPreferenceManager.setUserEmail(getActivity(), user.getUEmail());
            AppPreferenceManager.setUserPhone(getActivity(), user.getPhone());
            AppPreferenceManager.setUserThumb(getActivity(), user.getUImageThumb());
            AppPreferenceManager.setUserGender(getActivity(), user.getUGender());
            AppPreferenceManager.setUserBirthday(getActivity(), user.getUDob());
            AppPreferenceManager.setUserCity(getActivity(), user.getUCity());
            AppPreferenceManager.setUserState(getActivity(), user.getUState());
            AppPreferenceManager.setUserCountry(getActivity(), user.getUCountry());
            setData();
        }
    }

    /**
     * Returns null when the host is not OtherActivity.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return ((OtherActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ANDs every result, so one denial is enough to fail; an empty result array leaves it true
        // and the request is retried.
        boolean allPermissionsGranted = true;
        for (int result : grantResults) {
            allPermissionsGranted = allPermissionsGranted && (result == PackageManager.PERMISSION_GRANTED);
        }
        if (allPermissionsGranted) {
            // 1001: camera capture, 1002: gallery selection
            if (requestCode == 1001) {
                pickImageFromCamera();
            } else if (requestCode == 1002) {
                pickImageFromGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (getActivity() != null && isAdded()) {
                toast(getResources().getString(R.string.permission_denied_smg));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // camera capture
                case 1001:
                    // Uses captureMediaFile, not data, because the image comes from a file the
                    // fragment already holds.
                    startCropImage(captureMediaFile);
                    break;
                // gallery selection
                case 1002:
                    // A null intent from the gallery does nothing.
                    if (data != null) {
                        Uri mediaFileUri = data.getData();
                        startCropImage(mediaFileUri);
                    }
                    break;
                // crop result
                case 203:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // Passes the cropped image URI to updateImage, which shows it and uploads it.
                    updateImage(resultUri);
                    break;
                // profile refresh
                case 611:
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                    break;
            }
        }
    }

    /**
     * Checks the network first, then validateAll. It sends the trimmed name and email, the phone
     * or an empty string for the placeholder, and the stored state; all other fields go as empty
     * strings. The reply arrives in onProfilePostSuccess.
     */
    void saveprofile() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (validateAll()) {
                presenter.profileUpdate(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                        binding.tvUser.getText().toString().trim(),
                        binding.number.getText().toString().trim().equalsIgnoreCase(getActivity().getString(R.string.add_number)) ?
                                "" : binding.number.getText().toString().trim(),
                        binding.emailid.getText().toString().trim(),
                        "", "",
                        AppPreferenceManager.getUserState(getActivity()),
                        "", "", "", "", "");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }

    }

    private void updateImage(Uri resultUri) {
        // The cropped image is shown right away. When offline it stays shown but is not uploaded,
        // and no alert is displayed.
        binding.circleView.setImageURI(resultUri);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.uploadImage(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), resultUri);
        }
    }

    /**
     * Refills the fields from preferences, not from the server reply: the phone with the same
     * placeholder rule as onResume, and the name capitalized.
     */
    private void setData() {
        binding.number.setText(AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ? AppPreferenceManager.getUserPhone(getActivity()) : getString(R.string.add_number));

        binding.tvUser.setText(StringUtility.capitalize(AppPreferenceManager.getUserName(getActivity())));
        binding.emailid.setText(AppPreferenceManager.getUserEmail(getActivity()));
    }



}
