package com.veltaria.plife.ui.register.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltaria.plife.ui.login.presentation.vp.LoginSendCodeViewHolder;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;

/**
 * Sign-up code page: the login code page, whose typed code goes to changeOtpPage. Its host,
 * RegisterNewActivity, implements LoginSendCodeViewHolder.HolderInterface.
 */
public class SignUpOtpViewHolder extends LoginSendCodeViewHolder {

    public SignUpOtpViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView, new com.veltaria.plife.ui.login.presentation.PagerItemClick() {
            @Override
            public void sendPhone(String phone) {
            }

            @Override
            public void sendCode(String code) {
                pagerItemClick.changeOtpPage(code);
            }
        });
    }
}
