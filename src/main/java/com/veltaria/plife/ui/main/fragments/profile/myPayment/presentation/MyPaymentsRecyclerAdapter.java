/*
 * Lists cost center balances in a RecyclerView. It inflates one my_payments_adapter row per entry,
 * and each MyPaymentsViewHolder fills its row and reports taps through the shared ItemClickEvent.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.AllCostBalanceResponse;

import java.util.List;

public class MyPaymentsRecyclerAdapter extends RecyclerView.Adapter<MyPaymentsViewHolder> {

    private List<AllCostBalanceResponse.CostCenterBalanceDatum> costCenterBalanceData;
    private ItemClickEvent itemClickEvent;

    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter; the same listener goes to every row.
     */
    public MyPaymentsRecyclerAdapter(List<AllCostBalanceResponse.CostCenterBalanceDatum> costCenterBalanceData, ItemClickEvent itemClickEvent) {
        this.costCenterBalanceData = costCenterBalanceData;
        this.itemClickEvent = itemClickEvent;
    }

    @NonNull
    @Override
    public MyPaymentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_payments_adapter, parent, false);
        return new MyPaymentsViewHolder(view, itemClickEvent);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPaymentsViewHolder holder, int position) {
        holder.setItem(costCenterBalanceData.get(position));
    }

    @Override
    public int getItemCount() {
        return costCenterBalanceData.size();
    }

}
