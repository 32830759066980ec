/*
 * Reads and writes string values in a single SharedPreferences file named by the file constant,
 * under the key constants declared here. Callers pass a Context on each call.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper.
 */
public class MyUtil {
	public static final String file = "file";
	public static final String USER_NUMBER = "user_number";
	public static final String USER_UNIT = "user_unit";
	public static final String USER_TYPE = "user_type";
	public static final String USER_PHONE = "user_phone";
	public static final String USER_PROVINCEID = "user_provinceId";
	public static final String USER_PASS = "user_pass";
	public static final String USER_LOGIN = "user_login";
	public static final String FIRST_LOGIN = "first_login";
	public static final String PAGER_TYPE = "pager_type";
	public static final String TOKEN = "token";
	public static final String VERSION= "version";
	public static final String JPUSH_STOP = "jpush_stop";


	
	// Reads a string stored under the given key, or the default if absent
	public static String getstrPrefarence(Context context, String Key,
			String defrest) {
		// A null context yields null, not the supplied default.
		if (context == null) {
			return null;
		}
		SharedPreferences prefs = context.getSharedPreferences(file,
				Context.MODE_APPEND);
		return prefs.getString(Key, defrest);
	}

	// Stores a string under the given key
	public static boolean saveStrPreference(Context context, String Key,
			String str) {
		// A null value is refused and reported as false rather than stored.
		if (str == null || context == null)
			return false;
		SharedPreferences prefs = context.getSharedPreferences(file,
				Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Key, str);

		// commit writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}
	
}
