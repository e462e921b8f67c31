package com.veltaria.plife.ui.main.fragments.campaigns;

import com.veltaria.plife.data.response.YourCampaignsResponse;

import java.util.List;

public interface CampaignsContract {

    /**
     * Receives either the campaign list for the requested interest, with that interest's id, or
     * an error message.
     */
    interface View {
        void success(String interestId, List<YourCampaignsResponse.YourCampaingsItem> itemList);

        void failure(String result);

    }

    interface Presenter {
        void getCampaignsByInterestId(String interestId);
    }

}
