/*
 * Requests all cost-center balances for a phone number over Retrofit and hands the result to its
 * view. getAllCost wraps the number in an AllCostBalanceRequest and enqueues it. onResponse passes
 * the balance list or an error text, and onFailure passes a message built from the throwable.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.AllCostBalanceRequest;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPaymentsPresenter implements MyPaymentsContract.Presenter {

    private MyPaymentsContract.View view;
    private ApiInterface apiInterface;

    public MyPaymentsPresenter(MyPaymentsContract.View view) {
        this.view = view;
        // The API interface is looked up once, when the presenter is built.
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getAllCost(String phoneNumber) {
        AllCostBalanceRequest request = new AllCostBalanceRequest();
        request.setMobilePhone(phoneNumber);
        // The call is asynchronous; each getAllCost call gets its own callback, and results reach
        // the view later through it.
        apiInterface.getAllCostBalance(request).enqueue(new Callback<AllCostBalanceResponse>() {
            @Override
            public void onResponse(Call<AllCostBalanceResponse> call, Response<AllCostBalanceResponse> response) {
                // If the view is null, nothing is called; a missing body (an HTTP error) reports
                // the status message.
                if (view != null && response.body() != null) {
                    if (response.isSuccessful()) {
                        // The list may be null if the body has no balance data, in which case the
                        // activity keeps its old rows.
                        List<AllCostBalanceResponse.CostCenterBalanceDatum> costList = response.body().getCostCenterBalanceData();
                        view.success(costList);
                    } else {
                        String errorMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(errorMessage);
                    }
                } else if (view != null) {
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<AllCostBalanceResponse> call, Throwable t) {
                // Transport errors and timeouts land here; Helper.timeOutError turns them into the
                // message text.
                view.failure(Helper.timeOutError(t));
            }
        });
    }
}
