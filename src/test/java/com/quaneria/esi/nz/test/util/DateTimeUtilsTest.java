/*
 * Checks that DateTimeUtils reads only dd/MM/yyyy text that names a real date, and gives null for
 * anything else. It also checks that month answers come out the same however the preceding call
 * was made.
 */
package com.quaneria.esi.nz.test.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateTimeUtilsTest {

    @Test
    public void readsDayMonthYearAndGivesNullForAnythingElse() throws Exception {
        // Midnight of 20 December 1976 in the default time zone; both toDate and toSQLDate must
        // match it to the millisecond.
        long expected = new SimpleDateFormat("yyyy-MM-dd").parse("1976-12-20").getTime();
        assertEquals(expected, DateTimeUtils.toDate("20/12/1976").getTime());
        assertEquals(expected, DateTimeUtils.toSQLDate("20/12/1976").getTime());
        // A lenient parse would roll 31 February 2026 forward to 3 March, so a null here shows
        // that impossible dates are refused.
        assertNull("no 31 February", DateTimeUtils.toDate("31/02/2026"));
        assertNull("another order", DateTimeUtils.toDate("1976-12-20"));
        assertNull("the text that samplers send for no date", DateTimeUtils.toSQLDate("null"));
    }

    @Test
    public void aMonthEndsOnItsOwnLastDayWhateverDayTheCalendarLastHeld() {
        // A call with day 31 goes before each February query, so both answers must not depend on
        // the day given to an earlier call.
        DateTimeUtils.getMidTime(31, 0, 2026);
        // Months count from zero, so 1 is February, which in 2026 (not a leap year) has 28 days.
        assertEquals(28, DateTimeUtils.getNumberOfDaysInMonth(1, 2026));
        DateTimeUtils.getMidTime(31, 0, 2026);
        assertEquals("28/02/2026", DateTimeUtils.format(DateTimeUtils.getLastDayOfMonth(1, 2026)));
    }
}
