/*
 * Entrance screen with two buttons, each starting another activity: login opens LoginActivity and
 * register opens RegisterNewActivity.
 */
package com.veltaria.plife.ui.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.register.RegisterNewActivity;

public class EntranceActivity extends BaseActivity {
    private Button login;
    private Button register;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login = findViewById(R.id.entrance_login);
        register = findViewById(R.id.entrance_register);

        // Neither handler finishes this activity, so it stays on the back stack under login or
        // registration until LoginActivity clears the task on a successful login.
        login.setOnClickListener(view -> toLoginActivity());
        register.setOnClickListener(view -> toRegisterActivity());
    }

    private void toLoginActivity() {
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        startActivity(loginActivityIntent);
    }

    private void toRegisterActivity() {
        Intent registerActivity = new Intent(this, RegisterNewActivity.class);
        startActivity(registerActivity);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entrance;
    }
}
