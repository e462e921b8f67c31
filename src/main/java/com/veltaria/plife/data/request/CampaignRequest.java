/*
 * Body for getYourCampaigns that carries only InterestId. Gson leaves a null interestId out of the
 * JSON.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class CampaignRequest {

    @SerializedName("InterestId")
    private String interestId;

    public void setInterestId(String interestId){
        this.interestId = interestId;
    }

    public String getInterestId(){
        return this.interestId;
    }

    @Override
    public String toString() {
        return "YourCampaignRequest{interestId = '" + interestId + "'}";
    }
}
