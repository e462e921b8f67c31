/*
 * Loads services for a living area type id through Retrofit and reports them to a
 * ServicesContract.View. The request is enqueued, so getServicesByLivingAreaTypeId returns at once
 * and the result later reaches success or failure. On Android, Retrofit runs these callbacks on
 * the main thread, which lets the view touch its widgets directly.
 */
package com.veltaria.plife.ui.main.fragments.services;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.AllServicesRequest;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesPresenter implements ServicesContract.Presenter {

    private ServicesContract.View view;
    private ApiInterface apiInterface;

    public ServicesPresenter(ServicesContract.View view) {
        this.view = view;
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getServicesByLivingAreaTypeId(String livingAreaTypeId) {

        AllServicesRequest allServicesRequest = new AllServicesRequest();
        // Every request sends device type 1 with the given id.
        allServicesRequest.setDeviceType(1);
        allServicesRequest.setLivingAreaTypeId(livingAreaTypeId);

        apiInterface.getAllServices(allServicesRequest).enqueue(new Callback<AllServicesResponse>() {
            @Override
            public void onResponse(Call<AllServicesResponse> call, Response<AllServicesResponse> response) {

                // Retrofit leaves body() null on non-2xx responses, so those report the status
                // message.
                if (view == null)
                    return;
                if (response.body() == null) {
                    view.failure(response.message());
                    return;
                }

                if (response.isSuccessful()) {
                    // The list goes to the view as is; the view shows an empty one as the empty
                    // state.
                    List<AllServicesResponse.ServicesItem> servicesItem = response.body().getServicesItem();
                    view.success(servicesItem);
                } else {
                    String message = response.body().getResponseResult().getExceptionDetail();
                    view.failure(message);
                }
            }

            @Override
            public void onFailure(Call<AllServicesResponse> call, Throwable t) {
                view.failure(Helper.timeOutError(t));
            }
        });
    }

}
