/*
 * Wires the thanks page's single button to PagerItemClick.changeThirdPage; the holder keeps no
 * state of its own.
 */
package com.veltaria.plife.ui.register.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;

/**
 * Thanks page: its one button leaves sign-up for the login screen.
 */
public class SignUp3ViewHolder extends RecyclerView.ViewHolder {

    public SignUp3ViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);
        // The listener is set once, when the holder is built.
        itemView.findViewById(R.id.fr_thanks_btn_login).setOnClickListener(v -> pagerItemClick.changeThirdPage());
    }
}
