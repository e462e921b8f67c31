package com.veltaria.plife.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen sets its own layout from getLayout() before its views are looked up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
    }
}
