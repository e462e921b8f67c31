/*
 * Sends the two login requests through the Retrofit ApiInterface from PiyaleApi and reports each
 * result to the view asynchronously. getConfirmationCode passes the server's code to success.
 * login posts the same request body to loginAppFirst, saves the response in UserSingleton and the
 * contact id with Paper, then calls loginSuccess. Both requests turn a body without the expected
 * field into its exception detail. A missing body becomes the HTTP message, and a network failure
 * becomes Helper.timeOutError.
 */
package com.veltaria.plife.ui.login;

import com.veltaria.plife.data.UserSingleton;
import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.ConfirmationCodeRequest;
import com.veltaria.plife.data.response.ConfirmationCodeResponse;
import com.veltaria.plife.data.response.LoginResponse;
import com.veltaria.plife.helper.Helper;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Set only in the constructor, so the null checks below guard only against a null view passed
     * in.
     */
    private LoginContract.View view;
    private ApiInterface apiInterface;

    public LoginPresenter(LoginContract.View view) {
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
                if (view != null && response.body() != null) {

                    // Retrofit parses a body only for 2xx responses, so the else branch handles a
                    // successful reply without a code and reads the reason from its result's
                    // exception detail.
                    if (response.isSuccessful() && response.body().getConfirmationCode() != null) {
                        String code = response.body().getConfirmationCode();
                        view.success(code);
                    } else {
                        String errorMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(errorMessage);
                    }
                } else if (view != null) {
                    // No body: for an HTTP error this is the reason phrase, such as Not Found for
                    // a 404, which LoginActivity replaces with its own message.
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ConfirmationCodeResponse> call, Throwable t) {
                if (view != null) {
                    view.failure(Helper.timeOutError(t));
                }
            }
        });

    }

    @Override
    public void login(String phoneNumber) {
        // Login reuses ConfirmationCodeRequest because both calls send only the mobile phone.
        ConfirmationCodeRequest confirmationCodeRequest = new ConfirmationCodeRequest();
        confirmationCodeRequest.setMobilePhone(phoneNumber);
        apiInterface.loginAppFirst(confirmationCodeRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (view != null && response.body() != null) {
                    // A contact id marks a found user; a reply without one falls through to the
                    // exception detail, as in the code request.
                    if (response.isSuccessful() && response.body().getContactId() != null) {
                        UserSingleton user = UserSingleton.getInstance();
                        // Stored before loginSuccess, so the user data is in place when the view
                        // moves on to MainActivity.
                        user.getUser().setLoginResponse(response.body());
                        String livingAreaTypeId = response.body().getLivingAreaTypeId();
                        // Only userId is written here; the view writes the remaining profile keys.
                        Paper.book().write("userId", response.body().getContactId());
                        view.loginSuccess(response.body().getFirstName(), response.body().getLastName()
                                , response.body().getEmail(), livingAreaTypeId, response.body().getMobilePhone());
                    } else {
                        String errorMessage = response.body().getResponseResult().getExceptionDetail();
                        view.failure(errorMessage);
                    }
                } else if (view != null) {
                    view.failure(response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (view != null) {
                    view.failure(Helper.timeOutError(t));
                }
            }
        });
    }
}
