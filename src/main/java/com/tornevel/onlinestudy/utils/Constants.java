/*
 * Shared static values: integer colour palettes for the result charts and integer ids. The
 * palettes are resolved once from hex strings through SystemUtility.rgb when the class loads. The
 * arrays are final, but their elements can still be reassigned, and any caller can change the
 * non-final int fields at run time.
 */
package com.tornevel.onlinestudy.utils;

public class Constants {
    //******** acccess token here*******************//
    public static String ACCESS_TOKEN = "123456789";
    public static int GOOGLE_SIGN_IN_CODE = 1001;


    //*********chart color*********//
    public static final int[] QUESTION_CHART_COLOR = {SystemUtility.rgb("#9BC942"), SystemUtility.rgb("#EA0233"),
            SystemUtility.rgb("#FD752A")};
    /**
     * The ACCURACY, SCORE and TIME palettes share the same second entry; only their first entry
     * differs.
     */
    public static final int[] ACCURACY_CHART_COLOR = {SystemUtility.rgb("#7B6FF5"), SystemUtility.rgb("#D8D6D7")};
    public static final int[] SCORE_CHART_COLOR = {SystemUtility.rgb("#49afda"), SystemUtility.rgb("#D8D6D7")};
    public static final int[] TIME_CHART_COLOR = {SystemUtility.rgb("#FF6F29"), SystemUtility.rgb("#D8D6D7")};
    public static final int[] PERCENTILE_CHART_COLOR = {SystemUtility.rgb("#12A356"), SystemUtility.rgb("D8D6D7")};
    public static final int[] BAR_CHART_COLOR = {SystemUtility.rgb("#7B6FF5"), SystemUtility.rgb("#12A356"),
            SystemUtility.rgb("#FF6F29"), SystemUtility.rgb("#FFFFFF")};



    public static int NOTIFICATION_ID=100;
    public static int NOTIFICATION_ID_BIG_IMAGE=101;
}
