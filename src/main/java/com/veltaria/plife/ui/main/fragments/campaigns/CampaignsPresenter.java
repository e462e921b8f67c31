/*
 * Fetches one interest's campaigns from the network API and reports the outcome to the
 * CampaignsContract.View passed to the constructor. Each call builds a CampaignRequest and
 * enqueues it asynchronously through Retrofit. The requested interestId is passed back with the
 * list, so the view can match a late response to its page.
 */
package com.veltaria.plife.ui.main.fragments.campaigns;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.CampaignRequest;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignsPresenter implements CampaignsContract.Presenter {

    private CampaignsContract.View view;
    private ApiInterface apiInterface;


    public CampaignsPresenter(CampaignsContract.View view) {
        this.view = view;
        apiInterface = PiyaleApi.getInstance().getApiInterface();

    }

    @Override
    public void getCampaignsByInterestId(String interestId) {

        CampaignRequest campaignRequest = new CampaignRequest();
        campaignRequest.setInterestId(interestId);

        apiInterface.getYourCampaigns(campaignRequest).enqueue(new Callback<YourCampaignsResponse>() {
            @Override
            public void onResponse(Call<YourCampaignsResponse> call, Response<YourCampaignsResponse> response) {
                // Nothing reaches the view when there is no view; for Retrofit, body() is null on
                // non-2xx responses, which report the status message.
                if (view != null && response.body() != null) {
                    if (response.isSuccessful()) {

                        List<YourCampaignsResponse.YourCampaingsItem> itemList = response.body().getYourCampaings();

                        view.success(interestId, itemList);
                    } else {
                        // A body that comes with an unsuccessful status carries its error text in
                        // the response result's exception detail.
                        String result = response.body().getResponseResult().getExceptionDetail();
                        view.failure(result);
                    }
                } else if (view != null) {
                    // Without a body, the HTTP status message is shown instead.
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<YourCampaignsResponse> call, Throwable t) {
                // The Throwable is turned into a displayable message by Helper.timeOutError.
                String error = Helper.timeOutError(t);
                view.failure(error);
            }
        });

    }
}
