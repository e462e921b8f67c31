/*
 * Checks the profile tab of MainActivity and each screen it opens: the inline payments panel, My
 * Payments, the payment page, user settings, benefits, About and Contact Us, plus logout. Every
 * screen talks to the running server through the AppTest helpers, and results are read from
 * Robolectric shadows (started intents, dialogs, toasts) and from Paper storage. The expected
 * names, e-mail and balance rows come from the seed user that launchLoggedIn signs in. The error
 * tests run screens while failing, answering or a stopped server changes what the app gets back.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.ui.entrance.EntranceActivity;
import com.veltaria.plife.ui.intro.TutorialActivity;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.profile.about.AboutActivity;
import com.veltaria.plife.ui.main.fragments.profile.benefits.MyBenefitsActivity;
import com.veltaria.plife.ui.main.fragments.profile.contactUs.ContactUsActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.MyPaymentsActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.paymentPage.PaymentPageActivity;
import com.veltaria.plife.ui.main.fragments.profile.userSettings.UserSettingsActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * launchLoggedIn returns the activity reached by a start with a stored phone, which is
     * MainActivity; the profile tab is then selected so its views exist.
     */
    private static MainActivity openProfile() {
        MainActivity main = (MainActivity) launchLoggedIn();
        MainTabsTest.show(main, R.id.navigation_profile);
        return main;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * intent and returns null once none are left.
     */
    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void profileShowsTheUserTogglesPaymentsAndItsLinksFire() {
        MainActivity main = openProfile();
        assertEquals("Ayşe Yılmaz", text(main, R.id.fr_pro_tv_name));
        assertEquals("ayse.yilmaz@mail.example", text(main, R.id.fr_pro_tv_email));

        // The payments panel inside the profile starts hidden; tapping the My Payment title
        // toggles it between VISIBLE and GONE.
        View payments = main.findViewById(R.id.fr_pro_my_payment_rl);
        click(main, R.id.fr_pro_tv_my_payment);
        assertEquals(View.VISIBLE, payments.getVisibility());
        // The panel lists the same two balance rows that My Payments shows for this user's phone.
        RecyclerView list = MainTabsTest.rows(main.findViewById(R.id.ac_my_payments_recycler_view), 2);
        assertEquals("A Blok Daire 5 Aidat", MainTabsTest.rowText(list, 0, R.id.adapter_my_payments_tv_cost_name));
        // A row tapped in the panel starts PaymentPageActivity straight from MainActivity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_my_payments_ll_my_payments).performClick();
        assertEquals(PaymentPageActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.fr_pro_tv_my_payment);
        assertEquals(View.GONE, payments.getVisibility());

        click(main, R.id.fr_pro_my_payments_continue);
        assertEquals(MyPaymentsActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.fr_pro_tv_user_settings);
        assertEquals(UserSettingsActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.fr_pro_tv_my_benefits);
        assertEquals(MyBenefitsActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.fr_pro_tv_about);
        assertEquals(AboutActivity.class.getName(), started(main).getComponent().getClassName());
        // Dues opens an ACTION_VIEW intent for a link rather than an app screen.
        click(main, R.id.fr_pro_tv_dues);
        assertEquals(Intent.ACTION_VIEW, started(main).getAction());
        click(main, R.id.fr_pro_tv_contact_us);
        // Contact Us opens a mailto intent with the support address as its data.
        assertEquals("mailto:contact@mail.example", started(main).getDataString());
    }

    @Test
    public void myPaymentsListsTheBalancesAndATappedRowOpensItsPaymentPage() {
        MainActivity main = openProfile();
        click(main, R.id.fr_pro_my_payments_continue);
        // next gives the activity that main just started, so payments is the My Payments screen
        // with its own list.
        MyPaymentsActivity payments = next(main);
        RecyclerView list = MainTabsTest.rows(payments.findViewById(R.id.ac_my_payments_recycler_view), 2);
        assertEquals("Otopark", MainTabsTest.rowText(list, 1, R.id.adapter_my_payments_tv_cost_name));

        // Tapping row 1 (Otopark) stores its cost center id cc-502 under CostCenterId before the
        // page starts, and the page then loads a URL ending in /PayInfo/cc-502.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_my_payments_ll_my_payments).performClick();
        assertEquals("cc-502", Paper.book().read("CostCenterId"));
        PaymentPageActivity page = next(payments);
        WebView web = page.findViewById(R.id.ac_payment_page_web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/PayInfo/cc-502"));
    }

    @Test
    public void userSettingsShowsTheUserRecoloursAndAsksForLocation() {
        MainActivity main = openProfile();
        click(main, R.id.fr_pro_tv_user_settings);
        UserSettingsActivity settings = next(main);
        assertEquals("ayse.yilmaz@mail.example", text(settings, R.id.ac_us_tv_user_mail));
        assertEquals(PHONE, text(settings, R.id.ac_us_tv_user_phone));

        // Choosing mail colours it cFF8893, puts phone back to c747F8A and reports the EMAIL
        // choice in a toast.
        click(settings, R.id.ac_us_tv_mail);
        int chosen = ContextCompat.getColor(settings, R.color.cFF8893);
        assertEquals(chosen, ((TextView) settings.findViewById(R.id.ac_us_tv_mail)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(settings, R.color.c747F8A), ((TextView) settings.findViewById(R.id.ac_us_tv_phone)).getCurrentTextColor());
        assertEquals("İletişim izni EMAIL olarak ayarlandı.", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.ac_us_tv_notification_false);
        assertEquals(chosen, ((TextView) settings.findViewById(R.id.ac_us_tv_notification_false)).getCurrentTextColor());

        click(settings, R.id.ac_us_tv_location_open);
        // The location request uses request code 99, which the settings screen matches when the
        // answer comes back.
        assertEquals(99, shadowOf(settings).getLastRequestedPermission().requestCode);
        // The location settings wait for the answer to the request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(settings).getAction());
        // Null here means the permission request was the only intent started; no result was
        // delivered, so no settings screen opened.
        assertNull(started(settings));
    }

    @Test
    public void paymentsAndBenefitsShowHttpErrorsAndABalanceTheServerLeftOut() {
        // Signing in first leaves the stored phone and user id that the screens below send to the
        // server.
        launchLoggedIn();
        String path = "/api/PiyalePasa/getCustomerAllCostBalanceByPhoneNumber";
        // While this path fails, My Payments must show the HTTP reason phrase in its dialog rather
        // than an empty list.
        failing(path, () -> {
            Robolectric.buildActivity(MyPaymentsActivity.class).setup();
            assertEquals("Internal Server Error", awaitDialog());
        });
        failing("/api/CMS/GetCouponsByCustomer", () -> {
            Robolectric.buildActivity(MyBenefitsActivity.class).setup();
            assertEquals("Internal Server Error", awaitDialog());
        });
        // This canned balance has a name and a currency but no balance amount; the row must still
        // appear, with an empty currency text, instead of failing.
        answering(path, 200, "{\"CostCenterBalanceData\":[{\"costCenterId\":\"cc-9\",\"costCenterName\":\"Aidat\","
                + "\"BalanceCurrency\":\"TL\"}],\"ResponseResult\":{\"Result\":true}}", () -> {
            MyPaymentsActivity payments = Robolectric.buildActivity(MyPaymentsActivity.class).setup().get();
            RecyclerView list = MainTabsTest.rows(payments.findViewById(R.id.ac_my_payments_recycler_view), 1);
            assertEquals("Aidat", MainTabsTest.rowText(list, 0, R.id.adapter_my_payments_tv_cost_name));
            assertEquals("", MainTabsTest.rowText(list, 0, R.id.adapter_my_payments_tv_currency));
        });
    }

    @Test
    public void aboutOpensTheGuideAndContactUsOpens() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about, R.id.ac_about_tv_to_pdf);
        assertTrue(started(about).getDataString().endsWith("guide-tr.pdf"));
        // Contact Us has nothing to tap here; it only has to come up with its window shown.
        assertTrue(Robolectric.buildActivity(ContactUsActivity.class).setup().get().getWindow().getDecorView().isShown());
    }

    @Test
    public void logoutForgetsTheUserAndTheNextStartShowsTheTutorial() {
        MainActivity main = openProfile();
        click(main, R.id.fr_profile_logout);
        // Logout first asks in an AlertDialog; only its positive button signs out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // Both stored keys are gone after logout, which is what sends the next start to the
        // tutorial.
        assertNull(Paper.book().read("Phone"));
        assertNull(Paper.book().read("userId"));
        assertEquals(EntranceActivity.class.getName(), started(main).getComponent().getClassName());
        // launch starts again from the launcher; with no stored phone it ends at TutorialActivity,
        // as in StartupTest.
        assertTrue(launch() instanceof TutorialActivity);
    }

    @Test
    public void anUnreachableServerIsShownAsTheTimeOutMessage() throws Exception {
        launchLoggedIn();
        // With the server stopped the connection is refused, which the app reports with its
        // connection message rather than an HTTP error.
        server.stop();
        try {
            Robolectric.buildActivity(MyBenefitsActivity.class).setup();
            assertEquals("Sunucuya bağlanılamadı, internet bağlantınızı kontrol edin.", awaitDialog());
        } finally {
            server.start(port);
        }
    }
}
