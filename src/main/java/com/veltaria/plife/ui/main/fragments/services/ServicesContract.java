/*
 * Roles for the services screen: the presenter loads services for a living area type id and
 * answers through success or failure.
 */
package com.veltaria.plife.ui.main.fragments.services;

import com.veltaria.plife.data.response.AllServicesResponse;

import java.util.List;

public interface ServicesContract {

    interface View {
        void success(List<AllServicesResponse.ServicesItem> servicesItems);
        void failure(String failure);
    }

    interface Presenter {
        void getServicesByLivingAreaTypeId(String livingAreaTypeId);
    }

}
