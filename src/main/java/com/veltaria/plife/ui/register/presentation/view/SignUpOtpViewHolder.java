package com.veltaria.plife.ui.register.presentation.view;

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

import com.veltaria.plife.R;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.register.RegisterNewActivity;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;

/**
 * Sign-up code page, typed like the login code page: "123-456", a five-minute countdown, and a
 * resend link that works once the countdown has run out.
 */
public class SignUpOtpViewHolder extends RecyclerView.ViewHolder {

    private EditText edtCode;
    private TextView tvTimer;
    private TextView tvSendCodeAgain;

    private boolean isDeleting;
    public CountDownTimer countDownTimer;

    private HolderInterface holderInterface;

    public SignUpOtpViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);
        RegisterNewActivity registerNewActivity = (RegisterNewActivity) itemView.getContext();
        Button btnBack = itemView.findViewById(R.id.fr_otp_btn_back);
        edtCode = itemView.findViewById(R.id.fr_otp_edt_code);
        tvTimer = itemView.findViewById(R.id.fr_otp_tv_countdown);
        tvSendCodeAgain = itemView.findViewById(R.id.fr_otp_tv_send_code_again);
        Button btnConfirm = itemView.findViewById(R.id.fr_otp_btn_login);
        holderInterface = registerNewActivity;

        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                tvTimer.setText(String.format("Kalan süre: %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                holderInterface.eraseCode();
                tvSendCodeAgain.setAlpha(1f);
            }
        };

        btnBack.setOnClickListener(v -> {
            Helper.hideSoftKeyboard(registerNewActivity);
            registerNewActivity.onBackPressed();
        });

        tvSendCodeAgain.setOnClickListener(v -> {
            if (tvSendCodeAgain.getAlpha() == 1f) {
                holderInterface.sendAgain();
                tvSendCodeAgain.setAlpha(0.2f);
            }
        });

        btnConfirm.setOnClickListener(v -> {
            String code = edtCode.getText().toString().replace("-", "");
            if (code.isEmpty()) {
                Helper.customErrorDialog(registerNewActivity, "Lütfen doğrulama kodunu giriniz.");
            } else {
                pagerItemClick.changeOtpPage(code);
            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A dash after the first three digits, unless the user is deleting back to them.
                if (s.length() == 3 && !isDeleting) {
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

        holderInterface.otpHolder(this);
    }

    /**
     * Implemented by RegisterNewActivity, which the constructor casts the context to.
     */
    public interface HolderInterface {
        void otpHolder(SignUpOtpViewHolder holder);

        void sendAgain();

        void eraseCode();
    }
}
