/*
 * Holds the JSON reply that lists stores, mapped by Gson, together with the shared ResponseResult
 * status block. Each store is a nested StoresItem, which is Parcelable so it can be handed between
 * Android components. StoresItem writes its eleven fields to a Parcel in declaration order, ten
 * strings and then the distance as a double, and its Parcel constructor reads them back in that
 * same order. Coordinates are kept as strings just as they arrive, and callers must parse them
 * before doing any maths with them.
 */
package com.veltaria.plife.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreDetailResponseItem {

    /**
     * Stores under the JSON key "Stores"; it stays null when the key is missing.
     */
    @SerializedName("Stores")
    private List<StoresItem> stores;

    public void setStores(List<StoresItem> stores) {
        this.stores = stores;
    }

    public List<StoresItem> getStores() {
        return stores;
    }

    @SerializedName("ResponseResult")
    private ResponseResult responseResult;

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * One store entry; every field except distance is a String taken directly from the JSON.
     */
    public static class StoresItem implements Parcelable {

        @SerializedName("StoreName")
        private String storeName;

        @SerializedName("Address")
        private String address;

        /**
         * Kept as text; a caller that needs a number must parse it and handle a null or malformed
         * value.
         */
        @SerializedName("Latitude")
        private String latitude;

        @SerializedName("City")
        private String city;

        @SerializedName("CountyId")
        private String countyId;

        @SerializedName("County")
        private String county;

        @SerializedName("Longitude")
        private String longitude;

        @SerializedName("StoreId")
        private String storeId;

        @SerializedName("CityId")
        private String cityId;

        @SerializedName("PhoneNumber")
        private String phoneNumber;

        /**
         * Primitive double, so a missing Distance key leaves it at 0.0, the same value as a store
         * at zero distance.
         */
        @SerializedName("Distance")
        private double distance;

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCounty() {
            return county;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getDistance() {
            return distance;
        }


        /**
         * Lets the Android framework rebuild StoresItem objects and arrays; createFromParcel uses
         * the package-private Parcel constructor below.
         */
        public static final Parcelable.Creator<StoresItem> CREATOR = new Parcelable.Creator<StoresItem>() {
            @Override
            public StoresItem createFromParcel(Parcel source) {
                return new StoresItem(source);
            }

            @Override
            public StoresItem[] newArray(int size) {
                return new StoresItem[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are held, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must stay the same as in the Parcel constructor; writeString also accepts
            // null, so missing JSON values pass through unchanged.
            dest.writeString(storeName);
            dest.writeString(address);
            dest.writeString(latitude);
            dest.writeString(city);
            dest.writeString(countyId);
            dest.writeString(county);
            dest.writeString(longitude);
            dest.writeString(storeId);
            dest.writeString(cityId);
            dest.writeString(phoneNumber);
            // Distance is written last as a double, and readDouble must also come last when
            // reading.
            dest.writeDouble(distance);
        }


        /**
         * Mirrors writeToParcel value for value; for example, the fifth value read is countyId
         * because it is the fifth value written.
         */
        StoresItem(Parcel in) {
            storeName = in.readString();
            address = in.readString();
            latitude = in.readString();
            city = in.readString();
            countyId = in.readString();
            county = in.readString();
            longitude = in.readString();
            storeId = in.readString();
            cityId = in.readString();
            phoneNumber = in.readString();
            distance = in.readDouble();
        }

        /**
         * Text form for logging that lists every field, including the numeric distance without
         * quotes.
         */
        @Override
        public String toString() {
            return "StoresItem{" +
                    "storeName='" + storeName + '\'' +
                    ", address='" + address + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", city='" + city + '\'' +
                    ", countyId='" + countyId + '\'' +
                    ", county='" + county + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", storeId='" + storeId + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", distance=" + distance +
                    '}';
        }
    }
}
