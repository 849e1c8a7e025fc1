package com.tornevel.onlinestudy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Device, file, date and colour helpers shared by the screens.
 */
public class SystemUtility {

    /** Server date-time form, e.g. "2024-03-05 14:30:00". */
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DATE = "yyyy-MM-dd";

    private static final String[] DATE_FORMATS = {SERVER_DATE_TIME, "yyyy-MM-dd HH:mm", SERVER_DATE,
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"};

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/)|youtu\\.be/)([A-Za-z0-9_-]{11})");

    public static final String UNACADEMY_PACKAGE = "com.unacademyapp";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    // ---------- keyboard and device ----------

    public static void hideVirtualKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        if (imm != null && focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean unAcademyappInstalledOrNot(Context context) {
        return isAppInstalled(context, UNACADEMY_PACKAGE);
    }

    public static boolean whatsappInstalledOrNot(Context context) {
        return isAppInstalled(context, WHATSAPP_PACKAGE);
    }

    /**
     * Asks for the storage permissions the download screens need, when they are not held yet.
     */
    public static void checkSettingPermissions(Activity activity) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1003);
                return;
            }
        }
    }

    /**
     * Tells the user that automatic date and time must be on, and offers the date settings.
     */
    public static void Automaticedate(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Automatic date & time")
                .setMessage("Please turn on automatic date & time to play downloaded videos.")
                .setCancelable(true)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ---------- YouTube ----------

    public static boolean isYoutubeUrl(String url) {
        return !TextUtils.isEmpty(url) && YOUTUBE_ID.matcher(url).find();
    }

    /**
     * The 11-character video id of a YouTube link; a bare id or any other text is returned as it
     * is, and null as "".
     */
    public static String extractYoutubeVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    // ---------- files and storage ----------

    /**
     * Folder for captured images shared through the app's FileProvider; created when missing.
     */
    public static String getTempMediaDirectory(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "temp_media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Root of the storage that downloads go to (removable card if present, else the device's
     * shared storage), without a trailing separator; callers append "/Android/data/...".
     */
    public static String getPath(Context context) {
        String path = StorageUtils.path(context);
        return path.endsWith(File.separator) ? path.substring(0, path.length() - 1) : path;
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The display name of a content or file Uri, e.g. "IMG_20240305.jpg". */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri == null) {
            return "";
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result == null ? "" : result;
    }

    /**
     * A file path for the Uri: the path itself for a file Uri, the media DATA column when the
     * provider has one, else a copy of the content in the cache folder.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        return path;
                    }
                }
            }
        } catch (Exception e) {
            // not a media Uri: fall back to a copy
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        try {
            String name = getFileName(context, uri);
            File out = new File(getTempMediaDirectory(context), TextUtils.isEmpty(name) ? "upload" : new File(name).getName());
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            in.close();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JSONArray readJsonArrayAsset(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            byte[] buffer = new byte[is.available()];
            int total = 0;
            while (total < buffer.length) {
                int read = is.read(buffer, total, buffer.length - total);
                if (read < 0) {
                    break;
                }
                total += read;
            }
            is.close();
            return new JSONArray(new String(buffer, 0, total, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /** Row colours: element 0 is an array of hex colours without '#'. */
    public static JSONArray loadJSONFromAsset(Context context) {
        return readJsonArrayAsset(context, "colors.json");
    }

    /** Package card colours: element 0 is an array of six-digit hex colours without '#'. */
    public static JSONArray loadJSONFromOTSAsset(Context context) {
        return readJsonArrayAsset(context, "ots_colors.json");
    }

    // ---------- dates ----------

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
                sdf.setLenient(false);
                return sdf.parse(date.trim());
            } catch (ParseException ignored) {
                // next format
            }
        }
        return null;
    }

    /** Milliseconds of a server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); 0 if unreadable. */
    public static long getTimeInMillis(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? 0L : parsed.getTime();
    }

    /** Same as getTimeInMillis; used for offer launch dates. */
    public static long getTimeInMillis2(String date) {
        return getTimeInMillis(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" of the given time. */
    public static String getDate(long millis) {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(new Date(millis));
    }

    /** "05 Mar 2024" for a server date; the text as it is when it cannot be read. */
    public static String getFormattedDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /** "02:30 PM" for a server date-time; "" when it cannot be read. */
    public static String getTimeFromDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsed);
    }

    /**
     * Whole days from start to end (negative when end is earlier), as a decimal string; "0" when
     * either date cannot be read.
     */
    public static String printDifference(String startDate, String endDate) {
        Date start = parseDate(startDate);
        Date end = parseDate(endDate);
        if (start == null || end == null) {
            return "0";
        }
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()));
    }

    /**
     * Whole hours from the second date to the first (how long ago "since" was, seen from "now"),
     * as a decimal string; "0" when either date cannot be read.
     */
    public static String printDifferenceinHours(String now, String since) {
        Date current = parseDate(now);
        Date past = parseDate(since);
        if (current == null || past == null) {
            return "0";
        }
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(current.getTime() - past.getTime()));
    }

    // ---------- numbers and text ----------

    /** "12.5" → "12.50"; text that is not a number is returned unchanged. */
    public static String DecimalStringwith2Digit(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * The value in bold and larger, followed by the label on the next line, e.g. "25\nQuestions".
     */
    public static CharSequence SetCalculation(Context context, String value, String label) {
        String shown = TextUtils.isEmpty(value) ? "0" : value;
        SpannableStringBuilder builder = new SpannableStringBuilder(shown);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(1.3f), 0, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n").append(label == null ? "" : label);
        return builder;
    }

    // ---------- colours and drawables ----------

    /**
     * Colour int of a hex colour, with or without '#': "D8D6D7", "#9BC942", "#55FF0000".
     */
    public static int rgb(String hex) {
        String value = hex == null ? "" : hex.trim();
        if (value.startsWith("#")) {
            value = value.substring(1);
        }
        long parsed = Long.parseLong(value, 16);
        if (value.length() == 6) {
            parsed |= 0xFF000000L;
        }
        return (int) parsed;
    }

    /** The drawable resource tinted with the colour int. */
    public static Drawable DrawableChange(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        return wrapped;
    }

    /**
     * Fills the bar with progressColor over a track of backgroundColor; the side view takes the
     * fill colour.
     */
    public static void setProgressColor(ProgressBar progressBar, View view, int progressColor, int backgroundColor) {
        if (progressBar != null) {
            progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
            progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (view != null) {
            view.setBackgroundColor(progressColor);
        }
    }

    public static void setProgressColor(ProgressBar progressBar, View view, String progressColor, String backgroundColor) {
        setProgressColor(progressBar, view, rgb(progressColor), rgb(backgroundColor));
    }
}
