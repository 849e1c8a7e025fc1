/*
 * Pushes user profile data and named events to CleverTap. The profile method reads the stored user
 * details from app preferences and sends them through the instance held by the application class,
 * while sendEvent goes through the SDK's default instance. Both methods print and swallow any
 * exception, so a failed push never reaches the caller.
 */
package com.tornevel.onlinestudy.utils.clevertab;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to send CleverTap events
 */
public class CleverTapAnalytics {

    /**
     * Pushes the stored user details to the CleverTap profile
     */
    public static void cleverTapUserProfile(Context context) {
        // The try also covers the checked exception from getPackageInfo, so any failure while
        // building the map means no profile is pushed at all.
        try {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();

            profileUpdate.put("Name", AppPreferenceManager.getUserName(context));
            // Identity and UserID both carry the same user id, and FCM Key and Device Key below
            // both carry the push registration id.
            profileUpdate.put("Identity", AppPreferenceManager.getUserId(context));
            profileUpdate.put("UserID", AppPreferenceManager.getUserId(context));
            profileUpdate.put("Email", AppPreferenceManager.getUserEmail(context));
            profileUpdate.put("Phone", AppPreferenceManager.getUserPhone(context));
            profileUpdate.put("Photo", AppPreferenceManager.getUserThumb(context));
            profileUpdate.put("Gender", AppPreferenceManager.getUserGender(context));
            profileUpdate.put("FCM Key", AppPreferenceManager.getPushRegId(context));
            profileUpdate.put("Device Key", AppPreferenceManager.getPushRegId(context));
            // versionCode is the integer build number of the installed package itself.
            profileUpdate.put("AppVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            profileUpdate.put("Group Name", AppPreferenceManager.getUserGroupName(context));
            profileUpdate.put("Group ID", AppPreferenceManager.getUserGroupId(context));
            profileUpdate.put("MSG-email", true); // Enable email notifications
            profileUpdate.put("MSG-push", true); // Enable push notifications
            profileUpdate.put("MSG-sms", true); // Enable SMS notifications

            TorneVelApp.ct.pushProfile(profileUpdate);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is used to send CleverTap events
     */
    public static void sendEvent(Context mContext, String eventName, HashMap<String, ?> hashMap) {
        // The values are copied into a Map<String, Object> because pushEvent takes that type and
        // callers pass a wildcard HashMap. A null hashMap throws here, outside the try, so it
        // reaches the caller.
        Map<String, Object> map = new HashMap<>();
        map.putAll(hashMap);
        try {
            CleverTapAPI.getDefaultInstance(mContext).pushEvent(eventName, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
