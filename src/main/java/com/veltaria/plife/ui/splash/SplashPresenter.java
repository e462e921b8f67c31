/*
 * Wraps three asynchronous Retrofit requests that share one API interface and report back to the
 * splash view. Each method enqueues its call and returns at once; the result reaches the view
 * later as a success list, an error detail or status message, or a message built from a thrown
 * error. The presenter keeps no state beyond the view and the API interface, so the order of
 * requests is set entirely by the view calling the next method from each success callback.
 */
package com.veltaria.plife.ui.splash;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.GetLivingAreaTypesResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Callbacks report to this view; it is set once in the constructor and never cleared here.
     */
    private SplashContract.View view;
    private ApiInterface apiInterface;

    SplashPresenter(SplashContract.View view) {
        this.view = view;
        // The API interface is taken once from the PiyaleApi singleton and reused by all three
        // requests.
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getAllInterests() {
        // enqueue runs the request off the caller's thread and returns immediately; Retrofit later
        // invokes exactly one of onResponse or onFailure.
        apiInterface
                .getAllInterest()
                .enqueue(new Callback<GetAllInterestResponse>() {
                    @Override
                    public void onResponse(Call<GetAllInterestResponse> call, Response<GetAllInterestResponse> response) {
                        // Without a body (an HTTP error), the status message goes to failure. On
                        // Android, Retrofit runs these callbacks on the main thread, so the view
                        // can be updated directly.
                        if (view != null && response.body() != null) {
                            if (response.isSuccessful()) {
                                List<GetAllInterestResponse.InterestItem> interestItemList = response.body().getInterestsItem();
                                List<GetAllInterestResponse.NewsInterestItem> newsInterestItemList = response.body().getNewsInterestsItem();
                                // Both lists come from the same response body, so interests and
                                // news interests always reach the view together in one call.
                                view.successInterests(interestItemList, newsInterestItemList);
                            } else {
                                String exceptionDetail = response.body().getResponseResult().getExceptionDetail();
                                view.failure(exceptionDetail);
                            }
                        } else if (view != null) {
                            view.failure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAllInterestResponse> call, Throwable t) {
                        // Network errors and responses that cannot be processed land here;
                        // Helper.timeOutError turns the throwable into the text passed to failure.
                        view.failure(Helper.timeOutError(t));
                    }
                });
    }

    /**
     * Called by the view only after interests succeed, with the same success, error and failure
     * branches as getAllInterests.
     */
    @Override
    public void getLivingAreaTypes() {
        apiInterface
                .getLivingAreaTypes()
                .enqueue(new Callback<GetLivingAreaTypesResponse>() {
                    @Override
                    public void onResponse(Call<GetLivingAreaTypesResponse> call, Response<GetLivingAreaTypesResponse> response) {
                        // Same rule as for interests: a response without a body reports its status
                        // message as a failure.
                        if (view != null && response.body() != null) {
                            if (response.isSuccessful()) {
                                List<GetLivingAreaTypesResponse.LivingAreaType> livingAreaTypeList = response.body().getLivingAreaTypes();
                                // Only the living area type list is passed on; the rest of the
                                // body is dropped.
                                view.successLivingTypes(livingAreaTypeList);
                            } else {
                                String exceptionDetail = response.body().getResponseResult().getExceptionDetail();
                                view.failure(exceptionDetail);
                            }
                        } else if (view != null) {
                            view.failure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetLivingAreaTypesResponse> call, Throwable t) {
                        if (view != null) {
                            view.failure(Helper.timeOutError(t));
                        }
                    }
                });
    }

    /**
     * Last request of the chain, made by the view after living area types succeed.
     */
    @Override
    public void getBlockInformation() {
        apiInterface
                .getBlockInformation()
                .enqueue(new Callback<BlockInformationResponse>() {
                    @Override
                    public void onResponse(Call<BlockInformationResponse> call, Response<BlockInformationResponse> response) {
                        // Success passes the block list to the view, which ends the splash chain; a
                        // response without a body reports its status message as a failure.
                        if (view != null && response.body() != null) {
                            if (response.isSuccessful()) {
                                List<BlockInformationResponse.BlockInformation> blockInformationList = response.body().getBlockInformation();
                                // The view stores this list and then leaves the splash screen, so
                                // this is the last result the splash activity handles.
                                view.successBlockInformation(blockInformationList);
                            } else {
                                String exceptionDetail = response.body().getResponseResult().getExceptionDetail();
                                view.failure(exceptionDetail);
                            }
                        } else if (view != null) {
                            view.failure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockInformationResponse> call, Throwable t) {
                        if (view != null) {
                            // As in the other requests, the view only ever receives a string,
                            // never the throwable itself.
                            view.failure(Helper.timeOutError(t));
                        }
                    }
                });
    }
}
