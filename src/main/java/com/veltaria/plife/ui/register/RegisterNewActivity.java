/*
 * Drives the sign-up pager from callbacks. Page holders report their data through PagerItemClick,
 * the presenter answers through RegisterContract.View, and the code page's holder arrives through
 * secondHolder so that its countdown can be started and cancelled. Swiping is off, so pages change
 * only by setCurrentItem. changeSecondPage and changeOtpPage start the spinner and block touches
 * before calling the presenter, and the presenter's callbacks undo both. The first two pages'
 * models stay in fields until the typed code matches, and then they are combined into one
 * RegisterRequest.
 */
package com.veltaria.plife.ui.register;

import android.content.Intent;
import android.os.Bundle;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.request.RegisterRequest;
import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.login.presentation.vp.LoginSendCodeViewHolder;
import com.veltaria.plife.ui.register.presentation.adapter.SignUpPagerAdapter;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;
import com.veltaria.plife.ui.register.presentation.view.SignUp1ViewHolder;
import com.veltaria.plife.ui.register.presentation.view.SignUp2ViewHolder;
import com.victor.loading.rotate.RotateLoading;

/**
 * Four sign-up pages: host type, personal info, SMS code and thanks. The user is registered once
 * the typed code matches the one the server sent.
 */
public class RegisterNewActivity extends BaseActivity implements RegisterContract.View, PagerItemClick,
        LoginSendCodeViewHolder.HolderInterface {

    private RegisterContract.RegisterPresenter registerPresenter;
    private CustomViewPager viewPager;
    private RotateLoading rotateLoading;
    private LoginSendCodeViewHolder signUpOtpViewHolder;

    /**
     * Set when pages one and two are left, and read again only when the code matches.
     */
    private SignUp1ViewHolder.Pager1Model pager1Model;
    private SignUp2ViewHolder.Pager2Model pager2Model;
    /**
     * The code from the server: set by success, emptied by eraseCode, and null until the first
     * code arrives.
     */
    private String userCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.ac_register_viewpager);
        rotateLoading = findViewById(R.id.rotate_loading_register);
        registerPresenter = new RegisterPresenter(this);

        viewPager.setAdapter(new SignUpPagerAdapter(this, this));
        // Off, so the user cannot reach a later page without its data; only this activity moves
        // the pager.
        viewPager.setPagingEnabled(false);
    }

    @Override
    public void changeFirstPage(SignUp1ViewHolder.Pager1Model pager1Model) {
        this.pager1Model = pager1Model;
        // Moves to the personal info page; no request is made yet.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void changeSecondPage(SignUp2ViewHolder.Pager2Model pager2Model) {
        this.pager2Model = pager2Model;
        Helper.hideSoftKeyboard(this);
        rotateLoading.start();
        // The pager stays on page two here; success moves to the code page only once a code has
        // arrived, and failure leaves the user on page two.
        registerPresenter.getConfirmationCode(pager2Model.getPhone());
        Helper.blockUI(this, true);
    }

    @Override
    public void changeOtpPage(String smsCode) {
        // Checked in this order: an exact match builds the request from both page models and
        // registers; otherwise an empty stored code, left by eraseCode, asks the user to send for
        // a new code, and any other mismatch reports a wrong code.
        if (userCode.equals(smsCode)) {
            RegisterRequest registerRequest = new RegisterRequest();
            registerRequest.setLivingAreaTypeId(pager1Model.getLivingAreaId());
            registerRequest.setContactType(pager1Model.getHouseHolder());
            registerRequest.setBlockId(pager1Model.getBlockId());
            registerRequest.setFloor(pager1Model.getFloor());
            registerRequest.setApartmentNo(pager1Model.getApartmentNo());
            registerRequest.setFirstName(pager2Model.getFirstName());
            registerRequest.setLastName(pager2Model.getLastName());
            registerRequest.setEmail(pager2Model.getEmail());
            registerRequest.setMobilePhone(pager2Model.getPhone());
            rotateLoading.start();
            registerPresenter.register(registerRequest);
            Helper.blockUI(this, true);
        } else if (userCode.isEmpty()) {
            Helper.customErrorDialog(this, "Yeniden doğrulama kodu gönderin.");
        } else {
            Helper.customErrorDialog(this, "Yanlış doğrulama kodu girdiniz.");
        }
    }

    @Override
    public void changeThirdPage() {
        // finish drops sign-up from the back stack, so Back from the login screen does not return
        // to the thanks page.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void success(String confirmationCode) {
        // A resend also lands here, replacing the stored code with the newest one and restarting
        // the countdown; secondHolder must already have run, since its holder is used below.
        userCode = confirmationCode;
        rotateLoading.stop();
        Helper.blockUI(this, false);
        viewPager.setCurrentItem(2);
        signUpOtpViewHolder.countDownTimer.start();
    }

    @Override
    public void failure(String error) {
        // Stays on the current page so the user can correct the input and retry.
        rotateLoading.stop();
        Helper.customErrorDialog(this, error);
        Helper.blockUI(this, false);
    }

    @Override
    public void registerSuccess() {
        rotateLoading.stop();
        Helper.blockUI(this, false);
        // The countdown is cancelled because the code page is being left for the thanks page.
        signUpOtpViewHolder.countDownTimer.cancel();
        viewPager.setCurrentItem(3);
    }

    @Override
    public void secondHolder(LoginSendCodeViewHolder holder) {
        // Handed over by the code page's holder; success and registerSuccess both use it to drive
        // the countdown.
        signUpOtpViewHolder = holder;
    }

    @Override
    public void sendAgain() {
        // Reuses the phone from page two; unlike the first request, no spinner is started and
        // touches are not blocked.
        registerPresenter.getConfirmationCode(pager2Model.getPhone());
    }

    @Override
    public void eraseCode() {
        // After this, any typed code gets the resend message until a new code arrives through
        // success.
        userCode = "";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_new;
    }
}
