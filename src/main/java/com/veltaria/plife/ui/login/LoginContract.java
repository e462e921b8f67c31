/*
 * Contract between the login screen and its presenter: the presenter runs the requests, and the
 * view receives a code, an error message or profile fields.
 */
package com.veltaria.plife.ui.login;

public interface LoginContract {

    interface View {
        void success(String confirmationCode);

        void failure(String error);

        void loginSuccess(String name, String lastName, String email, String livingAreaTypeId, String phone);
    }

    interface LoginPresenter {
        void getConfirmationCode(String phoneNumber);

        void login(String phoneNumber);
    }
}
