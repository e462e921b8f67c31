/*
 * Declares the server endpoints as a Retrofit interface. Every method is a POST to a path relative
 * to the base URL that PiyaleApi supplies. Each method returns a Call that does nothing until it
 * is executed or enqueued. Methods without an @Body parameter send no request body.
 */
package com.veltaria.plife.data.network;

import com.veltaria.plife.data.request.AllCostBalanceRequest;
import com.veltaria.plife.data.request.AllServicesRequest;
import com.veltaria.plife.data.request.BenefitsRequest;
import com.veltaria.plife.data.request.CampaignCodeRequest;
import com.veltaria.plife.data.request.CampaignRequest;
import com.veltaria.plife.data.request.ConfirmationCodeRequest;
import com.veltaria.plife.data.request.NewsRequest;
import com.veltaria.plife.data.request.RegisterRequest;
import com.veltaria.plife.data.request.StoreDetailRequestItem;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.data.response.BenefitsResponse;
import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.data.response.CampaignCodeResponse;
import com.veltaria.plife.data.response.ConfirmationCodeResponse;
import com.veltaria.plife.data.response.EmptyResponseItem;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.GetLivingAreaTypesResponse;
import com.veltaria.plife.data.response.LoginResponse;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.data.response.StoreDetailResponseItem;
import com.veltaria.plife.data.response.YourCampaignsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Uses the same request type as getConfirmationCode. One ConfirmationCodeRequest can serve
     * both the request for a code and the login that follows.
     */
    @POST("api/PiyalePasa/login")
    Call<LoginResponse> loginAppFirst(@Body ConfirmationCodeRequest confirmationCodeRequest);

    @POST("api/PiyalePasa/register")
    Call<EmptyResponseItem> register(@Body RegisterRequest registerRequest);

    @POST("api/CMS/GetConfirmationCodeForLogin")
    Call<ConfirmationCodeResponse> getConfirmationCode(@Body ConfirmationCodeRequest confirmationCodeRequest);

    /**
     * Its result can fill GlobalConstants.interestsItems and newsItems, which hold the same item
     * types.
     */
    @POST("api/CMS/GetAllInterest")
    Call<GetAllInterestResponse> getAllInterest();

    @POST("api/CMS/GetNews")
    Call<NewsResponse> getNews(@Body NewsRequest newsRequest);

    /**
     * Its item type matches GlobalConstants.blockInformations.
     */
    @POST("api/PiyalePasa/getBlockInformation")
    Call<BlockInformationResponse> getBlockInformation();

    @POST("api/PiyalePasa/getAllServices")
    Call<AllServicesResponse> getAllServices(@Body AllServicesRequest allServicesRequest);

    @POST("api/CMS/GetYourCampaigns")
    Call<YourCampaignsResponse> getYourCampaigns(@Body CampaignRequest campaignRequest);

    @POST("api/CMS/GetAvailableStoresRelatedCampaign")
    Call<StoreDetailResponseItem> getStores(@Body StoreDetailRequestItem requestItem);

    @POST("api/PiyalePasa/getCustomerAllCostBalanceByPhoneNumber")
    Call<AllCostBalanceResponse> getAllCostBalance(@Body AllCostBalanceRequest allCostBalanceRequest);

    /**
     * Its item type matches GlobalConstants.livingAreaTypes.
     */
    @POST("api/PiyalePasa/getLivingAreaTypes")
    Call<GetLivingAreaTypesResponse> getLivingAreaTypes();

    @POST("api/CMS/GetCouponsByCustomer")
    Call<BenefitsResponse> getBenefits(@Body BenefitsRequest request);

    /**
     * Paths fall under two prefixes, api/CMS and api/PiyalePasa. Both go to the same host and use
     * the same headers.
     */
    @POST("api/CMS/CreateCouponandRelateWithCustomer")
    Call<CampaignCodeResponse> getCouponCode(@Body CampaignCodeRequest campaignCodeRequest);
}
