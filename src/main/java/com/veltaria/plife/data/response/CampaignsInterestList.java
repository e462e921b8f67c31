/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.veltaria.plife.data.response;

public class CampaignsInterestList {

}
