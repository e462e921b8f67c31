/*
 * Pairs a presenter that loads news for an interest id with a view that receives either the item
 * list or an error detail.
 */
package com.veltaria.plife.ui.main.fragments.news;

import com.veltaria.plife.data.response.NewsResponse;

import java.util.List;

public interface NewsContract {

    interface Presenter {
        void getNewsByInterestId(String interestId);
    }

    interface View {
        void success(List<NewsResponse.NewsItem> newsItems);

        void failure(String exceptionDetail);
    }
}
