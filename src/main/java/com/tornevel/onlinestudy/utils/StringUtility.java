package com.tornevel.onlinestudy.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.tornevel.onlinestudy.extra.AnimationItem;
import com.tornevel.onlinetest.R;

import java.util.regex.Pattern;

/**
 * String checks and small text helpers used by forms and lists.
 */
public class StringUtility {

    /** Shortest password the forms accept. */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private static final Pattern PHONE_PATTERN = Pattern.compile("^[1-9][0-9]{9}$");

    /**
     * True for a usable text: not null, not blank and not the literal "null".
     */
    public static boolean validateString(String value) {
        return value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null");
    }

    /** True when the field holds some non-blank text. */
    public static boolean validateEditText(EditText editText) {
        return editText != null && editText.getText() != null && validateString(editText.getText().toString());
    }

    /** At least MIN_PASSWORD_LENGTH characters, with no spaces. */
    public static boolean validatePassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH && !password.contains(" ");
    }

    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A 10-digit mobile number not starting with 0; a leading +91, 91 or 0 and spaces or dashes
     * are allowed.
     */
    public static boolean isValidPhoneNumber(String phone) {
        if (!validateString(phone)) {
            return false;
        }
        String digits = phone.trim().replaceAll("[\\s-]", "");
        if (digits.startsWith("+91")) {
            digits = digits.substring(3);
        } else if (digits.length() == 12 && digits.startsWith("91")) {
            digits = digits.substring(2);
        } else if (digits.length() == 11 && digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return PHONE_PATTERN.matcher(digits).matches();
    }

    /** Upper-cases the first letter of each word: "ravi kumar" → "Ravi Kumar". */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /** The list entrance animations; callers use the first. */
    public static AnimationItem[] getAnimationItems() {
        return new AnimationItem[]{
                new AnimationItem("Fall down", R.anim.layout_animation_fall_down),
                new AnimationItem("Slide from right", R.anim.layout_animation_from_right),
        };
    }

    /**
     * Server HTML made ready for display and comparison: null becomes "", a single enclosing
     * paragraph tag is removed, &amp;nbsp; becomes a space and the result is trimmed, so
     * "&lt;p&gt;2.5&lt;/p&gt;" gives "2.5".
     */
    public static String getFromattedText(String text) {
        if (text == null) {
            return "";
        }
        String result = text.trim();
        if (result.regionMatches(true, 0, "<p>", 0, 3) && result.toLowerCase().endsWith("</p>")
                && result.toLowerCase().indexOf("<p>", 3) < 0) {
            result = result.substring(3, result.length() - 4);
        }
        result = result.replace("&nbsp;", " ");
        return result.trim();
    }
}
