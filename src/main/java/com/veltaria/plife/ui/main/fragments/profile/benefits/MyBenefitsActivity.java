/*
 * Lists the coupons a user has redeemed. onCreate binds the views, installs an empty adapter,
 * starts the spinner and asks MyBenefitsPresenter for the first page of benefits, and the
 * presenter answers through success or failure. success sorts the list newest first, swaps in a
 * fresh adapter and toggles the no-result text, while failure shows an error dialog; both stop the
 * spinner.
 */
package com.veltaria.plife.ui.main.fragments.profile.benefits;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.request.BenefitsRequest;
import com.veltaria.plife.data.response.BenefitsResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.fragments.profile.benefits.presentation.MyBenefitsRecyclerAdapter;
import com.victor.loading.rotate.RotateLoading;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;

public class MyBenefitsActivity extends BaseActivity implements MyBenefitsContract.View {

    /**
     * Replaced with a new adapter on every successful load rather than updated in place.
     */
    private MyBenefitsRecyclerAdapter myBenefitsRecyclerAdapter;

    private RecyclerView myBenefitsRecycler;
    private TextView noResult;
    private LinearLayout backRoot;
    private RotateLoading rotateLoading;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_benefits;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        backRoot.setOnClickListener(v -> onBackPressed());

        MyBenefitsPresenter myBenefitsPresenter = new MyBenefitsPresenter(this);
        // An empty list keeps the recycler valid until the network answer arrives.
        myBenefitsRecyclerAdapter = new MyBenefitsRecyclerAdapter(Collections.emptyList());

        myBenefitsRecycler.setLayoutManager(new LinearLayoutManager(this));
        myBenefitsRecycler.setAdapter(myBenefitsRecyclerAdapter);

        BenefitsRequest request = new BenefitsRequest();
        // The user id is read straight from the Paper store, and a missing entry reaches the
        // request as null.
        request.setUserId(Paper.book().read("userId"));
        // Only page 1 is ever requested from this screen.
        request.setPageNumber(1);

        rotateLoading.start();
        myBenefitsPresenter.getRedeemedBenefits(request);
    }

    @Override
    public void success(List<BenefitsResponse.CouponDataItem> benefitsList) {
        rotateLoading.stop();
        // A null list and an empty one both show the no-result text; only a null list skips
        // sorting and leaves the previous adapter in place.
        if (benefitsList != null) {
            sortAndSetData(benefitsList);
            if (benefitsList.isEmpty()) {
                noResult.setVisibility(View.VISIBLE);
            } else {
                noResult.setVisibility(View.GONE);
            }
        } else {
            noResult.setVisibility(View.VISIBLE);
        }
    }

    // Newest coupons first
    private void sortAndSetData(List<BenefitsResponse.CouponDataItem> benefitsList) {
        // Sorting ascending and then reversing gives descending order, so items created at t1 < t2
        // < t3 end up as t3, t2, t1. The list passed in is sorted in place, and each item needs a
        // non-null creation value for compareTo.
        Collections.sort(benefitsList, (o1, o2) -> o1.getCouponCreatedOn().compareTo(o2.getCouponCreatedOn()));
        Collections.reverse(benefitsList);
        myBenefitsRecyclerAdapter = new MyBenefitsRecyclerAdapter(benefitsList);
        // Passing false keeps the current item views for the new adapter instead of recycling them
        // all first.
        myBenefitsRecycler.swapAdapter(myBenefitsRecyclerAdapter, false);
    }

    @Override
    public void failure(String errorMessage) {
        rotateLoading.stop();
        Helper.customErrorDialog(this, errorMessage);
    }

    private void bindViews() {
        backRoot = findViewById(R.id.ac_benefits_ll_back);
        noResult = findViewById(R.id.ac_my_benefits_tv_no_result);
        myBenefitsRecycler = findViewById(R.id.ac_my_benefits_recycler_view);
        rotateLoading = findViewById(R.id.rotate_loading_benefits);
    }
}
