/*
 * Binds the phone-number page of the login pager. Its back button forwards to the host
 * LoginActivity, a text watcher keeps the number field from going empty, and the send button trims
 * the number to its last ten characters before passing it to PagerItemClick.sendPhone. The host
 * context must be a LoginActivity, because the constructor casts it.
 */
package com.veltaria.plife.ui.login.presentation.vp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.login.presentation.PagerItemClick;

public class LoginEnterPhoneViewHolder extends RecyclerView.ViewHolder {

    private Button btnBackActivity;
    private EditText edtGsm;
    private Button btnSendGsm;
    private LoginActivity loginActivity;

    public LoginEnterPhoneViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        loginActivity = (LoginActivity) itemView.getContext();
        bindViews(itemView);

        // Moves the cursor to the end of whatever text the layout pre-fills, so typing appends to
        // it.
        edtGsm.setSelection(edtGsm.getText().length());

        btnBackActivity.setOnClickListener(v -> {
            loginActivity.onBackPressed();
        });

        btnSendGsm.setOnClickListener(v -> {
            String phone = edtGsm.getText().toString();
            // keep only the last 10 digits
            if (phone.length() > 10) {
                // Example: "05321234567" has 11 characters, so substring(1) leaves "5321234567"; a
                // string of 10 or fewer characters is sent unchanged.
                phone = phone.substring(phone.length() - 10);
            }
            pagerItemClick.sendPhone(phone);
        });

        edtGsm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared it is refilled with "0" and the cursor is put after
                // it. setText fires this watcher again, but the length is then 1, so it does not
                // recurse.
                if (edtGsm.getText().toString().length() == 0) {
                    edtGsm.setText("0");
                    edtGsm.setSelection(edtGsm.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindViews(View v) {
        btnBackActivity = v.findViewById(R.id.ac_login1_btn_back);
        edtGsm = v.findViewById(R.id.ac_login1_edt_gsm);
        btnSendGsm = v.findViewById(R.id.ac_login1_btn_send_gsm);
    }
}
