/*
 * Checks the four bottom-navigation tabs of the logged-in main screen and provides helpers that
 * CampaignDetailTest also uses. show selects a tab and idles the looper, rows waits for a list to
 * reach a row count and lays it out, rowText reads a laid-out row, and sharedText takes the text a
 * share button sent. The tests cover the campaign pages and late answers, the news and services
 * lists and their detail screens, keeping the tab across recreation, empty labels, and HTTP 500
 * answers shown as dialogs.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.details.campaignsDetail.CampaignsDetailActivity;
import com.veltaria.plife.details.newsDetail.NewsDetailActivity;
import com.veltaria.plife.details.servicesDetail.ServicesDetailActivity;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.campaigns.CampaignsFragment;
import com.veltaria.plife.ui.main.fragments.news.NewsFragment;
import com.veltaria.plife.ui.main.fragments.profile.ProfileFragment;
import com.veltaria.plife.ui.main.fragments.services.ServicesFragment;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainTabsTest extends AppTest {

    static void show(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Idling lets the fragment transaction that the selection triggers run before the caller
        // inspects the container.
        waitFor(() -> true);
    }

    private static Fragment shown(MainActivity main) {
        // Returns whichever fragment occupies the container now, or null if none does.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits for a list to get rows, lays it out, and returns it. */
    static RecyclerView rows(RecyclerView list, int count) {
        // Waits for exactly count rows, so a list that overshoots also times out after 20 seconds.
        // layout then gives the list a size, so view holders exist for
        // findViewHolderForAdapterPosition.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Needs the row laid out: for a position with no view holder the lookup returns null, and
        // this throws NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The text a share button hands to the chooser. */
    static String sharedText(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so each share can be read once;
        // the chooser wraps the ACTION_SEND intent as EXTRA_INTENT.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        MainActivity main = (MainActivity) launchLoggedIn();
        // The main screen opens on the campaigns tab.
        assertTrue(shown(main) instanceof CampaignsFragment);
        show(main, R.id.navigation_news);
        assertTrue(shown(main) instanceof NewsFragment);
        show(main, R.id.navigation_services);
        assertTrue(shown(main) instanceof ServicesFragment);
        show(main, R.id.navigation_profile);
        assertTrue(shown(main) instanceof ProfileFragment);
        show(main, R.id.navigation_campaigns);
        assertTrue(shown(main) instanceof CampaignsFragment);
    }

    @Test
    public void campaignTabsListTheirInterestsCampaignsAndATapOpensTheDetail() {
        MainActivity main = (MainActivity) launchLoggedIn();
        TabLayout tabs = main.findViewById(R.id.fr_campaigns_tablayout);
        // Three interest tabs appear in seeded order; only the first and last names are checked.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Yeme İçme", tabs.getTabAt(0).getText().toString());
        assertEquals("Spor", tabs.getTabAt(2).getText().toString());

        ViewPager pager = main.findViewById(R.id.fr_campaigns_viewpager);
        RecyclerView first = rows(pager.getChildAt(0).findViewById(R.id.fr_i_rv_interest), 2);
        assertEquals("Kahvede %20 indirim", rowText(first, 0, R.id.adapter_campaign_tv_header));
        // The date label starts with three spaces before the day and month.
        assertEquals("   15 Mart", rowText(first, 0, R.id.adapter_campaign_tv_time));

        // Moving to page 1 makes its list load its single campaign.
        pager.setCurrentItem(1);
        RecyclerView second = rows(pager.getChildAt(1).findViewById(R.id.fr_i_rv_interest), 1);
        assertEquals("Sezon sonu giyim", rowText(second, 0, R.id.adapter_campaign_tv_header));

        first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_campaign_btn_share).performClick();
        // The shared text begins with the header, then a blank line, then the description.
        assertTrue(sharedText(main).startsWith("Kahvede %20 indirim\n\nSite kafesinde"));

        // Answers that come after the user moved on still fill the page they were asked for.
        synchronized (server) {
            // The flips run inside synchronized(server), the same lock next holds so that a screen
            // lays out before answers arrive; pages 2 and 1 are left before their answers are
            // handled.
            pager.setCurrentItem(2);
            pager.setCurrentItem(1);
            pager.setCurrentItem(0);
        }
        // Each page still receives its own rows: one for page 2 and one for page 1, while page 0
        // keeps its two.
        RecyclerView third = rows(pager.getChildAt(2).findViewById(R.id.fr_i_rv_interest), 1);
        assertEquals("Spor salonu ilk ay ücretsiz", rowText(third, 0, R.id.adapter_campaign_tv_header));
        assertEquals("Sezon sonu giyim", rowText(rows(second, 1), 0, R.id.adapter_campaign_tv_header));
        rows(first, 2);

        clickRow(first, 1);
        // Row 1 of the first page started the detail screen, with the pizza campaign as its
        // campaign extra.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CampaignsDetailActivity.class.getName(), detail.getComponent().getClassName());
        YourCampaignsResponse.YourCampaingsItem campaign = detail.getParcelableExtra("campaign");
        assertEquals("c-pizza", campaign.getCampaignId());
    }

    @Test
    public void newsTabListsTheHaberlerNewsAndOpensOne() {
        MainActivity main = (MainActivity) launchLoggedIn();
        show(main, R.id.navigation_news);
        RecyclerView list = rows(main.findViewById(R.id.fr_news_recycler_view), 2);
        // The empty label is hidden as INVISIBLE, not GONE, while the list has rows.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fr_news_tv_empty).getVisibility());
        assertEquals("Havuz sezonu açıldı", rowText(list, 0, R.id.adapter_news_tv_header));
        assertEquals("   01 Haziran", rowText(list, 0, R.id.adapter_news_time));
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_news_iv_news);
        // The cast checks that the row's image was loaded as a bitmap.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_news_btn_share).performClick();
        assertTrue(sharedText(main).startsWith("Bahçe düzenlemesi"));

        // A tap while the list is being updated has no row and opens nothing.
        View row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_news_rl_news_root);
        // The row view is fetched before notifyDataSetChanged, so the tap reaches a view whose
        // holder has no adapter position.
        list.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        clickRow(list, 1);
        NewsDetailActivity detail = next(main);
        assertEquals("Bahçe düzenlemesi", text(detail, R.id.ac_news_detail_tv_header));
        assertEquals("Çalışma iki hafta sürecek.", text(detail, R.id.ac_news_detail_tv_terms));
    }

    @Test
    public void anotherNewsTabLoadsItsInterestsNews() {
        MainActivity main = (MainActivity) launchLoggedIn();
        show(main, R.id.navigation_news);
        RecyclerView list = rows(main.findViewById(R.id.fr_news_recycler_view), 2);
        TabLayout tabs = main.findViewById(R.id.fr_news_tablayout);
        // The test adds and selects a second tab itself; selecting it reloads the same list with
        // that tab's one item.
        tabs.addTab(tabs.newTab().setText("Duyurular"), false);
        tabs.getTabAt(1).select();
        rows(list, 1);
        assertEquals("Su kesintisi", rowText(list, 0, R.id.adapter_news_tv_header));
    }

    @Test
    public void recreatingTheScreenKeepsTheShownTab() {
        launchLoggedIn();
        ActivityController<MainActivity> controller;
        synchronized (server) {
            // launchLoggedIn stores the user and starts the app. A second main screen is then
            // built under the server's lock, as next does, and recreated after switching to news.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        show(controller.get(), R.id.navigation_news);
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof NewsFragment);
    }

    @Test
    public void tabsShowHttpErrorsInADialog() {
        failing("/api/CMS/GetYourCampaigns", () -> {
            // The failing campaigns request is made by the first screen that launchLoggedIn
            // builds, so the dialog appears during launch; the next launch, outside failing,
            // succeeds.
            launchLoggedIn();
            assertEquals("Internal Server Error", awaitDialog());
        });
        MainActivity main = (MainActivity) launchLoggedIn();
        failing("/api/CMS/GetNews", () -> {
            show(main, R.id.navigation_news);
            assertEquals("Internal Server Error", awaitDialog());
        });
        failing("/api/PiyalePasa/getAllServices", () -> {
            show(main, R.id.navigation_services);
            assertEquals("Internal Server Error", awaitDialog());
        });
        // After the failed services request the empty label is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fr_services_tv_empty).getVisibility());
    }

    @Test
    public void servicesTabListsTheStoredLivingAreasServicesAndOpensOne() {
        MainActivity main = (MainActivity) launchLoggedIn();
        show(main, R.id.navigation_services);
        RecyclerView list = rows(main.findViewById(R.id.fr_services_recycler_view), 2);
        // The stored living area has two services, and Vale is the second row.
        assertEquals("Vale", rowText(list, 1, R.id.adapter_services_tv_header));

        // A view made again for the same fragment asks for the services again.
        Fragment services = shown(main);
        main.getSupportFragmentManager().beginTransaction().detach(services).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(services).commitNow();
        // rows waits for the two rows again, this time in the new view's list.
        list = rows(main.findViewById(R.id.fr_services_recycler_view), 2);

        clickRow(list, 1);
        ServicesDetailActivity detail = next(main);
        assertEquals("Vale", text(detail, R.id.ac_services_detail_tv_header));
        assertEquals("Son Gün: 31 Aralık", text(detail, R.id.ac_services_detail_tv_date));
    }

    @Test
    public void servicesTabShowsTheEmptyLabelWhenTheLivingAreaHasNone() {
        MainActivity main = (MainActivity) launchLoggedIn();
        // Written after launch but before the services tab opens, so the tab's request uses this
        // living area, which has no services.
        Paper.book().write("LivingAreaTypeId", "l-rezidans");
        show(main, R.id.navigation_services);
        View empty = main.findViewById(R.id.fr_services_tv_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The adapter exists but holds zero rows.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.fr_services_recycler_view)).getAdapter().getItemCount());
    }
}
