package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The code the server sent by SMS; the app compares what the user types with it.
 */
public class ConfirmationCodeResponse {

    @SerializedName("ConfirmationCode")
    private String confirmationCode;

    @SerializedName("ResponseResult")
    private ResponseResult responseResult;

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }
}
