/*
 * Shows one combo package's detail screen. onCreate reads the package, colour, active status, test
 * item, source screen and end date from the intent extras and paints the collapsing header with
 * them. It then asks OtsDetailPresenter for the package details, but only when a connection
 * exists. The presenter answers through onSuccess, which chooses between the Buy Now button and an
 * expiry line and builds one OtsDataFragment tab per package-detail entry. activeStatus is shared
 * along this path: it is sent with the request, may be forced to 1 in onSuccess, and is handed to
 * every fragment.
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
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.ExtraPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.OtsDataFragment;
import com.tornevel.onlinestudy.ui.model.ComboList;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.presenter.OtsDetailPresenter;
import com.tornevel.onlinestudy.ui.view.IOtsDetailView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.ActivityOtsDetailBinding;

public class ComboOtsActivity extends BaseActivity implements IOtsDetailView {

    ActivityOtsDetailBinding binding;
    OtsItem otsItem;
    /**
     * Package from the "model" extra; while it is null no details request is ever sent and setData
     * leaves the header untouched.
     */
    ComboList comboItem;
    /**
     * Zero means "no colour chosen"; onCreate replaces it with graphGreen after reading the
     * extras.
     */
    int color = 0;
    String fromScreen, endDate;
    /**
     * Read from the "KeyActiveStatus" extra, sent with each details request, and may be set to 1
     * in onSuccess before the tabs are built.
     */
    int activeStatus = 0;
    OtsDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        binding.network.layoutNetwork.setVisibility(View.GONE);
        presenter = new OtsDetailPresenter();
        // The view must be attached before any getOtsDetails call so the presenter's callbacks
        // reach this activity.
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("model")) {
                comboItem = getIntent().getParcelableExtra("model");
            }
            if (getIntent().hasExtra("color")) {
                color = getIntent().getIntExtra("color", ContextCompat.getColor(this, R.color.graphGreen));
            }
            if (getIntent().hasExtra("KeyActiveStatus")) {
                activeStatus = getIntent().getIntExtra("KeyActiveStatus",0);
            }
            if (getIntent().hasExtra("ots")) {
                otsItem = getIntent().getParcelableExtra("ots");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("endDate")) {
                endDate = getIntent().getStringExtra("endDate");
            }
        }
        // Covers both a missing "color" extra and one that carries 0, so the header never gets a
        // fully transparent colour.
        if (color == 0) {
            color = ContextCompat.getColor(this, R.color.graphGreen);
        }
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        binding.mToolbar.back.setOnClickListener(view ->  onBackPressed());
        // The header is filled from intent data right away, before the network answer arrives.
        setData();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Without a package nothing is requested, and the network panel stays hidden even
            // though no data will load.
            if (comboItem != null)
                presenter.getOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), comboItem.getDlbXmId(), comboItem.getDlbPkgId(), comboItem.getDlbCntId(), activeStatus,"");
        }else{
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }

        // The panel is hidden only when a request is actually resent; offline, the panel stays and
        // a snackbar explains why.
        binding.network.btnRetry.setOnClickListener(v -> {
            if (NetworkAlertUtility.isConnectingToInternet(ComboOtsActivity.this)) {
                if(comboItem!=null){
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    presenter.getOtsDetails(ComboOtsActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(ComboOtsActivity.this), comboItem.getDlbXmId(), comboItem.getDlbPkgId(), comboItem.getDlbCntId(), activeStatus,"");
                }
            } else {
                showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
            }
        });
    }

    /**
     * The message text is forced to white; btnText is used only when a listener is given, so
     * showSnackBar(msg, null, null) shows a plain message with no action.
     */
    public void showSnackBar(String message, String btnText, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(btnText, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    private void setData(){
        if(comboItem!=null){
            binding.collapsingToolbar.setContentScrimColor(color);
            binding.collapsingToolbar.setStatusBarScrimColor(color);
            binding.mToolbar.title.setText(""+comboItem.getDlbPkgTitle());
            binding.layoutHeader.headerOuter.setBackgroundColor(color);
            // MULTIPLY tints the logo with the package colour.
            binding.layoutHeader.ivLogo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // An image from the test item's URL is preferred; without the "ots" extra the bundled
            // icon is shown.
            if(otsItem!=null)
                DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());
            else
                binding.layoutHeader.ivLogo.setImageResource(R.mipmap.icon_washinton);
            // Tint the half view's background with the package color
            Drawable background = binding.layoutHeader.halfView.getBackground();
            // Only shape, gradient and plain colour backgrounds are recoloured; any other drawable
            // type keeps its own colour.
            if (background instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) background;
                shapeDrawable.getPaint().setColor(color);
            } else if (background instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                gradientDrawable.setColor(color);
            } else if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                colorDrawable.setColor(color);
            }

            if(!TextUtils.isEmpty(comboItem.getDlbPkgMocktest())){
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                // Only the first word is kept as the count, e.g. "25 tests" gives "25" above the
                // localized "mock tests" label.
                String videoSplit[] = comboItem.getDlbPkgMocktest().trim().split(" ");
                binding.layoutHeader.videoTxt.setText(videoSplit[0] + "\n" + getResources().getString(R.string.mock_tests));
            }else{
                // INVISIBLE rather than GONE keeps the slot's space, so the other header block
                // does not shift.
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(comboItem.getDlbPkgSectionaltest())){
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                String testSplit[] = comboItem.getDlbPkgSectionaltest().trim().split(" ");
                binding.layoutHeader.testText.setText(testSplit[0]+"\n"+getResources().getString(R.string.sectional_tests));
            }else{
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Adds one fragment per package-detail entry, each titled by its tab name and given the same
     * detail data, activeStatus and package id. comboItem is not null here because the request is
     * only sent when it is set.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData otsDetailData) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        for(int i=0;i<otsDetailData.getPackageDetails().size();i++){
            adapter.addFragment(OtsDataFragment.newInstance(otsDetailData, otsDetailData.getPackageDetails().get(i).getTab(), activeStatus,comboItem.getDlbPkgId()), otsDetailData.getPackageDetails().get(i).getTab());
        }
        viewPager.setAdapter(adapter);
        // Keeps every other page alive, e.g. 4 tabs give a limit of 3; with 0 or 1 entries the
        // limit stays at 1.
        binding.pager.setOffscreenPageLimit(otsDetailData.getPackageDetails().size()>1?otsDetailData.getPackageDetails().size()-1:1);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    public void onClick(View view){
        view.getId();
    }

    @Override
    public void onSuccess(OtsDetailData otsDetailData) {
        // A non-null source other than "OTSFragment" (any case) means the package is already
        // owned, so activeStatus becomes 1 before the fragments receive it; a null source falls to
        // the else branch.
        if(fromScreen!=null && !fromScreen.equalsIgnoreCase("OTSFragment")){
            activeStatus = 1;
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // Here only the "endDate" extra is used, and the date part is blank when that extra is
            // empty.
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires)+" "+(!TextUtils.isEmpty(endDate) ? SystemUtility.getFormattedDate(endDate) : ""));
        }else{
            if(activeStatus == 1){
                binding.layoutHeader.buyNow.setVisibility(View.GONE);
                binding.layoutHeader.expires.setVisibility(View.VISIBLE);
                // The expiry prefers the ots item's end date, then the "endDate" extra, and is
                // otherwise blank. Without the "ots" extra, the "endDate" extra is used.
                binding.layoutHeader.expires.setText(getResources().getString(R.string.expires)+" "+((otsItem==null||TextUtils.isEmpty(otsItem.getEndDate()))?!TextUtils.isEmpty(endDate)?SystemUtility.getFormattedDate(endDate):"":SystemUtility.getFormattedDate(otsItem.getEndDate())));
            }else{
                // Not active: the package is offered for purchase and no expiry is shown.
                binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
                binding.layoutHeader.expires.setVisibility(View.GONE);
            }
        }
        // Tabs are built only when both the data and its package list exist; an empty list gives a
        // pager with no tabs.
        if(otsDetailData!=null){
            if(otsDetailData.getPackageDetails() != null) {
                setupViewPager(binding.pager, otsDetailData);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared detail menu is reused: refund is relabelled, share becomes "Features", and
        // the overflow and search items are hidden.
        getMenuInflater().inflate(R.menu.activity_detail_menu, menu);
        menu.findItem(R.id.refund).setTitle(R.string.refund_policy);
        menu.findItem(R.id.share).setTitle("Features");
        menu.findItem(R.id.overflow).setVisible(false);
        menu.findItem(R.id.search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the bundled refund page, using the night asset when the saved theme is "night" in
        // any case.
        if (item.getItemId() == R.id.refund) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html");
            intent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
            startActivity(intent);
        }
        // Every item, refund included, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counted on every resume, including the return from the refund page.
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }
}
