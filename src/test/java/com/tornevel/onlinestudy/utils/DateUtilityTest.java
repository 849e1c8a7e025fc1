/*
 * Pins the "time ago" text of DateUtility.bcalculateDiff by passing an item time and a fixed now,
 * in milliseconds, and comparing the strings it returns. Within a day, whole hours, minutes or
 * seconds are shown; past a day come "Yesterday", days and weeks, then a plain date; a time at or
 * after now gives a "Today at" text.
 */
package com.tornevel.onlinestudy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "time ago" rule that the feed, doubts and comments show under each item. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilityTest {
    private static final long NOW = 1_700_000_000_000L;
    private static final long SECOND = 1000;
    private static final long HOUR = 3600 * SECOND;
    private static final long DAY = 24 * HOUR;

    @Test
    public void agoTextPicksTheLargestWholeUnitWithinADay() {
        // 3_725_000 ms is 1 h 2 min 5 s, which rounds down to whole hours; 150 s is 2.5 min, which
        // gives 2min, so each unit is truncated.
        assertEquals("1hour ago", DateUtility.bcalculateDiff(NOW - 3_725_000, NOW));
        assertEquals("2min ago", DateUtility.bcalculateDiff(NOW - 150 * SECOND, NOW));
        assertEquals("45sec ago", DateUtility.bcalculateDiff(NOW - 45 * SECOND, NOW));
        // 45 s still shows seconds, while 30 s shows "just now", so the switch to "just now" lies
        // between these two values.
        assertEquals("just now", DateUtility.bcalculateDiff(NOW - 30 * SECOND, NOW));
    }

    @Test
    public void agoTextCountsWholeDaysThenShowsTheDate() {
        assertEquals("Yesterday", DateUtility.bcalculateDiff(NOW - 30 * HOUR, NOW));
        assertEquals("3 days ago", DateUtility.bcalculateDiff(NOW - 3 * DAY, NOW));
        // Seven days and one hour gives "1 week ago", while 8 days falls back to the same text
        // that getDate returns.
        assertEquals("1 week ago", DateUtility.bcalculateDiff(NOW - 7 * DAY - HOUR, NOW));
        assertEquals(DateUtility.getDate(NOW - 8 * DAY), DateUtility.bcalculateDiff(NOW - 8 * DAY, NOW));
    }

    @Test
    public void aTimeNotYetPastShowsTodayAtItsClockTime() {
        assertTrue(DateUtility.bcalculateDiff(NOW + HOUR, NOW).startsWith("Today at "));
        // An equal time counts as not yet past, as a later one does.
        assertTrue(DateUtility.bcalculateDiff(NOW, NOW).startsWith("Today at "));
    }
}
