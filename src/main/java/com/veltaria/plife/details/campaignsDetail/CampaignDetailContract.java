/*
 * Defines the MVP pair for the campaign detail screen: the presenter takes coupon-code and
 * store-list requests, and the view receives a coupon code string, a store list or an error
 * message.
 */
package com.veltaria.plife.details.campaignsDetail;

import com.veltaria.plife.data.request.CampaignCodeRequest;
import com.veltaria.plife.data.request.StoreDetailRequestItem;
import com.veltaria.plife.data.response.StoreDetailResponseItem;

import java.util.List;

public interface CampaignDetailContract {

    interface Presenter {

        void getCouponCode(CampaignCodeRequest campaignCodeRequest);

        void getStores(StoreDetailRequestItem storeDetailRequestItem);
    }

    interface View {

        void success(String code);

        void successStores(List<StoreDetailResponseItem.StoresItem> result);

        void failure(String message);
    }
}
