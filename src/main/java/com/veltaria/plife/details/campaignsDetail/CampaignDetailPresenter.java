/*
 * Implements the campaign detail presenter over the ApiInterface taken from the PiyaleApi
 * singleton. Each request is queued with Retrofit's enqueue and never blocks the caller. Outcomes
 * are routed to the view's success, successStores or failure callbacks. The view passed to the
 * constructor is held for the presenter's lifetime and is the only state the two requests share.
 */
package com.veltaria.plife.details.campaignsDetail;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.CampaignCodeRequest;
import com.veltaria.plife.data.request.StoreDetailRequestItem;
import com.veltaria.plife.data.response.CampaignCodeResponse;
import com.veltaria.plife.data.response.StoreDetailResponseItem;
import com.veltaria.plife.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignDetailPresenter implements CampaignDetailContract.Presenter {

    private CampaignDetailContract.View view;
    private ApiInterface apiInterface;

    public CampaignDetailPresenter(CampaignDetailContract.View view) {
        this.view = view;
        // The API interface is fetched once here, so both requests use the same client instance.
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getCouponCode(CampaignCodeRequest campaignCodeRequest) {
        // The request is asynchronous; the view learns the result only through one of the
        // callbacks below.
        apiInterface.getCouponCode(campaignCodeRequest).enqueue(new Callback<CampaignCodeResponse>() {
            @Override
            public void onResponse(Call<CampaignCodeResponse> call, Response<CampaignCodeResponse> response) {
                // A null view ends the callback quietly; an empty body (an HTTP error) reports the
                // status message.
                if (view == null) {
                    return;
                }
                if (response.body() == null) {
                    view.failure(response.message());
                    return;
                }
                // Because Retrofit returns a null body() for non-2xx statuses, the check above
                // already sends those to failure. Success here also needs the coupon data, and its
                // coupon number is what the view receives.
                if (response.isSuccessful() && response.body().getCouponData() != null) {
                    String result = response.body().getCouponData().getCouponNumber();
                    view.success(result);
                } else {
                    // This branch is reached when the reply parsed but carried no coupon data; the
                    // server's exception detail becomes the message shown.
                    String errorMessage = response.body().getResponseResult().getExceptionDetail();
                    view.failure(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CampaignCodeResponse> call, Throwable t) {
                // Transport errors such as timeouts are turned into a message by
                // Helper.timeOutError before they reach the view.
                view.failure(Helper.timeOutError(t));
            }
        });
    }

    @Override
    public void getStores(StoreDetailRequestItem storeDetailRequestItem) {
        apiInterface.getStores(storeDetailRequestItem).enqueue(new Callback<StoreDetailResponseItem>() {
            @Override
            public void onResponse(Call<StoreDetailResponseItem> call, Response<StoreDetailResponseItem> response) {
                if (view == null) {
                    return;
                }
                if (response.body() == null) {
                    view.failure(response.message());
                    return;
                }
                // Unlike the coupon request, store success is decided by the server's result flag
                // inside the response result, not by whether the list is present.
                if (response.isSuccessful() && response.body().getResponseResult().isResult()) {
                    view.successStores(response.body().getStores());
                } else {
                    String errorMessage = response.body().getResponseResult().getExceptionDetail();
                    view.failure(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<StoreDetailResponseItem> call, Throwable t) {
                view.failure(Helper.timeOutError(t));
            }
        });
    }
}
