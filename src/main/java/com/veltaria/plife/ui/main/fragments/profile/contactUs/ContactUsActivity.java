/*
 * Shows the contact screen, whose content comes from its layout; onCreate only runs the base class
 * setup.
 */
package com.veltaria.plife.ui.main.fragments.profile.contactUs;

import android.os.Bundle;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
