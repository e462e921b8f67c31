/*
 * Pairs the payments screen with its presenter: the presenter looks up balances for a phone number
 * and answers through success or failure.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment;

import com.veltaria.plife.data.response.AllCostBalanceResponse;

import java.util.List;

public interface MyPaymentsContract {

    interface View {

        void success(List<AllCostBalanceResponse.CostCenterBalanceDatum> costList);

        void failure(String errorMessage);
    }

    interface Presenter {

        void getAllCost(String phoneNumber);
    }
}
