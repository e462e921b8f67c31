/*
 * Holds a parsed reply that pairs a ResponseResult with one CouponData record, filled by Gson
 * through the JSON keys named in each @SerializedName. Gson writes the fields directly, so the
 * setters matter only for code that builds or edits a reply by hand. CouponData is a non-static
 * inner class, so each instance belongs to an enclosing CampaignCodeResponse. toString nests the
 * coupon's own toString, giving one log line for the whole reply.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

public class CampaignCodeResponse{

	/**
	 * The annotation string, not the field name, must match the JSON key; renaming the field is
	 * harmless, but editing the string stops the value from being read.
	 */
	@SerializedName("ResponseResult")
	private ResponseResult responseResult;

	public ResponseResult getResponseResult(){
		return responseResult;
	}

	public void setResponseResult(ResponseResult responseResult) {
		this.responseResult = responseResult;
	}

	@SerializedName("CouponData")
	private CouponData couponData;

	public void setCouponData(CouponData couponData) {
		this.couponData = couponData;
	}

	public CouponData getCouponData(){
		return couponData;
	}

	/**
	 * The printed label is CampaignCodeResponseItem rather than the class name, and a null coupon
	 * or result appears as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"CampaignCodeResponseItem{" +
			"couponData=" + couponData + 
			", responseResult=" + responseResult + 
			"}";
		}

	public class CouponData{

		@SerializedName("CampaignTeaser")
		private String campaignTeaser;

		/**
		 * This is a primitive int, so when the key is missing from the JSON the value stays 0, and
		 * a missing count cannot be told apart from zero.
		 */
		@SerializedName("NumberOfCoupons")
		private int numberOfCoupons;

		@SerializedName("HasMoreRecords")
		private boolean hasMoreRecords;

		@SerializedName("CouponCreatedOn")
		private String couponCreatedOn;

		@SerializedName("CouponItemId")
		private String couponItemId;

		@SerializedName("CouponNumber")
		private String couponNumber;

		@SerializedName("CampaignName")
		private String campaignName;

		@SerializedName("CampaignImage")
		private String campaignImage;

		public void setCampaignTeaser(String campaignTeaser) {
			this.campaignTeaser = campaignTeaser;
		}

		public String getCampaignTeaser(){
			return campaignTeaser;
		}

		public void setNumberOfCoupons(int numberOfCoupons) {
			this.numberOfCoupons = numberOfCoupons;
		}

		public int getNumberOfCoupons(){
			return numberOfCoupons;
		}

		public void setHasMoreRecords(boolean hasMoreRecords) {
			this.hasMoreRecords = hasMoreRecords;
		}

		public boolean isHasMoreRecords(){
			return hasMoreRecords;
		}

		public void setCouponCreatedOn(String couponCreatedOn) {
			this.couponCreatedOn = couponCreatedOn;
		}

		public String getCouponCreatedOn(){
			return couponCreatedOn;
		}

		public void setCouponItemId(String couponItemId) {
			this.couponItemId = couponItemId;
		}

		public String getCouponItemId(){
			return couponItemId;
		}

		public void setCouponNumber(String couponNumber) {
			this.couponNumber = couponNumber;
		}

		public String getCouponNumber(){
			return couponNumber;
		}

		public void setCampaignName(String campaignName) {
			this.campaignName = campaignName;
		}

		public String getCampaignName(){
			return campaignName;
		}

		public void setCampaignImage(String campaignImage) {
			this.campaignImage = campaignImage;
		}

		public String getCampaignImage(){
			return campaignImage;
		}

		/**
		 * Every value is wrapped in single quotes in the output, including the number and the
		 * boolean.
		 */
		@Override
	 	public String toString(){
			return 
				"CouponData{" + 
				"campaignTeaser = '" + campaignTeaser + '\'' + 
				",numberOfCoupons = '" + numberOfCoupons + '\'' + 
				",hasMoreRecords = '" + hasMoreRecords + '\'' + 
				",couponCreatedOn = '" + couponCreatedOn + '\'' + 
				",couponItemId = '" + couponItemId + '\'' + 
				",couponNumber = '" + couponNumber + '\'' + 
				",campaignName = '" + campaignName + '\'' + 
				",campaignImage = '" + campaignImage + '\'' + 
				"}";
			}
	}
}
