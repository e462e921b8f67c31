/*
 * Holds lookup lists from server responses in static fields that the whole process shares. Each
 * list is null until some code assigns it.
 */
package com.veltaria.plife.data;

import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.GetLivingAreaTypesResponse;

import java.util.List;

public class GlobalConstants {

    public static List<GetAllInterestResponse.InterestItem> interestsItems;
    public static List<GetAllInterestResponse.NewsInterestItem> newsItems;

    public static List<BlockInformationResponse.BlockInformation> blockInformations;

    public static List<GetLivingAreaTypesResponse.LivingAreaType>livingAreaTypes;

}
