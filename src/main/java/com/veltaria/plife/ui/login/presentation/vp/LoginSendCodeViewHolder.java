/*
 * Drives the SMS-code page. It formats the typed code as three digits, a dash and the rest, then
 * sends the code without dashes through PagerItemClick.sendCode. It also creates a five-minute
 * CountDownTimer whose ticks update tvTimer. The host activity, reached through HolderInterface,
 * receives this holder via secondHolder, is asked to resend the code, and is told to erase it when
 * the countdown finishes. The resend link's alpha doubles as its enabled state: a click at 1
 * resends and dims it to 0.2, and onFinish restores 1.
 */
package com.veltaria.plife.ui.login.presentation.vp;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltaria.plife.R;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.login.presentation.PagerItemClick;

public class LoginSendCodeViewHolder extends RecyclerView.ViewHolder {

    private Button btnBack;
    private EditText edtCode;
    private TextView tvTimer;
    private TextView tvSendCodeAgain;
    private Button btnLogin;

    /**
     * Set by the key listener to whether the last key event was a delete. It stops the watcher
     * from re-adding the dash when erasing "123-" back to "123".
     */
    private boolean isDeleting;
    private Activity activity;
    public CountDownTimer countDownTimer;

    private HolderInterface holderInterface;

    public LoginSendCodeViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The context must be an activity that implements HolderInterface (LoginActivity, or
        // RegisterNewActivity for the sign-up code page); it becomes holderInterface at the end of
        // the constructor.
        activity = (Activity) itemView.getContext();
        btnBack = itemView.findViewById(R.id.ac_login2_btn_back);
        edtCode = itemView.findViewById(R.id.ac_login2_edt_code);
        tvTimer = itemView.findViewById(R.id.ac_login2_tv_countdown);
        tvSendCodeAgain = itemView.findViewById(R.id.ac_login2_tv_send_code_again);
        btnLogin = itemView.findViewById(R.id.ac_login2_btn_login);

        countdownTimer();

        btnBack.setOnClickListener(v -> {
            Helper.hideSoftKeyboard(activity);
            activity.onBackPressed();
        });

        tvSendCodeAgain.setOnClickListener(v -> {
            if (tvSendCodeAgain.getAlpha() == 1f) {
                holderInterface.sendAgain();
                tvSendCodeAgain.setAlpha(0.2f);
            }
        });

        btnLogin.setOnClickListener(v -> {
            if (isEmpty()) {
                Helper.customErrorDialog(activity,
                        "Lütfen doğrulama kodunu giriniz.");
            } else {
                // Example: "123-456" becomes "123456" before it is sent.
                String code = edtCode.getText().toString().replace("-", "");
                pagerItemClick.sendCode(code);
            }
        });


        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // insert a separator after the first three digits
                if (s.toString().length() == 3 && !isDeleting) {
                    edtCode.getEditableText().append('-');
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtCode.setOnKeyListener((v, keyCode, event) -> {
            isDeleting = keyCode == KeyEvent.KEYCODE_DEL;
            return false;
        });

        holderInterface = (HolderInterface) activity;
        holderInterface.secondHolder(this);
    }


    private void countdownTimer() {
        // 300000 ms is five minutes, ticking once per second. Creating the timer does not start
        // it; the public countDownTimer field is how it is reached from outside.
        countDownTimer = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 125000 ms left gives seconds 125 % 60 = 5 and minutes 2, shown as
                // 02:05. The minutes always get a literal leading 0, which fits values up to 5.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                String timeText;
                if (seconds < 10) {
                    timeText = String.format("Kalan süre: 0%d:0%d", minutes, seconds);
                } else {
                    timeText = String.format("Kalan süre: 0%d:%d", minutes, seconds);
                }
                tvTimer.setText(timeText);
            }

            @Override
            public void onFinish() {
                holderInterface.eraseCode();
                tvSendCodeAgain.setAlpha(1f);
            }
        };
    }

    private boolean isEmpty() {
        // Returns true only for an empty field. Any non-empty text counts as entered, so "12" is
        // sent as "12".
        if (edtCode.length() < 6) {
            return edtCode.getText().toString().isEmpty();
        }
        return false;
    }

    /**
     * Implemented by the host activity, which the constructor casts the context to.
     */
    public interface HolderInterface {
        void secondHolder(LoginSendCodeViewHolder codeViewHolder);
        void sendAgain();
        void eraseCode();
    }
}
