/*
 * Gson request body pairing a user id with a page number, serialised under the capitalised keys
 * UserId and PageNumber.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class BenefitsRequest {

    @SerializedName("UserId")
    private String userId;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
