/*
 * Gson request body carrying one phone number, sent under the JSON key mobilePhone.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class AllCostBalanceRequest {

    @SerializedName("mobilePhone")
    private String mobilePhone;

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
