/*
 * Requests page one of news in language "tr" for an interest id through Retrofit's asynchronous
 * enqueue. It reports the outcome to the view as the item list on success and as a message
 * otherwise.
 */
package com.veltaria.plife.ui.main.fragments.news;

import com.veltaria.plife.data.network.ApiInterface;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.NewsRequest;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.helper.Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter implements NewsContract.Presenter {
    private NewsContract.View view;
    private ApiInterface apiInterface;

    public NewsPresenter(NewsContract.View view) {
        this.view = view;
        // The API interface comes from the shared PiyaleApi instance.
        apiInterface = PiyaleApi.getInstance().getApiInterface();
    }

    @Override
    public void getNewsByInterestId(String interestId) {

        NewsRequest newsRequest = new NewsRequest();
        // Only the first page is ever requested.
        newsRequest.setPageNumber(1);
        newsRequest.setLangId("tr");
        newsRequest.setInterestId(interestId);

        Call<NewsResponse> call = apiInterface.getNews(newsRequest);
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {

                // Returns quietly when there is no view to report to.
                if (view == null) return;
                // With no body (an HTTP error), the status message reaches failure.
                if (response.body() == null) {
                    view.failure(response.message());
                    return;
                }

                if (response.isSuccessful()) {
                    // success response
                    List<NewsResponse.NewsItem> newsItems = response.body().getNewsItem();
                    view.success(newsItems);
                } else {

                    // The error text comes from the body's responseResult.
                    String errorMessage = response.body().getResponseResult().getExceptionDetail();

                    // unsuccessful response
                    view.failure(errorMessage);
                }

            }

            // Network and conversion errors are turned into a message by Helper.timeOutError.
            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // network or conversion error
                view.failure(Helper.timeOutError(t));
            }
        });

    }

}
