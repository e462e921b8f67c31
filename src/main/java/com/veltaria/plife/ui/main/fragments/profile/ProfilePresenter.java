/*
 * Fetches the user's cost-center balances. getAllCost wraps a phone number in a request, enqueues
 * it on the API interface, and reports the list or an error message to the View when the reply
 * arrives.
 */
package com.veltaria.plife.ui.main.fragments.profile;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.AllCostBalanceRequest;
import com.veltaria.plife.data.request.LoginRequest;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements ProfileContract.Presenter {

    private ProfileContract.View view;
    private ApiInterface apiInterface;

    public ProfilePresenter(ProfileContract.View view){
        this.view = view;
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getUser(LoginRequest loginRequest) {

    }

    @Override
    public void getAllCost(String phoneNumber) {

        AllCostBalanceRequest request = new AllCostBalanceRequest();
        request.setMobilePhone(phoneNumber);

        Call<AllCostBalanceResponse> call = apiInterface.getAllCostBalance(request);


        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so the View can update widgets directly.
        call.enqueue(new Callback<AllCostBalanceResponse>() {
            @Override
            public void onResponse(Call<AllCostBalanceResponse> call, Response<AllCostBalanceResponse> response) {
                // Retrofit leaves body() null for non-2xx replies; those report the status
                // message.
                if (view != null && response.body() != null ) {
                    if (response.isSuccessful()){
                        view.successMyPayment(response.body().getCostCenterBalanceData());
                    } else {
                        String failedMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(failedMessage);
                    }
                } else if (view != null) {
                    // Reached when the body is null, for example on a 404 reply, so the HTTP
                    // status message is passed on.
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<AllCostBalanceResponse> call, Throwable t) {
                // Covers network failures and body conversion errors; Helper.timeOutError turns
                // the throwable into the message passed to failure.
                view.failure(Helper.timeOutError(t));
            }
        });
    }
}
