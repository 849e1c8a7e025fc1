/*
 * Shows the detail screen for one test package. It reads the package item and display options from
 * the launching intent, fills the header with the chosen colour and test counts, then asks
 * OtsDetailPresenter for the package details. Which request is sent depends on the fromScreen
 * extra, and when offline a retry panel sends the same request later. onSuccess settles the end
 * date, decides between the expiry label and the buy button, and then builds one pager tab per
 * package detail. activeStatus is shared state: it starts from the intent, onSuccess may change
 * it, and the tab fragments built afterwards receive its final value.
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
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.ExtraPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.OtsDataFragment;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.model.OtsPackageDetail;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.presenter.OtsDetailPresenter;
import com.tornevel.onlinestudy.ui.view.IOtsDetailView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityOtsDetailBinding;

public class OtsDetailActivity extends BaseActivity implements IOtsDetailView {

    ActivityOtsDetailBinding binding;
    OtsDetailPresenter presenter;
    /**
     * Package item from the "model" extra; setData skips the header when it is null, and both
     * presenter requests read its exam, package and content ids.
     */
    private OtsItem otsItem;
    private PreparationItem preparationItem;

    /**
     * Default header colour, replaced only when the intent carries a non-empty "color" extra;
     * setData passes it to Color.parseColor several times, so it must be in a format that method
     * accepts.
     */
    String color = "#7059C5";

    /**
     * Package end date; taken from the intent here, then chosen again in onSuccess according to
     * fromScreen.
     */
    private String KeyendDate;
    /**
     * Starts as an empty string, so the equalsIgnoreCase checks still work when the extra is
     * absent.
     */
    private String fromScreen = "";
    /**
     * Only read by isFromPrep.
     */
    private String fromParent = "";
    /**
     * Access flag, 0 or 1 as set in this class; it is sent with the detail request and passed to
     * every tab fragment.
     */
    private int activeStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        binding.setActivity(this);

        presenter = new OtsDetailPresenter();
        // The view must be attached before any request is sent, because results come back through
        // onSuccess on this activity.
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("model")) {
                otsItem = getIntent().getParcelableExtra("model");
            }
            if (getIntent().hasExtra("KeyendDate")) {
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            }
            if (getIntent().hasExtra("KeyActiveStatus")) {
                activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            // An empty "color" extra is ignored, so the default colour stays.
            if (getIntent().hasExtra("color") && !TextUtils.isEmpty(getIntent().getStringExtra("color"))) {
                color = getIntent().getStringExtra("color");
            }
            if (getIntent().hasExtra("fromParent")) {
                fromParent = getIntent().getStringExtra("fromParent");
            }
            if (getIntent().hasExtra("prepItem")) {
                preparationItem = getIntent().getParcelableExtra("prepItem");
            }
        }
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_48c9b0));
        setSupportActionBar(binding.mToolbar.toolbar);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The offline panel stays hidden unless the first connectivity check fails.
        binding.network.layoutNetwork.setVisibility(View.GONE);

        // Runs before the request, so the header shows data from the intent while the details
        // load.
        setData();

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Screens named "OTSFragment" or "MyPackage" use getOtsDetails, which also receives
            // the package share flag. Any other origin uses getPreOtsDetails. Both requests send
            // the activeStatus taken from the intent.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment") || fromScreen.equalsIgnoreCase("MyPackage")) {
                presenter.getOtsDetails(this,Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus, otsItem.getDlbPkgShare());
            } else {
             presenter.getPreOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus);
            }
        } else {
            // Offline at start: the retry panel is shown. Retry repeats the same request choice
            // once a connection exists and then hides the panel. While still offline it only shows
            // a snackbar and the panel stays visible.
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkAlertUtility.isConnectingToInternet(OtsDetailActivity.this)) {

                        if (fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment") || fromScreen.equalsIgnoreCase("MyPackage")) {
                            presenter.getOtsDetails(OtsDetailActivity.this,Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(OtsDetailActivity.this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus, otsItem.getDlbPkgShare());
                        } else {
                            presenter.getPreOtsDetails(OtsDetailActivity.this,Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(OtsDetailActivity.this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus);
                        }
                        binding.network.layoutNetwork.setVisibility(View.GONE);
                    } else {
                        showSnackBar(getResources().getString(R.string.network_issue), null, null);
                    }
                }
            });
        }

    }


    /**
     * Long snackbar anchored to the coordinator, with white message text. An action is added only
     * when a listener is given, so the retry path, which passes null, shows a plain message.
     */
    public void showSnackBar(String message, String actionName, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionName, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Fills the header from the intent item. The title falls back from package title to exam name
     * to an empty string. The half view's background is recoloured by drawable type, and a
     * background of any other type keeps its colour.
     */
    private void setData() {
        if (otsItem != null && color != null) {
            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_48c9b0));
            binding.collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(this, R.color.color_48c9b0));
            binding.mToolbar.title.setText(TextUtils.isEmpty(otsItem.getDlbPkgTitle()) ? (TextUtils.isEmpty(otsItem.getDlbXmName()) ? "" : otsItem.getDlbXmName()) : otsItem.getDlbPkgTitle());
            binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
            binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            Drawable unwrappedDrawable = binding.layoutHeader.halfView.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }
            DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());

            if (!TextUtils.isEmpty(otsItem.getDlbPkgMocktest())) {
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                // The count is the first space-separated word of the trimmed text. For example,
                // "12 full tests" gives "12", shown on a line above the full-length label.
                String testCount = (otsItem.getDlbPkgMocktest().trim().split(" "))[0];
                binding.layoutHeader.videoTxt.setText(testCount + "\n" + getResources().getString(R.string.full_leng));
            } else {
                // INVISIBLE rather than GONE, so the empty slot still takes its space and the
                // header layout does not shift.
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(otsItem.getDlbPkgSectionaltest())) {
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                // Same rule as for mock tests: the first word of the sectional-test text is the
                // count.
                String testCount = (otsItem.getDlbPkgSectionaltest().trim().split(" "))[0];
                binding.layoutHeader.testText.setText(testCount + "\n" + getResources().getString(R.string.sectio_test));
            } else {
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Adds one OtsDataFragment per package detail, titled with that detail's tab name. Each
     * fragment gets the whole detail data, its tab name, the current activeStatus and the package
     * id.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData detailData) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < detailData.getPackageDetails().size(); i++) {

            adapter.addFragment(OtsDataFragment.newInstance(detailData, ((OtsPackageDetail) detailData.getPackageDetails().get(i)).getTab(), activeStatus, otsItem.getDlbPkgId()), ((OtsPackageDetail) detailData.getPackageDetails().get(i)).getTab());
        }
        viewPager.setAdapter(adapter);
        // Keeps every tab alive when there are several. For example, 4 tabs give a limit of 3;
        // with zero or one tab the limit is 1.
        binding.pager.setOffscreenPageLimit(detailData.getPackageDetails().size() > 1 ? detailData.getPackageDetails().size() - 1 : 1);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    /**
     * The buy button only shows a toast asking the user to buy the package; other view ids fall
     * through without action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buyNow:
                if (isFromPrep()) {
                    toast(this, "Please Buy this Package");
                } else {
                    toast(this, "Please Buy this Package");
                }
                break;
            default:
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the ots menu, sets the refund item's title from resources and hides the invite
        // item.
        getMenuInflater().inflate(R.menu.ots, menu);
        MenuItem refund = menu.findItem(R.id.refundPolicy);
        refund.setTitle(R.string.refund_policy);
        MenuItem invite = menu.findItem(R.id.invite);
        invite.setVisible(false);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.refundPolicy:
                Intent refundIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                // Picks the night or day refund page from the app assets, depending on whether the
                // saved theme equals "night", ignoring case.
                refundIntent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html");
                refundIntent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
                startActivity(refundIntent);
                break;
        }
        // The handled case still falls through to the superclass, so its handling runs for every
        // item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    @Override
    public void onSuccess(OtsDetailData detailData) {

        // Chooses the end date by origin. "OTSFragment" uses the server's end date, and
        // "MyPackage" uses the item's end date; each falls back to the intent extra when empty.
        // Any other origin uses only the intent extra.
        if (fromScreen.equalsIgnoreCase("OTSFragment")) {
            KeyendDate = detailData.getEndDate();
            if (TextUtils.isEmpty(KeyendDate) && getIntent().hasExtra("KeyendDate")) {
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            }
        } else if (fromScreen.equalsIgnoreCase("MyPackage")) {
            KeyendDate = otsItem.getEndDate();
            if (TextUtils.isEmpty(KeyendDate) && getIntent().hasExtra("KeyendDate")) {
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            }
        } else {
            KeyendDate = getIntent().getStringExtra("KeyendDate");
        }
        // Compared only when both dates are known. The difference from
        // SystemUtility.printDifference is parsed as an int: a value of 1 or more marks the
        // package active and shows "expire on" with the formatted end date; 0 or less goes to the
        // share check below.
        if (KeyendDate != null && detailData.getCurrentDate() != null) {
            try {
                String days = SystemUtility.printDifference(detailData.getCurrentDate(), KeyendDate);
                if (Integer.parseInt(days) > 0) {
                    activeStatus = 1;
                    binding.layoutHeader.buyNow.setVisibility(View.GONE);
                    binding.layoutHeader.expires.setVisibility(View.VISIBLE);
                    binding.layoutHeader.expires.setText(getResources().getString(R.string.expire_on) + " " + (TextUtils.isEmpty(KeyendDate) ? "" : SystemUtility.getFormattedDate(KeyendDate)));
                } else {
                    /**
                     * If the offer has been shared, the package stays accessible.
                     * Otherwise the active status is turned off and the user sees the buy option.
                     */
                    if (otsItem.getDlbPkgShare() != null && otsItem.getDlbPkgShare().equals("1") && AppPreferenceManager.getUSerOfferSahred(getApplicationContext(), otsItem.getDlbPkgId())) {
                        // The shared-offer path also hides the large header and the tab strip,
                        // leaving only the collapsing toolbar and the plain toolbar visible.
                        activeStatus = 1;
                        binding.layoutHeader.buyNow.setVisibility(View.GONE);
                        binding.layoutHeader.expires.setVisibility(View.GONE);
                        binding.collapsingToolbar.setVisibility(View.VISIBLE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
                        binding.tabLayout.setVisibility(View.GONE);

                    } else {
                        // The pager is built after this, so its fragments receive activeStatus 0.
                        activeStatus = 0;
                        binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
                        binding.layoutHeader.expires.setVisibility(View.GONE);
                    }
                }
            } catch (Exception exp) {
                // Any exception, such as a difference that is not a number, hides both the buy
                // button and the expiry label and leaves activeStatus unchanged.
                binding.layoutHeader.buyNow.setVisibility(View.GONE);
                binding.layoutHeader.expires.setVisibility(View.GONE);
            }
        }
        // Runs after the status decision, so the fragments get the updated activeStatus. The pager
        // is built only when package details are present.
        if (detailData != null && detailData.getPackageDetails() != null) {
            setupViewPager(binding.pager, detailData);
        }
    }

    /**
     * True only when fromParent equals "prep", ignoring case, and a preparation item came with the
     * intent.
     */
    public boolean isFromPrep() {
        return !TextUtils.isEmpty(fromParent) && fromParent.equalsIgnoreCase("prep") && preparationItem != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen view on every resume, including returns from other screens.
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

}
