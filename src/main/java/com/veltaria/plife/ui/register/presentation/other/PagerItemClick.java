/*
 * Receives each sign-up page's result; SignUp1ViewHolder, for one, calls changeFirstPage with its
 * filled Pager1Model once isValid passes.
 */
package com.veltaria.plife.ui.register.presentation.other;

import com.veltaria.plife.ui.register.presentation.view.SignUp1ViewHolder;
import com.veltaria.plife.ui.register.presentation.view.SignUp2ViewHolder;

public interface PagerItemClick {

    void changeFirstPage(SignUp1ViewHolder.Pager1Model pager1Model);

    void changeSecondPage(SignUp2ViewHolder.Pager2Model pager2Model);

    void changeOtpPage(String smsCode);

    void changeThirdPage();
}
