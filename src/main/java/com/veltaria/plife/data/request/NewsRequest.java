/*
 * Gson request body for one page of news, filtered by language and interest. The page number is a
 * boxed Integer, so it stays null when its setter is never called, unlike an int.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class NewsRequest {

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("LangId")
    private String langId;

    @SerializedName("InterestId")
    private String interestId;

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
    }
}
