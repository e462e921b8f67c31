/*
 * Lists the user's cost-center balances and opens the payment page when a row is clicked. onCreate
 * installs an empty adapter and asks MyPaymentsPresenter for the balances of the stored phone
 * number. success swaps in a new adapter with the returned list, and failure shows an error
 * dialog.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.paymentPage.PaymentPageActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.presentation.MyPaymentsRecyclerAdapter;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;

public class MyPaymentsActivity extends BaseActivity implements MyPaymentsContract.View {

    private RecyclerView myPaymentsRecycler;
    private MyPaymentsRecyclerAdapter myPaymentsRecyclerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_payments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        MyPaymentsPresenter myPaymentsPresenter = new MyPaymentsPresenter(this);
        // The same kind of click listener is given to each adapter; it ignores the clicked view,
        // so every row opens the same page.
        myPaymentsRecyclerAdapter = new MyPaymentsRecyclerAdapter(Collections.emptyList(),
                v -> navigateToPaymentPageActivity());

        myPaymentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        myPaymentsRecycler.setAdapter(myPaymentsRecyclerAdapter);

        // The phone number comes from the Paper store under "Phone"; a missing entry is passed on
        // as null.
        myPaymentsPresenter.getAllCost(Paper.book().read("Phone"));
    }

    @Override
    public void success(List<AllCostBalanceResponse.CostCenterBalanceDatum> costList) {
        // A null list leaves the previous rows on screen and shows nothing else.
        if (costList != null) {
            myPaymentsRecyclerAdapter = new MyPaymentsRecyclerAdapter(costList, v -> navigateToPaymentPageActivity());
            myPaymentsRecycler.swapAdapter(myPaymentsRecyclerAdapter, false);
        }
    }

    @Override
    public void failure(String errorMessage) {
        Helper.customErrorDialog(this, errorMessage);
    }

    private void navigateToPaymentPageActivity() {
        // No extras are attached, so the payment page is not told which balance was chosen.
        Intent intent = new Intent(this, PaymentPageActivity.class);
        startActivity(intent);
    }


    private void bindViews() {
        myPaymentsRecycler = findViewById(R.id.ac_my_payments_recycler_view);
    }

}
