/*
 * Runs the two sign-up calls through Retrofit's enqueue and turns each answer into a single view
 * callback. On Android, Retrofit delivers these callbacks on the main thread, so the view is
 * touched directly. Each reply takes one of four paths: a body with good data calls success or
 * registerSuccess, a body without it shows the server's exception detail, a missing body shows the
 * HTTP message, and a transport failure shows Helper.timeOutError's text.
 */
package com.veltaria.plife.ui.register;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.ConfirmationCodeRequest;
import com.veltaria.plife.data.request.RegisterRequest;
import com.veltaria.plife.data.response.ConfirmationCodeResponse;
import com.veltaria.plife.data.response.EmptyResponseItem;
import com.veltaria.plife.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter implements RegisterContract.RegisterPresenter {

    /**
     * Set only in the constructor; the null checks below skip every callback when null was passed
     * in.
     */
    private RegisterContract.View view;
    private ApiInterface apiInterface;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        this.apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getConfirmationCode(String phoneNumber) {
        ConfirmationCodeRequest confirmationCodeRequest = new ConfirmationCodeRequest();
        confirmationCodeRequest.setMobilePhone(phoneNumber);
        apiInterface.getConfirmationCode(confirmationCodeRequest).enqueue(new Callback<ConfirmationCodeResponse>() {
            @Override
            public void onResponse(Call<ConfirmationCodeResponse> call, Response<ConfirmationCodeResponse> response) {
                // Retrofit fills the body only for 2xx replies that parsed, so an error status
                // such as 404 reaches the last branch and shows response.message().
                if (view != null && response.body() != null) {
                    // A parsed body without a code is treated as a refusal, and the detail from
                    // its ResponseResult is shown.
                    if (response.isSuccessful() && response.body().getConfirmationCode() != null) {
                        view.success(response.body().getConfirmationCode());
                    } else {
                        view.failure(response.body().getResponseResult().getExceptionDetail());
                    }
                } else if (view != null) {
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ConfirmationCodeResponse> call, Throwable t) {
                if (view != null) {
                    // Reached when no HTTP response came at all, for example on a timeout or a
                    // lost connection.
                    view.failure(Helper.timeOutError(t));
                }
            }
        });
    }

    @Override
    public void register(RegisterRequest registerRequest) {
        apiInterface.register(registerRequest).enqueue(new Callback<EmptyResponseItem>() {
            @Override
            public void onResponse(Call<EmptyResponseItem> call, Response<EmptyResponseItem> response) {
                if (view != null && response.body() != null) {
                    // Here success depends on the ResponseResult flag, because a register reply
                    // carries no other data.
                    if (response.isSuccessful() && response.body().getResponseResult().isResult()) {
                        view.registerSuccess();
                    } else {
                        view.failure(response.body().getResponseResult().getExceptionDetail());
                    }
                } else if (view != null) {
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseItem> call, Throwable t) {
                if (view != null) {
                    // Network errors and timeouts land here with no response, and the view gets
                    // the matching connection message.
                    view.failure(Helper.timeOutError(t));
                }
            }
        });
    }
}
