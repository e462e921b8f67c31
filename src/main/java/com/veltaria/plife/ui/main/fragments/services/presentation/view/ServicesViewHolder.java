/*
 * Holds the views of one services row, looked up once per holder, and refills them for whichever
 * item the adapter binds. The click listener is set once in the constructor, and it reads the
 * current adapter position at tap time, so it stays right after rebinding. The image is loaded
 * from the server through Glide, by the same path the service detail screen builds.
 */
package com.veltaria.plife.ui.main.fragments.services.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltaria.plife.R;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.ui.main.fragments.services.presentation.other.ItemClickEvent;

/**
 * One service row: image, title and teaser. A tap hands the row's adapter position on.
 */
public class ServicesViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivServiceImage;
    private TextView tvServiceHeader;
    private TextView tvServiceSummary;

    public ServicesViewHolder(@NonNull View itemView, ItemClickEvent itemClickEvent) {
        super(itemView);
        ivServiceImage = itemView.findViewById(R.id.adapter_services_iv_image);
        tvServiceHeader = itemView.findViewById(R.id.adapter_services_tv_header);
        tvServiceSummary = itemView.findViewById(R.id.adapter_services_tv_summary);
        itemView.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or is waiting for layout, and passing it
            // on would point outside the list.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickEvent.servicesClick(getAdapterPosition());
        });
    }

    public void setItem(AllServicesResponse.ServicesItem item) {
        // Glide is bound to the view's context, and loading into a reused ImageView cancels its
        // earlier request, so a scrolled row won't end up showing the previous item's image.
        Glide.with(ivServiceImage.getContext())
                .load(PiyaleApi.BASE_URL + "/images/" + item.getCampaignGuid() + ".jpg").into(ivServiceImage);
        tvServiceHeader.setText(item.getCampaignTitle());
        tvServiceSummary.setText(item.getTeaser());
    }
}
