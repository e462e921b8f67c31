package com.veltaria.plife.ui.main.fragments.profile.myPayment;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.AllCostBalanceRequest;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests cost-center balances for a phone number and reports the outcome to the view.
 */
public class MyPaymentsPresenter implements MyPaymentsContract.Presenter {

    private MyPaymentsContract.View view;
    private ApiInterface apiInterface;

    public MyPaymentsPresenter(MyPaymentsContract.View view) {
        this.view = view;
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getAllCost(String phoneNumber) {
        AllCostBalanceRequest request = new AllCostBalanceRequest();
        // The phone number goes into the request exactly as given, including null.
        request.setMobilePhone(phoneNumber);
        apiInterface.getAllCostBalance(request).enqueue(new Callback<AllCostBalanceResponse>() {
            @Override
            public void onResponse(Call<AllCostBalanceResponse> call, Response<AllCostBalanceResponse> response) {
                // If the view is null or the body is missing, neither success() nor failure() is
                // called.
                if (view != null && response.body() != null) {
                    if (response.isSuccessful()) {
                        // Placeholder entries; the balances in the response body are not used
                        List<AllCostBalanceResponse.CostCenterBalanceDatum> costList = new ArrayList<>();
                        // Builds 49 rows, with i running from 1 to 49 and amounts of 11.0, 22.0
                        // and so on up to 539.0. Every row uses TL with the same label and period.
                        for (int i = 1; i < 50; i++) {
                            costList.add(new AllCostBalanceResponse.CostCenterBalanceDatum(i * 11.0, "TL", "test2","2020 OCAK"));
                        }
                        view.success(costList);
                    } else {
                        String errorMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(errorMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<AllCostBalanceResponse> call, Throwable t) {
                // Transport failures and timeouts get their message from Helper.timeOutError.
                view.failure(Helper.timeOutError(t));
            }
        });
    }
}
