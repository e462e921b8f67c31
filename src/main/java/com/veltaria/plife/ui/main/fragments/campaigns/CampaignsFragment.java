/*
 * Shows campaigns grouped by interest, with one tab and one ViewPager page per entry in
 * GlobalConstants.interestsItems. The pager adapter reports each page's RecyclerView back into
 * recyclerViews, and selecting a page asks CampaignsPresenter for that interest's campaigns. The
 * presenter answers through success, which finds the page by the interest's index and installs a
 * list adapter whose item taps open CampaignsDetailActivity. The host must be MainActivity, since
 * onAttach casts the context, and interestsItems must hold at least one entry for the first
 * request in onViewCreated.
 */
package com.veltaria.plife.ui.main.fragments.campaigns;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseFragment;
import com.veltaria.plife.data.GlobalConstants;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.details.campaignsDetail.CampaignsDetailActivity;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.adapter.CampaignsRecyclerAdapter;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.adapter.SwipeCampaignAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CampaignsFragment extends BaseFragment implements CampaignsContract.View {

    public static final String TAG = CampaignsFragment.class.getSimpleName();

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MainActivity mainActivity;
    private CampaignsPresenter campaignsPresenter;
    /**
     * Number of interests captured in onCreate. It caps recyclerViews and sets how many pages the
     * pager keeps alive.
     */
    private int size;
    /**
     * Page RecyclerViews in the order the adapter reported them, read by interest index in
     * success.
     */
    private ArrayList<RecyclerView> recyclerViews;
    private ArrayList<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_campaigns;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        size = GlobalConstants.interestsItems.size();
        campaignsPresenter = new CampaignsPresenter(this);
        titles = new ArrayList<>();
        recyclerViews = new ArrayList<>();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. Titles must be filled before the adapter is built from them. Fonts
        // come last because setupWithViewPager rebuilds the tabs from the adapter, replacing those
        // added in setTabTitles.
        bindViews();
        setTabTitles();
        setTabLayoutMode();
        setPagerAdapter();
        setTabsFont();

        // ViewPager does not call onPageSelected for the page shown first, so the first interest
        // is requested here.
        campaignsPresenter.getCampaignsByInterestId(GlobalConstants.interestsItems.get(0).getInterestId());
    }

    @Override
    public void success(String interestId, List<YourCampaignsResponse.YourCampaingsItem> itemList) {
        CampaignsRecyclerAdapter campaignsRecyclerAdapter = new CampaignsRecyclerAdapter(itemList, index -> {
            navigateToCampaignDetailActivity(itemList.get(index));
        });

        // Fills the page of the requested interest, even if another page is shown by now.
        // recyclerViews is read by that index.
        int position = 0;
        // Example: with interests A, B and C and the interestId of B, the loop stops at position
        // 1, the index of B's tab and page.
        while (!GlobalConstants.interestsItems.get(position).getInterestId().equals(interestId)) {
            position++;
        }
        recyclerViews.get(position).setLayoutManager(new LinearLayoutManager(mainActivity));
        recyclerViews.get(position).setAdapter(campaignsRecyclerAdapter);

    }

    @Override
    public void failure(String result) {
        Helper.customErrorDialog(mainActivity, result);
    }


    private void bindViews() {
        tabLayout = mainActivity.findViewById(R.id.fr_campaigns_tablayout);
        viewPager = mainActivity.findViewById(R.id.fr_campaigns_viewpager);
    }

    private void setPagerAdapter() {
        int campaignSize = GlobalConstants.interestsItems.size();
        SwipeCampaignAdapter swipeCampaignsAdapter
                = new SwipeCampaignAdapter(mainActivity, titles, campaignSize,
                (recyclerView, index) -> {
                    // Each reported RecyclerView is appended until the list holds size entries;
                    // later reports are ignored.
                    if (recyclerViews.size() != size) {
                        recyclerViews.add(recyclerView);
                    }
                });

        viewPager.setAdapter(swipeCampaignsAdapter);
        // Keeping every other page alive means all pages are created up front and none is
        // destroyed, so the stored RecyclerViews stay attached to live pages.
        viewPager.setOffscreenPageLimit(size);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection sends a new request, even for a page that was already filled.
                campaignsPresenter
                        .getCampaignsByInterestId(GlobalConstants.interestsItems.get(position).getInterestId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void setTabTitles() {
        for (int i = 0; i < GlobalConstants.interestsItems.size(); i++) {
            String tabTitle = GlobalConstants.interestsItems.get(i).getInterestName();
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
            titles.add(tabTitle);
        }
    }

    private void setTabsFont() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mainActivity);
            TextView tab = (TextView) inflater.inflate(R.layout.custom_campaign_tab, null);
            Typeface typeface = Typeface.
                    createFromAsset(mainActivity.getAssets(), "fonts/Roboto-Medium.ttf");
            tab.setTypeface(typeface);
            tabLayout.getTabAt(i).setCustomView(tab);
        }
    }

    private void navigateToCampaignDetailActivity(YourCampaignsResponse.YourCampaingsItem item) {
        Intent intent = new Intent(mainActivity, CampaignsDetailActivity.class);
        intent.putExtra("campaign", item);
        startActivity(intent);
    }

    private void setTabLayoutMode() {
        // Example: four interests give scrollable tabs; three or fewer share the width in fixed
        // mode.
        if (GlobalConstants.interestsItems.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    public static CampaignsFragment newInstance() {
        CampaignsFragment fragment = new CampaignsFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty, and nothing in this class reads it.
        fragment.setArguments(args);
        return fragment;
    }

}
