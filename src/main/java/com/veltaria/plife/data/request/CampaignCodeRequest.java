/*
 * Gson request body for a paged query scoped to one user and one campaign. The fields are only set
 * and never read here, so Gson reads them directly through reflection.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class CampaignCodeRequest {

    @SerializedName("UserId")
    private String userId;

    @SerializedName("CampaignId")
    private String campaignId;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
