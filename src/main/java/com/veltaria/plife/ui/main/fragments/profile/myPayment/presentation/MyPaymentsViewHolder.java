/*
 * Binds one cost center balance row: setItem writes the name, balance and currency into the row's
 * text views. It also installs a tap handler that reports the position and stores the cost center
 * id in Paper for PaymentPageActivity to read.
 */
package com.veltaria.plife.ui.main.fragments.profile.myPayment.presentation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.AllCostBalanceResponse;

import io.paperdb.Paper;

public class MyPaymentsViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout llMyPayments;

    private TextView tvCostName;

    private TextView tvCurrency;

    private TextView tvCostBalance;

    private ItemClickEvent itemClickEvent;

    MyPaymentsViewHolder(View itemView, ItemClickEvent itemClickEvent) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.itemClickEvent = itemClickEvent;

        llMyPayments = itemView.findViewById(R.id.adapter_my_payments_ll_my_payments);
        tvCostName = itemView.findViewById(R.id.adapter_my_payments_tv_cost_name);
        tvCurrency = itemView.findViewById(R.id.adapter_my_payments_tv_currency);
        tvCostBalance = itemView.findViewById(R.id.adapter_my_payments_tv_cost_balance);
    }

    /**
     * The listener is replaced on each bind, so a recycled row always stores the id of the item it
     * shows now.
     */
    public void setItem(AllCostBalanceResponse.CostCenterBalanceDatum item) {

        setCosts(item);

        llMyPayments.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time and is RecyclerView.NO_POSITION if the row is
            // no longer bound.
            itemClickEvent.myPaymentsClick(getAdapterPosition());
            Paper.book().write("CostCenterId", item.getCostCenterId());
        });


    }

    private void setCosts(AllCostBalanceResponse.CostCenterBalanceDatum item) {
        tvCostName.setText(item.getCostCenterName());
        Double balance = item.getCostCenterTotalBalance();
        // A null balance shows as empty text; String.valueOf would otherwise print null.
        tvCurrency.setText(balance != null ? String.valueOf(balance) : "");
        tvCostBalance.setText(item.getBalanceCurrency());
    }

}
