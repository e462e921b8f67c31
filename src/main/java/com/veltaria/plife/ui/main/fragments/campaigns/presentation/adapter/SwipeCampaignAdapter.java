/*
 * Supplies ViewPager pages, each a LinearLayout inflated from the campaigns layout. The
 * RecyclerView inside each page is handed back to the host through SendView with the page
 * position, so the host fills every page's list. The page count comes from the constructor and not
 * from titles, so titles must hold at least pageCount entries for getPageTitle to succeed.
 */
package com.veltaria.plife.ui.main.fragments.campaigns.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.view.CampaignRecyclerViewHolder;

import java.util.ArrayList;

public class SwipeCampaignAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<String> titles;
    private int pageCount;
    private SendView sendView;

    public interface SendView {
        /**
         * The second argument is the page position.
         */
        void campaignRecycler(RecyclerView campaignRecycler, int position);
    }

    public SwipeCampaignAdapter(Activity activity, ArrayList<String> titles, int pageCount, SendView sendView) {
        this.activity = activity;
        this.titles = titles;
        this.sendView = sendView;
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view itself, so equality with the view
        // identifies the page.
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast matches instantiateItem, which returns the inflated LinearLayout as the page
        // key.
        container.removeView((LinearLayout) object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the view is added to the container explicitly a few lines
        // below.
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.campaigns, container, false);

        CampaignRecyclerViewHolder campaignRecyclerViewHolder = new CampaignRecyclerViewHolder(view, sendView);

        // SendView runs synchronously here, before the page view is attached to the container.
        campaignRecyclerViewHolder.setItem(position);
        container.addView(view);

        return view;

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // which calls SendView again for each page.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full pager width.
        return 1f;
    }
}
