/*
 * Formats a Date with a caller-given SimpleDateFormat pattern, returning an empty string for a
 * null date or an unusable pattern.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {
	public static Date date=null;
	public static DateFormat formatter=null;
	public static Calendar calendar=null;

	public static String formatDate(Date d, String formatStr) {
		String	   strFormateDate="";
		
		if (d == null) {
			return strFormateDate;
		}
		
		try {
			// An invalid pattern throws IllegalArgumentException here, which is caught below so
			// the empty string is returned.
			formatter=new SimpleDateFormat(formatStr);
			strFormateDate=formatter.format(d);
		} catch (Exception e) {
		}
		
		return strFormateDate;
	}
}
