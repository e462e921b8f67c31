/*
 * Holds a user's contact and address details plus a ResponseResult, all mapped by Gson from the
 * JSON keys in each @SerializedName. The fields are plain values with JavaBean accessors and no
 * validation. toString joins every field, including phone and email, into one line labelled
 * SignInResponseItem.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse{

	@SerializedName("blockId")
	private String blockId;

	/**
	 * Untyped, so Gson stores whatever the JSON carries here: a String, a Double for a number, or
	 * null.
	 */
	@SerializedName("loginConfirmationCode")
	private Object loginConfirmationCode;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("mobilePhone")
	private String mobilePhone;

	@SerializedName("contactId")
	private String contactId;

	/**
	 * contactType and floor are primitive int, so a missing key leaves 0 and a floor of 0 cannot
	 * be told apart from an absent one; a fractional JSON number here fails parsing.
	 */
	@SerializedName("contactType")
	private int contactType;

	@SerializedName("livingAreaTypeId")
	private String livingAreaTypeId;

	@SerializedName("floor")
	private int floor;

	@SerializedName("email")
	private String email;

	@SerializedName("ResponseResult")
	private ResponseResult responseResult;

	public void setBlockId(String blockId){
		this.blockId = blockId;
	}

	public String getBlockId(){
		return blockId;
	}

	public void setLoginConfirmationCode(Object loginConfirmationCode){
		this.loginConfirmationCode = loginConfirmationCode;
	}

	public Object getLoginConfirmationCode(){
		return loginConfirmationCode;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setMobilePhone(String mobilePhone){
		this.mobilePhone = mobilePhone;
	}

	public String getMobilePhone(){
		return mobilePhone;
	}

	public void setContactId(String contactId){
		this.contactId = contactId;
	}

	public String getContactId(){
		return contactId;
	}

	public void setContactType(int contactType){
		this.contactType = contactType;
	}

	public int getContactType(){
		return contactType;
	}

	public void setLivingAreaTypeId(String livingAreaTypeId){
		this.livingAreaTypeId = livingAreaTypeId;
	}

	public String getLivingAreaTypeId(){
		return livingAreaTypeId;
	}

	public void setFloor(int floor){
		this.floor = floor;
	}

	public int getFloor(){
		return floor;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public ResponseResult getResponseResult(){
		return responseResult;
	}

	public void setResponseResult(ResponseResult responseResult) {
		this.responseResult = responseResult;
	}

	/**
	 * Text fields print in single quotes, while the ints, the confirmation code and the result
	 * print bare; null fields appear as null.
	 */
	@Override
 	public String toString(){
		return 
			"SignInResponseItem{" + 
			"blockId='" + blockId + '\'' + 
			", loginConfirmationCode=" + loginConfirmationCode + 
			", firstName='" + firstName + '\'' + 
			", lastName='" + lastName + '\'' + 
			", mobilePhone='" + mobilePhone + '\'' + 
			", contactId='" + contactId + '\'' + 
			", contactType=" + contactType + 
			", livingAreaTypeId='" + livingAreaTypeId + '\'' + 
			", floor=" + floor + 
			", email='" + email + '\'' + 
			", responseResult=" + responseResult +
			"}";
		}
}
