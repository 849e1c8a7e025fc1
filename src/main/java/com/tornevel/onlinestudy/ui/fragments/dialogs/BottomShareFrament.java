/*
 * Shows a bottom sheet that lists, in a three-column grid, the activities able to take plain-text
 * ACTION_SEND intents, and shares an app invite link through the one the user taps. onCreateDialog
 * builds the sheet, queries the package manager and keeps the results in queryIntentActivities.
 * onResume replays the grid's layout animation. shareApp asks Branch for a short URL and, when it
 * arrives, finds the tapped entry in that same list by adapter position. The host activity's
 * window is made transparent on creation, and the base class restores it on destroy.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.extra.AnimationItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.ShareAdapter;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinetest.databinding.DialogShareBinding;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.List;

public class BottomShareFrament extends BaseDialogFragment {
    DialogShareBinding binding;
    /**
     * Raw list of ResolveInfo results; its order has to match the adapter, because shareApp
     * indexes it by the tapped holder's adapter position.
     */
    List queryIntentActivities;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so the host background is saved before the sheet is
        // built.
        makeHostWindowTransparent();
    }



    @Override
    @SuppressLint("SetTextI18n")
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because its root becomes the dialog's content view below.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), 2131558549, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), 2131951863);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Of the three background calls, this last one takes effect and leaves the sheet window
        // transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.searchList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Queried each time the dialog is created, so the grid reflects the share targets
        // installed at that moment.
        queryIntentActivities = getActivity().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).
                addCategory("android.intent.category.DEFAULT").setType("text/plain"), 0);

        ShareAdapter adapter = new ShareAdapter(getActivity(), queryIntentActivities);
        binding.searchList.setAdapter(adapter);
        // Each item click passes its view to shareApp, which reads the ShareAdapter.ViewHolder
        // stored as that view's tag.
        adapter.click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(v);
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the first animation item on every resume; notifyDataSetChanged rebinds the items so
        // that scheduleLayoutAnimation plays over them again.
        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.searchList.getContext(), animationItem.getResourceId());
        binding.searchList.setLayoutAnimation(controller);
        binding.searchList.getAdapter().notifyDataSetChanged();
        binding.searchList.scheduleLayoutAnimation();
    }

    /**
     * Builds the Branch content object, keyed by the stored user id, and the link properties, then
     * asks for a short URL asynchronously. The share intent is sent only from the callback, and
     * only when Branch reports no error.
     */
    private void shareApp(View v) {

        final BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(AppPreferenceManager.getUserId(getActivity()))
                .setTitle(getResources().getString(R.string.app_name))
                .setContentDescription(getResources().getString(2131886149))
                .setContentImageUrl("https://www.studyapp.example/assets/frontend/images/logo.png")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        LinkProperties linkProperties = new LinkProperties()
                .setChannel(getResources().getString(R.string.app_name))
                .setFeature("sharing")
                .setCampaign("app_invite")
                .addControlParameter("$desktop_url", "https://play.google.com/store/apps/details?id=com.tornevel.onlinetest");


        buo.generateShortUrl(getActivity(), linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {

                    final ShareAdapter.ViewHolder holder = (ShareAdapter.ViewHolder) v.getTag();

                    // The tapped item's position selects the ResolveInfo. The explicit component
                    // sends the intent to that app's activity, although it is still wrapped in a
                    // chooser.
                    ResolveInfo info = (ResolveInfo) queryIntentActivities.get(holder.getAdapterPosition());
                    ComponentName name = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Loved studyapp");
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(2131886427) + "\n" + url);
                    intent.setType("text/plain");
                    intent.setComponent(name);
                    startActivity(Intent.createChooser(intent, "Share with"));


                } else {
                    // Failures are only logged; the user sees no message and nothing is shared.
                    Log.e("BRANCH SDK", "oops error: " + error.getMessage());
                }
            }
        });
    }
}
