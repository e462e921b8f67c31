/*
 * Binds one campaign to a row. setItem stores the item, loads its image by GUID with Glide, fills
 * the title, teaser and formatted end date, and routes row taps to ItemClickEvent by adapter
 * position. The share button builds a plain-text ACTION_SEND chooser from whichever item was bound
 * last, so it relies on setItem having run first.
 */
package com.veltaria.plife.ui.main.fragments.campaigns.presentation.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltaria.plife.R;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.campaigns.presentation.other.ItemClickEvent;

public class CampaignViewHolder extends RecyclerView.ViewHolder {

    private MainActivity mainActivity;
    private RelativeLayout rlCampaignItem;
    private ImageView ivCampaignImage;
    private TextView tvCampaignCampaign;
    private TextView tvCampaignTime;
    private TextView tvCampaignHeader;
    private TextView tvCampaignSummary;
    private TextView btnCampaignShare;
    private YourCampaignsResponse.YourCampaingsItem yourCampaingsItem;

    private ItemClickEvent itemClickEvent;

    public CampaignViewHolder(@NonNull View view, ItemClickEvent itemClickEvent) {
        super(view);

        ButterKnife.bind(this, view);
        this.itemClickEvent = itemClickEvent;
        // The cast requires the row's context to be a MainActivity. The adapter inflates rows with
        // the parent's context.
        mainActivity = (MainActivity) view.getContext();

        rlCampaignItem = view.findViewById(R.id.adapter_campaign_rl_campaign);
        ivCampaignImage = view.findViewById(R.id.adapter_campaign_iv_campaign);
        tvCampaignCampaign = view.findViewById(R.id.adapter_campaign_tv_campaign);
        tvCampaignTime = view.findViewById(R.id.adapter_campaign_tv_time);
        tvCampaignHeader = view.findViewById(R.id.adapter_campaign_tv_header);
        tvCampaignSummary = view.findViewById(R.id.adapter_campaign_tv_summary);
        btnCampaignShare = view.findViewById(R.id.adapter_campaign_btn_share);


        // A tap on the image is forwarded to the row, so both trigger the listener that setItem
        // installs.
        ivCampaignImage.setOnClickListener(click -> rlCampaignItem.performClick());

        btnCampaignShare.setOnClickListener(click -> {

            // The item is read when the button is clicked, not when the listener is created, so a
            // recycled holder shares whatever item is currently bound to it.
            String shareString = yourCampaingsItem.getCampaignTitle() + "\n\n" + yourCampaingsItem.getTeaser() + "\n\nHemen Yükle:\n\n" + "https://play.google.com/store/apps/details?id=com.veltaria.plife";

            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, shareString);
            i.setType("text/plain");
            mainActivity.startActivity(Intent.createChooser(i, "Share With"));
        });

    }

    public void setItem(YourCampaignsResponse.YourCampaingsItem item) {
        setCampaignImage(item);

        rlCampaignItem.setOnClickListener(click -> {
            // Position is read at click time. Clicks that arrive while the adapter reports
            // NO_POSITION, such as during removal or before layout, are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickEvent.campaignClick(getAdapterPosition());
        });

    }

    private void setCampaignImage(YourCampaignsResponse.YourCampaingsItem yourCampaingsItem) {

        // This assignment stores the item that the share button reads.
        this.yourCampaingsItem = yourCampaingsItem;
        // Builds BASE_URL + "/images/" + guid + ".jpg". For example, GUID abc gives
        // BASE_URL/images/abc.jpg.
        String url = PiyaleApi.BASE_URL + "/images/" + yourCampaingsItem.getCampaignGuid() + ".jpg";

        Glide.with(ivCampaignImage.getContext()).load(url).into(ivCampaignImage);

        tvCampaignCampaign.setText("KAMPANYALAR");
        tvCampaignHeader.setText(yourCampaingsItem.getCampaignTitle());
        tvCampaignSummary.setText(yourCampaingsItem.getTeaser());

        String endDate = yourCampaingsItem.getEndDate();
        // The two patterns are a display pattern with leading spaces and the date-time shape of
        // the end date value.
        endDate = Helper.convertDateToString("   dd MMMM", endDate, "yyyy-MM-dd'T'HH:mm:ss");
        tvCampaignTime.setText(endDate);

    }


}
