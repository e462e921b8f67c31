/*
 * Builds the second sign-up page's model from four text fields when its button is tapped, and
 * passes it on through PagerItemClick.changeSecondPage only after isValid accepts it. Each field
 * is trimmed first, and the phone is cut to its last ten characters. isValid and the nested model
 * share nothing beyond the model passed in. A rejected model is dropped, and the error dialog is
 * shown on the hosting activity.
 */
package com.veltaria.plife.ui.register.presentation.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.register.RegisterNewActivity;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;

/**
 * Second sign-up page: first name, last name, email and phone. The model goes to
 * changeSecondPage only when every field is filled.
 */
public class SignUp2ViewHolder extends RecyclerView.ViewHolder {

    private EditText edtFirstName, edtLastName, edtEmail, edtPhone;
    /**
     * Set from the item view's context, so the page must be inflated with a RegisterNewActivity
     * context or the constructor throws ClassCastException; it is the owner of the error dialog.
     */
    private RegisterNewActivity registerNewActivity;

    public SignUp2ViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);
        registerNewActivity = (RegisterNewActivity) itemView.getContext();

        edtFirstName = itemView.findViewById(R.id.fr_pi_edt_first_name);
        edtLastName = itemView.findViewById(R.id.fr_pi_edt_last_name);
        edtEmail = itemView.findViewById(R.id.fr_pi_edt_email);
        edtPhone = itemView.findViewById(R.id.fr_pi_edt_phone);
        Button btnGoOn = itemView.findViewById(R.id.fr_pi_btn_go_on);

        btnGoOn.setOnClickListener(v -> {
            Pager2Model pager2Model = new Pager2Model();
            pager2Model.setFirstName(edtFirstName.getText().toString().trim());
            pager2Model.setLastName(edtLastName.getText().toString().trim());
            pager2Model.setEmail(edtEmail.getText().toString().trim());
            // As on the login page, only the last 10 digits of the phone are kept.
            String phone = edtPhone.getText().toString().trim();
            // Example: "05321234567" has 11 characters, so substring(1) leaves "5321234567"; ten
            // characters or fewer pass unchanged.
            if (phone.length() > 10) {
                phone = phone.substring(phone.length() - 10);
            }
            pager2Model.setPhone(phone);
            // An invalid model is simply discarded; nothing is kept between taps, so the next tap
            // rebuilds the model from the fields.
            if (isValid(pager2Model))
                pagerItemClick.changeSecondPage(pager2Model);
        });
    }

    /**
     * Checks fields in on-screen order and reports only the first missing one.
     */
    private boolean isValid(Pager2Model pager2Model) {
        // An empty message means no field is missing, and any branch that sets one makes the check
        // fail. The fields are never null here because every setter gets a trimmed string, so a
        // field holding only spaces counts as missing.
        String warningMessage = "";

        if (pager2Model.firstName.isEmpty()) {
            warningMessage = "Lütfen adınızı giriniz.";
        } else if (pager2Model.lastName.isEmpty()) {
            warningMessage = "Lütfen soyadınızı giriniz.";
        } else if (pager2Model.email.isEmpty()) {
            warningMessage = "Lütfen e-posta adresinizi giriniz.";
        } else if (pager2Model.phone.isEmpty()) {
            warningMessage = "Lütfen telefon numaranızı giriniz.";
        }

        if (!warningMessage.isEmpty()) {
            Helper.customErrorDialog(registerNewActivity, warningMessage);
            return false;
        }
        return true;
    }

    public class Pager2Model {
        private String firstName;
        private String lastName;
        private String email;
        private String phone;

        public String getFirstName() {
            return firstName;
        }

        void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmail() {
            return email;
        }

        void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
