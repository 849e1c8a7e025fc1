/*
 * Turns epoch-millisecond timestamps and "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" strings into
 * display labels, and reads whether the device sets its clock automatically. There are two kinds
 * of relative label: bTimeAgo measures elapsed milliseconds through bcalculateDiff, while
 * bTimeTodayDate compares calendar days through bcalculateDiffInToday, and both fall back to
 * getDate for older times. Each Calendar and SimpleDateFormat is built per call in the default
 * time zone, so calls share no state. The AM/PM markers and MMM month names that SimpleDateFormat
 * produces follow the device locale.
 */
package com.tornevel.onlinestudy.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.tornevel.onlinestudy.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtility {


    /**
     * Labels a timestamp by calendar day rather than by elapsed time, so 23:59 yesterday read at
     * 00:01 today gives "Yesterday" even though only two minutes have passed.
     */
    public static String bTimeTodayDate(long subTraDate) {
        long currentDate = getCurrentTimeInMili();

        // Purpose of SetCalendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        dateFormat.setCalendar(calendar);

        String msg = bcalculateDiffInToday(subTraDate, currentDate);
        if (msg.isEmpty()) {
            msg = "";
        }
        return msg;
    }

    /**
     * Labels a timestamp by elapsed time, e.g. "5min ago" or "3 days ago"; the thresholds are in
     * bcalculateDiff.
     */
    public static String bTimeAgo(long subTraDate) {
        long currentDate = getCurrentTimeInMili();

        // Purpose of SetCalendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        dateFormat.setCalendar(calendar);

        String msg = bcalculateDiff(subTraDate, currentDate);
        if (msg.isEmpty()) {
            msg = "";
        }
        return msg;
    }

    public static String bcalculateDiff(long subTraDate, long currentDate) {
        // Positive when subTraDate lies in the past. Zero or negative (the same instant or a
        // future time) goes to the final else and shows "Today at" with the clock time.
        long diff = currentDate - subTraDate;

        String msg = "";

        if (diff > 0) {

            // Hours, minutes and seconds are remainders after the larger units, while Days is the
            // whole count. Example: a diff of 90,061,000 ms gives Days 1, Hours 1, Minutes 1 and
            // Seconds 1, so the result is "Yesterday".
            long Seconds = diff / 1000 % 60;
            long Minutes = diff / (60 * 1000) % 60;
            long Hours = diff / (60 * 60 * 1000) % 24;
            long Days = diff / (24 * 60 * 60 * 1000);
            Log.i("Date :", Days + ":" + Hours + ":" + Minutes + ":"
                    + Seconds);

            //Date Format for Time
            String time = new SimpleDateFormat("hh:mm a").format(new Date(subTraDate));

            // Under a day, the largest non-zero unit wins: 2 h 30 min gives "2hour ago", 45 s
            // gives "45sec ago", and 30 s or less gives "just now".
            if (Days == 0) {
                if (Hours > 0) {
                    msg = Hours + "hour ago";
                } else if (Minutes > 0) {
                    msg = Minutes + "min ago";
                } else if (Seconds >= 0) {
                    if (Seconds > 30) {
                        msg = Seconds + "sec ago";
                    } else {
                        msg = "just now";
                    }
                } else {
                    msg = "Today at " + time;
                }
            } else {
                // Yesterday here means 24 to 48 hours elapsed, not the previous calendar date.
                // Days 2 to 6 give "N days ago", exactly 7 gives "1 week ago", and more than 7
                // gives an absolute date such as "Jan 5, 2018".
                if (Days == 1) {
                    msg = "Yesterday";
                } else if (Days > 1 && Days <= 7) {
                    if (Days == 2) {
                        msg = "2 days ago";
                    } else if (Days == 3) {
                        msg = "3 days ago";
                    } else if (Days == 4) {
                        msg = "4 days ago";
                    } else if (Days == 5) {
                        msg = "5 days ago";
                    } else if (Days == 6) {
                        msg = "6 days ago";
                    } else if (Days == 7) {
                        msg = "1 week ago";
                    } else {
                        msg = getDayName(subTraDate);
                    }
                } else if (Days > 7 ) {
                    msg = getDate(subTraDate);
                }

            }

        } else {

            //Date Format for Time
            String time = new SimpleDateFormat("hh:mm a").format(new Date(subTraDate));
            msg = "Today at " + time;
        }
        return msg;
    }

    private static String getDayName(long time) {
        Calendar calendar = Calendar.getInstance(); // gets a calendar using
        // the default time
        // zone and locale.
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and getDayName1 shifts it to a
        // zero-based array index.
        int strDay = calendar.get(Calendar.DAY_OF_WEEK);
        String strDayName = getDayName1(strDay);
        return strDayName;
    }

    private static String getMonthName(int month) {
        String[] monthNameWithStartSunday = {"Jan", "Feb", "Mar",
                "Apr", "May", "Jun", "Jul", "Aug",
                "Sep", "Oct", "Nov", "Dec"};

        // Calendar.MONTH is zero-based, so 0 maps to "Jan" and 11 to "Dec".
        String strMonth = monthNameWithStartSunday[month];
        return strMonth;
    }

    private static long getCurrentTimeInMili() {
        return System.currentTimeMillis();
    }
    private static String getDayName1(int day) {
        String[] dayNameWithStartSunday = {"Sunday", "Monday", "Tuesday",
                "Wednesday", "Thursday", "Friday", "Saturday"};

        String strDay = dayNameWithStartSunday[day - 1];
        return strDay;
    }

    /**
     * Builds "Mon d, yyyy" in the default time zone, with English month abbreviations and no zero
     * padding, e.g. "Jan 5, 2018". A null Long throws NullPointerException when it is unboxed.
     */
    public static String getDate(Long plutodate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(plutodate);
        int date = calendar.get(Calendar.DATE);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String strMonth = getMonthName(month);
        return strMonth + " " + date + ", " + year;
    }

    /**
     * Compares calendar dates. The same date gives "Today", the date before today gives
     * "Yesterday", and anything else gives the full date.
     */
    private static String bcalculateDiffInToday(long subTraDate, long currentDate) {
        Calendar subTraDateCal = Calendar.getInstance();
        subTraDateCal.setTimeInMillis(subTraDate);

        Calendar currentDateCal = Calendar.getInstance();
        currentDateCal.setTimeInMillis(currentDate);

        // Cloned so that stepping back a day leaves currentDateCal intact. add rolls across month
        // and year ends, so on Jan 1 the clone holds Dec 31 of the prior year; this is why YEAR is
        // compared as well as DAY_OF_YEAR.
        Calendar yesterdayCal = (Calendar) currentDateCal.clone();
        yesterdayCal.add(Calendar.DATE, -1);

        if (currentDateCal.get(Calendar.YEAR) == subTraDateCal.get(Calendar.YEAR)
                && currentDateCal.get(Calendar.DAY_OF_YEAR) == subTraDateCal.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        } else if (yesterdayCal.get(Calendar.YEAR) == subTraDateCal.get(Calendar.YEAR)
                && yesterdayCal.get(Calendar.DAY_OF_YEAR) == subTraDateCal.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        } else {
            return getDate(subTraDate);
        }
    }

    /**
     * Example: "2018-01-25 14:05:00" becomes "Jan 25, 02:05 PM". Because the return sits in
     * finally, any exception raised in the try, not only ParseException, is discarded and the
     * method returns the empty string.
     */
    public static String getFormatMonthDateTime(String dateString){
        String formattedDate ="";

        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("MMM dd, hh:mm aa");

        try {

            String dateStr = dateString;
            Date date = originalFormat.parse(dateStr);
           formattedDate = targetFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }finally {

            return formattedDate;
        }
    }

    public static boolean isTimeAutomatic(Context c) {

        int autoStatus=0;
        // Settings.Global holds AUTO_TIME from API 17 on, and older releases keep it in
        // Settings.System. A missing setting reads as 0, so the method then returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            autoStatus = Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME,0);
        } else{
            autoStatus = Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0);
        }

        return autoStatus == 1;
    }

    /**
     * Example: "2018-01-25 14:05:00" is formatted to "Jan 25, 2018_02:05 PM" and split on the
     * underscore into "Jan 25, 2018 at 02:05 PM". The return in finally turns any failure into an
     * empty string.
     */
    public static String getFormattedDateTimeWithText(String date) {
        String stringDate = "";
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy_hh:mm a");
        try {
            Date date1 = originalFormat.parse(date);
            stringDate = targetFormat.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            // an unparsed date has no "_" separator to split on
            String[] parts = stringDate.split("_");
            return parts.length > 1 ? parts[0]+" at "+parts[1] : stringDate;
        }


    }

    public static String getFormattedDateWithText(String date) {
        String stringDate = "";
        //from 2018-01-25
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        //to = Jan 25, 2018
        DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");

        // Unlike the methods that return in finally, this one catches only ParseException, so
        // other exceptions reach the caller.
        try {
            Date date1 = originalFormat.parse(date);
            stringDate = targetFormat.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringDate;
    }

    public static String getFormattedDateMonthToday(Context context,String date) {
        String stringDate = "";

        // Null or empty input returns the empty string. The input is compared as text with
        // getTodayDate and getYesterdayDate, so it must use the same zero-padded "yyyy-MM-dd" form
        // to get the localized Today or Yesterday label.
        if(!TextUtils.isEmpty(date)){
            if(date.equals(getTodayDate())){

                stringDate = context.getResources().getString(R.string.message_category_day_today);
            } else if(date.equals(getYesterdayDate())){
                stringDate = context.getResources().getString(R.string.message_category_day_yesterday);
            }
            else{
                //from 2018-01-25
                DateFormat originalFormatTemp = new SimpleDateFormat("yyyy-MM-dd");
                //to = Jan 25
                DateFormat targetFormatTemp = new SimpleDateFormat("MMM dd");

                try {
                    Date date1 = originalFormatTemp.parse(date);
                    stringDate = targetFormatTemp.format(date1);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringDate;
    }

    public static String getFormattedDateMonth(Context context,String date) {
        // Does the same conversion as the else branch of getFormattedDateMonthToday but without
        // the Today and Yesterday labels, e.g. "2018-01-25" gives "Jan 25". A date that cannot be
        // parsed gives the empty string.
        String stringDate = "";
            //from 2018-01-25
            DateFormat originalFormatTemp = new SimpleDateFormat("yyyy-MM-dd");
            //to = Jan 25
            DateFormat targetFormatTemp = new SimpleDateFormat("MMM dd");

            try {
                Date date1 = originalFormatTemp.parse(date);
                stringDate = targetFormatTemp.format(date1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        return stringDate;
    }

    /**
     * Produces the zero-padded "yyyy-MM-dd" form of the current local date, which
     * getFormattedDateMonthToday compares against.
     */
    public static String getTodayDate() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    public static String getYesterdayDate() {

        String yesterday = "";
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls over months and years, so on Mar 1 this yields the last day of
        // February.
        cal.add(Calendar.DATE, -1);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

       yesterday =  df.format(cal.getTime());


        return yesterday;
    }

    /**
     * Writes the "yyyy-MM-dd HH:mm:ss" form that the string parsers in this class read back, such
     * as getTimeFromDate.
     */
    public static String getDefaultDateFromMilli(long subTraDate) {
        String date = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(subTraDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        date = dateFormat.format(calendar.getTime());

        return date;
    }

    /**
     * Despite its name, parses a "yyyy-MM-dd" string into epoch milliseconds at local midnight of
     * that date. Callers must pass a parseable string: a ParseException is only printed, date
     * stays null, and getTime then throws NullPointerException.
     */
    public static long getDateFromMillis(String dateStr) {

       SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
             date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Keeps only the clock time, e.g. "2018-01-25 14:05:00" gives "02:05 PM". As with the other
     * methods that return in finally, any failure yields the empty string.
     */
    public static String getTimeFromDate(String date) {
        String stringDate = "";
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("hh:mm aa");

        try {
            Date date1 = originalFormat.parse(date);
            stringDate = targetFormat.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        } finally {

            return stringDate;
        }
    }
}
