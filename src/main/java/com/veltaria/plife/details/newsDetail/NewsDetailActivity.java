/*
 * Fills a detail screen from one parcelled news item and makes no network call. The image bytes
 * are decoded into a bitmap on the main thread, the terms are rendered from HTML, and the end date
 * is reformatted for display. The back row simply triggers onBackPressed.
 */
package com.veltaria.plife.details.newsDetail;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.helper.Helper;

/**
 * Shows the news item passed under the "news" extra; its image arrives as Base64 text.
 */
public class NewsDetailActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item has to be put as a Parcelable under the exact key news by the screen that opens
        // this one.
        NewsResponse.NewsItem newsItem = getIntent().getParcelableExtra("news");

        findViewById(R.id.ac_news_detail_ll_back).setOnClickListener(v -> onBackPressed());
        // Base64.DEFAULT accepts line breaks in the text, and decodeByteArray then reads the whole
        // decoded array from offset 0. Further down, the end date is parsed as
        // yyyy-MM-dd'T'HH:mm:ss and shown as a two-digit day and a Turkish month name.
        byte[] bytesImage = Base64.decode(newsItem.getNewsImage(), Base64.DEFAULT);
        ((ImageView) findViewById(R.id.ac_news_detail_iv_image))
                .setImageBitmap(BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length));
        ((TextView) findViewById(R.id.ac_news_detail_tv_header)).setText(newsItem.getNewsTitle());
        ((TextView) findViewById(R.id.ac_news_detail_tv_teaser)).setText(newsItem.getTeaser());
        ((TextView) findViewById(R.id.ac_news_detail_tv_terms)).setText(Html.fromHtml(newsItem.getTermsandConditions(), Html.FROM_HTML_MODE_COMPACT));
        ((TextView) findViewById(R.id.ac_news_detail_tv_date)).setText(
                Helper.convertDateToString("dd MMMM", newsItem.getNewsEndDate(), "yyyy-MM-dd'T'HH:mm:ss"));
    }
}
