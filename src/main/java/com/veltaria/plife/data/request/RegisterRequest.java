/*
 * Gson request body for a new user's registration. RegisterNewActivity fills it once the typed SMS
 * code matches, and RegisterPresenter.register sends it. The housing fields come from the first
 * sign-up page, and name, email and phone come from the second. The JSON keys are camelCase and
 * match the field names.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("livingAreaTypeId")
    private String livingAreaTypeId;

    @SerializedName("contactType")
    private Integer contactType;

    @SerializedName("blockId")
    private String blockId;

    /**
     * livingAreaTypeId and blockId are strings, while contactType, floor and apartmentNo are boxed
     * Integers; RegisterNewActivity copies each one unchanged from the first page's model.
     */
    @SerializedName("floor")
    private Integer floor;

    @SerializedName("apartmentNo")
    private Integer apartmentNo;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    public void setLivingAreaTypeId(String livingAreaTypeId) {
        this.livingAreaTypeId = livingAreaTypeId;
    }

    public void setContactType(Integer contactType) {
        this.contactType = contactType;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setApartmentNo(Integer apartmentNo) {
        this.apartmentNo = apartmentNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
