/*
 * Parses a reply listing living area types, each an id and a name, alongside a ResponseResult. The
 * list key livingAreaTypes starts in lowercase while ResponseResult does not, and Gson matches
 * each key by exact case. The list stays null when its key is missing, so callers must check
 * before iterating.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLivingAreaTypesResponse {
    @SerializedName("livingAreaTypes")
    @Expose
    private List<LivingAreaType> livingAreaTypes = null;
    @SerializedName("ResponseResult")
    @Expose
    private ResponseResult responseResult;

    public List<LivingAreaType> getLivingAreaTypes() {
        return livingAreaTypes;
    }

    public void setLivingAreaTypes(List<LivingAreaType> livingAreaTypes) {
        this.livingAreaTypes = livingAreaTypes;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * Non-static inner class holding one id and name pair, both kept as the raw JSON strings.
     */
    public class LivingAreaType {

        @SerializedName("livingAreaId")
        @Expose
        private String livingAreaId;
        @SerializedName("livingAreaName")
        @Expose
        private String livingAreaName;

        public String getLivingAreaId() {
            return livingAreaId;
        }

        public void setLivingAreaId(String livingAreaId) {
            this.livingAreaId = livingAreaId;
        }

        public String getLivingAreaName() {
            return livingAreaName;
        }

        public void setLivingAreaName(String livingAreaName) {
            this.livingAreaName = livingAreaName;
        }

    }
}
