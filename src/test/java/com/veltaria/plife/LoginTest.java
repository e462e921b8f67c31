/*
 * Drives the login screen against the test server. requestCode types a phone, asks for a code,
 * waits for the pager to reach the code page and reads the code the activity kept. The tests then
 * check a successful login and what it stores with Paper, empty and wrong codes, an unregistered
 * phone, and HTTP 500 answers on both requests.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.main.MainActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class LoginTest extends AppTest {

    /** Types the phone after the field's leading 0, asks for a code and returns the one the server sent. */
    static String requestCode(LoginActivity login, String phone) {
        type(login, R.id.ac_login1_edt_gsm, phone);
        click(login, R.id.ac_login1_btn_send_gsm);
        CustomViewPager pager = login.findViewById(R.id.ac_login_viewpager);
        // Page 1 is the code page; the pager moves there only after the code answer arrives.
        waitFor(() -> pager.getCurrentItem() == 1);
        // userCode is a private field of LoginActivity read by reflection, which gives the code
        // the activity holds without asking the server.
        return ReflectionHelpers.getField(login, "userCode");
    }


    @Test
    public void theServersCodeLogsInAndStoresTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("0", text(login, R.id.ac_login1_edt_gsm));
        String code = requestCode(login, PHONE);
        assertEquals(6, code.length());

        type(login, R.id.ac_login2_edt_code, code);
        // The code field inserts a dash after three digits: typing "123456" key by key shows
        // "123-456".
        assertEquals(code.substring(0, 3) + "-" + code.substring(3), text(login, R.id.ac_login2_edt_code));
        click(login, R.id.ac_login2_btn_login);
        // Login finishes the activity once the answer is handled; only then are the started intent
        // and the stored values checked.
        waitFor(login::isFinishing);

        assertStarted(login, MainActivity.class);
        assertEquals("Ayşe Yılmaz", Paper.book().read("UserName"));
        assertEquals("ayse.yilmaz@mail.example", Paper.book().read("Email"));
        assertEquals(PHONE, Paper.book().read("Phone"));
        assertEquals("l-konut", Paper.book().read("LivingAreaTypeId"));
        assertEquals("u-1001", Paper.book().read("userId"));
    }

    @Test
    public void emptyAndWrongCodesShowADialogAndStay() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = requestCode(login, PHONE);

        // With the code field empty, the dialog is read at once with dialogMessage rather than
        // awaited.
        click(login, R.id.ac_login2_btn_login);
        assertEquals("Lütfen doğrulama kodunu giriniz.", dialogMessage());

        // Picks a six-digit code that is sure to differ from the real one: if the server sent
        // "000000", "111111" is typed instead.
        type(login, R.id.ac_login2_edt_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.ac_login2_btn_login);
        assertEquals("Yanlış doğrulama kodu girdiniz.", dialogMessage());
        assertFalse(login.isFinishing());
        // Nothing is stored after a failed login.
        assertNull(Paper.book().read("Phone"));
    }

    @Test
    public void anUnregisteredPhoneIsToldToSignUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An unknown number still gets a code; the refusal comes only with the login answer, as
        // the no_user string.
        String code = requestCode(login, "5550001122");
        type(login, R.id.ac_login2_edt_code, code);
        click(login, R.id.ac_login2_btn_login);
        assertEquals(login.getString(R.string.no_user), awaitDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void httpErrorsOnTheCodeAndLoginRequestsShowADialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CustomViewPager pager = login.findViewById(R.id.ac_login_viewpager);
        type(login, R.id.ac_login1_edt_gsm, PHONE);
        failing("/api/CMS/GetConfirmationCodeForLogin", () -> {
            click(login, R.id.ac_login1_btn_send_gsm);
            assertEquals("Internal Server Error", awaitDialog());
        });
        // After the failed code request the pager stays on the phone page; the retry outside
        // failing then reaches page 1.
        assertEquals(0, pager.getCurrentItem());

        click(login, R.id.ac_login1_btn_send_gsm);
        waitFor(() -> pager.getCurrentItem() == 1);
        type(login, R.id.ac_login2_edt_code, ReflectionHelpers.getField(login, "userCode"));
        failing("/api/PiyalePasa/login", () -> {
            click(login, R.id.ac_login2_btn_login);
            assertEquals("Internal Server Error", awaitDialog());
        });
        assertFalse(login.isFinishing());
    }
}
