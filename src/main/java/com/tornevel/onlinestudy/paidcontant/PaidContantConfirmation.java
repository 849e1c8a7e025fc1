/*
 * Activates paid content by loading a UID from a uid.txt JSON file on storage, checking the
 * network, email and phone entries, then passing name, email, phone and UID to the Uid_Presenter,
 * which answers through this activity's Uid_ConfirmView callbacks. The server reply reaches
 * navigateToHome, which stores the activation dates and a success flag in AppPreferenceManager and
 * then either opens PaidVideoListActvity or shows an error dialog. RemaingDay turns two
 * day-month-year strings into a day count, and expiry is judged against today's device date
 * captured in onCreate. The UID error dialog can build a device report and hand it to an email app
 * through sendEmail.
 */
package com.tornevel.onlinestudy.paidcontant;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.paidcontant.model.UidPresenterImpl;
import com.tornevel.onlinestudy.paidcontant.model.Uid_ConfirmView;
import com.tornevel.onlinestudy.paidcontant.model.Uid_Presenter;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StorageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to UidPresenterImpl as its view, so the Uid_ConfirmView methods below are where the
 * presenter's results arrive, while onClick is where validation starts.
 */
public class PaidContantConfirmation extends AppCompatActivity implements Uid_ConfirmView, View.OnClickListener {
    /**
     * Created in onCreate with the application context and this activity; onClick and the RETRY
     * button both call validateCredentials on it, and onDestroy forwards to it before the
     * activity's own teardown.
     */
    private Uid_Presenter presenter;
    private ProgressBar progressBar;

    private EditText username, email,phone;
    /**
     * UID read from the "ui" key of uid.txt; it stays empty when the file is missing or
     * unparsable, and that empty value is what makes onClick re-read the file instead of
     * submitting.
     */
    String ui="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so the title bar is dropped and
        // fullscreen is set before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_paid_contant_confirmation);
        // The permission request is asynchronous, so the uid.txt read below runs at once whether
        // or not access has been granted yet.
        verifyStoragePermissions(this);

        progressBar = findViewById(R.id.progressBar);
        username = findViewById(R.id.username);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);

        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);


        presenter = new UidPresenterImpl(getApplicationContext(), this);

        // When the system auto-time setting reads "0", tries to set it to "1"; this runs just
        // before today's date is taken from the device clock below.
        if ("0".equals(Settings.System.getString(getContentResolver(),Settings.System.AUTO_TIME))){
            Settings.System.putString(getContentResolver(),Settings.System.AUTO_TIME,"1");
        }


        Calendar LocalOffline_c = Calendar.getInstance();
        // Today in the day-month-year order RemaingDay reads (as the server's dates); this string is
        // later passed to RemaingDay as the start date.
        SimpleDateFormat LocalOffline_df = new SimpleDateFormat("dd-MM-yyyy ");
        LocalOffline_strDate = LocalOffline_df.format(LocalOffline_c.getTime());
        Log.e("Date9", "Time from " + LocalOffline_strDate);

        // Looks in the SSC folder first and falls back to the Bank folder; the exists check below
        // applies to whichever path was picked, so the toast appears only when neither file is
        // present.
        String filePath = StorageUtils.getPath(this);
        File fileEvents;
        if (new File(filePath + "TorneVelSdCard/SSC/uid.txt").exists()) {
            fileEvents = new File(filePath + "TorneVelSdCard/SSC/uid.txt");
        } else {
            fileEvents = new File(filePath + "TorneVelSdCard/Bank/uid.txt");
        }
        if (fileEvents.exists()) {



            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(fileEvents));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            JSONObject reader= null;
            try {
                // The whole file text is parsed as one JSON object; malformed text or a missing
                // "ui" key is only logged, leaving ui as it was.
                reader = new JSONObject(String.valueOf(text));
                ui = reader.getString("ui");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        Toast.makeText(this, "Sorry file doesn't exist!!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Request code handed to requestPermissions together with both storage permissions listed
     * below.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asks for both storage permissions in one request whenever either the write check or the read
     * check is not granted; when both are granted it does nothing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int write_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED || write_permission != PackageManager.PERMISSION_GRANTED){
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    /**
     * Returns the whole number of days from Start_ to Exp_ as a string, or "" when either date
     * cannot be parsed. Both inputs are day-month-year with hyphens, which become spaces to fit
     * the "dd MM yyyy" pattern. TimeUnit.DAYS truncates toward zero, so an expiry ten days after
     * the start gives "10", the same day gives "0" and an earlier expiry gives a negative count.
     */
    public static String RemaingDay(String Start_, String Exp_) {

        try { SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
            String StartDate = Start_;
            String exDate =Exp_;


            // parse consumes only what the pattern matches, so the trailing space in the date
            // string built in onCreate does not stop parsing.
            StartDate=StartDate.replace("-"," ");
            exDate=exDate.replace("-"," ");

            final Date dateStart;
            Date date_start = sdf.parse(StartDate);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, date_start.getYear());
            c.set(Calendar.MONTH, date_start.getMonth());
            c.set(Calendar.DAY_OF_MONTH, date_start.getDay());
             dateStart= c.getTime();


            final Date  dateExp;
            Date date_EXP = sdf.parse(exDate);
            Calendar d = Calendar.getInstance();
            d.set(Calendar.YEAR, date_EXP.getYear());
            d.set(Calendar.MONTH, date_EXP.getMonth());
            d.set(Calendar.DAY_OF_MONTH, date_EXP.getDay());
            dateExp= d.getTime();


            Log.e("Date S AND E", dateStart+""+dateExp);

            System.out.println("Days: "+
                    TimeUnit.DAYS.convert(date_EXP.getTime()-date_start.getTime(),TimeUnit.MILLISECONDS));

            Log.e("Device Details ", String.valueOf(TimeUnit.DAYS.convert(date_EXP.getTime()-date_start.getTime(),TimeUnit.MILLISECONDS)));

            // The returned count is the millisecond difference between the two parsed dates,
            // date_EXP minus date_start.
            return String.valueOf(TimeUnit.DAYS.convert(date_EXP.getTime()-date_start.getTime(),TimeUnit.MILLISECONDS));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so callers that turn the result into an int must
        // cope with an empty string.
        return "";

    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Progress callbacks driven by the presenter; navigateToHome also hides the bar itself before
     * reading the reply.
     */
    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The three error callbacks put a string resource on the matching field as that EditText's
     * inline error.
     */
    @Override
    public void setUsernameError() {
        username.setError(getString(R.string.invalid_username));
    }



    @Override
    public void setEmailError() {
        email.setError(getString(R.string.invalid_email));
    }


    @Override
    public void setPhoneError() {
        phone.setError(getString(R.string.invalid_phone));
    }

    /**
     * Reads the reply as JSON with an integer "status", an optional "exp_status" (0 when absent,
     * via optInt) and a "msg". Status 1 with exp_status 0 means active; status 1 with exp_status
     * 1, and status 0 with any exp_status, both clear the success flag and open the UID dialog;
     * any other combination only hides the progress bar. A JSON or number error is caught below
     * and logged, leaving the screen as it is.
     */
    @Override
    public void navigateToHome(String responce) {
        Log.e("UID Final", "REponce"+responce);



        progressBar.setVisibility(View.GONE);
        JSONObject jo_inside = null;
        try {
            jo_inside = new JSONObject(responce);
            int status = jo_inside.getInt("status");
            int exp_status=jo_inside.optInt("exp_status");
            if (status==1 && exp_status==0){
                // start_date and exp_date are kept in preferences exactly as received, before any
                // expiry decision is made.
                String Start_= jo_inside.getString("start_date");
                String Exp_=jo_inside.getString("exp_date");

                // This start-to-expiry count is only logged; the branch below measures from
                // today's device date instead.
                String remaningDay = RemaingDay(Start_, Exp_);

                AppPreferenceManager.getInstance(getApplicationContext()).putString(Utills.ONLINE_ACTIVATION_START, Start_);
                AppPreferenceManager.getInstance(getApplicationContext()).putString(Utills.ONLINE_ACTIVATION_EXPIRE, Exp_);

                Log.e("UID Final", "Day"+remaningDay);

                Toast.makeText(this, ""+jo_inside.getString("msg"), Toast.LENGTH_SHORT).show();

                // The success flag is stored true before the expiry check, so it is set even when
                // the expiry dialog is shown next.
                AppPreferenceManager.getInstance(this).putBoolean(Utills.ONLINE_ACTIVATION_SUCCESS, true);


                // Days from today (LocalOffline_strDate from onCreate) to exp_date: zero or fewer
                // shows the expiry dialog and keeps this screen, while an expiry five days ahead
                // gives 5 and opens PaidVideoListActvity. If RemaingDay returns "", parseInt
                // throws and the catch below logs it, so neither branch runs.
                if (Integer.parseInt(RemaingDay(LocalOffline_strDate, Exp_))<=0){
                    AlertExipreTime();

                }

                else {

                    startActivity(new Intent(getApplicationContext(), PaidVideoListActvity.class));
                    // finish drops this screen from the back stack, so going back from the video
                    // list does not return here.
                    finish();
                }

            }
            else if (status==1 && exp_status==1){
                Toast.makeText(this, ""+jo_inside.getString("msg"), Toast.LENGTH_SHORT).show();

                AppPreferenceManager.getInstance(getApplicationContext()).putBoolean(Utills.ONLINE_ACTIVATION_SUCCESS, false);

                AlertUid();
            }
            else if (status==0){
                AppPreferenceManager.getInstance(getApplicationContext()).putBoolean(Utills.ONLINE_ACTIVATION_SUCCESS, false);

                Toast.makeText(getApplicationContext(),"Message:-"+jo_inside.getString("msg"), Toast.LENGTH_SHORT).show();

                AlertUid();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: network, the email pattern on the trimmed text, then exactly ten
        // characters in the phone field, untrimmed and of any kind. Each failure shows its own
        // toast and stops there.
        if (v.getId() == R.id.btn_login) {
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())){

                if (Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches()) {

                    if (phone.getText().toString().length()==10) {
                        // With a UID loaded, submits the untrimmed field values to the presenter.
                        // Otherwise it re-reads uid.txt the same way onCreate does and only fills
                        // ui, so nothing is sent on that tap and the user has to tap again.
                        if (ui.length()!=0){
                            presenter.validateCredentials(getApplicationContext(), username.getText().toString(), email.getText().toString(), phone.getText().toString(), ui);
                        }
                        else {
                            String filePath = StorageUtils.getPath(this);
                            File fileEvents;
                            if (new File(filePath + "TorneVelSdCard/SSC/uid.txt").exists()) {
                                fileEvents = new File(filePath + "TorneVelSdCard/SSC/uid.txt");
                            } else {
                                fileEvents = new File(filePath + "TorneVelSdCard/Bank/uid.txt");
                            }
                            if (fileEvents.exists()) {



                                StringBuilder text = new StringBuilder();

                                try {
                                    BufferedReader br = new BufferedReader(new FileReader(fileEvents));
                                    String line;

                                    while ((line = br.readLine()) != null) {
                                        text.append(line);
                                        text.append('n');
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject reader= null;
                                try {
                                    reader = new JSONObject(String.valueOf(text));
                                    ui = reader.getString("ui");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                                Toast.makeText(this, "Sorry file doesn't exist!!", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                        Toast.makeText(this, "Please Enter Valid Mobile No.", Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(this, "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
            }

            else
                Toast.makeText(this, getString(R.string.connect_network), Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Today's date as "dd-MM-yyyy " text, set once in onCreate; navigateToHome measures exp_date
     * from it, so a screen left open past midnight still counts from the day it was created.
     */
    String LocalOffline_strDate;

    /**
     * Non-cancelable dialog for a rejected or expired UID. SEND REPORT opens an email app with
     * device details and the UID; RETRY resends the current field values to the presenter without
     * repeating onClick's network, email and phone checks.
     */
    void AlertUid() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Error 256");
        alertDialogBuilder.setMessage("UID - " + ui + "\n\n" + "Please contact our support team with UID for any further Info Or Renews your sdcard\n" +
                " \nCall us at 12345-67890 or Click SEND REPORT");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("SEND REPORT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // The ANDROID_ID string is the device identifier written into the report body
                // below.
                String android_Id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                String body = "Debug-infos:";
                body += "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
                body += "\n OS API Level: " + android.os.Build.VERSION.RELEASE + "(" + android.os.Build.VERSION.SDK_INT + ")";
                body += "\n Device: " + android.os.Build.DEVICE;
                body += "\n Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";

                body += "\n " + "deviceId IMEI AND IMSI NUMBER: " + android_Id;
                body += "\n " + "UID: " + ui;


                // No bitmap is passed, so sendEmail skips its image-attachment branch.
                sendEmail(PaidContantConfirmation.this, "support@mail.example", "UID Error", body, null);



            }
        });

        alertDialogBuilder.setNegativeButton("RETRY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.validateCredentials(getApplicationContext(), username.getText().toString(), email.getText().toString(), phone.getText().toString(), ui);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shown when the expiry date is today or already past. Both buttons only close the dialog and
     * back cannot dismiss it, so the user stays on this screen and can submit again.
     */
    void AlertExipreTime() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Error 256");
        alertDialogBuilder.setMessage("UID - " + ui + "\n\n" + "Dear user your SdCard validity is expired \n"+"Please contact our support team with UID for any further Info Or Renews your SdCard\n" +
                " \nCall us at 12345-67890 or Click SEND REPORT");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Call Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Opens an email app addressed to "to" through ACTION_SENDTO with a mailto: URI, which limits
     * matches to email handlers. Subject and body are added only when non-empty. When no app can
     * handle the intent nothing is started, and any exception is caught and logged.
     */
    public static void sendEmail(Activity activity, String to, String subject, String body, Bitmap bitmap) {

        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            if (!TextUtils.isEmpty(subject)) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (!TextUtils.isEmpty(body)) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            }


            // A non-null bitmap is saved to MediaStore after making sure DCIM/Camera exists, and
            // the stored image's URI string goes in EXTRA_STREAM, or null when the insert returned
            // no path.
            if (bitmap != null) {

                fixMediaDir();
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                        bitmap, activity.getResources().getString(2131099730), null);
                Uri screenshotUri = path != null ? Uri.parse(path) : null;
                emailIntent.putExtra(Intent.EXTRA_STREAM, path != null ? String.valueOf(screenshotUri) : null);
            }
            if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(emailIntent);
            }
            // The bitmap is recycled whether or not an app was started, so callers must not use it
            // after this call.
            if (bitmap != null) {
                bitmap.recycle();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Creates DCIM/Camera under the external storage root when it is absent; the result of mkdirs
     * is not checked.
     */
    public static void fixMediaDir() {
        File sdcard = Environment.getExternalStorageDirectory();
        if (sdcard != null) {
            File mediaDir = new File(sdcard, "DCIM/Camera");
            if (!mediaDir.exists()) {
                mediaDir.mkdirs();
            }
        }
    }


}
