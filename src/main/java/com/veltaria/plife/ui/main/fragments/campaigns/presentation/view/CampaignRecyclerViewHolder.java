/*
 * Wraps one pager page, finds its RecyclerView, and forwards it with the page position to SendView
 * so the host can fill it.
 */
package com.veltaria.plife.ui.main.fragments.campaigns.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.adapter.SwipeCampaignAdapter;

public class CampaignRecyclerViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView campaignRecycler;
    private SwipeCampaignAdapter.SendView sendView;

    public CampaignRecyclerViewHolder(@NonNull View itemView, SwipeCampaignAdapter.SendView sendView) {
        super(itemView);
        // bindViews only reads itemView, so it can run before sendView is set. setItem needs both
        // fields.
        bindViews();
        this.sendView = sendView;
    }

    public void setItem(int position) {
        sendView.campaignRecycler(campaignRecycler, position);
    }


    private void bindViews() {
        campaignRecycler = itemView.findViewById(R.id.fr_i_rv_interest);
    }
}
