/*
 * Computes midnight at the start of today in the device's default time zone.
 */
package com.altenex.waiqin.mvp.utils;

import java.util.Calendar;
import java.util.Date;

public class CalenderHelper {

    /**
     * 今天 0 点
     */
    public static Date getTimesmorning() {
        // For example, 15:42:10.500 becomes 00:00:00.000 on the same date. HOUR_OF_DAY is used so
        // the AM/PM field plays no part.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
