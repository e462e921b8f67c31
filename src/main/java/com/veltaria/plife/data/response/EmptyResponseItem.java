/*
 * Gson fills only the ResponseResult field from the JSON and ignores any other keys; toString
 * wraps that result's own text in single quotes.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

public class EmptyResponseItem{

	@SerializedName("ResponseResult")
	private ResponseResult responseResult;

	public void setResponseResult(ResponseResult responseResult) {
		this.responseResult = responseResult;
	}

	public ResponseResult getResponseResult(){
		return responseResult;
	}

	@Override
 	public String toString(){
		return 
			"EmptyResponseItem{" + 
			"responseResult = '" + responseResult + '\'' + 
			"}";
		}
}
