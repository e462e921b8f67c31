/*
 * Defines the two-way contract between the benefits screen and its presenter: the presenter
 * fetches redeemed benefits and reports back through success or failure.
 */
package com.veltaria.plife.ui.main.fragments.profile.benefits;

import com.veltaria.plife.data.request.BenefitsRequest;
import com.veltaria.plife.data.response.BenefitsResponse;

import java.util.List;

public interface MyBenefitsContract {

    interface View {

        void success(List<BenefitsResponse.CouponDataItem> benefitsList);

        void failure(String errorMessage);
    }

    interface Presenter {

        void getRedeemedBenefits(BenefitsRequest request);
    }

}
