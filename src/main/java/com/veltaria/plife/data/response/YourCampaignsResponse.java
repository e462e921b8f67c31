/*
 * Holds the JSON reply for a user's campaigns, mapped by Gson, together with the shared
 * ResponseResult status block. Besides the list of campaigns it keeps two sections, MoreBenefits
 * and MyOffers, as untyped Objects, so their content is whatever structure Gson builds for plain
 * JSON. Each campaign is a nested YourCampaingsItem that is Parcelable. Its writeToParcel and
 * Parcel constructor go through all thirty-eight fields in declaration order and must stay in
 * step. Booleans cross the Parcel as single bytes, while numbers and strings use the matching
 * typed calls.
 */
package com.veltaria.plife.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YourCampaignsResponse {

    /**
     * Status block of the reply; it stays null when the JSON has no ResponseResult key.
     */
    @SerializedName("ResponseResult")
    private ResponseResult responseResult;

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * Untyped, so Gson fills it with generic maps, lists or primitives, and a caller has to cast
     * and inspect it before use.
     */
    @SerializedName("MoreBenefits")
    private Object moreBenefits;

    /**
     * Campaign list under the JSON key "YourCampaings" as spelled there; it stays null when that
     * key is absent.
     */
    @SerializedName("YourCampaings")
    private List<YourCampaingsItem> yourCampaings;

    /**
     * Untyped in the same way as moreBenefits, so its shape is only whatever the JSON holds.
     */
    @SerializedName("MyOffers")
    private Object myOffers;

    public void setMoreBenefits(Object moreBenefits) {
        this.moreBenefits = moreBenefits;
    }

    public Object getMoreBenefits() {
        return moreBenefits;
    }

    public void setYourCampaings(List<YourCampaingsItem> yourCampaings) {
        this.yourCampaings = yourCampaings;
    }

    public List<YourCampaingsItem> getYourCampaings() {
        return yourCampaings;
    }

    public void setMyOffers(Object myOffers) {
        this.myOffers = myOffers;
    }

    public Object getMyOffers() {
        return myOffers;
    }

    /**
     * Each list element is printed through its own toString; YourCampaingsItem does not override
     * toString, so elements show Object's default class-and-hash text.
     */
    @Override
    public String toString() {
        return
                "YourCampaignsResponseItem{" +
                        "moreBenefits=" + moreBenefits +
                        ", yourCampaings=" + yourCampaings +
                        ", myOffers=" + myOffers +
                        ", responseResult=" + responseResult +
                        "}";
    }

    /**
     * One campaign entry; it has a public no-argument constructor for building it by hand and a
     * protected Parcel constructor used by CREATOR.
     */
    public static class YourCampaingsItem implements Parcelable {


        /**
         * Primitive flags such as this one read false when the key is missing, so absence and an
         * explicit false look the same.
         */
        @SerializedName("HasPushNotification")
        private boolean hasPushNotification;

        @SerializedName("EcommerceURL")
        private String ecommerceURL;

        /**
         * Date fields (publish, updated, start, end, created) stay raw strings, so callers must
         * parse them in whatever format the JSON uses.
         */
        @SerializedName("PublishDate")
        private String publishDate;

        @SerializedName("CampaignTitle")
        private String campaignTitle;

        @SerializedName("UpdatedDate")
        private String updatedDate;

        @SerializedName("HowToUseCoupon")
        private String howToUseCoupon;

        @SerializedName("CouponType")
        private String couponType;

        @SerializedName("CampaignEarnedPreviewText")
        private String campaignEarnedPreviewText;

        @SerializedName("CampaignName")
        private String campaignName;

        @SerializedName("NotificationText")
        private String notificationText;

        /**
         * Coordinates here are doubles, unlike StoresItem where they are strings, so a missing key
         * gives 0.0 rather than null.
         */
        @SerializedName("Latitude")
        private double latitude;

        /**
         * Primitive int, so a missing key gives 0.
         */
        @SerializedName("StatusCode")
        private int statusCode;

        @SerializedName("HasEmail")
        private boolean hasEmail;

        @SerializedName("StartDate")
        private String startDate;

        @SerializedName("CampaignId")
        private String campaignId;

        @SerializedName("CampaignGuid")
        private String campaignGuid;

        @SerializedName("HasMoreRecords")
        private boolean hasMoreRecords;

        @SerializedName("HasSMS")
        private boolean hasSMS;

        /**
         * JSON key starts in lower case, unlike most keys in this class, and must match exactly
         * for Gson to fill the field.
         */
        @SerializedName("isEnabledForWeb")
        private boolean isEnabledForWeb;

        @SerializedName("TextPreview")
        private String textPreview;

        /**
         * Read as an int here, so the JSON value must be a whole number for Gson to parse it;
         * StoresItem keeps its distance as a double.
         */
        @SerializedName("Distance")
        private int distance;

        @SerializedName("CampaignType")
        private int campaignType;

        @SerializedName("TermsandConditions")
        private String termsandConditions;

        @SerializedName("Teaser")
        private String teaser;

        @SerializedName("StateCode")
        private int stateCode;

        /**
         * The getter and setter drop the is-prefix of this field name: isCampaignActive() and
         * setCampaignActive().
         */
        @SerializedName("IsCampaignActive")
        private boolean isCampaignActive;

        @SerializedName("EndDate")
        private String endDate;

        @SerializedName("Longitude")
        private double longitude;

        @SerializedName("isEnabledForIOS")
        private boolean isEnabledForIOS;

        @SerializedName("CampaignUsageType")
        private int campaignUsageType;

        @SerializedName("HasPrint")
        private boolean hasPrint;

        @SerializedName("isEnabledForAndroid")
        private boolean isEnabledForAndroid;

        @SerializedName("CreatedDate")
        private String createdDate;

        /**
         * A boolean whose Java name begins with "get"; its getter is therefore isGetPromoCode().
         */
        @SerializedName("GetPromoCode")
        private boolean getPromoCode;

        /**
         * Filled from the JSON key "_id" and exposed through getId()/setId().
         */
        @SerializedName("_id")
        private String id;

        @SerializedName("CampaignEarnedPoint")
        private int campaignEarnedPoint;

        @SerializedName("CampaignMedia")
        private int campaignMedia;

        @SerializedName("CampaignImage")
        private String campaignImage;


        /**
         * Boolean getters keep the field name after "is", which gives forms such as
         * isHasPushNotification().
         */
        public boolean isHasPushNotification() {
            return hasPushNotification;
        }

        public void setHasPushNotification(boolean hasPushNotification) {
            this.hasPushNotification = hasPushNotification;
        }

        public String getEcommerceURL() {
            return ecommerceURL;
        }

        public void setEcommerceURL(String ecommerceURL) {
            this.ecommerceURL = ecommerceURL;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getCampaignTitle() {
            return campaignTitle;
        }

        public void setCampaignTitle(String campaignTitle) {
            this.campaignTitle = campaignTitle;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public String getHowToUseCoupon() {
            return howToUseCoupon;
        }

        public void setHowToUseCoupon(String howToUseCoupon) {
            this.howToUseCoupon = howToUseCoupon;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCampaignEarnedPreviewText() {
            return campaignEarnedPreviewText;
        }

        public void setCampaignEarnedPreviewText(String campaignEarnedPreviewText) {
            this.campaignEarnedPreviewText = campaignEarnedPreviewText;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getNotificationText() {
            return notificationText;
        }

        public void setNotificationText(String notificationText) {
            this.notificationText = notificationText;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public boolean isHasEmail() {
            return hasEmail;
        }

        public void setHasEmail(boolean hasEmail) {
            this.hasEmail = hasEmail;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignGuid() {
            return campaignGuid;
        }

        public void setCampaignGuid(String campaignGuid) {
            this.campaignGuid = campaignGuid;
        }

        public boolean isHasMoreRecords() {
            return hasMoreRecords;
        }

        public void setHasMoreRecords(boolean hasMoreRecords) {
            this.hasMoreRecords = hasMoreRecords;
        }

        public boolean isHasSMS() {
            return hasSMS;
        }

        public void setHasSMS(boolean hasSMS) {
            this.hasSMS = hasSMS;
        }

        /**
         * The field already starts with "is", so the getter reuses the field name and the setter
         * drops the prefix.
         */
        public boolean isEnabledForWeb() {
            return isEnabledForWeb;
        }

        public void setEnabledForWeb(boolean enabledForWeb) {
            isEnabledForWeb = enabledForWeb;
        }

        public String getTextPreview() {
            return textPreview;
        }

        public void setTextPreview(String textPreview) {
            this.textPreview = textPreview;
        }

        /**
         * Returns the whole-number distance taken from the JSON, or 0 when the key was absent.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getCampaignType() {
            return campaignType;
        }

        public void setCampaignType(int campaignType) {
            this.campaignType = campaignType;
        }

        public String getTermsandConditions() {
            return termsandConditions;
        }

        public void setTermsandConditions(String termsandConditions) {
            this.termsandConditions = termsandConditions;
        }

        public String getTeaser() {
            return teaser;
        }

        public void setTeaser(String teaser) {
            this.teaser = teaser;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public boolean isCampaignActive() {
            return isCampaignActive;
        }

        public void setCampaignActive(boolean campaignActive) {
            isCampaignActive = campaignActive;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public boolean isEnabledForIOS() {
            return isEnabledForIOS;
        }

        public void setEnabledForIOS(boolean enabledForIOS) {
            isEnabledForIOS = enabledForIOS;
        }

        public int getCampaignUsageType() {
            return campaignUsageType;
        }

        public void setCampaignUsageType(int campaignUsageType) {
            this.campaignUsageType = campaignUsageType;
        }

        public boolean isHasPrint() {
            return hasPrint;
        }

        public void setHasPrint(boolean hasPrint) {
            this.hasPrint = hasPrint;
        }

        /**
         * Like the web and iOS flags, it is a plain copy of the JSON value; nothing in this class
         * checks it against the running platform.
         */
        public boolean isEnabledForAndroid() {
            return isEnabledForAndroid;
        }

        public void setEnabledForAndroid(boolean enabledForAndroid) {
            isEnabledForAndroid = enabledForAndroid;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public boolean isGetPromoCode() {
            return getPromoCode;
        }

        public void setGetPromoCode(boolean getPromoCode) {
            this.getPromoCode = getPromoCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCampaignEarnedPoint() {
            return campaignEarnedPoint;
        }

        public void setCampaignEarnedPoint(int campaignEarnedPoint) {
            this.campaignEarnedPoint = campaignEarnedPoint;
        }

        public int getCampaignMedia() {
            return campaignMedia;
        }

        public void setCampaignMedia(int campaignMedia) {
            this.campaignMedia = campaignMedia;
        }

        public String getCampaignImage() {
            return campaignImage;
        }

        public void setCampaignImage(String campaignImage) {
            this.campaignImage = campaignImage;
        }

        /**
         * Lets code build an item directly; fields start at Java defaults (null, 0, 0.0, false)
         * until setters are called.
         */
        public YourCampaingsItem() {

        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are included.
            return 0;
        }

        /**
         * All thirty-eight fields are written in declaration order, and the Parcel constructor
         * must read them back with the same type at each position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A boolean becomes one byte: true is written as 1 and false as 0.
            dest.writeByte(this.hasPushNotification ? (byte) 1 : (byte) 0);
            dest.writeString(this.ecommerceURL);
            dest.writeString(this.publishDate);
            dest.writeString(this.campaignTitle);
            dest.writeString(this.updatedDate);
            dest.writeString(this.howToUseCoupon);
            dest.writeString(this.couponType);
            dest.writeString(this.campaignEarnedPreviewText);
            dest.writeString(this.campaignName);
            dest.writeString(this.notificationText);
            // Doubles and ints use writeDouble and writeInt, so the reader must call readDouble
            // and readInt at those exact positions.
            dest.writeDouble(this.latitude);
            dest.writeInt(this.statusCode);
            dest.writeByte(this.hasEmail ? (byte) 1 : (byte) 0);
            dest.writeString(this.startDate);
            dest.writeString(this.campaignId);
            dest.writeString(this.campaignGuid);
            dest.writeByte(this.hasMoreRecords ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasSMS ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEnabledForWeb ? (byte) 1 : (byte) 0);
            dest.writeString(this.textPreview);
            dest.writeInt(this.distance);
            dest.writeInt(this.campaignType);
            dest.writeString(this.termsandConditions);
            dest.writeString(this.teaser);
            dest.writeInt(this.stateCode);
            dest.writeByte(this.isCampaignActive ? (byte) 1 : (byte) 0);
            dest.writeString(this.endDate);
            dest.writeDouble(this.longitude);
            dest.writeByte(this.isEnabledForIOS ? (byte) 1 : (byte) 0);
            dest.writeInt(this.campaignUsageType);
            dest.writeByte(this.hasPrint ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEnabledForAndroid ? (byte) 1 : (byte) 0);
            dest.writeString(this.createdDate);
            // getPromoCode is a boolean field, so it is written as a byte like the other flags.
            dest.writeByte(this.getPromoCode ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeInt(this.campaignEarnedPoint);
            dest.writeInt(this.campaignMedia);
            // Last value written; a new field goes after this line and after the matching read in
            // the constructor.
            dest.writeString(this.campaignImage);
        }

        /**
         * Reads values back in the order writeToParcel wrote them, for example a byte, nine
         * strings, then the latitude double.
         */
        protected YourCampaingsItem(Parcel in) {
            // Any nonzero byte becomes true, so the written 1 turns back into true and 0 into
            // false.
            this.hasPushNotification = in.readByte() != 0;
            this.ecommerceURL = in.readString();
            this.publishDate = in.readString();
            this.campaignTitle = in.readString();
            this.updatedDate = in.readString();
            this.howToUseCoupon = in.readString();
            this.couponType = in.readString();
            this.campaignEarnedPreviewText = in.readString();
            this.campaignName = in.readString();
            this.notificationText = in.readString();
            // Must stay readDouble, because eight bytes were written for latitude at this
            // position.
            this.latitude = in.readDouble();
            this.statusCode = in.readInt();
            this.hasEmail = in.readByte() != 0;
            this.startDate = in.readString();
            this.campaignId = in.readString();
            this.campaignGuid = in.readString();
            this.hasMoreRecords = in.readByte() != 0;
            this.hasSMS = in.readByte() != 0;
            this.isEnabledForWeb = in.readByte() != 0;
            this.textPreview = in.readString();
            this.distance = in.readInt();
            this.campaignType = in.readInt();
            this.termsandConditions = in.readString();
            this.teaser = in.readString();
            this.stateCode = in.readInt();
            this.isCampaignActive = in.readByte() != 0;
            this.endDate = in.readString();
            this.longitude = in.readDouble();
            this.isEnabledForIOS = in.readByte() != 0;
            this.campaignUsageType = in.readInt();
            this.hasPrint = in.readByte() != 0;
            this.isEnabledForAndroid = in.readByte() != 0;
            this.createdDate = in.readString();
            this.getPromoCode = in.readByte() != 0;
            this.id = in.readString();
            this.campaignEarnedPoint = in.readInt();
            this.campaignMedia = in.readInt();
            // Last read, paired with the final writeString of campaignImage.
            this.campaignImage = in.readString();
        }

        /**
         * Used by the Android framework to recreate items from a Parcel; both methods delegate to
         * constructors of this class.
         */
        public static final Creator<YourCampaingsItem> CREATOR = new Creator<YourCampaingsItem>() {
            @Override
            public YourCampaingsItem createFromParcel(Parcel source) {
                return new YourCampaingsItem(source);
            }

            @Override
            public YourCampaingsItem[] newArray(int size) {
                // Returns an array of the requested size with every slot null; the framework fills
                // it afterwards.
                return new YourCampaingsItem[size];
            }
        };
    }

}
