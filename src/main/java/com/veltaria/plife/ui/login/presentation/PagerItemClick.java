/*
 * Receives the phone number and verification code entered on the login pages.
 */
package com.veltaria.plife.ui.login.presentation;

public interface PagerItemClick {
    void sendPhone(String phone);

    void sendCode(String code);
}
