/*
 * Drives the campaign detail screen through a logged-in main screen. openCampaign taps a row of
 * the first campaigns page and builds the activity it started, and takeCoupon asks for a coupon
 * and waits for its number. The tests check the stores list, sharing, the terms, QR and shop
 * panels, the order in which back closes them, the coupon list on the benefits screen, and how
 * server errors and HTTP 500 answers reach the screen as dialogs. AppTest starts the server once
 * per run, so coupons taken in one test stay on it for later ones.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltaria.plife.details.campaignsDetail.CampaignsDetailActivity;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.profile.benefits.MyBenefitsActivity;
import com.veltaria.plife.ui.map.StoreMapActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class CampaignDetailTest extends AppTest {

    /** Opens the campaign at position of the first campaigns tab. */
    private static CampaignsDetailActivity openCampaign(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.fr_campaigns_viewpager);
        // rows waits until that page's list holds exactly two rows and lays it out, so clickRow
        // finds a view holder at position.
        clickRow(MainTabsTest.rows(pager.getChildAt(0).findViewById(R.id.fr_i_rv_interest), 2), position);
        return next(main);
    }

    /** Taps the coupon card and returns the coupon number shown once the QR panel is up. */
    private static String takeCoupon(CampaignsDetailActivity detail) {
        click(detail, R.id.acd_cv_show_campaign_code);
        // The number appears only once the coupon answer is handled, so waiting on the text avoids
        // reading an empty string.
        waitFor(() -> !text(detail, R.id.qr_code).isEmpty());
        return text(detail, R.id.qr_code);
    }

    @Test
    public void detailListsStoresGivesACouponWithAQrCodeAndBackClosesPanelsInOrder() {
        CampaignsDetailActivity detail = openCampaign((MainActivity) launchLoggedIn(), 0);
        assertEquals("Kahvede %20 indirim", text(detail, R.id.ac_cd_tv_header));
        assertEquals("Son Gün: 15 Mart", text(detail, R.id.acd_tv_expired_date));
        View shops = detail.findViewById(R.id.ac_cd_tv_show_shops);
        // The stores arrive asynchronously; the show-shops label turning visible marks that they
        // have, after which the list holds two rows.
        waitFor(() -> shops.getVisibility() == View.VISIBLE);
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.ac_cd_rv_recycler)).getAdapter().getItemCount());

        click(detail, R.id.ac_cd_btn_share);
        assertTrue(MainTabsTest.sharedText(detail).contains("Hemen Yükle:"));

        View terms = detail.findViewById(R.id.ac_cd_rl_campaign_detail_root);
        click(detail, R.id.ac_cd_tv_campaign_detail_button);
        assertEquals(View.VISIBLE, terms.getVisibility());
        // Back first closes the open terms panel instead of finishing the screen.
        detail.onBackPressed();
        assertEquals(View.GONE, terms.getVisibility());

        String coupon = takeCoupon(detail);
        // Coupon numbers are PL followed by eight capital letters or digits; the number doubles as
        // the failure message.
        assertTrue(coupon, coupon.matches("PL[A-Z0-9]{8}"));
        View qr = detail.findViewById(R.id.acd_qr_code_root);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The cast fails unless the QR image is a BitmapDrawable, so this also checks that a
        // bitmap was drawn for the code.
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.acd_iv_qr_code)).getDrawable()).getBitmap());
        click(detail, R.id.ac_cd_tv_show_shops);
        // With the shops tapped while the QR panel is up, one back press is expected to hide the
        // QR panel.
        detail.onBackPressed();
        assertEquals(View.GONE, qr.getVisibility());

        View shopList = detail.findViewById(R.id.ac_cd_rl_shop_list_root);
        click(detail, R.id.ac_cd_tv_show_shops);
        assertEquals(View.VISIBLE, shopList.getVisibility());
        detail.onBackPressed();
        assertEquals(View.GONE, shopList.getVisibility());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTappedStoreOpensTheMapWithThatStore() {
        CampaignsDetailActivity detail = openCampaign((MainActivity) launchLoggedIn(), 0);
        RecyclerView stores = detail.findViewById(R.id.ac_cd_rv_recycler);
        waitFor(() -> stores.getAdapter().getItemCount() == 2);
        click(detail, R.id.ac_cd_tv_show_shops);
        clickRow(stores, 1);
        // The map screen is built from the intent the second store row started, and its labels
        // show that store.
        StoreMapActivity map = next(detail);
        assertEquals("Kafe Park", text(map, R.id.ac_store_map_tv_name));
        assertEquals("Park Yolu No:12", text(map, R.id.ac_store_map_tv_address));
    }

    @Test
    public void myBenefitsListsCouponsNewestFirstOrSaysThereAreNone() {
        MainActivity main = (MainActivity) launchLoggedIn();
        String older = takeCoupon(openCampaign(main, 0));
        String newest = takeCoupon(openCampaign(main, 1));

        MyBenefitsActivity benefits = Robolectric.buildActivity(MyBenefitsActivity.class).setup().get();
        RecyclerView list = benefits.findViewById(R.id.ac_my_benefits_recycler_view);
        // The check is at least two rather than exactly two, since coupons taken by other tests in
        // the same run may be listed too; the rows are asserted newest first.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        layout(list);
        assertEquals(newest, MainTabsTest.rowText(list, 0, R.id.adapter_my_benefits_tv_coupon));
        assertEquals("Pizza", MainTabsTest.rowText(list, 0, R.id.adapter_my_benefits_tv_name));
        assertEquals(older, MainTabsTest.rowText(list, 1, R.id.adapter_my_benefits_tv_coupon));
        assertEquals(View.GONE, benefits.findViewById(R.id.ac_my_benefits_tv_no_result).getVisibility());

        // Changing the stored user before building a second benefits screen makes that screen ask
        // for a user with no coupons, and its empty answer shows the no-result label.
        Paper.book().write("userId", "u-without-coupons");
        MyBenefitsActivity none = Robolectric.buildActivity(MyBenefitsActivity.class).setup().get();
        View noResult = none.findViewById(R.id.ac_my_benefits_tv_no_result);
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aServerErrorReachesTheScreenAsADialog() {
        CampaignsDetailActivity detail = openCampaign((MainActivity) launchLoggedIn(), 0);
        // The user id is swapped after the detail screen opened, so only the coupon request names
        // an unknown user; the server's own message becomes the dialog text.
        Paper.book().write("userId", "u-unknown");
        click(detail, R.id.acd_cv_show_campaign_code);
        assertEquals("Kullanıcı bulunamadı.", awaitDialog());
        assertEquals(View.GONE, detail.findViewById(R.id.acd_qr_code_root).getVisibility());
    }

    @Test
    public void httpErrorsOnTheStoresAndCouponRequestsShowADialog() {
        MainActivity main = (MainActivity) launchLoggedIn();
        // Only requests made inside the block get HTTP 500 with an empty body, and the dialog
        // carries the status text for 500; the second openCampaign runs outside the block and
        // loads normally.
        failing("/api/CMS/GetAvailableStoresRelatedCampaign", () -> {
            openCampaign(main, 0);
            assertEquals("Internal Server Error", awaitDialog());
        });
        CampaignsDetailActivity detail = openCampaign(main, 0);
        failing("/api/CMS/CreateCouponandRelateWithCustomer", () -> {
            click(detail, R.id.acd_cv_show_campaign_code);
            assertEquals("Internal Server Error", awaitDialog());
        });
        assertEquals(View.GONE, detail.findViewById(R.id.acd_qr_code_root).getVisibility());
        // Reads the loading view's private started flag to check that the spinner was stopped
        // after the failed coupon request.
        assertFalse(ReflectionHelpers.<Boolean>getField(detail.findViewById(R.id.rotate_loading_map), "started"));
    }
}
