/*
 * Holds the JSON reply that lists news entries, mapped by Gson through the @SerializedName keys,
 * together with the shared ResponseResult status block. The outer class only carries data; the
 * nested NewsItem can also be passed between Android components as a Parcelable. NewsItem writes
 * its ten fields to a Parcel in declaration order, and its Parcel constructor reads them back in
 * that same order. Any field added to NewsItem must go into both writeToParcel and the Parcel
 * constructor at the same position, or every later field will be read from the wrong slot.
 */
package com.veltaria.plife.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse {

    /**
     * Status block of the reply; it stays null when the JSON has no ResponseResult key.
     */
    @SerializedName("ResponseResult")
    @Expose
    private ResponseResult responseResult;

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * List of entries under the JSON key "News"; it stays null rather than empty when that key is
     * missing.
     */
    @SerializedName("News")
    @Expose
    private List<NewsItem> newsItem;


    public List<NewsItem> getNewsItem() {
        return newsItem;
    }

    public void setNews(List<NewsItem> news) {
        this.newsItem = news;
    }

    public static class NewsItem implements Parcelable {

        @SerializedName("NewsImage")
        @Expose
        private String newsImage;

        @SerializedName("NewsTitle")
        @Expose
        private String newsTitle;

        @SerializedName("Teaser")
        @Expose
        private String teaser;

        @SerializedName("TermsandConditions")
        @Expose
        private String termsandConditions;

        /**
         * Elements are typed as Object, so each one is whatever Gson builds for untyped JSON
         * (maps, strings, numbers). They are later written with Parcel.writeList, which accepts
         * only value types that Parcel.writeValue supports.
         */
        @SerializedName("RecommendedCampaigns")
        @Expose
        private List<Object> recommendedCampaigns = null;

        @SerializedName("NewsId")
        @Expose
        private String newsId;

        /**
         * Boxed Boolean, so it can be null when the key is absent; writeValue/readValue below
         * carry that null through a Parcel.
         */
        @SerializedName("HasMoreRecords")
        @Expose
        private Boolean hasMoreRecords;

        @SerializedName("NewsEndDate")
        @Expose
        private String newsEndDate;

        @SerializedName("NewsURL")
        @Expose
        private String newsURL;

        @SerializedName("NewsURLText")
        @Expose
        private String newsURLText;

        public String getNewsImage() {
            return newsImage;
        }

        public void setNewsImage(String newsImage) {
            this.newsImage = newsImage;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getTeaser() {
            return teaser;
        }

        public void setTeaser(String teaser) {
            this.teaser = teaser;
        }

        public String getTermsandConditions() {
            return termsandConditions;
        }

        public void setTermsandConditions(String termsandConditions) {
            this.termsandConditions = termsandConditions;
        }

        public List<Object> getRecommendedCampaigns() {
            return recommendedCampaigns;
        }

        public void setRecommendedCampaigns(List<Object> recommendedCampaigns) {
            this.recommendedCampaigns = recommendedCampaigns;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public Boolean getHasMoreRecords() {
            return hasMoreRecords;
        }

        public void setHasMoreRecords(Boolean hasMoreRecords) {
            this.hasMoreRecords = hasMoreRecords;
        }

        public String getNewsEndDate() {
            return newsEndDate;
        }

        public void setNewsEndDate(String newsEndDate) {
            this.newsEndDate = newsEndDate;
        }

        public String getNewsURL() {
            return newsURL;
        }

        public void setNewsURL(String newsURL) {
            this.newsURL = newsURL;
        }

        public String getNewsURLText() {
            return newsURLText;
        }

        public void setNewsURLText(String newsURLText) {
            this.newsURLText = newsURLText;
        }


        /**
         * Used by the Android framework to rebuild NewsItem objects and arrays from a Parcel; it
         * delegates to the protected Parcel constructor.
         */
        public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
            @Override
            public NewsItem createFromParcel(Parcel in) {
                return new NewsItem(in);
            }

            @Override
            public NewsItem[] newArray(int size) {
                return new NewsItem[size];
            }
        };

        /**
         * Reads the ten fields in exactly the order writeToParcel writes them; Parcel data has no
         * field names, so only the order links each value to its field.
         */
        protected NewsItem(Parcel in) {
            newsImage = in.readString();
            newsTitle = in.readString();
            teaser          = in.readString();
            termsandConditions = in.readString();

            // readList appends into an existing list, so a fresh list is needed first; a list
            // written as null comes back here as an empty list.
            recommendedCampaigns = new ArrayList<>();
            in.readList(recommendedCampaigns, Object.class.getClassLoader());

            newsId = in.readString();
            // readValue matches the writeValue call in writeToParcel, so true, false and null all
            // survive the round trip.
            hasMoreRecords = (Boolean) in.readValue(Boolean.class.getClassLoader());
            newsEndDate = in.readString();
            newsURL = in.readString();
            newsURLText = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract shared with the Parcel constructor above: strings first,
            // then the list, the id, the boxed flag and the remaining strings.
            dest.writeString(newsImage);
            dest.writeString(newsTitle);
            dest.writeString(teaser);
            dest.writeString(termsandConditions);
            dest.writeList(recommendedCampaigns);
            dest.writeString(newsId);
            dest.writeValue(hasMoreRecords);
            dest.writeString(newsEndDate);
            dest.writeString(newsURL);
            dest.writeString(newsURLText);
        }
    }
}
