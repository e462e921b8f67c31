/*
 * Runs phone login across two pager pages: the first collects a phone number, the second a
 * confirmation code. Page callbacks send the phone to the presenter, and success stores the
 * server's code in userCode. Typed codes are compared with userCode here, and a match triggers the
 * login request. loginSuccess saves profile fields with Paper and opens MainActivity in a fresh
 * task. The second page's holder registers itself through secondHolder, and its countdown timer is
 * cancelled or started as the pager scrolls.
 */
package com.veltaria.plife.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.helper.PLifeSharedPreferences;
import com.veltaria.plife.ui.login.presentation.LoginPagerAdapter;
import com.veltaria.plife.ui.login.presentation.PagerItemClick;
import com.veltaria.plife.ui.login.presentation.vp.LoginSendCodeViewHolder;
import com.veltaria.plife.ui.main.MainActivity;
import com.google.gson.Gson;
import com.victor.loading.rotate.RotateLoading;

import io.paperdb.Paper;

public class LoginActivity extends BaseActivity implements LoginContract.View, LoginSendCodeViewHolder.HolderInterface {
    private LoginContract.LoginPresenter loginPresenter;
    private CustomViewPager viewPager;
    private LoginSendCodeViewHolder loginSendCodeViewHolder;
    private RotateLoading rotateLoading;

    /**
     * userCode is null until the first success; eraseCode sets it to empty, and sendCode treats
     * the two states differently.
     */
    private String userCode, userPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        loginPresenter = new LoginPresenter(this);

        LoginPagerAdapter adapter = new LoginPagerAdapter(this, new PagerItemClick() {
            @Override
            public void sendPhone(String phone) {
                userPhone = phone;
                rotateLoading.start();
                loginPresenter.getConfirmationCode(userPhone);
                Helper.blockUI(LoginActivity.this, true);
            }

            @Override
            public void sendCode(String code) {
                // A null on either side means no code was ever received, so the login screen is
                // restarted from scratch with a toast.
                if (userCode != null && code != null) {
                    if (userCode.equals(code)) {
                        rotateLoading.start();
                        loginPresenter.login(userPhone);
                        Helper.blockUI(LoginActivity.this, true);
                    } else {
                        // An empty userCode means eraseCode cleared it, so the user is asked to
                        // request a new code rather than told the code is wrong.
                        if (userCode.isEmpty()) {
                            Helper.customErrorDialog(LoginActivity.this,
                                    "Yeniden doğrulama kodu gönderin.");
                        } else {
                            Helper.customErrorDialog(LoginActivity.this,
                                    "Yanlış doğrulama kodu girdiniz.");
                        }
                    }
                } else {
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    Toast.makeText(LoginActivity.this, "Bir hata oluştu, lütfen tekrar deneyin.", Toast.LENGTH_LONG).show();
                }
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // loginSendCodeViewHolder must already be set through secondHolder when these
                // callbacks arrive. Page 0 cancels the countdown, and page 1 opens the keyboard
                // and starts it.
                if (position == 0) {
                    loginSendCodeViewHolder.countDownTimer.cancel();
                } else if (position == 1) {
                    Helper.openKeyboard(LoginActivity.this);
                    loginSendCodeViewHolder.countDownTimer.start();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void bindViews() {
        viewPager = findViewById(R.id.ac_login_viewpager);
        rotateLoading = findViewById(R.id.rotate_loading_login);
    }

    private void navigateToMainActivity() {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, including the entrance
        // screen, so back from MainActivity does not return to login.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        Helper.slideToLeft(this);
        startActivity(mainActivityIntent);
        finish();
    }

    @Override
    public void success(String confirmationCode) {
        // Keeping the server's code lets sendCode check the typed code locally. Moving to page 1
        // is what starts the countdown through the scroll listener.
        userCode = confirmationCode;
        viewPager.setCurrentItem(1);
        rotateLoading.stop();

        // The phone is saved in its JSON form, so the string 123 is stored as "123", with the
        // quotes.
        PLifeSharedPreferences.setUserPhone(LoginActivity.this, new Gson().toJson(userPhone));
        Helper.blockUI(LoginActivity.this, false);

    }

    @Override
    public void failure(String error) {
        rotateLoading.stop();
        // An HTTP 404 with no body arrives as the reason phrase Not Found from the presenter and
        // is shown as the no_user string instead.
        if (error.equals("Not Found")) {
            error = getString(R.string.no_user);
        }
        Helper.customErrorDialog(LoginActivity.this, error);
        Helper.blockUI(LoginActivity.this, false);
    }

    @Override
    public void loginSuccess(String name, String lastName, String email, String livingAreaTypeId, String phone) {
        Helper.blockUI(LoginActivity.this, false);
        // Profile fields go to Paper's default book under fixed keys, with first and last name
        // joined by one space.
        Paper.book().write("UserName", name + " " + lastName);
        Paper.book().write("Email", email);
        Paper.book().write("LivingAreaTypeId", livingAreaTypeId);
        Paper.book().write("Phone", phone);
        navigateToMainActivity();
    }


    @Override
    public void secondHolder(LoginSendCodeViewHolder holder) {
        loginSendCodeViewHolder = holder;
    }

    @Override
    public void sendAgain() {
        loginPresenter.getConfirmationCode(userPhone);
        loginSendCodeViewHolder.countDownTimer.start();
    }

    @Override
    public void eraseCode() {
        userCode = "";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
