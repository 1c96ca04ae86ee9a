package com.quaneria.esi.nz.test.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date utility methods, provides functions such as date validation and conversion.
 */
public class DateTimeUtils {

  /** Calendar instance required for all calendar based methods */
  private static final Calendar ourCalendar = Calendar.getInstance();

  /** Format instance required for all format based methods */
  private static final SimpleDateFormat ourFormat = new SimpleDateFormat();

  /** Current date format */
  private static String dateFormat = "dd/MM/yyyy";

  /**
   * Formats with the default format
   * 
   * @param aDate The date to be formatted
   * @return Formatted date String
   */
  public static String format(Date aDate) {
    // A fresh formatter is built per call, so this overload needs no lock.
    return ((aDate == null) ? "" : new SimpleDateFormat(dateFormat).format(aDate));
  }

  /**
   * Formats Date into the given format pattern
   * 
   * @param aDate The date to be formatted
   * @param aFormatPattern The pattern be used when formatting
   * @return Formatted date String
   */
  public static String format(Date aDate, String aFormatPattern) {
    return ((aDate == null) ? "" : new SimpleDateFormat(aFormatPattern).format(aDate));
  }

  /**
   * Formats day month and year into the given pattern
   * 
   * @param aDay The day to be used in formatting
   * @param aMonth The month to to be used in formatting
   * @param aYear The year to be used in formatting
   * @param aFormatPattern The pattern to be used with the date
   * @return Formatted date
   */
  public static synchronized String format(int aDay, int aMonth, int aYear, String aFormatPattern) {
    // A null pattern returns an empty string before the shared calendar and format are touched.
    if (aFormatPattern == null) return "";
    Date d = getMidTime(aDay, aMonth, aYear);
    // The shared format is re-patterned on every call, which is why this method must stay
    // synchronized.
    ourFormat.applyPattern(aFormatPattern);
    return ourFormat.format(d);
  }

  /**
   * Converts the String date to a Date given the format in which the date is past
   * 
   * @param aDate The String date to be converted
   * @param aFormat The format of the String date
   * @return Date The converted Date Object
   */
  public static synchronized Date toDate(String aDate, String aFormat) {
    Date convertedDate = null;
    try {
      boolean yearDigitsOK = true;
      // Walks back over the trailing 'y' letters of the pattern and requires a digit at each
      // matching position in the input, e.g. "dd/MM/yyyy" demands the last four characters be
      // digits.
      for (int pos = 1; pos <= aFormat.length()
          && aFormat.charAt(aFormat.length() - pos) == 'y'; pos++) {
        yearDigitsOK = yearDigitsOK
            && Character.isDigit(aDate.charAt(aDate.length() - pos));
      }
      // Allows at most two characters more than the pattern, so "1/1/2002" and "01/01/2002" both
      // pass but long trailing junk is rejected.
      if ((aDate.length() <= aFormat.length() + 2) && (yearDigitsOK)) {
        SimpleDateFormat formatter = new SimpleDateFormat(aFormat);
        // Non-lenient parsing rejects out-of-range fields such as a 31st of February instead of
        // rolling them into the next month.
        formatter.setLenient(false);
        try {
          convertedDate = formatter.parse(aDate);
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    } catch (Exception e) {}
    return convertedDate;
  }

  /**
   * Converts the String date to a Date using the latest date format
   * 
   * @param aDate The String date to be converted
   * @return Date The converted Date Object
   */
  public static Date toDate(String aDate) {
    return toDate(aDate, dateFormat);
  }

  /**
   * Converts an SQL date object to a Date object
   * 
   * @param aDate The date to be converted
   * @return The converted Date
   */
  public static Date toDate(java.sql.Date aDate) {
    if (aDate != null) {
      return new java.util.Date(aDate.getTime());
    } else {
      return null;
    }
  }

  /**
   * Converts the String Date into an SQL Date
   * 
   * @param aDate The data to be converted in a String format
   * @return java.sql.Date The resulting SQL Date
   */
  public static java.sql.Date toSQLDate(String aDate) {
    return toSQLDate(toDate(aDate));
  }

  /**
   * Converts the given Date into an SQL Date
   * 
   * @param aDate the date to be converted
   * @return java.sql.Date the converted Date
   */
  public static java.sql.Date toSQLDate(Date aDate) {
    if (aDate != null) {
      return (new java.sql.Date(aDate.getTime()));
    } else {
      return null;
    }
  }

  /**
   * Returns the system date & time
   */
  public static Date getCurrentDate() {
    return new Date();
  }

  /**
   * Returns the current date as a java.sql.Date
   * 
   * @return The current date as a SQL Date
   */
  public static java.sql.Date getCurrentSQLDate() {
    return toSQLDate(getCurrentDate());
  }

  /**
   * Compare two dates
   * 
   * @param aDate1 The first date to be compared
   * @param aDate2 The second date to be compared
   * @return boolean The result of the comparison
   */
  public static boolean equals(java.sql.Date aDate1, java.sql.Date aDate2) {
    Calendar cal1 = Calendar.getInstance();
    Calendar cal2 = Calendar.getInstance();
    // Throws if either argument is null; only year, month and day are compared, so differing times
    // of day still count as equal.
    cal1.setTime(aDate1);
    cal2.setTime(aDate2);
    if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)) {
      return false;
    }
    if (cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH)) {
      return false;
    }
    if (cal1.get(Calendar.DATE) != cal2.get(Calendar.DATE)) {
      return false;
    }
    return true;
  }

  /**
   * Tests the input string to check whether it is a valid date or not according to the date format
   * specified
   * 
   * @param aDate The String date to test
   * @return true if the aDate string is valid, false otherwise
   */
  public static boolean isValidDate(String aDate) {
    return toDate(aDate) != null;
  }

  /**
   * Check whether the input date is past.
   * 
   * @param date Date to test
   * @return whether the date is in the past
   */
  public static boolean isPast(Date date) {
    boolean isPast = false;
    long now = System.currentTimeMillis();
    // Throws if the date is null.
    long dateTime = date.getTime();
    if (dateTime < now) {
      isPast = true;
    }
    return isPast;
  }

  /**
   * Returns the date format.
   * 
   * @return The date format
   */
  public static String getDateFormat() {
    return dateFormat;
  }

  /**
   * Sets the date format.
   * 
   * @param df the date format to set
   */
  public static void setDateFormat(String df) {
    // Throws if the argument is null; later calls to format(Date) and toDate(String) use the
    // trimmed pattern.
    dateFormat = df.trim();
  }

  /**
   * Convert (Retrieve) Date object to year (YYYY)
   * 
   * @param aDate - Date to be converted to year
   */
  public static synchronized int getYear(Date aDate) {
    // All methods using the shared calendar are synchronized because setTime followed by get is
    // not atomic.
    ourCalendar.setTime(aDate);
    return ourCalendar.get(Calendar.YEAR);
  }

  /**
   * Convert (Retrieve) Date object to month No. starting at month No 0 for January to No 11 for
   * December
   */
  public static synchronized int getMonth(Date aDate) {
    ourCalendar.setTime(aDate);
    return ourCalendar.get(Calendar.MONTH);
  }

  /**
   * Convert (Retrieve) Date object to day of the month
   */
  public static synchronized int getDayOfMonth(Date aDate) {
    ourCalendar.setTime(aDate);
    return ourCalendar.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * Convert (Retrieve) Date object to day of the week No. where 1 represents Sunday, 2 represents
   * Monday and 7 represents Saturday
   */
  public static synchronized int getDayOfWeek(Date aDate) {
    ourCalendar.setTime(aDate);
    return ourCalendar.get(Calendar.DAY_OF_WEEK);
  }

  /**
   * Returns no of the First day of the week where 1 represents Sunday, 2 represents Monday and 7
   * represents Saturday etc.
   * 
   * @return the first day of the week
   */
  public static synchronized int getFirstDayOfWeek() {
    return ourCalendar.getFirstDayOfWeek();
  }

  /**
   * Retrieve Date object for the middle time of the date specified
   * 
   * @param aDay The integer value of the day in the month e.g. 16 for the 16th of July in a normal
   *        Gregorian Calendar
   * @param aMonth The integer representing the month where 0-January, 11-December
   * @param aYear The full numerical value for a year e.g. 2002 for the year 2002
   * @return Date representing mid time for the date specified
   */
  public static synchronized Date getMidTime(int aDay, int aMonth, int aYear) {
    // Fields not set here, such as era or zone, keep whatever an earlier call left in the shared
    // calendar.
    ourCalendar.set(Calendar.YEAR, aYear);
    ourCalendar.set(Calendar.MONTH, aMonth);
    ourCalendar.set(Calendar.DAY_OF_MONTH, aDay);
    ourCalendar.set(Calendar.MILLISECOND, 0);
    ourCalendar.set(Calendar.SECOND, 0);
    ourCalendar.set(Calendar.MINUTE, 0);
    // Noon keeps the result on the same calendar day after small time-zone or daylight-saving
    // shifts.
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    return ourCalendar.getTime();
  }

  /**
   * Retrieve Date object for the middle time of the date specified
   * 
   * @param aDate The Date for which to get mid time
   * @return The date representing mid time for the date
   */
  public static synchronized Date getMidTime(Date aDate) {
    ourCalendar.setTime(aDate);
    ourCalendar.set(Calendar.MILLISECOND, 0);
    ourCalendar.set(Calendar.SECOND, 0);
    ourCalendar.set(Calendar.MINUTE, 0);
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    return ourCalendar.getTime();
  }

  /**
   * Retrieve Date object for the earliest time of the date specified
   * 
   * @param aDate The Date for which to get begin time
   * @return The date representing the earliest time of the date
   */
  public static synchronized Date getEarliestTime(Date aDate) {
    ourCalendar.setTime(aDate);
    ourCalendar.set(Calendar.MILLISECOND, 0);
    ourCalendar.set(Calendar.SECOND, 0);
    ourCalendar.set(Calendar.MINUTE, 0);
    ourCalendar.set(Calendar.HOUR_OF_DAY, 0);
    return ourCalendar.getTime();
  }

  /**
   * Retrieve Date object for the latest time of the date specified
   * 
   * @param aDate The Date for which to get end time
   * @return The date representing the latest time of the date
   */
  public static synchronized Date getLatestTime(Date aDate) {
    ourCalendar.setTime(aDate);
    ourCalendar.set(Calendar.MILLISECOND, 999);
    ourCalendar.set(Calendar.SECOND, 59);
    ourCalendar.set(Calendar.MINUTE, 59);
    ourCalendar.set(Calendar.HOUR_OF_DAY, 23);
    return ourCalendar.getTime();
  }

  /**
   * Returns the last day of month No. where 28, 29, 30, or 31 are valid
   * 
   * @param aMonth Month No.
   * @param aYear Year
   * @return day - No. of days in specified month
   */
  public static synchronized int getNumberOfDaysInMonth(int aMonth, int aYear) {
    // The first of the month, so that a day left from earlier use, such as 31, can not carry the
    // calendar into the next month; e.g. month 1 of 2004 gives 29.
    ourCalendar.set(Calendar.DAY_OF_MONTH, 1);
    ourCalendar.set(Calendar.YEAR, aYear);
    ourCalendar.set(Calendar.MONTH, aMonth);
    return ourCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  /**
   * Retrieve Date object for the first day of the month and year specified
   * 
   * @param aMonth month No.
   * @param aYear Year
   * @return Date representing first day of the specified month
   */
  public static synchronized Date getFirstDayOfMonth(int aMonth, int aYear) {
    ourCalendar.set(Calendar.YEAR, aYear);
    ourCalendar.set(Calendar.MONTH, aMonth);
    ourCalendar.set(Calendar.DAY_OF_MONTH, 1);
    ourCalendar.set(Calendar.MILLISECOND, 0);
    ourCalendar.set(Calendar.SECOND, 0);
    ourCalendar.set(Calendar.MINUTE, 0);
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    return ourCalendar.getTime();
  }

  /**
   * Retrieve Date object for the last day of the month and year specified
   * 
   * @param aMonth month No.
   * @param aYear Year
   * @return Date representing last day of the specified month
   */
  public static synchronized Date getLastDayOfMonth(int aMonth, int aYear) {
    ourCalendar.set(Calendar.DAY_OF_MONTH, 1);
    ourCalendar.set(Calendar.YEAR, aYear);
    ourCalendar.set(Calendar.MONTH, aMonth);
    // The month's last day is read before it is set, e.g. month 3 gives 30.
    int eom = ourCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    ourCalendar.set(Calendar.DAY_OF_MONTH, eom);
    ourCalendar.set(Calendar.MILLISECOND, 0);
    ourCalendar.set(Calendar.SECOND, 0);
    ourCalendar.set(Calendar.MINUTE, 0);
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    return ourCalendar.getTime();
  }

  /**
   * Get the next day from the assigned date
   * 
   * @param aDate - assigned date
   * @return Date for next day
   */
  public static synchronized Date getNextDay(Date aDate) {
    ourCalendar.setTime(aDate);
    int month = ourCalendar.get(Calendar.MONTH);
    int day = ourCalendar.get(Calendar.DAY_OF_MONTH);
    // roll wraps within the month without touching larger fields, so a drop in day means the month
    // boundary was crossed, e.g. 31 Jan rolls to 1 Jan and the month is then rolled forward.
    ourCalendar.roll(Calendar.DAY_OF_MONTH, 1);
    int newDay = ourCalendar.get(Calendar.DAY_OF_MONTH);
    if (newDay < day) {
      ourCalendar.roll(Calendar.MONTH, 1);
    }
    int newMonth = ourCalendar.get(Calendar.MONTH);
    // A month that decreased after rolling means December wrapped to January, so the year is
    // advanced too.
    if (newMonth < month) {
      ourCalendar.roll(Calendar.YEAR, 1);
    }
    return ourCalendar.getTime();
  }

  /**
   * Get the previous day from the assigned date
   * 
   * @param aDate - assigned date
   * @return Date for previous day
   */
  public static synchronized Date getPreviousDay(Date aDate) {
    ourCalendar.setTime(aDate);
    int month = ourCalendar.get(Calendar.MONTH);
    int day = ourCalendar.get(Calendar.DAY_OF_MONTH);
    ourCalendar.roll(Calendar.DAY_OF_MONTH, -1);
    int newDay = ourCalendar.get(Calendar.DAY_OF_MONTH);
    // A day that grew means the first of the month wrapped to its last day; the month is stepped
    // back and the day reset to that month's real last day.
    if (newDay > day) {
      ourCalendar.roll(Calendar.MONTH, -1);
      int eom = ourCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
      ourCalendar.set(Calendar.DAY_OF_MONTH, eom);
    }
    int newMonth = ourCalendar.get(Calendar.MONTH);
    // January wrapping to December means the year must step back as well.
    if (newMonth > month) {
      ourCalendar.roll(Calendar.YEAR, -1);
    }
    return ourCalendar.getTime();
  }

  /**
   * Get the next month of the assigned month
   */
  public static synchronized int getNextMonth(int aMonth) {
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    // Mid-month so that setting the month cannot overflow into the following one
    ourCalendar.set(Calendar.DAY_OF_MONTH, 15);
    ourCalendar.set(Calendar.MONTH, aMonth);
    // Rolling wraps December to January, e.g. 11 gives 0.
    ourCalendar.roll(Calendar.MONTH, true);
    return ourCalendar.get(Calendar.MONTH);
  }

  /**
   * Get the next month of the assigned date
   */
  public static synchronized Date getNextMonth(Date aDate) {
    ourCalendar.setTime(aDate);
    int lastMonth = ourCalendar.get(Calendar.MONTH);
    ourCalendar.roll(Calendar.MONTH, true);
    // roll keeps the day within the new month's range, e.g. 31 Jan becomes 28 or 29 Feb; a wrap to
    // a lower month advances the year.
    if (ourCalendar.get(Calendar.MONTH) < lastMonth) {
      ourCalendar.roll(Calendar.YEAR, true);
    }
    return ourCalendar.getTime();
  }

  /**
   * Get the previous month of the assigned month
   */
  public static synchronized int getPreviousMonth(int aMonth) {
    ourCalendar.set(Calendar.HOUR_OF_DAY, 12);
    // Mid-month so that setting the month cannot overflow into the following one
    ourCalendar.set(Calendar.DAY_OF_MONTH, 15);
    ourCalendar.set(Calendar.MONTH, aMonth);
    // Rolling back wraps January to December, e.g. 0 gives 11.
    ourCalendar.roll(Calendar.MONTH, false);
    return ourCalendar.get(Calendar.MONTH);
  }

  /**
   * Get the previous month of the assigned date
   */
  public static synchronized Date getPreviousMonth(Date aDate) {
    ourCalendar.setTime(aDate);
    int lastMonth = ourCalendar.get(Calendar.MONTH);
    ourCalendar.roll(Calendar.MONTH, false);
    // A higher month after rolling back means January wrapped to December, so the year steps back.
    if (ourCalendar.get(Calendar.MONTH) > lastMonth) {
      ourCalendar.roll(Calendar.YEAR, false);
    }
    return ourCalendar.getTime();
  }

}
