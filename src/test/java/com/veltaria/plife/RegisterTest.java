/*
 * Drives sign-up through its four ViewPager pages (place, personal data, code check, thanks)
 * against the server and then logs the new phone in. Each page checks its input on go-on and, on a
 * missing choice or field, keeps its page and shows a dialog. Page changes that wait on the server
 * are awaited with waitFor, and the confirmation code is read from the activity's userCode field.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.veltaria.plife.data.UserSingleton;
import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.ui.entrance.EntranceActivity;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.register.RegisterNewActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class RegisterTest extends AppTest {

    /** From the launcher through the tutorial's skip and the entrance to sign-up. */
    private static RegisterNewActivity openSignUp() {
        Activity tutorial = launch();
        skipTutorial(tutorial);
        EntranceActivity entrance = next(tutorial);
        click(entrance, R.id.entrance_register);
        return next(entrance);
    }

    /**
     * setSelection alone reports the choice only on a later layout pass, so the listener is called
     * here at once and the dependent spinners refill before the next selection; the position is
     * passed as the id too.
     */
    private static void select(Activity activity, int id, int position) {
        Spinner spinner = activity.findViewById(id);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    /** Apart, host then tenant, B Blok, floor 2, apartment 3. */
    private static void choosePageOne(RegisterNewActivity signUp) {
        click(signUp, R.id.fr_cht_reg_iv_apart);
        click(signUp, R.id.fr_cht_reg_rbtn_host);
        // Host then tenant leaves tenant selected, and the server later returns that choice as
        // contactType 2.
        click(signUp, R.id.fr_cht_reg_rbtn_tenant);
        select(signUp, R.id.fr_cht_sp_block, 2);
        select(signUp, R.id.fr_cht_sp_floor, 2);
        select(signUp, R.id.fr_cht_sp_apartment, 3);
        click(signUp, R.id.ac_reg_btn_go_on);
    }

    @Test
    public void theFourPagesRegisterAPhoneThatThenLogsIn() {
        RegisterNewActivity signUp = openSignUp();
        CustomViewPager pager = signUp.findViewById(R.id.ac_register_viewpager);
        choosePageOne(signUp);
        // Page one goes on at once, without waiting for the server.
        assertEquals(1, pager.getCurrentItem());

        type(signUp, R.id.fr_pi_edt_first_name, "Mehmet");
        type(signUp, R.id.fr_pi_edt_last_name, "Kaya");
        type(signUp, R.id.fr_pi_edt_email, "mehmet.kaya@mail.example");
        type(signUp, R.id.fr_pi_edt_phone, "0555 765 43 21");
        click(signUp, R.id.fr_pi_btn_go_on);
        // Page 2 appears only after the server answers, so the pager is polled.
        waitFor(() -> pager.getCurrentItem() == 2);

        // The code the activity got from the server is read by reflection and typed back, the same
        // path a user takes.
        String code = ReflectionHelpers.getField(signUp, "userCode");
        type(signUp, R.id.ac_login2_edt_code, code);
        click(signUp, R.id.ac_login2_btn_login);
        waitFor(() -> pager.getCurrentItem() == 3);

        click(signUp, R.id.fr_thanks_btn_login);
        assertTrue(signUp.isFinishing());
        LoginActivity login = next(signUp);
        // The phone was typed as 0555 765 43 21, yet the login request uses 5557654321, so sign-up
        // stored it without spaces and without the leading zero.
        type(login, R.id.ac_login2_edt_code, LoginTest.requestCode(login, "5557654321"));
        click(login, R.id.ac_login2_btn_login);
        waitFor(login::isFinishing);
        assertStarted(login, MainActivity.class);
        assertEquals("Mehmet Kaya", Paper.book().read("UserName"));
        // l-apart is the living area type chosen by the apart icon on page one.
        assertEquals("l-apart", Paper.book().read("LivingAreaTypeId"));
        // The server's stored user, as its login answer gives it: a tenant.
        assertEquals(2, UserSingleton.getInstance().getUser().getLoginResponse().getContactType());
    }

    @Test
    public void aMissingChoiceOrFieldKeepsItsPageWithItsMessage() {
        RegisterNewActivity signUp = openSignUp();
        CustomViewPager pager = signUp.findViewById(R.id.ac_register_viewpager);

        // With nothing chosen, go-on stops at the first check, the apart type.
        click(signUp, R.id.ac_reg_btn_go_on);
        assertEquals("Lütfen apart cinsi seçiniz.", dialogMessage());
        assertEquals(0, pager.getCurrentItem());

        // A block with fewer floors clears the floor and apartment picked for the last one.
        click(signUp, R.id.fr_cht_reg_iv_apart);
        click(signUp, R.id.fr_cht_reg_rbtn_host);
        // Block 1 has floor 5 and apartment 8; switching to block 2 drops both, so go-on stops at
        // the floor check.
        select(signUp, R.id.fr_cht_sp_block, 1);
        select(signUp, R.id.fr_cht_sp_floor, 5);
        select(signUp, R.id.fr_cht_sp_apartment, 8);
        select(signUp, R.id.fr_cht_sp_block, 2);
        click(signUp, R.id.ac_reg_btn_go_on);
        assertEquals("Lütfen kat seçiniz.", dialogMessage());
        assertEquals(0, pager.getCurrentItem());

        // A full page one moves the pager to page 1, where the personal data checks run.
        choosePageOne(signUp);
        type(signUp, R.id.fr_pi_edt_first_name, "Mehmet");
        // Only the first name is typed, so the last name check stops the page.
        click(signUp, R.id.fr_pi_btn_go_on);
        assertEquals("Lütfen soyadınızı giriniz.", dialogMessage());
        assertEquals(1, pager.getCurrentItem());
    }
}
