/*
 * Shows the payment page for one cost center in a WebView, using the id that MyPaymentsViewHolder
 * writes to Paper under "CostCenterId" when a payment row is tapped.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment.paymentPage;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaria.plife.R;

import io.paperdb.Paper;

public class PaymentPageActivity extends AppCompatActivity {

    WebView wvPaymentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);

        wvPaymentPage = findViewById(R.id.ac_payment_page_web_view);

        // String concatenation below turns a null id into the text null.
        String costCenterId = Paper.book().read("CostCenterId");

        wvPaymentPage.getSettings().setJavaScriptEnabled(true);

        wvPaymentPage.loadUrl("https://payment-portal.example/FMAssistant/Resident/Payment/PayInfo/"+costCenterId);
    }
}
