/*
 * Fills a detail screen from one parcelled service item. Unlike the news screen, the image is not
 * carried in the item: Glide fetches it from the server by a path built from PiyaleApi.BASE_URL,
 * /images/, the item's campaign GUID and .jpg. The terms are rendered from HTML, and the end date
 * is reformatted and shown after a fixed Turkish label.
 */
package com.veltaria.plife.details.servicesDetail;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.helper.Helper;

/**
 * Shows the service passed under the "servicesItem" extra.
 */
public class ServicesDetailActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_services_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item has to be put as a Parcelable under the key servicesItem by the opening screen.
        AllServicesResponse.ServicesItem servicesItem = getIntent().getParcelableExtra("servicesItem");

        findViewById(R.id.ac_services_detail_ll_back).setOnClickListener(v -> onBackPressed());
        ImageView image = findViewById(R.id.ac_services_detail_iv_image);
        // Glide ties the load to this activity's lifecycle, so the request stops when the screen
        // is destroyed.
        Glide.with(this).load(PiyaleApi.BASE_URL + "/images/" + servicesItem.getCampaignGuid() + ".jpg").into(image);
        ((TextView) findViewById(R.id.ac_services_detail_tv_header)).setText(servicesItem.getCampaignTitle());
        ((TextView) findViewById(R.id.ac_services_detail_tv_teaser)).setText(servicesItem.getTeaser());
        ((TextView) findViewById(R.id.ac_services_detail_tv_terms)).setText(Html.fromHtml(servicesItem.getTermsandConditions(), Html.FROM_HTML_MODE_COMPACT));
        ((TextView) findViewById(R.id.ac_services_detail_tv_date)).setText("Son Gün: "
                + Helper.convertDateToString("dd MMMM", servicesItem.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss"));
    }
}
