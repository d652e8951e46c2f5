// Stand-in for the product's org.corebounce.util library.
package org.corebounce.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class TextUtilities {
	/** yyyyMMdd */
	public static String toCompactDateString(Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}

	public static String[] split(String text, char separator) {
		return text.split(Pattern.quote(String.valueOf(separator)), -1);
	}
}
