/*
 * Campaign-detail request body with the capitalized JSON keys DeviceType, LangId and CampaignId.
 * Gson skips null fields by default, so an unset field sends no key.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignDetailRequest {

    @Expose
    @SerializedName("DeviceType")
    private Integer deviceType;
    @Expose
    @SerializedName("LangId")
    private String langId;
    @Expose
    @SerializedName("CampaignId")
    private String campaignId;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Joins the fields with no separators. For example, 1, "x" and "7" give
     * CampaignDetailRequest{deviceType = '1'langId ='x'campaignId ='7'}, and unset fields appear
     * as null.
     */
    @Override
    public String toString() {
        return "CampaignDetailRequest{" + "deviceType = '" + deviceType + "'langId ='" + langId + "'campaignId ='" + campaignId + "'}";
    }
}
