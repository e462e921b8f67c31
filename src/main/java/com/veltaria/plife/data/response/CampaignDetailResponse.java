/*
 * Models a campaign detail reply: a ResponseResult plus one nested CampaignDetail_ record with the
 * campaign's texts, dates, flags, channel switches and location data. Every field carries both
 * @SerializedName, which maps it to a JSON key, and @Expose, which only takes effect when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation. Optional values use boxed types, so
 * absent keys read back as null rather than 0 or false, and callers should check before unboxing.
 * Fields typed Object receive whatever shape Gson finds in the JSON.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignDetailResponse{

	@SerializedName("ResponseResult")
	@Expose
	private ResponseResult responseResult;

	/**
	 * The JSON key is CampaignDetailRequest while the Java field and accessors say campaignDetail;
	 * Gson matches the key string, so it must keep the server's spelling.
	 */
	@SerializedName("CampaignDetailRequest")
	@Expose
	private CampaignDetail_ campaignDetail;

	public CampaignDetail_ getCampaignDetail() {
		return campaignDetail;
	}

	public void setCampaignDetail(CampaignDetail_ campaignDetail) {
		this.campaignDetail = campaignDetail;
	}

	public ResponseResult getResponseResult(){
		return responseResult;
	}

	public void setResponseResult(ResponseResult responseResult) {
		this.responseResult = responseResult;
	}

	/**
	 * Declared as a non-static inner class, so any hand-made instance needs an enclosing
	 * CampaignDetailResponse, written as outer.new CampaignDetail_().
	 */
	public class CampaignDetail_{

		@SerializedName("CampaignImage")
		@Expose
		private String campaignImage;

		/**
		 * All dates here stay as the raw strings from the JSON; this class does no parsing or time
		 * zone handling, so consumers must parse them themselves.
		 */
		@SerializedName("CreatedDate")
		@Expose
		private String createdDate;

		/**
		 * Declared as Object, so Gson's default handling applies: a JSON number arrives as a
		 * Double, a string as a String, and null stays null; cast with care.
		 */
		@SerializedName("Longitude")
		@Expose
		private Object longitude;

		@SerializedName("TermsandConditions")
		@Expose
		private String termsandConditions;

		@SerializedName("UpdatedDate")
		@Expose
		private String updatedDate;

		/**
		 * This key begins with Is while the platform flags use a lowercase is, as in
		 * isEnabledForAndroid; Gson matches keys by exact case, so each string must keep the
		 * server's spelling.
		 */
		@SerializedName("IsCampaignActive")
		@Expose
		private Boolean isCampaignActive;

		@SerializedName("isEnabledForAndroid")
		@Expose
		private Boolean isEnabledForAndroid;

		@SerializedName("HasPrint")
		@Expose
		private Boolean hasPrint;

		@SerializedName("PublishDate")
		@Expose
		private String publishDate;

		@SerializedName("HasMoreRecords")
		@Expose
		private Boolean hasMoreRecords;

		/**
		 * Integer rather than int, so a reply without this key yields null, and an unboxing call
		 * such as intValue() would throw.
		 */
		@SerializedName("CampaignEarnedPoint")
		@Expose
		private Integer campaignEarnedPoint;

		@SerializedName("CampaignId")
		@Expose
		private String campaignId;

		@SerializedName("CouponType")
		@Expose
		private Integer couponType;

		@SerializedName("NotificationText")
		@Expose
		private String notificationText;

		@SerializedName("EndDate")
		@Expose
		private String endDate;

		/**
		 * Gson turns a JSON array in an Object field into a List and a JSON object into a map, so
		 * callers must check the runtime type before casting.
		 */
		@SerializedName("RecommendedCampaigns")
		@Expose
		private Object recommendedCampaigns;

		@SerializedName("CampaignLocationType")
		@Expose
		private Integer campaignLocationType;

		@SerializedName("TextPreview")
		@Expose
		private Object textPreview;

		@SerializedName("EcommerceURL")
		@Expose
		private Object ecommerceURL;

		/**
		 * The field is named getPromoCode, so its accessors become getGetPromoCode and
		 * setGetPromoCode; tools that derive property names from getters will see getPromoCode.
		 */
		@SerializedName("GetPromoCode")
		@Expose
		private Boolean getPromoCode;

		@SerializedName("isEnabledForWeb")
		@Expose
		private Boolean isEnabledForWeb;

		@SerializedName("Interests")
		@Expose
		private Object interests;

		@SerializedName("CampaignUsageType")
		@Expose
		private Integer campaignUsageType;

		@SerializedName("CampaignTitle")
		@Expose
		private String campaignTitle;

		/**
		 * Integer, so a fractional distance in the JSON fails to parse into this field with a
		 * number format error.
		 */
		@SerializedName("Distance")
		@Expose
		private Integer distance;

		@SerializedName("StartDate")
		@Expose
		private String startDate;

		@SerializedName("isEnabledForIOS")
		@Expose
		private Boolean isEnabledForIOS;

		@SerializedName("HasEmail")
		@Expose
		private Boolean hasEmail;

		@SerializedName("Teaser")
		@Expose
		private String teaser;

		/**
		 * StatusCode and StateCode are untyped; whatever value the server sends, including null,
		 * is kept as is.
		 */
		@SerializedName("StatusCode")
		@Expose
		private Object statusCode;

		/**
		 * CampaignType, CampaignMedia, CouponType, CampaignUsageType and CampaignLocationType are
		 * plain Integer codes, and this class defines no meaning for their values.
		 */
		@SerializedName("CampaignMedia")
		@Expose
		private Integer campaignMedia;

		@SerializedName("HasSMS")
		@Expose
		private Boolean hasSMS;

		@SerializedName("CampaignEarnedPreviewText")
		@Expose
		private String campaignEarnedPreviewText;

		@SerializedName("CampaignName")
		@Expose
		private String campaignName;

		@SerializedName("CampaignGuid")
		@Expose
		private Object campaignGuid;

		@SerializedName("HasPushNotification")
		@Expose
		private Boolean hasPushNotification;

		@SerializedName("CampaignType")
		@Expose
		private Integer campaignType;

		@SerializedName("HowToUseCoupon")
		@Expose
		private String howToUseCoupon;

		@SerializedName("StateCode")
		@Expose
		private Object stateCode;

		/**
		 * Latitude, like Longitude, is untyped; a numeric value is read as Double, so turning it
		 * into a coordinate needs a cast, or a conversion if the server sends text.
		 */
		@SerializedName("Latitude")
		@Expose
		private Object latitude;

		public String getCampaignImage() {
			return campaignImage;
		}

		public void setCampaignImage(String campaignImage) {
			this.campaignImage = campaignImage;
		}

		/**
		 * Accessors follow the JavaBean pattern with no checks or copies; the Object getters
		 * return the Gson-built value as stored.
		 */
		public Object getCampaignGuid() {
			return campaignGuid;
		}

		public void setCampaignGuid(Object campaignGuid) {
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

		public Object getTextPreview() {
			return textPreview;
		}

		public void setTextPreview(Object textPreview) {
			this.textPreview = textPreview;
		}

		public Integer getCampaignType() {
			return campaignType;
		}

		public void setCampaignType(Integer campaignType) {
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

		public Object getRecommendedCampaigns() {
			return recommendedCampaigns;
		}

		public void setRecommendedCampaigns(Object recommendedCampaigns) {
			this.recommendedCampaigns = recommendedCampaigns;
		}

		/**
		 * Boolean getters return the boxed value, which is null when the key was absent, so
		 * compare with Boolean.TRUE.equals(...) rather than unboxing.
		 */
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

		public Object getInterests() {
			return interests;
		}

		public void setInterests(Object interests) {
			this.interests = interests;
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
		 * Named getIsCampaignActive because the field is isCampaignActive; bean tools may
		 * therefore report the property as isCampaignActive.
		 */
		public Boolean getIsCampaignActive() {
			return isCampaignActive;
		}

		public void setIsCampaignActive(Boolean isCampaignActive) {
			this.isCampaignActive = isCampaignActive;
		}

		public Integer getCampaignEarnedPoint() {
			return campaignEarnedPoint;
		}

		public void setCampaignEarnedPoint(Integer campaignEarnedPoint) {
			this.campaignEarnedPoint = campaignEarnedPoint;
		}

		public Integer getCouponType() {
			return couponType;
		}

		public void setCouponType(Integer couponType) {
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

		public Object getEcommerceURL() {
			return ecommerceURL;
		}

		public void setEcommerceURL(Object ecommerceURL) {
			this.ecommerceURL = ecommerceURL;
		}

		public Integer getCampaignLocationType() {
			return campaignLocationType;
		}

		public void setCampaignLocationType(Integer campaignLocationType) {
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

		public Boolean getIsEnabledForIOS() {
			return isEnabledForIOS;
		}

		public void setIsEnabledForIOS(Boolean isEnabledForIOS) {
			this.isEnabledForIOS = isEnabledForIOS;
		}

		public Boolean getIsEnabledForAndroid() {
			return isEnabledForAndroid;
		}

		public void setIsEnabledForAndroid(Boolean isEnabledForAndroid) {
			this.isEnabledForAndroid = isEnabledForAndroid;
		}

		public Boolean getIsEnabledForWeb() {
			return isEnabledForWeb;
		}

		public void setIsEnabledForWeb(Boolean isEnabledForWeb) {
			this.isEnabledForWeb = isEnabledForWeb;
		}

		public Object getStatusCode() {
			return statusCode;
		}

		public void setStatusCode(Object statusCode) {
			this.statusCode = statusCode;
		}

		public Object getStateCode() {
			return stateCode;
		}

		public void setStateCode(Object stateCode) {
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

		public Object getLatitude() {
			return latitude;
		}

		public void setLatitude(Object latitude) {
			this.latitude = latitude;
		}

		public Object getLongitude() {
			return longitude;
		}

		public void setLongitude(Object longitude) {
			this.longitude = longitude;
		}

		/**
		 * Returns the Integer read from Distance, or null when the key was missing.
		 */
		public Integer getDistance() {
			return distance;
		}

		public void setDistance(Integer distance) {
			this.distance = distance;
		}

	}
}
