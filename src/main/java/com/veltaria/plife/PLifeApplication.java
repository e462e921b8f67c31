/*
 * Initialises the Paper key-value store once, before any activity reads stored data.
 */
package com.veltaria.plife;

import android.app.Application;

import io.paperdb.Paper;

public class PLifeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}
