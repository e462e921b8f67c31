/*
 * Shows the stored email and phone and three pairs of text toggles: contact channel, location and
 * notifications. The selected side is colored cFF8893 and the other c747F8A. Only the location
 * pair follows real state: onCreate, onResume and onRequestPermissionsResult recolor it from the
 * fine and coarse location permissions, and the last two also check whether location is switched
 * on. Tapping location open goes through Helper.checkLocationPermission and may end in the system
 * location settings. The contact and notification pairs only recolor and show a toast. bindViews
 * must run before initSwitches and onResume, since both use the fields it fills.
 */
package com.veltaria.plife.ui.main.fragments.profile.userSettings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.helper.Helper;

import io.paperdb.Paper;

public class UserSettingsActivity extends BaseActivity {

    /**
     * Contact channel pair: tapping one side highlights it and dims the other.
     */
    private TextView phoneSwitch;
    private TextView mailSwitch;
    private TextView mail;
    private TextView phone;

    private TextView locationOpen;
    private TextView locationClose;

    /**
     * Set to true once the location permission request is granted. From then on, the location open
     * tap no longer sends the user to settings.
     */
    private boolean checked;

    private TextView notificationOpen;
    private TextView notificationClose;

    private LinearLayout backRoot;

    /**
     * Toast texts for each toggle side; the contact ones name the chosen channel.
     */
    String switchOnCommunication = "İletişim izni EMAIL olarak ayarlandı.";
    String switchOffCommunication = "İletişim izni TELEFON olarak ayarlandı.";

    String switchOnLocation = "Konum izni açık";
    String switchOffLocation = "Konum izni kapalı";

    String switchOnNotification = "Bildirim izni açık";
    String switchOffNotification = "Bildirim izni kapalı";

    @Override
    protected int getLayout() {
        return R.layout.activity_user_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initSwitches attaches its listeners to the views found here.
        bindViews();
        initSwitches();

        String email = Paper.book().read("Email");
        String phoneNumber = Paper.book().read("Phone");

        mail.setText(email);
        phone.setText(phoneNumber);

        backRoot.setOnClickListener(v -> onBackPressed());

        // Only permissions are checked here, not whether location is on. onResume runs right after
        // onCreate and recolors from the full check, so its result is what the user sees.
        if (ActivityCompat.checkSelfPermission(UserSettingsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(UserSettingsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            locationOpen.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            locationClose.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
        }
    }

    /**
     * Opens the system location-source settings screen; when the user comes back, onResume
     * recolors the location pair.
     */
    private void openAppLocation() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void bindViews() {
        backRoot = findViewById(R.id.ac_us_ll_back);
        phoneSwitch = findViewById(R.id.ac_us_tv_phone);
        mailSwitch = findViewById(R.id.ac_us_tv_mail);

        locationOpen = findViewById(R.id.ac_us_tv_location_open);
        locationClose = findViewById(R.id.ac_us_tv_location_false);

        notificationOpen = findViewById(R.id.ac_us_tv_notification_true);
        notificationClose = findViewById(R.id.ac_us_tv_notification_false);

        mail = findViewById(R.id.ac_us_tv_user_mail);
        phone = findViewById(R.id.ac_us_tv_user_phone);
    }

    private void initSwitches() {

        // The contact choice only recolors and toasts; nothing is stored.
        phoneSwitch.setOnClickListener(v -> {
            phoneSwitch.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            mailSwitch.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
            Toast.makeText(getApplicationContext(), switchOffCommunication, Toast.LENGTH_SHORT).show();
        });

        mailSwitch.setOnClickListener(v -> {
            mailSwitch.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            phoneSwitch.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
            Toast.makeText(getApplicationContext(), switchOnCommunication, Toast.LENGTH_SHORT).show();
        });

        // The pair is highlighted before the permission and location checks, so the color is
        // optimistic until onResume or onRequestPermissionsResult sets it from real state.
        locationOpen.setOnClickListener(v -> {

            locationOpen.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            locationClose.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));

            // If a permission request with Helper.LOCATION_PERMISSION_REQUEST results, its outcome
            // arrives in onRequestPermissionsResult.
            Helper.checkLocationPermission(this);

            // The toast shows even if permission is later denied.
            Toast.makeText(getApplicationContext(), switchOnLocation, Toast.LENGTH_SHORT).show();

            // Example: on a first tap with permissions granted and location off, the settings
            // screen opens. After a grant through the dialog, checked is true and later taps skip
            // this block.
            if (!checked) {

                boolean isPermitted = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;

                // Without the permissions, the request above is answered first, and
                // onRequestPermissionsResult opens the settings if location is off.
                if (isPermitted && !Helper.isLocationEnabled(this)) {
                    openAppLocation();
                }
            }
        });

        // Location is not switched off here. The settings screen opens so the user can do it, and
        // onResume recolors the pair on return.
        locationClose.setOnClickListener(v -> {
            locationClose.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            locationOpen.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));

            openAppLocation();

            Toast.makeText(getApplicationContext(), switchOffLocation, Toast.LENGTH_SHORT).show();
        });

        // Notification choice only recolors and toasts.
        notificationOpen.setOnClickListener(v -> {
            notificationOpen.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            notificationClose.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
            Toast.makeText(getApplicationContext(), switchOnNotification, Toast.LENGTH_SHORT).show();
        });

        notificationClose.setOnClickListener(v -> {
            notificationClose.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            notificationOpen.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
            Toast.makeText(getApplicationContext(), switchOffNotification, Toast.LENGTH_SHORT).show();
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs after onCreate and after returning from the settings screen. Example: permissions
     * granted but location off gives false, so the close side is highlighted.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boolean isLocationEnable = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                Helper.isLocationEnabled(this);

        if (isLocationEnable) {
            locationOpen.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            locationClose.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
        } else {
            locationClose.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
            locationOpen.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; an empty array, as on a cancelled request, changes
        // nothing.
        if (requestCode == Helper.LOCATION_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                // Set once and never cleared, so location open taps stop opening settings for the
                // rest of this activity's life.
                checked = true;
                locationOpen.setTextColor(ContextCompat.getColor(this, R.color.cFF8893));
                locationClose.setTextColor(ContextCompat.getColor(this, R.color.c747F8A));

                // Granting can still leave location switched off, so the full check decides
                // whether to open the settings.
                boolean isLocationEnable = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        Helper.isLocationEnabled(this);

                if (!isLocationEnable) {
                    openAppLocation();
                }
            }
        }
    }
}
