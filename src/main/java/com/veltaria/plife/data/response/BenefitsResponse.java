/*
 * Holds the parsed coupon list reply: Gson maps "CouponData" to a list of coupon entries and
 * "ResponseResult" to the shared status object, and toString renders both as text.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BenefitsResponse {

    /**
     * Null, not empty, when the "CouponData" key is absent; the explicit initializer adds nothing
     * beyond the default.
     */
    @SerializedName("CouponData")
    private List<CouponDataItem> couponData = null;
    @SerializedName("ResponseResult")
    private ResponseResult responseResult = null;


    public List<CouponDataItem> getCouponData() {
        return couponData;
    }

    public void setCouponData(List<CouponDataItem> couponData) {
        this.couponData = couponData;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    @Override
    public String toString() {
        // Relies on List.toString, which calls CouponDataItem.toString for each entry, so the
        // output nests every coupon's fields; a null list prints as null.
        return "BenefitsResponse{" +
                "couponData=" + couponData +
                ", responseResult=" + responseResult +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to an enclosing
     * BenefitsResponse, and code outside can only create one with outerInstance.new
     * CouponDataItem().
     */
    public class CouponDataItem {

        @SerializedName("CampaignTeaser")
        String campaignTeaser = null;
        /**
         * Primitive fields give 0 and false when their key is missing, so an absent
         * "NumberOfCoupons" reads as 0 coupons rather than null.
         */
        @SerializedName("NumberOfCoupons")
        int numberOfCoupons = 0;
        @SerializedName("HasMoreRecords")
        boolean isHasMoreRecords = false;
        @SerializedName("CouponCreatedOn")
        String couponCreatedOn = null;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives: a number becomes a
         * Double, a string a String, and a JSON object a map.
         */
        @SerializedName("CouponItemId")
        Object couponItemId = null;
        @SerializedName("CouponNumber")
        String couponNumber = null;
        @SerializedName("CampaignName")
        String campaignName = null;
        @SerializedName("CampaignImage")
        String campaignImage = null;

        public String getCampaignTeaser() {
            return campaignTeaser;
        }

        public void setCampaignTeaser(String campaignTeaser) {
            this.campaignTeaser = campaignTeaser;
        }

        public int getNumberOfCoupons() {
            return numberOfCoupons;
        }

        public void setNumberOfCoupons(int numberOfCoupons) {
            this.numberOfCoupons = numberOfCoupons;
        }

        public boolean isHasMoreRecords() {
            return isHasMoreRecords;
        }

        public void setHasMoreRecords(boolean hasMoreRecords) {
            isHasMoreRecords = hasMoreRecords;
        }

        public String getCouponCreatedOn() {
            return couponCreatedOn;
        }

        public void setCouponCreatedOn(String couponCreatedOn) {
            this.couponCreatedOn = couponCreatedOn;
        }

        public Object getCouponItemId() {
            return couponItemId;
        }

        public void setCouponItemId(Object couponItemId) {
            this.couponItemId = couponItemId;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getCampaignImage() {
            return campaignImage;
        }

        public void setCampaignImage(String campaignImage) {
            this.campaignImage = campaignImage;
        }

        @Override
        public String toString() {
            // Quotes the string fields but not the number, boolean or couponItemId, so a null
            // string prints as 'null' inside quotes.
            return "CouponDataItem{" +
                    "campaignTeaser='" + campaignTeaser + '\'' +
                    ", numberOfCoupons=" + numberOfCoupons +
                    ", isHasMoreRecords=" + isHasMoreRecords +
                    ", couponCreatedOn='" + couponCreatedOn + '\'' +
                    ", couponItemId=" + couponItemId +
                    ", couponNumber='" + couponNumber + '\'' +
                    ", campaignName='" + campaignName + '\'' +
                    ", campaignImage='" + campaignImage + '\'' +
                    '}';
        }
    }
}
