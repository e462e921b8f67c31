/*
 * Holds the shared status block (success flag and error text) that the reply classes in this
 * package embed under the JSON key ResponseResult.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

public class ResponseResult {

    @SerializedName("ExceptionDetail")
    private String exceptionDetail;

    /**
     * Primitive, so it reads false when the JSON omits Result.
     */
    @SerializedName("Result")
    private boolean result;

    public void setExceptionDetail(String exceptionDetail) {
        this.exceptionDetail = exceptionDetail;
    }

    public String getExceptionDetail() {
        return exceptionDetail;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseResult{" +
                "exceptionDetail = '" + exceptionDetail + '\'' +
                ",result = '" + result + '\'' +
                "}";
    }
}
