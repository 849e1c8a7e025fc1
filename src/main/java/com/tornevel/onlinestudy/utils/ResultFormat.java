package com.tornevel.onlinestudy.utils;

import android.text.TextUtils;

import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.model.ResultSubject;

/**
 * Number handling shared by the result screens: report texts to numbers and back.
 */
public class ResultFormat {

    private ResultFormat() {
    }

    /** The text as a number; empty or unreadable gives 0. */
    public static float number(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** "12" for 12.0, "12.5" for 12.5 (two decimals at most). */
    public static String plain(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100) / 100.0);
    }

    /** Seconds as "mm:ss" (minutes may exceed 59). */
    public static String minutesSeconds(float seconds) {
        long total = (long) seconds;
        return String.format("%02d:%02d", total / 60, total % 60);
    }

    /** The overall figures of a report in the shape of one section, for the "overall" tab. */
    public static ResultSubject overall(ResultData report, String name) {
        ResultSubject overall = new ResultSubject();
        overall.setDlbSjId("");
        overall.setDlbSjName(name);
        overall.setTotalMarks(report.getTotalMarks());
        overall.setUserMarks(report.getUserMarks());
        overall.setTotalQuestion(report.getTotalQuestion());
        overall.setAttemptedQuestion(report.getAttemptedQuestion());
        overall.setRightQuestion(report.getRightQuestion());
        overall.setWrongQuestion(report.getWrongQuestion());
        overall.setNotAttemptedQuestion(report.getNotAttemptedQuestion());
        overall.setAccuracy(report.getAccuracy());
        overall.setTimeTaken(report.getTimeTaken());
        overall.setTotalTime(report.getTotalTime());
        return overall;
    }
}
