/*
 * Static helpers shared by the app: string keys for activation state, a formatter that turns byte
 * counts into megabyte progress text, an expiry alert dialog, a check of the device's automatic
 * time setting, and a timestamp for the current moment. The methods keep no state between calls,
 * and each builds its formatter or dialog anew.
 */
package com.tornevel.onlinestudy.db;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;

import com.tornevel.onlinestudy.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utills {

    public static String sdcard_path = "/Android/data/com.tornevel.onlinetest/files/";

    public static String User_ID = "User_ID";
    public static String ONLINE_ACTIVATION_START = "ONLINE_ACTIVATION_START";
    public static String ONLINE_ACTIVATION_EXPIRE = "ONLINE_ACTIVATION_EXPIRE";
    public static String ONLINE_ACTIVATION_SUCCESS = "ONLINE_ACTIVATION_SUCCESS";

    /**
     * Divides both byte counts by 1048576 (2^20) and formats each with two decimals, so 5242880 of
     * 10485760 bytes gives "5.00M/10.00M". The float division keeps fractions, and 1572864 bytes
     * shows as "1.50M".
     */
    public static String getDownloadPerSize(long progress, long totalSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        float res = (float) progress / 1048576;
        String res_v = df.format(res);

        float res_v1 = (float) totalSize / 1048576;
        String res_v11 = df.format(res_v1);
        return res_v + "M/" + res_v11 + "M";

    }

    /**
     * Builds the dialog with the app's custom alert style on the given activity. Its only button
     * just dismisses it, so the caller gets no callback.
     */
    public static void AlertPrimeMessage(Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        alertDialogBuilder.setTitle("Attention!!! ");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage("Your Purchased video package is Expired!.\nFor any query, Call/WhatsApp:9000000000");
        alertDialogBuilder.setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.show();
    }
    /**
     * From API 17 the auto-time flag is read from Settings.Global, and before that from
     * Settings.System. Both reads default to 0, so a missing setting counts as manual time.
     */
    public static boolean isTimeAutomatic(Context c) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } else {
            return Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
        }
    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and
     * locale, so the result changes with device settings.
     */
    public static String getToday() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // Set your date format
        String currentTime = simpleDateFormat.format(date); // Get Current Time
        return currentTime;
    }
}
