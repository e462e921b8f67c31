/*
 * Fills one benefits row: setItem writes the formatted creation date, campaign name, teaser and
 * coupon number into text views and decodes the campaign image into the image view.
 */
package com.veltaria.plife.ui.main.fragments.profile.benefits.presentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.BenefitsResponse;
import com.veltaria.plife.helper.Helper;

public class MyBenefitsViewHolder extends RecyclerView.ViewHolder {

    private ImageView iv_benefits_image;
    private TextView tv_date;
    private TextView tv_name;
    private TextView tv_teaser;
    private TextView tv_coupon;

    MyBenefitsViewHolder(View itemView) {
        super(itemView);
        // The fields below are filled by the findViewById calls, not by this ButterKnife call.
        ButterKnife.bind(this, itemView);
        iv_benefits_image = itemView.findViewById(R.id.adapter_my_benefits_iv_image);
        tv_date = itemView.findViewById(R.id.adapter_my_benefits_tv_date);
        tv_name = itemView.findViewById(R.id.adapter_my_benefits_tv_name);
        tv_teaser = itemView.findViewById(R.id.adapter_my_benefits_tv_teaser);
        tv_coupon = itemView.findViewById(R.id.adapter_my_benefits_tv_coupon);
    }

    public void setItem(BenefitsResponse.CouponDataItem item) {
        // Helper.convertDateToString gets the pattern "dd MMMM yyyy", the creation value and the
        // pattern with the 'T' separator; its result goes straight to the date view.
        String date = Helper.convertDateToString("dd MMMM yyyy", item.getCouponCreatedOn(), "yyyy-MM-dd'T'HH:mm:ss");
        tv_date.setText(date);
        tv_name.setText(item.getCampaignName());
        tv_teaser.setText(item.getCampaignTeaser());
        tv_coupon.setText(item.getCouponNumber());

        // Campaign image arrives as a Base64-encoded string
        byte[] decodedString = Base64.decode(item.getCampaignImage(), Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which leaves the view
        // blank; a malformed string makes Base64.decode throw IllegalArgumentException.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        iv_benefits_image.setImageBitmap(decodedByte);
    }
}
