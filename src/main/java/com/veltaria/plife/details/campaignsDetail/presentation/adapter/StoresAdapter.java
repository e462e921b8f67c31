/*
 * Binds a list of store items into RecyclerView rows inflated from adapter_store. The list is held
 * by reference, so a caller that changes it has to call a notify method on this adapter. Taps go
 * to the ItemClickEvent given at construction, and the position it receives indexes that same
 * list.
 */
package com.veltaria.plife.details.campaignsDetail.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.StoreDetailResponseItem;

import java.util.List;

/**
 * One cell per store, with its name and address; a tap hands the cell's adapter position on.
 */
public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StoreViewHolder> {

    private List<StoreDetailResponseItem.StoresItem> stores;
    private ItemClickEvent itemClickEvent;

    /**
     * Tap callback; the receiver uses the position to look the store up in its own copy of the
     * list.
     */
    public interface ItemClickEvent {
        void storeClick(int adapterPosition);
    }

    public StoresAdapter(List<StoreDetailResponseItem.StoresItem> stores, ItemClickEvent itemClickEvent) {
        this.stores = stores;
        this.itemClickEvent = itemClickEvent;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        // Looks the item up by position on each bind, because holders are reused for different
        // rows while scrolling.
        holder.tvName.setText(stores.get(position).getStoreName());
        holder.tvAddress.setText(stores.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        // Row count follows the held list, so items added to it show only after the adapter is
        // notified.
        return stores.size();
    }

    class StoreViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvAddress;

        StoreViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.adapter_store_tv_name);
            tvAddress = itemView.findViewById(R.id.adapter_store_tv_address);
            itemView.setOnClickListener(v -> {
                // NO_POSITION (-1) comes back while the row is being removed or the data changed
                // before layout; passing it on would index the list out of range.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickEvent.storeClick(getAdapterPosition());
            });
        }
    }
}
