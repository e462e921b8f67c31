/*
 * Holds the parsed services reply: Gson maps the "services" array to campaign-style service items
 * and "ResponseResult" to the shared status object. Each item also implements Parcelable so it can
 * be passed between Android components. writeToParcel writes the fields one by one, and the Parcel
 * constructor, reached through CREATOR, reads them back in the very same order. Boxed fields
 * travel through writeValue/readValue, so null survives the round trip, while the int and double
 * fields use writeInt/writeDouble and cannot be null. The outer response itself is not Parcelable.
 */
package com.veltaria.plife.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllServicesResponse {

    @SerializedName("services")
    private List<ServicesItem> servicesItem = null;
    @SerializedName("ResponseResult")
    private ResponseResult responseResult;


    public List<ServicesItem> getServicesItem() {
        return servicesItem;
    }

    public void setServicesItem(List<ServicesItem> servicesItem) {
        this.servicesItem = servicesItem;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * Parcelable requires the public static field named exactly CREATOR below; Android looks it up
     * by that name when reading an item, or a list or array of items, from a Parcel or Bundle.
     */
    public static class ServicesItem implements Parcelable {


        @SerializedName("RecommendedCampaigns")
        @Expose
        private List<Object> recommendedCampaigns = null;
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("CampaignImage")
        @Expose
        private String campaignImage;
        @SerializedName("CampaignGuid")
        @Expose
        private String campaignGuid;
        @SerializedName("CampaignTitle")
        @Expose
        private String campaignTitle;
        @SerializedName("Teaser")
        @Expose
        private String teaser;
        @SerializedName("TextPreview")
        @Expose
        private String textPreview;
        /**
         * Primitive int, so a missing "CampaignType" key leaves 0, which cannot be told apart from
         * a real 0; campaignMedia below is boxed and stays null instead.
         */
        @SerializedName("CampaignType")
        @Expose
        private int campaignType;
        @SerializedName("CampaignMedia")
        @Expose
        private Integer campaignMedia;
        @SerializedName("TermsandConditions")
        @Expose
        private String termsandConditions;
        /**
         * Boxed Boolean flags such as this one are null when their key is absent. Unboxing null
         * into a boolean, for example in an if condition, throws NullPointerException, whereas
         * Boolean.TRUE.equals(value) treats null as false.
         */
        @SerializedName("GetPromoCode")
        @Expose
        private Boolean getPromoCode;
        @SerializedName("CampaignId")
        @Expose
        private String campaignId;
        @SerializedName("HasMoreRecords")
        @Expose
        private Boolean hasMoreRecords;
        @SerializedName("HasPrint")
        @Expose
        private Boolean hasPrint;
        @SerializedName("HasEmail")
        @Expose
        private Boolean hasEmail;
        @SerializedName("HasSMS")
        @Expose
        private Boolean hasSMS;
        @SerializedName("HasPushNotification")
        @Expose
        private Boolean hasPushNotification;
        /**
         * Dates are kept as the raw JSON strings; nothing in this class parses them or checks
         * their format.
         */
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("StartDate")
        @Expose
        private String startDate;
        @SerializedName("PublishDate")
        @Expose
        private String publishDate;
        @SerializedName("CampaignName")
        @Expose
        private String campaignName;
        @SerializedName("IsCampaignActive")
        @Expose
        private Boolean isCampaignActive;
        @SerializedName("CampaignEarnedPoint")
        @Expose
        private Integer campaignEarnedPoint;
        @SerializedName("CouponType")
        @Expose
        private String couponType;
        @SerializedName("NotificationText")
        @Expose
        private String notificationText;
        @SerializedName("CampaignUsageType")
        @Expose
        private Integer campaignUsageType;
        @SerializedName("EcommerceURL")
        @Expose
        private String ecommerceURL;
        @SerializedName("CampaignLocationType")
        @Expose
        private String campaignLocationType;
        @SerializedName("CampaignEarnedPreviewText")
        @Expose
        private String campaignEarnedPreviewText;
        @SerializedName("HowToUseCoupon")
        @Expose
        private String howToUseCoupon;
        /**
         * The three platform flags are boxed like the other Booleans, so an unset flag round-trips
         * through the parcel as null rather than false.
         */
        @SerializedName("isEnabledForIOS")
        @Expose
        private Boolean isEnabledForIOS;
        @SerializedName("isEnabledForAndroid")
        @Expose
        private Boolean isEnabledForAndroid;
        @SerializedName("isEnabledForWeb")
        @Expose
        private Boolean isEnabledForWeb;
        @SerializedName("StatusCode")
        @Expose
        private Integer statusCode;
        @SerializedName("StateCode")
        @Expose
        private Integer stateCode;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("UpdatedDate")
        @Expose
        private String updatedDate;
        /**
         * Latitude and longitude are primitive doubles, so a missing key gives 0.0 for both, which
         * is itself a valid coordinate pair, rather than null.
         */
        @SerializedName("Latitude")
        @Expose
        private double latitude;
        @SerializedName("Longitude")
        @Expose
        private double longitude;
        /**
         * Boxed Integer, so a fractional JSON number such as 12.5 cannot be converted and Gson
         * reports it as a JsonSyntaxException.
         */
        @SerializedName("Distance")
        @Expose
        private Integer distance;


        /**
         * Leaves every field at its default: null for objects and boxed types, 0 for campaignType,
         * and 0.0 for the coordinates.
         */
        public ServicesItem() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, and each read consumes
         * the next value. One read out of place shifts every later value: reading startDate before
         * endDate would swap the two dates, and mixing a readString with a readValue would
         * misparse the rest.
         */
        protected ServicesItem(Parcel in) {
            this.id = in.readString();
            this.campaignImage = in.readString();
            this.campaignGuid = in.readString();
            this.campaignTitle = in.readString();
            this.teaser = in.readString();
            this.textPreview = in.readString();
            this.campaignType = in.readInt();
            // The cast relies on the matching writeValue having stored an Integer or null; a
            // stored null comes back as null and passes through the cast.
            this.campaignMedia = (Integer) in.readValue(Integer.class.getClassLoader());
            this.termsandConditions = in.readString();
            // A new list is created here before readList fills it, so recommendedCampaigns is
            // non-null after unparcelling.
            this.recommendedCampaigns = new ArrayList<>();
            in.readList(this.recommendedCampaigns, Object.class.getClassLoader());

            this.getPromoCode = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.campaignId = in.readString();
            this.hasMoreRecords = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.hasPrint = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.hasEmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.hasSMS = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.hasPushNotification = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.endDate = in.readString();
            this.startDate = in.readString();
            this.publishDate = in.readString();
            this.campaignName = in.readString();
            this.isCampaignActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.campaignEarnedPoint = (Integer) in.readValue(Integer.class.getClassLoader());
            this.couponType = in.readString();
            this.notificationText = in.readString();
            this.campaignUsageType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.ecommerceURL = in.readString();
            this.campaignLocationType = in.readString();
            this.campaignEarnedPreviewText = in.readString();
            this.howToUseCoupon = in.readString();
            this.isEnabledForIOS = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.isEnabledForAndroid = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.isEnabledForWeb = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
            this.stateCode = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createdDate = in.readString();
            this.updatedDate = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android calls this to rebuild items: createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<ServicesItem> CREATOR = new Creator<ServicesItem>() {
            @Override
            public ServicesItem createFromParcel(Parcel in) {
                return new ServicesItem(in);
            }

            @Override
            public ServicesItem[] newArray(int size) {
                return new ServicesItem[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCampaignImage() {
            return campaignImage;
        }

        public void setCampaignImage(String campaignImage) {
            this.campaignImage = campaignImage;
        }

        public String getCampaignGuid() {
            return campaignGuid;
        }

        public void setCampaignGuid(String campaignGuid) {
            this.campaignGuid = campaignGuid;
        }

        public String getCampaignTitle() {
            return campaignTitle;
        }

        public void setCampaignTitle(String campaignTitle) {
            this.campaignTitle = campaignTitle;
        }

        public String getTeaser() {
            return teaser;
        }

        public void setTeaser(String teaser) {
            this.teaser = teaser;
        }

        public String getTextPreview() {
            return textPreview;
        }

        public void setTextPreview(String textPreview) {
            this.textPreview = textPreview;
        }

        /**
         * Returns a primitive, so callers see 0 when the key was missing.
         */
        public int getCampaignType() {
            return campaignType;
        }

        public void setCampaignType(int campaignType) {
            this.campaignType = campaignType;
        }

        public Integer getCampaignMedia() {
            return campaignMedia;
        }

        public void setCampaignMedia(Integer campaignMedia) {
            this.campaignMedia = campaignMedia;
        }

        public String getTermsandConditions() {
            return termsandConditions;
        }

        public void setTermsandConditions(String termsandConditions) {
            this.termsandConditions = termsandConditions;
        }

        /**
         * Returns the stored list itself. After JSON parsing it is null if "RecommendedCampaigns"
         * was absent, but after unparcelling it is never null.
         */
        public List<Object> getRecommendedCampaigns() {
            return recommendedCampaigns;
        }

        public void setRecommendedCampaigns(List<Object> recommendedCampaigns) {
            this.recommendedCampaigns = recommendedCampaigns;
        }

        public Boolean getGetPromoCode() {
            return getPromoCode;
        }

        public void setGetPromoCode(Boolean getPromoCode) {
            this.getPromoCode = getPromoCode;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public Boolean getHasMoreRecords() {
            return hasMoreRecords;
        }

        public void setHasMoreRecords(Boolean hasMoreRecords) {
            this.hasMoreRecords = hasMoreRecords;
        }

        public Boolean getHasPrint() {
            return hasPrint;
        }

        public void setHasPrint(Boolean hasPrint) {
            this.hasPrint = hasPrint;
        }

        public Boolean getHasEmail() {
            return hasEmail;
        }

        public void setHasEmail(Boolean hasEmail) {
            this.hasEmail = hasEmail;
        }

        public Boolean getHasSMS() {
            return hasSMS;
        }

        public void setHasSMS(Boolean hasSMS) {
            this.hasSMS = hasSMS;
        }

        public Boolean getHasPushNotification() {
            return hasPushNotification;
        }

        public void setHasPushNotification(Boolean hasPushNotification) {
            this.hasPushNotification = hasPushNotification;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        /**
         * The Boolean accessors drop the is-prefix of their fields, so isCampaignActive is read
         * through getCampaignActive, and the result may be null.
         */
        public Boolean getCampaignActive() {
            return isCampaignActive;
        }

        public void setCampaignActive(Boolean campaignActive) {
            isCampaignActive = campaignActive;
        }

        public Integer getCampaignEarnedPoint() {
            return campaignEarnedPoint;
        }

        public void setCampaignEarnedPoint(Integer campaignEarnedPoint) {
            this.campaignEarnedPoint = campaignEarnedPoint;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getNotificationText() {
            return notificationText;
        }

        public void setNotificationText(String notificationText) {
            this.notificationText = notificationText;
        }

        public Integer getCampaignUsageType() {
            return campaignUsageType;
        }

        public void setCampaignUsageType(Integer campaignUsageType) {
            this.campaignUsageType = campaignUsageType;
        }

        public String getEcommerceURL() {
            return ecommerceURL;
        }

        public void setEcommerceURL(String ecommerceURL) {
            this.ecommerceURL = ecommerceURL;
        }

        public String getCampaignLocationType() {
            return campaignLocationType;
        }

        public void setCampaignLocationType(String campaignLocationType) {
            this.campaignLocationType = campaignLocationType;
        }

        public String getCampaignEarnedPreviewText() {
            return campaignEarnedPreviewText;
        }

        public void setCampaignEarnedPreviewText(String campaignEarnedPreviewText) {
            this.campaignEarnedPreviewText = campaignEarnedPreviewText;
        }

        public String getHowToUseCoupon() {
            return howToUseCoupon;
        }

        public void setHowToUseCoupon(String howToUseCoupon) {
            this.howToUseCoupon = howToUseCoupon;
        }

        public Boolean getEnabledForIOS() {
            return isEnabledForIOS;
        }

        public void setEnabledForIOS(Boolean enabledForIOS) {
            isEnabledForIOS = enabledForIOS;
        }

        public Boolean getEnabledForAndroid() {
            return isEnabledForAndroid;
        }

        public void setEnabledForAndroid(Boolean enabledForAndroid) {
            isEnabledForAndroid = enabledForAndroid;
        }

        public Boolean getEnabledForWeb() {
            return isEnabledForWeb;
        }

        public void setEnabledForWeb(Boolean enabledForWeb) {
            isEnabledForWeb = enabledForWeb;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public Integer getStateCode() {
            return stateCode;
        }

        public void setStateCode(Integer stateCode) {
            this.stateCode = stateCode;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only content
         * CONTENTS_FILE_DESCRIPTOR flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field in the one fixed order the Parcel constructor reads. A new field must
         * be written and read at the same position in both places, for example appended after
         * distance in each. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeString(this.campaignImage);
            parcel.writeString(this.campaignGuid);
            parcel.writeString(this.campaignTitle);
            parcel.writeString(this.teaser);
            parcel.writeString(this.textPreview);
            // campaignType, latitude and longitude use the primitive writers and cannot carry
            // null. The boxed fields use writeValue, which records a type tag so that null comes
            // back as null.
            parcel.writeInt(this.campaignType);
            parcel.writeValue(this.campaignMedia);
            parcel.writeString(this.termsandConditions);
            // writeList writes the size and then each element with writeValue, so every element
            // must be a type Parcel can marshal, or writing throws a RuntimeException.
            parcel.writeList(this.recommendedCampaigns);
            parcel.writeValue(this.getPromoCode);
            parcel.writeString(this.campaignId);
            parcel.writeValue(this.hasMoreRecords);
            parcel.writeValue(this.hasPrint);
            parcel.writeValue(this.hasEmail);
            parcel.writeValue(this.hasSMS);
            parcel.writeValue(this.hasPushNotification);
            parcel.writeString(this.endDate);
            parcel.writeString(this.startDate);
            parcel.writeString(this.publishDate);
            parcel.writeString(this.campaignName);
            parcel.writeValue(this.isCampaignActive);
            parcel.writeValue(this.campaignEarnedPoint);
            parcel.writeString(this.couponType);
            parcel.writeString(this.notificationText);
            parcel.writeValue(this.campaignUsageType);
            parcel.writeString(this.ecommerceURL);
            parcel.writeString(this.campaignLocationType);
            parcel.writeString(this.campaignEarnedPreviewText);
            parcel.writeString(this.howToUseCoupon);
            parcel.writeValue(this.isEnabledForIOS);
            parcel.writeValue(this.isEnabledForAndroid);
            parcel.writeValue(this.isEnabledForWeb);
            parcel.writeValue(this.statusCode);
            parcel.writeValue(this.stateCode);
            parcel.writeString(this.createdDate);
            parcel.writeString(this.updatedDate);
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            parcel.writeValue(this.distance);
        }
    }

}
