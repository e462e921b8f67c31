/*
 * Links the sign-up screen to its presenter: the presenter reports back through success with the
 * code, registerSuccess, or failure with a message.
 */
package com.veltaria.plife.ui.register;

import com.veltaria.plife.data.request.RegisterRequest;

public interface RegisterContract {

    interface View {
        void success(String confirmationCode);

        void failure(String error);

        void registerSuccess();
    }

    interface RegisterPresenter {
        void getConfirmationCode(String phoneNumber);

        void register(RegisterRequest registerRequest);
    }
}
