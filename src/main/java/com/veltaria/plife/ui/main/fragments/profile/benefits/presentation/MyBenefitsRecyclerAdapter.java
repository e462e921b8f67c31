/*
 * Binds a list of coupon items to rows inflated from my_benefits_adapter and hands each row's
 * content to MyBenefitsViewHolder.setItem.
 */
package com.veltaria.plife.ui.main.fragments.profile.benefits.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.BenefitsResponse;

import java.util.List;

public class MyBenefitsRecyclerAdapter extends RecyclerView.Adapter<MyBenefitsViewHolder> {

    /**
     * The list reference is kept as given; new data means a new adapter, which is what the
     * activity builds on each load.
     */
    private List<BenefitsResponse.CouponDataItem> myBenefitsList;

    public MyBenefitsRecyclerAdapter(List<BenefitsResponse.CouponDataItem> benefitsList) {
        myBenefitsList = benefitsList;
    }

    @Override
    public MyBenefitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_benefits_adapter, parent, false);
        return new MyBenefitsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyBenefitsViewHolder holder, int position) {
        holder.setItem(myBenefitsList.get(position));
    }

    @Override
    public int getItemCount() {
        return myBenefitsList.size();
    }
}
