/*
 * JSON body for getAllServices, serialized by Gson under lowercase keys. Fields left null are left
 * out of the JSON by default.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllServicesRequest {
    @Expose
    @SerializedName("deviceType")
    private Integer deviceType;

    @Expose
    @SerializedName("livingAreaTypeId")
    private String livingAreaTypeId;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getLivingAreaTypeId() {
        return livingAreaTypeId;
    }

    public void setLivingAreaTypeId(String livingAreaTypeId) {
        this.livingAreaTypeId = livingAreaTypeId;
    }
}
