/*
 * Shows news for an interest chosen by tab. The selected tab's title is matched by name against
 * GlobalConstants.newsItems to get an interest id, and the presenter fetches that id's news. Its
 * callbacks then stop the spinner and either swap in a fresh adapter or show the empty label and
 * an error dialog. The newsItems field is written by success and read by the initial adapter's
 * click lambda.
 */
package com.veltaria.plife.ui.main.fragments.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseFragment;
import com.veltaria.plife.data.GlobalConstants;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.details.newsDetail.NewsDetailActivity;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.news.presentation.adapter.NewsRecyclerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.victor.loading.rotate.RotateLoading;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NewsFragment extends BaseFragment implements
        TabLayout.BaseOnTabSelectedListener, NewsContract.View {

    public static final String TAG = NewsFragment.class.getSimpleName();

    private TabLayout tabLayout;
    private RecyclerView newsRecycler;
    private TextView tvEmpty;
    private RotateLoading rotateLoading;

    private MainActivity mainActivity;

    private NewsRecyclerAdapter newsRecyclerAdapter;
    private NewsPresenter newsPresenter;

    private String selectedInterestId;
    /**
     * Holds the visible tab's text. getInterestId reads it, so it must be set before each lookup.
     */
    private String selectedTabTitle = "Haberler";

    private List<NewsResponse.NewsItem> newsItems;


    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsPresenter = new NewsPresenter(this);
        // Starting with an empty adapter lets the list be attached before data arrives. Its lambda
        // reads the newsItems field, but an empty list has no rows to tap.
        newsRecyclerAdapter = new NewsRecyclerAdapter(Collections.emptyList(), position -> navigateToNewsDetailActivity(newsItems.get(position)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews looks views up through the activity, so it must run once the fragment's layout
        // is in the activity's hierarchy. Every later step uses these fields.
        bindViews();

        initializeTabs();

        rotateLoading.start();

        newsRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        newsRecycler.setAdapter(newsRecyclerAdapter);

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // Tab 0 is the "Haberler" tab that initializeTabs inserts at index 0, so the first request
        // uses that name's interest id.
        selectedTabTitle = Objects.requireNonNull(Objects.requireNonNull(tab).getText()).toString();
        selectedInterestId = getInterestId();
        newsPresenter.getNewsByInterestId(selectedInterestId);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Records the selection and loads that interest's news.
        selectedTabTitle = tab.getText().toString();
        selectedInterestId = getInterestId();
        rotateLoading.start();
        newsPresenter.getNewsByInterestId(selectedInterestId);
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void success(List<NewsResponse.NewsItem> newsItems) {
        rotateLoading.stop();

        this.newsItems = newsItems;

        // An empty result shows the empty label. INVISIBLE keeps the label's layout space while it
        // is hidden.
        if(newsItems.size() == 0){
            tvEmpty.setVisibility(View.VISIBLE);
        }else {
            tvEmpty.setVisibility(View.INVISIBLE);
        }

        // The new adapter's lambda captures this result's list, so taps map to the items just
        // delivered. Passing false to swapAdapter keeps the current views instead of recycling
        // them all at once.
        NewsRecyclerAdapter newsRecyclerAdapter = new NewsRecyclerAdapter(newsItems, position -> navigateToNewsDetailActivity(newsItems.get(position)));
        newsRecycler.swapAdapter(newsRecyclerAdapter, false);
    }

    @Override
    public void failure(String exceptionDetail) {
        rotateLoading.stop();
        // A failed load also shows the empty label, behind the error dialog.
        tvEmpty.setVisibility(View.VISIBLE);
        Helper.customErrorDialog(mainActivity, exceptionDetail);
    }

    private void initializeTabs() {

        tabLayout.addTab(tabLayout.newTab().setText("Haberler"), 0);

        // Covers every tab, including any declared in the layout. Each one gets a custom TextView
        // with Roboto Medium loaded from assets.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TextView tv =
                    (TextView) LayoutInflater.from(mainActivity).inflate(R.layout.custom_news_tab, null);
            tv.setTypeface(Typeface.createFromAsset(mainActivity.getAssets(), "fonts/Roboto-Medium.ttf"));
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        // The listener is registered only after the tabs exist, so adding tabs does not fire
        // onTabSelected. The first load is started in onViewCreated instead.
        tabLayout.addOnTabSelectedListener(this);
    }


    /**
     * Searches by name, and the first matching interest wins. A title with no match returns "",
     * and that id is still sent to the presenter.
     */
    private String getInterestId() {
        for (int i = 0; i < GlobalConstants.newsItems.size(); i++) {
            GetAllInterestResponse.NewsInterestItem newsInterestItem = GlobalConstants.newsItems.get(i);

            String interestId = newsInterestItem.getInterestId();
            String interestName = newsInterestItem.getInterestName();

            if (selectedTabTitle.equals(interestName)) {
                return interestId;
            }
        }
        return "";
    }

    private void bindViews() {
        // Views are found through the activity, not the fragment's root view, so these ids must be
        // unique in the activity's hierarchy.
        tabLayout = mainActivity.findViewById(R.id.fr_news_tablayout);
        rotateLoading = mainActivity.findViewById(R.id.rotate_loading_news);
        tvEmpty = mainActivity.findViewById(R.id.fr_news_tv_empty);
        newsRecycler = mainActivity.findViewById(R.id.fr_news_recycler_view);
    }


    private void navigateToNewsDetailActivity(NewsResponse.NewsItem newsItem) {
        Intent intent = new Intent(mainActivity, NewsDetailActivity.class);
        // putExtra with an object requires NewsItem to be Serializable or Parcelable.
        intent.putExtra("news", newsItem);
        startActivity(intent);
    }


}
