/*
 * Fetches redeemed benefits over Retrofit and forwards the result to the view it was built with.
 * Each call to getRedeemedBenefits enqueues one asynchronous request. onResponse passes the coupon
 * list or an error text to the view, and onFailure passes a message derived from the throwable.
 */
package com.veltaria.plife.ui.main.fragments.profile.benefits;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.BenefitsRequest;
import com.veltaria.plife.data.response.BenefitsResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBenefitsPresenter implements MyBenefitsContract.Presenter {

    private MyBenefitsContract.View view;
    private ApiInterface apiInterface;

    /**
     * Looks up the API interface once, here, through PiyaleApi.getInstance().
     */
    MyBenefitsPresenter(MyBenefitsContract.View view) {
        this.view = view;
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getRedeemedBenefits(BenefitsRequest request) {
        // enqueue returns at once; on Android, Retrofit runs these callbacks on the main thread,
        // so the view can touch its widgets directly.
        apiInterface.getBenefits(request).enqueue(new Callback<BenefitsResponse>() {
            @Override
            public void onResponse(Call<BenefitsResponse> call, Response<BenefitsResponse> response) {
                // If the view is null, nothing is called; a missing body (an HTTP error) reports
                // the status message.
                if (view != null && response.body() != null) {
                    if (response.isSuccessful()) {
                        List<BenefitsResponse.CouponDataItem> benefitsList = response.body().getCouponData();
                        view.success(benefitsList);
                    } else {
                        String errorMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(errorMessage);
                    }
                } else if (view != null) {
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<BenefitsResponse> call, Throwable t) {
                // Timeouts and other transport errors arrive here; Helper.timeOutError turns the
                // throwable into the text passed to the view.
                view.failure(Helper.timeOutError(t));
            }
        });
    }

}
