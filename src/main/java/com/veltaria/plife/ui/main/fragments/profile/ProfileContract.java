/*
 * Pairs the profile screen with its presenter: ProfileFragment implements View and receives
 * cost-balance results through successMyPayment or errors through failure, while ProfilePresenter
 * implements Presenter and makes the requests.
 */
package com.veltaria.plife.ui.main.fragments.profile;

import com.veltaria.plife.data.request.LoginRequest;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.data.response.LoginResponse;

import java.util.List;

public interface ProfileContract {

    interface View{
        void success(LoginResponse response);
        void failure(String message);
        void successMyPayment(List<AllCostBalanceResponse.CostCenterBalanceDatum> list);
    }

    interface Presenter{
        void getUser(LoginRequest loginRequest);
        void getAllCost(String phoneNumber);
    }
}
