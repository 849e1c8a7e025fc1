/*
 * Shows the doubts of one subject in two pager tabs backed by UnansweredDoubtsFragment and
 * AnsweredDoubtsFragment, with a toolbar, an end-side drawer and a button to post a new doubt.
 * onCreate reads the GroupSubject under "object" and the group id under "groupId", then builds the
 * pager from them, so both are read before setData runs. A post started with request code 131 that
 * returns RESULT_OK shows a success dialog; any other RESULT_OK result is passed on to the
 * fragment on the current page.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.TabsPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.AnsweredDoubtsFragment;
import com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinetest.databinding.ActivityDoubtListBinding;

public class DoubtListActivity extends BaseActivity implements View.OnClickListener {
    TabsPagerAdapter adapter;
    ActivityDoubtListBinding binding;
    /**
     * Subject whose id selects the doubts for both tabs and is returned by
     * getSelectedDoubtSubjectID; setupViewPager dereferences it, so the "object" extra is
     * required.
     */
    GroupSubject object;
    String grpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, 2131558440);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this,2131100759));


        /*Toolbar setup*/
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setText(getResources().getString(2131886314));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        setSupportActionBar(binding.mToolbar.toolbar);
        // Extras are read before setData because setupViewPager passes grpId and object.getId()
        // into both fragments; a missing "groupId" leaves grpId null.
        if (getIntent()!=null){
            if (getIntent().hasExtra("object"))
            object=getIntent().getParcelableExtra("object");
            if (getIntent().hasExtra("groupId"))
                grpId=getIntent().getStringExtra("groupId");
        }

        binding.mToolbar.menu.setVisibility(View.VISIBLE);
        binding.mToolbar.menu.setOnClickListener(this);
        // Starts DoubtPostActivity for the same subject under request code 131, which
        // onActivityResult answers with the success dialog.
        binding.fab.setOnClickListener(v -> {
            Intent intent = new Intent(this, DoubtPostActivity.class);
            intent.putExtra("object", object);
            startActivityForResult(intent, 131);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        setData();
    }

    /**
     * Opens a new DoubtListActivity for another subject, taking the group id from preferences
     * rather than this screen's grpId; this instance is not finished.
     */
    public void restart(GroupSubject groupSubject) {
        Intent intent = new Intent(getApplicationContext(), DoubtListActivity.class);
        intent.putExtra("object", groupSubject);
        intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getApplicationContext()));
        startActivity(intent);
    }

    public String getSelectedDoubtSubjectID() {
        return object.getId();
    }

    private void setData() {

        setupViewPager(binding.pager);

    }

    public DrawerLayout getDrawer(){
       return binding.drawerLayout;
    }

    /**
     * Set on the toolbar menu button; opens the drawer from its end edge, the right side in
     * left-to-right layouts.
     */
    @Override
    public void onClick(View v) {
      getDrawer().openDrawer(GravityCompat.END);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
         // Tab order follows addFragment order: the unanswered fragment is page 0 and the answered
         // one page 1, each given the group and subject ids.
         adapter.addFragment(UnansweredDoubtsFragment.newInstance(grpId,object.getId()), getResources().getString(2131886853));
         adapter.addFragment(AnsweredDoubtsFragment.newInstance(grpId,object.getId()), getResources().getString(2131886147));
        viewPager.setAdapter(adapter);
        // The page listener keeps the selected tab in step with swipes, and setupWithViewPager
        // builds the tabs from the pager's adapter.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    /**
     * Long snackbar on the coordinator with white text; the action and its yellow colour are added
     * only when a listener is given, so a null listener shows the message alone.
     */
    public void showSnackBar(String message, String action, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(action, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored whatever the request code.
        if (resultCode == RESULT_OK) {

            if (requestCode == 131){
                showDoubtSuccessDialog();
        }else {

                // Forward the result to the fragment currently shown in the pager
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131362707:" + binding.pager.getCurrentItem());
                // The lookup above builds its tag from a fixed number and the current page, so
                // page 1 looks for a tag ending ":1"; a fragment of another type, or none, gets
                // nothing.
                if (fragment instanceof AnsweredDoubtsFragment)
                    fragment.onActivityResult(requestCode, resultCode, data);
                if (fragment instanceof UnansweredDoubtsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);

                }
            }
        }
    }



    /**
     * Builds a new non-cancelable dialog on each call, centred and as wide as the display minus 70
     * pixels, so a 1080-pixel display gives a 1010-pixel dialog.
     */
    public void showDoubtSuccessDialog() {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(2131558530);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        // The open animation runs only on API level 24 and above; older devices show the dialog
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RelativeLayout relativeLayout = finalPauseDialog.findViewById(2131362570);
            AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(DoubtListActivity.this,
                    R.anim.modal_in);
            relativeLayout.startAnimation(set);
        }

        TextView back = finalPauseDialog.findViewById(2131362744);
        ImageView cancel = finalPauseDialog.findViewById(2131362008);
        // Dismisses, opens MyExerciseListActivity with the saved group id and finishes this
        // screen, so back does not return here.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalPauseDialog.dismiss();

                Intent i = new Intent(DoubtListActivity.this, MyExerciseListActivity.class);
                i.putExtra("groupId",AppPreferenceManager.getUserGroupId(DoubtListActivity.this));
                startActivity(i);
                finish();

            }
        });

        // Only dismisses; the list screen stays as it was.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        if (!finalPauseDialog.isShowing()) {
            finalPauseDialog.show();
        }
    }
}
