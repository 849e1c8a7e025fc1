/*
 * Shows the paid course screen from files on a TorneVelSdCard folder under the storage root,
 * trying SSC before Bank. onCreate reads the JSON manifest and parses its course.video object with
 * Gson into PaidVideosCourse. It stores the subject list in the static getSubList for
 * PaidVideoSubjectList to read, builds the two-tab pager, and reads "ui" from uid.txt for the
 * expiry dialog. Each onResume checks that automatic time is on and how many days remain before
 * the stored expiry. It also starts a one-minute timer that rereads uid.txt and broadcasts a
 * media-removed action when neither uid file exists.
 */
package com.tornevel.onlinestudy.paidcontant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.paidcontant.model.PaidVideosCourse;
import com.tornevel.onlinestudy.paidcontant.model.PaidVideosSubject;
import com.tornevel.onlinestudy.paidcontant.paidfragment.VideoFragment;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.fragments.ContentShowFragment;
import com.tornevel.onlinestudy.utils.StorageUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PaidVideoListActvity extends BaseActivity implements VideoFragment.OnListFragmentInteractionListener{
    ViewPagerAdapter adapter;
    /**
     * LocalOffline_strDate is set in onCreate and read in onResume, so onCreate must run first. ui
     * starts empty and is filled from uid.txt; if that read fails, the expiry dialog shows an
     * empty UID.
     */
    String LocalOffline_strDate,ui="";
    /**
     * Static values shared across activities: PaidVideoName sets both just before it starts
     * VideoActivity2, and they keep the last values written.
     */
    public static String video_name,path;
    /**
     * Filled from the manifest in onCreate and read by PaidVideoSubjectList. It stays null until a
     * manifest parses, and a failed parse leaves the earlier value in place.
     */
    public static List<PaidVideosSubject> getSubList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_video_list);

        // The permission request does not block, so the file reads below run whether or not the
        // user has answered the prompt yet; a grant makes the screen again (onRequestPermissionsResult).
        isStoragePermissionGranted();

        Calendar c = Calendar.getInstance();
        // The pattern ends in a space, which RemaingDay keeps after swapping '-' for ' '.
        // SimpleDateFormat.parse(String) stops once the pattern is matched, so the trailing space
        // does no harm.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy ");
        LocalOffline_strDate  = df.format(c.getTime());
        String json;

        // Folder names are joined straight onto this root, so the root is expected to end with a
        // separator.
        String path = StorageUtils.getPath(getApplicationContext());
        File file;
        // The SSC manifest wins whenever it exists. Otherwise the Bank file is used without
        // checking it, and a missing file makes FileReader throw into the catch below, which
        // leaves text empty.
        if (new File(path+"TorneVelSdCard/SSC/mainfest.txt").exists()) {
            file = new File(path+"TorneVelSdCard/SSC/", "mainfest.txt");
        }else {
            file = new File(path+"TorneVelSdCard/Bank/", "mainfest.txt");
        }
        Log.d("emualated_path",path+"TorneVelSdCard/SSC/mainfest.txt");

        StringBuilder text = new StringBuilder();

        // Any read error is only printed, so json can end up empty or hold only the lines read
        // before the failure.
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        json = text.toString();


        try {
            // Empty or malformed text, or a missing "course" or "video" key, throws JSONException.
            // That exception is caught below and getSubList is not assigned.
            JSONObject obj1 = new JSONObject(json);
            JSONObject object = obj1.getJSONObject("course");
            JSONObject object1 = object.getJSONObject("video");
            GsonBuilder builder = new GsonBuilder();
            // This pattern is used only if Gson meets Date-typed fields while mapping the model.
            builder.setDateFormat("M/d/yy hh:mm a");
            Gson gson = builder.create();
            // The video object is turned back into JSON text and fed to Gson as a UTF-8 byte
            // stream.
            InputStream stream = new ByteArrayInputStream(String.valueOf(object1).getBytes("UTF-8"));

            InputStreamReader inputStreamReader = new InputStreamReader(stream);
            PaidVideosCourse course = gson.fromJson(inputStreamReader, PaidVideosCourse.class);
            getSubList = course.getSubList();
            List<PaidVideosSubject> mList = new ArrayList<>();
            for (int i = 0 ; i<course.getSubList().size();i++){
                mList.add(course.getSubList().get(i));
            }



        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The tab titles come from the adapter's getPageTitle, so the adapter must be set before
        // setupWithViewPager.
        ViewPager viewPager = findViewById(R.id.viewPager);
        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        File file1;
        // The uid file is chosen on its own, separately from the manifest. The manifest and the
        // UID can therefore come from different folders when only one SSC file exists.
        if (new File(path + "TorneVelSdCard/SSC/uid.txt").exists()) {
            file1 = new File(path + "TorneVelSdCard/SSC/uid.txt");
        }else {
            file1 = new File(path + "TorneVelSdCard/Bank/uid.txt");
        }
        if (file1.exists()) {

           StringBuilder builder = new StringBuilder();
             BufferedReader br = null;

             try {
                 br = new BufferedReader(new FileReader(file1));
                 String line;

                 while ((line = br.readLine()) != null) {
                     builder.append(line);
                     builder.append('n');
                 }
             } catch (IOException e) {
                 e.printStackTrace();
             }
            JSONObject obj;
             try {
                 // The collected text must be one JSON object with a "ui" key. Otherwise
                 // JSONException is printed and ui keeps its earlier value.
                 obj = new JSONObject(String.valueOf(builder));

                 ui = obj.getString("ui");
             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else {

             // Shown only when neither the SSC nor the Bank uid.txt exists; the screen still
             // opens.
             Toast.makeText(this, "Sorry file doesn't exist!!", Toast.LENGTH_SHORT).show();

        }





    }

    /**
     * The order of addFragment calls fixes the tab order: position 0 is Video and position 1 is
     * Doubt.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new VideoFragment(), "Video");
        adapter.addFragment(new ContentShowFragment(), "Doubt");
        viewPager.setAdapter(adapter);
    }

    /**
     * Two parallel lists indexed by page position. getCount reads their size, so every page must
     * be added before the adapter is attached.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Both lists grow together, so index i in each one refers to the same page.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Row taps reported by VideoFragment are ignored here.
     */
    @Override
    public void onListFragmentInteraction(DummyContent.DummyItem item) {

    }

    /**
     * Reads AUTO_TIME from Settings.Global on API 17 and later, and from Settings.System before
     * that. An unset value defaults to 0, so the result is true only when the setting is exactly
     * 1.
     */
    @SuppressLint("NewApi")
    public static boolean isTimeAutomatic(Context c) {
        int autoDate = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            autoDate = Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        }else {
            autoDate = Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0);
        }
        return autoDate == 1;
    }

    /**
     * A non-cancelable dialog, so the user must pick a button. SEND REPORT closes it and finishes
     * the activity. OK opens the system date settings, and coming back triggers onResume, which
     * checks again.
     */
    public void AlertUid(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error 256");
        builder.setMessage("Please reset your Automatice date & time is On from Date & Time Device Setting \n\nOr\n\nCall us at 90000-00000 for more info.");
        builder.setCancelable(false);
        builder.setPositiveButton("SEND REPORT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                String deviceid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                String exception = "";
                exception += "Debug-infos:";
                exception += "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
                exception += "\n OS API Level: " + Build.VERSION.RELEASE + "(" + android.os.Build.VERSION.SDK_INT + ")";
                exception += "\n Device: " + android.os.Build.DEVICE;
                exception += "\n Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
                exception += "\n deviceId IMEI AND IMSI NUMBER: " + deviceid;
                finish();

            }
        });
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));

            }
        });
        builder.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so both checks and a fresh Timer happen
        // each time.
        boolean mAutoTime = isTimeAutomatic(getApplicationContext());

        if (!mAutoTime){
            AlertUid();
        }
        // The expiry date comes from preferences under Utills.ONLINE_ACTIVATION_EXPIRE in the same
        // dd-MM-yyyy form as today's date. RemaingDay returns "" if either date fails to parse.
        String date = RemaingDay(LocalOffline_strDate, AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.ONLINE_ACTIVATION_EXPIRE));
        // An empty result means a date could not be parsed, so no alert is shown. For example,
        // expiry one day after today gives "1" with no alert, while the same day gives "0" and an
        // alert.
        if (date.length() == 0) {
        }else {
            if (Integer.parseInt(date) <= 0) {
                AlertExipreTime();
            }
        }

        // The Handler is created on the main thread, so each timer tick posts the file check back
        // to the UI thread. The Timer thread only schedules.
        final Handler handler = new Handler();
        Timer timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {

                            String path = StorageUtils.getPath(PaidVideoListActvity.this);
                            File file1;
                            // Uses the same SSC-then-Bank choice as onCreate, so a card swapped
                            // between folders is followed on the next tick.
                            if (new File(path + "TorneVelSdCard/SSC/uid.txt").exists()) {
                                file1 = new File(path + "TorneVelSdCard/SSC/uid.txt");
                            }else {
                                file1 = new File(path + "TorneVelSdCard/Bank/uid.txt");
                            }

                            if (file1.exists()) {
                                StringBuilder builder = new StringBuilder();
                                BufferedReader br = null;

                                try {
                                    br = new BufferedReader(new FileReader(file1));
                                    String line;

                                    while ((line = br.readLine()) != null) {
                                        builder.append(line);
                                        builder.append('n');
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject obj;
                                try {
                                    obj = new JSONObject(String.valueOf(builder));
                                    // Refreshes ui, so a later expiry dialog shows the UID from
                                    // the card currently present.
                                    ui = obj.getString("ui");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // Reached only when neither uid file exists. It sends this action
                                // string as an app-wide broadcast.
                                Intent intent = new Intent();
                                intent.setAction("com.tornevel.onlinetest.ACTION_MEDIA_REMOVED");
                                sendBroadcast(intent);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // Runs at once, then every 60000 ms, which is one minute.
        timer.schedule(doAsynchronousTask, 0, 60000);
    }

    /**
     * Returns true when write access is held, or below API 23 where permissions are granted at
     * install. Otherwise it asks for both write and read with request code 1 and returns false,
     * and the answer arrives in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues","Permission is granted");
                return true;
            } else {

                Log.v("ContentValues","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            Log.v("ContentValues","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for write access, is looked at. Once granted, the screen is made
        // again, so the manifest is read with the permission.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v("ContentValues","Permission: "+permissions[0]+ "was "+grantResults[0]);
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Non-cancelable, and both buttons finish the activity. AlertDialog hides a button whose label
     * is empty, so Cancel is the only visible way out.
     */
    void AlertExipreTime() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error 256");
        String coloredUi = ""+Html.fromHtml("<font color='#f9640000'>"
                +ui+"</font>");
        builder.setMessage("UID - "+coloredUi+"\n\nDear user your SdCard validity is expired \n\nPlease contact our support team with UID for any further Info Or Renews your SdCard\n \nCall us at 90000-00000 or Click SEND REPORT");
        builder.setCancelable(false);
        builder.setPositiveButton("",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        builder.create().show();
    }

    /**
     * Returns the whole days from strdate to strdate2 as a decimal string, or "" if either parse
     * fails. For example, an expiry three days after today gives 3 × 86400000 ms, which is "3". A
     * past expiry gives a negative count, and TimeUnit truncates part days toward zero.
     */
    String RemaingDay(String strdate,String strdate2){

        try {
            SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
            // The dashes become spaces so both inputs match the "dd MM yyyy" pattern.
            String inputStrDate = strdate.replace("-", " ");
            String inputStrDate2 = strdate2.replace("-", " ");
            Date date1 = format.parse(inputStrDate);
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, date1.getYear());
            cal.set(Calendar.MONTH, date1.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, date1.getDay());
            Date calDate1 = cal.getTime();

            Date date2 = format.parse(inputStrDate2);
            Calendar cal2 = Calendar.getInstance();
            cal2.set(Calendar.YEAR, date2.getYear());
            cal2.set(Calendar.MONTH, date2.getMonth());
            cal2.set(Calendar.DAY_OF_MONTH, date2.getDay());
            Date calDate2 = cal2.getTime();

            Log.e("Date S AND E",calDate1.getTime()+" , "+calDate2.getTime());
            // the day count uses the parsed dates, not the calendar values logged above
            long different = date2.getTime() - date1.getTime();
            System.out.println("Days: " + TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS));
            Log.e("Date Details ", String.valueOf(TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS)));
            return String.valueOf(TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }
}
