/*
 * Static helpers shared by the screens: dialogs, touch blocking during requests, keyboard control,
 * date reformatting, location checks and logout. The stored user lives in Paper under the keys in
 * USER_KEYS, and logout deletes exactly those keys, so a user key written elsewhere under another
 * name would survive logout. blockUI is used in pairs, true when a request starts and false when
 * it completes, as RegisterNewActivity does for its success and failure callbacks.
 */
package com.veltaria.plife.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.entrance.EntranceActivity;

import io.paperdb.Paper;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Helper {

    /**
     * Request code of the location permission, read back by UserSettingsActivity.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 99;

    /**
     * A fixed locale makes month names come out in Turkish whatever the device language is, and
     * the same locale is used for parsing.
     */
    private static final Locale TURKISH = new Locale("tr", "TR");

    /**
     * The keys that make up the stored user.
     */
    private static final String[] USER_KEYS = {"Phone", "UserName", "Email", "LivingAreaTypeId", "userId", "CostCenterId", "couponCode"};

    /**
     * While blocked, the window takes no touches, so a running request can't be sent twice.
     */
    public static void blockUI(Activity activity, boolean block) {
        if (block) {
            // Passing the same value as flag and mask sets only this bit and leaves the window's
            // other flags as they are.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // Clearing a flag that was never set changes nothing, so an extra false call is
            // harmless.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * A single-button dialog whose button only dismisses it, so callers get no signal back.
     */
    public static void customErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Tamam", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Asks before logging out; yes forgets the stored user and opens the entrance screen.
     */
    public static void exitAppDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Çıkış yapmak istediğinize emin misiniz?")
                .setPositiveButton("Evet", (dialog, which) -> {
                    // Deletes each user key and leaves any other Paper data in place.
                    for (String key : USER_KEYS) {
                        Paper.book().delete(key);
                    }
                    Intent intent = new Intent(activity, EntranceActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the
                    // entrance screen cannot return to the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .setNegativeButton("Hayır", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The message shown when a request fails before the server answers.
     */
    public static String timeOutError(Throwable t) {
        // Only a timeout gets the retry message; any other Throwable, such as an unreachable host,
        // gets the message about checking the connection.
        if (t instanceof SocketTimeoutException) {
            return "Sunucu yanıt vermedi, lütfen tekrar deneyin.";
        }
        return "Sunucuya bağlanılamadı, internet bağlantınızı kontrol edin.";
    }

    /**
     * Reads date with inPattern and writes it with outPattern, with Turkish month names. A date
     * that does not match inPattern is returned as it came.
     */
    public static String convertDateToString(String outPattern, String date, String inPattern) {
        // Null gives an empty string, so callers can hand the result straight to setText.
        if (date == null) {
            return "";
        }
        try {
            // A new SimpleDateFormat is built on each call because that class is not thread-safe
            // to share. A server value in yyyy-MM-dd'T'HH:mm:ss with outPattern dd MMMM comes out
            // as the day and the Turkish month name.
            Date parsed = new SimpleDateFormat(inPattern, TURKISH).parse(date);
            return new SimpleDateFormat(outPattern, TURKISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is done.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden but hides it when it is already
        // shown, so this is only useful while the keyboard is closed.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void slideToLeft(Activity activity) {
        // Takes effect only when called right after startActivity or finish, for that transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void checkLocationPermission(Activity activity) {
        // Asks for both permissions if either one is missing; the answer comes to the activity's
        // onRequestPermissionsResult with request code LOCATION_PERMISSION_REQUEST.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as on; this says nothing about whether
        // permission was granted.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
