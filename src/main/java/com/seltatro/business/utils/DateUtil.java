/*
 * Conversions between date strings, millisecond values and formatted text, all built on a new
 * SimpleDateFormat per call. The parsing methods catch their parse failures, print the stack trace
 * and return a fallback: an empty string for text results and 0 for the time difference.
 * formatDate has no such guard.
 */
package com.seltatro.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 解析date 到 long 转换
     * @param date  日期字符串
     * @param dateFormat 日期格式
     * @return  返回毫秒值的字符串，解析失败返回空串
     */
    public static String parseToMillis(String date,String dateFormat) {
        // Any failure leaves time as "", including an invalid pattern, a null date or unparseable
        // text, because the catch covers all exceptions.
        Date d =null;
        String time = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            d = sdf.parse(date);
            time = String.valueOf(d.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }
    
    /**
     * 格式化yyyy-MM-dd HH:mm
     */
    public static String normalizeMinute(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = null;
        String time = "";
        try {
            d = sdf.parse(date);
            // Reformatting with the same pattern pads the fields and drops trailing text. For
            // example, "2015-6-5 9:3" becomes "2015-06-05 09:03", and "2015-06-15 08:30:45"
            // becomes "2015-06-15 08:30".
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        return time;
    }

    /**
     * 计算两个时间差，返回毫秒
     */
    public static long getTimeDifference(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 = null;
        Date d2 = null;
        long difference = 0;
        try {
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);
            // Gives date1 minus date2, so it is positive when date1 is later. For example,
            // "2015-06-15 10:30" and "2015-06-15 10:00" give 1800000. If either string fails to
            // parse, the result stays 0, the same as for equal times.
            difference = (d1.getTime() - d2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * @param dateFmt 格式：2015-06-15
     */
    public static String formatDate(Date date, String dateFmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFmt);
        return sdf.format(date);
    }
}
