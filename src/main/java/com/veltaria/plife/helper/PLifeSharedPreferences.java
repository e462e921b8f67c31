/*
 * Stores the user's phone in a private preferences file; apply writes to disk in the background
 * without blocking.
 */
package com.veltaria.plife.helper;

import android.content.Context;

public class PLifeSharedPreferences {

    private static final String PREFERENCES = "PLifePreferences";

    public static void setUserPhone(Context context, String phone) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("UserPhone", phone).apply();
    }
}
