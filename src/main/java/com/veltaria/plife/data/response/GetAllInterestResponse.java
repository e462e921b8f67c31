/*
 * Holds a reply with a ResponseResult and two lists of interests, one under the JSON key Interests
 * and one under NewsInterests, parsed by Gson into InterestItem and NewsInterestItem. The two item
 * classes declare the same five keys with the same types, so a change to the interest shape must
 * be made in both. Both lists start as null and stay null when their key is absent, so callers
 * must check for null before iterating. @Expose matters only if the Gson instance excludes fields
 * without it.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllInterestResponse {

    @SerializedName("ResponseResult")
    @Expose
    private ResponseResult responseResult;
    /**
     * The explicit null initialiser matches the default; an empty JSON array gives an empty list,
     * while a missing key or a JSON null leaves null.
     */
    @SerializedName("Interests")
    @Expose
    private List<InterestItem> interestsItem = null;
    @SerializedName("NewsInterests")
    @Expose
    private List<NewsInterestItem> newsInterestsItem = null;

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    public List<InterestItem> getInterestsItem() {
        return interestsItem;
    }

    public void setInterestsItem(List<InterestItem> interestsItem) {
        this.interestsItem = interestsItem;
    }

    public List<NewsInterestItem> getNewsInterestsItem() {
        return newsInterestsItem;
    }

    public void setNewsInterestsItem(List<NewsInterestItem> newsInterestsItem) {
        this.newsInterestsItem = newsInterestsItem;
    }

    /**
     * Non-static inner class; a hand-built instance needs an enclosing GetAllInterestResponse,
     * written as outer.new InterestItem().
     */
    public class InterestItem {

        @SerializedName("InterestName")
        @Expose
        private String interestName;
        @SerializedName("InterestId")
        @Expose
        private String interestId;
        /**
         * The keys order and isALL begin in lowercase, unlike InterestName and InterestId; Gson
         * matches keys by exact case, so each string must stay as the server spells it.
         */
        @SerializedName("order")
        @Expose
        private Integer order;
        /**
         * Untyped, so a string icon name arrives as a String and a JSON null as null.
         */
        @SerializedName("IconName")
        @Expose
        private Object iconName;
        @SerializedName("isALL")
        @Expose
        private Boolean isALL;

        public String getInterestName() {
            return interestName;
        }

        public void setInterestName(String interestName) {
            this.interestName = interestName;
        }

        public String getInterestId() {
            return interestId;
        }

        public void setInterestId(String interestId) {
            this.interestId = interestId;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public Object getIconName() {
            return iconName;
        }

        public void setIconName(Object iconName) {
            this.iconName = iconName;
        }

        /**
         * Returns the boxed flag, which is null when isALL was absent.
         */
        public Boolean getIsALL() {
            return isALL;
        }

        public void setIsALL(Boolean isALL) {
            this.isALL = isALL;
        }

    }

    public class NewsInterestItem {

        @SerializedName("InterestName")
        @Expose
        private String interestName;
        @SerializedName("InterestId")
        @Expose
        private String interestId;
        @SerializedName("order")
        @Expose
        private Integer order;
        @SerializedName("IconName")
        @Expose
        private Object iconName;
        @SerializedName("isALL")
        @Expose
        private Boolean isALL;

        public String getInterestName() {
            return interestName;
        }

        public void setInterestName(String interestName) {
            this.interestName = interestName;
        }

        public String getInterestId() {
            return interestId;
        }

        public void setInterestId(String interestId) {
            this.interestId = interestId;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public Object getIconName() {
            return iconName;
        }

        public void setIconName(Object iconName) {
            this.iconName = iconName;
        }

        public Boolean getIsALL() {
            return isALL;
        }

        public void setIsALL(Boolean isALL) {
            this.isALL = isALL;
        }

    }
}
