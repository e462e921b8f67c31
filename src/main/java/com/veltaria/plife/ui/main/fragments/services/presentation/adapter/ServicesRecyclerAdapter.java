/*
 * Binds service items into rows inflated from adapter_services. The binding itself is delegated to
 * ServicesViewHolder.setItem, and the click callback is handed to each new holder, so taps report
 * positions into the list held here. Because the list is held by reference, its owner has to call
 * a notify method on this adapter after changing it.
 */
package com.veltaria.plife.ui.main.fragments.services.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.ui.main.fragments.services.presentation.other.ItemClickEvent;
import com.veltaria.plife.ui.main.fragments.services.presentation.view.ServicesViewHolder;

import java.util.List;

/**
 * One row per service, from a list it holds by reference.
 */
public class ServicesRecyclerAdapter extends RecyclerView.Adapter<ServicesViewHolder> {

    private List<AllServicesResponse.ServicesItem> servicesItems;
    private ItemClickEvent itemClickEvent;

    public ServicesRecyclerAdapter(List<AllServicesResponse.ServicesItem> servicesItems, ItemClickEvent itemClickEvent) {
        this.servicesItems = servicesItems;
        this.itemClickEvent = itemClickEvent;
    }

    @NonNull
    @Override
    public ServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_services, parent, false);
        // Each holder gets the same callback once, when it is created, and keeps it across
        // rebinds.
        return new ServicesViewHolder(view, itemClickEvent);
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesViewHolder holder, int position) {
        // Rebinding replaces the reused holder's image, title and teaser with the item at this
        // position.
        holder.setItem(servicesItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count follows the held list; an empty list shows no rows.
        return servicesItems.size();
    }
}
