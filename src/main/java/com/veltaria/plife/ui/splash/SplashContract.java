/*
 * Splits splash loading between a View that receives each fetched list or an error message and a
 * Presenter that issues the three requests; the activity calls the presenter methods one at a
 * time, making each next call from the previous success callback.
 */
package com.veltaria.plife.ui.splash;

import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.GetLivingAreaTypesResponse;

import java.util.List;

public interface SplashContract {

    interface View {
        void successInterests(List<GetAllInterestResponse.InterestItem> interestsItems, List<GetAllInterestResponse.NewsInterestItem> newsInterestsItem);

        void successLivingTypes(List<GetLivingAreaTypesResponse.LivingAreaType> livingAreaTypes);

        void successBlockInformation(List<BlockInformationResponse.BlockInformation> blockInformation);

        void failure(String message);

    }

    interface Presenter {
        void getAllInterests();

        void getLivingAreaTypes();

        void getBlockInformation();
    }
}
