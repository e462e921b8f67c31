/*
 * Callback a payment row uses to report its tapped adapter position.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment.presentation;

public interface ItemClickEvent {
    void myPaymentsClick(int adapterPosition);
}
