/*
 * Feeds a list of campaign items into a RecyclerView. Each row inflates the campaign layout into a
 * CampaignViewHolder that shares the single ItemClickEvent listener, and binding passes the item
 * at the row's index to that holder. The adapter keeps the list it was given rather than a copy,
 * so what the list holds when a row binds decides what is shown.
 */
package com.veltaria.plife.ui.main.fragments.campaigns.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.other.ItemClickEvent;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.view.CampaignViewHolder;

import java.util.List;

public class CampaignsRecyclerAdapter extends RecyclerView.Adapter<CampaignViewHolder> {

    private List<YourCampaignsResponse.YourCampaingsItem> campaingsItems;
    private ItemClickEvent itemClickEvent;

    public CampaignsRecyclerAdapter(List<YourCampaignsResponse.YourCampaingsItem> campaingsItems, ItemClickEvent itemClickEvent) {
        this.campaingsItems = campaingsItems;
        this.itemClickEvent = itemClickEvent;
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_campaign, viewGroup, false);
        return new CampaignViewHolder(view, itemClickEvent);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder campaignViewHolder, int i) {
        // Index i must lie within the list. The holder reports clicks by adapter position, so the
        // listener must index this same list.
        campaignViewHolder.setItem(campaingsItems.get(i));

    }

    @Override
    public int getItemCount() {
        return campaingsItems.size();
    }
}
