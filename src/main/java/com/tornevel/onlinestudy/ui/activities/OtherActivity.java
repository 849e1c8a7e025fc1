/*
 * Hosts one of several screens in a single container, picked by the "Screen" intent extra: quiz,
 * profile, package list, combo package or change password. For each choice, onCreate adjusts the
 * toolbar and a collapsible package header, then puts the matching fragment into the container.
 * The combo case copies selected extras into a Bundle for ComboPackageFragment. When that case was
 * opened from "OTSFragment" with a model, setData also colours and fills the header. Permission
 * and activity results reach the container fragment only when it is a MyProfileFragment, and
 * public methods expose the header's buy button, its expiry text and a snackbar to callers.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment;
import com.tornevel.onlinestudy.ui.fragments.MyPackageFragment;
import com.tornevel.onlinestudy.ui.fragments.MyProfileFragment;
import com.tornevel.onlinestudy.ui.fragments.QuizzoFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ChangePasswordFragment;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityOtherBinding;

public class OtherActivity extends BaseActivity {
    ActivityOtherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other);
        binding.setActivity(this);
        configureToolBar(binding.mToolbar.toolbar);
        // With no "Screen" extra, or a value that matches no case, no fragment is placed and the
        // container stays empty.
        if (getIntent() != null && getIntent().hasExtra("Screen")) {
            String screenname = getIntent().getStringExtra("Screen");
            switch (screenname) {
                // Both the toolbar and the package header are hidden here, so only the fragment's
                // own views are visible.
                case "quizzo":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    binding.mToolbar.title.setText(getResources().getString(R.string.quizzo));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new QuizzoFragment());
                    break;
                // This is the one case that keeps the toolbar visible with a plain background and
                // primary-colour title while hiding the package header.
                case "my_profile":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
                    binding.mToolbar.title.setText(getResources().getString(R.string.my_profile));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new MyProfileFragment());
                    break;
                case "my_package":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
                    binding.mToolbar.title.setText(getResources().getString(R.string.title_my_package));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new MyPackageFragment());
                    break;
                // Extras are copied into the fragment arguments only when present. "xm_id" is
                // renamed to "catID", and the other keys keep their names. KeyActiveStatus falls
                // back to 0 when it is not stored as an int.
                case "paidCombo":
                    binding.mToolbar.title.setText(getResources().getString(R.string.combo_package));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    if (getIntent().hasExtra("xm_id")) {
                        bundle.putString("catID", getIntent().getStringExtra("xm_id"));
                    }
                    if (getIntent().hasExtra("KeyActiveStatus")) {
                        bundle.putInt("KeyActiveStatus", getIntent().getIntExtra("KeyActiveStatus", 0));
                    }
                    OtsItem otsItem = null;
                    if (getIntent().hasExtra("model")) {
                        otsItem = getIntent().getParcelableExtra("model");
                        bundle.putParcelable("model", otsItem);
                    }
                    // The title is replaced only by a non-empty package title, so otherwise it
                    // stays the combo_package string. setData may overwrite it again below.
                    if (otsItem != null && otsItem.getDlbPkgTitle() != null && otsItem.getDlbPkgTitle().length() > 0) {
                        binding.mToolbar.title.setText(otsItem.getDlbPkgTitle());
                    }
                    if (getIntent().hasExtra("color")) {
                        bundle.putString("color", getIntent().getStringExtra("color"));
                    }
                    if (getIntent().hasExtra("KeyendDate")) {
                        bundle.putString("KeyendDate", getIntent().getStringExtra("KeyendDate"));
                    }
                    if (getIntent().hasExtra("fromScreen")) {
                        bundle.putString("fromScreen", getIntent().getStringExtra("fromScreen"));
                        // Only the "OTSFragment" origin shows the coloured header. Any other
                        // origin, or a missing "fromScreen", gets the plain toolbar background
                        // with the header hidden.
                        if (getIntent().getStringExtra("fromScreen").equals("OTSFragment")) {
                            binding.layoutHeader.headerOuterMost.setVisibility(View.VISIBLE);
                            if (otsItem != null) {
                                // setData runs only when a model was passed. The "color" extra
                                // must be a string that Color.parseColor accepts, such as
                                // "#3F51B5", or every parse in setData throws.
                                setData(otsItem, getIntent().getStringExtra("color"), getIntent().getIntExtra("KeyActiveStatus", 0), getIntent().getStringExtra("KeyendDate"));
                            }
                        } else {
                            binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
                            binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        }
                    } else {
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    }
                    Fragment fragment = new ComboPackageFragment();
                    // Arguments are attached before the fragment is placed, so
                    // ComboPackageFragment can read them when it is created.
                    fragment.setArguments(bundle);
                    replaceFragment(R.id.container, fragment);
                    break;
                // Like the quiz case, the toolbar and header are hidden and the fragment fills the
                // visible screen.
                case "Change_pass":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    binding.mToolbar.title.setText(getResources().getString(R.string.quizzo));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new ChangePasswordFragment());
                    break;
            }
        }

        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Hides the virtual keyboard for every click it receives, then closes the activity only when
     * the clicked view's id is back.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(this);
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only to a MyProfileFragment in the container. Any other hosted
        // fragment does not receive them from here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof MyProfileFragment) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof MyProfileFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public TextView getBuyButton() {
        // Returns null if called before onCreate has bound the layout.
        return binding != null ? binding.layoutHeader.buyNow : null;
    }

    private void setData(OtsItem otsItem, String color, int activeStatus, String enddate) {
        // One colour string themes the status bar, the collapsing toolbar scrims, the header
        // background, the logo tint and the half view, so all of them match.
        setStatusBarColor(Color.parseColor(color));
        binding.collapsingToolbar.setContentScrimColor(Color.parseColor(color));
        binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(color));
        // TextUtils.isEmpty treats both null and "" as empty. In either case the title falls back
        // to the exam name.
        binding.mToolbar.title.setText(TextUtils.isEmpty(otsItem.getDlbPkgTitle()) ? otsItem.getDlbXmName() : otsItem.getDlbPkgTitle());
        binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
        // MULTIPLY blends the logo with the package colour instead of replacing its pixels.
        binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        Drawable background = binding.layoutHeader.halfView.getBackground();
        // The way to recolour depends on the background's type: ShapeDrawable through its paint,
        // GradientDrawable and ColorDrawable through setColor. Any other drawable type keeps its
        // colour.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Color.parseColor(color));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(Color.parseColor(color));
        }

        DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());
        if (!TextUtils.isEmpty(otsItem.getDlbPkgMocktest())) {
            binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
            // Only the first word of the trimmed text is kept. For example, "25 Mock Tests"
            // becomes "25" on one line with the mocktest label on the next.
            String completeText = otsItem.getDlbPkgMocktest();
            completeText = completeText.trim();
            completeText = completeText.split(" ")[0];
            binding.layoutHeader.videoTxt.setText(completeText + "\n" + getResources().getString(R.string.mocktest));
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the neighbouring test counter
            // does not shift.
            binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(otsItem.getDlbPkgSectionaltest())) {
            binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
            // The same first-word rule applies, giving the count above the sectionaltest label.
            String completeText = otsItem.getDlbPkgSectionaltest();
            completeText = completeText.trim();
            completeText = completeText.split(" ")[0];
            binding.layoutHeader.testText.setText(completeText + "\n" + getResources().getString(R.string.sectionaltest));
        } else {
            binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }
        // Only status 1 counts as active. It hides the buy button and shows the expiry. Any other
        // value, including the default 0, shows the buy button instead.
        if (activeStatus == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // setExpiryDate may hide the expiry label again when no end date was supplied.
            setExpiryDate(enddate);
        } else {
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
    }

    public void setExpiryDate(String enddate) {
        if (!TextUtils.isEmpty(enddate)) {
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // The text is the valid_till string, a space, then the end date as formatted by
            // SystemUtility.getFormattedDate.
            binding.layoutHeader.expires.setText(getResources().getString(R.string.valid_till) + " " + SystemUtility.getFormattedDate(enddate));
        } else {
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every screen hosted here reports the same screen name, whichever case was chosen.
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

    /**
     * The url argument is used only as the action's label text and is not opened here. The action
     * is attached only when a listener is given; otherwise the snackbar shows just the message.
     * The message text is white, the action text is yellow, and the snackbar stays up for the long
     * duration.
     */
    public void showSnackBarHome(String string, final String url, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.cordinatorLayout, string, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        // The message TextView is looked up by the library's snackbar_text id so that its colour
        // can be set directly.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(url, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
