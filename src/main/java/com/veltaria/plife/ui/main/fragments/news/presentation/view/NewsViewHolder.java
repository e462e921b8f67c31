/*
 * Fills one news row. Binding stores the item, decodes its Base64 image into a bitmap, and sets
 * the fixed label, title, teaser and reformatted date. It also installs a row click listener that
 * reports the current adapter position to the shared ItemClickEvent. A share button, wired once in
 * the constructor, builds a plain-text message from whichever item was bound last and opens a
 * system chooser from the hosting MainActivity.
 */
package com.veltaria.plife.ui.main.fragments.news.presentation.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.news.presentation.other.ItemClickEvent;

public class NewsViewHolder extends RecyclerView.ViewHolder{

    private RelativeLayout rlNewsRoot, rlNewsItem;
    private ImageView ivNewsImage;
    private TextView tvNewsCampaign, tvNewsTime, tvNewsHeader, tvNewsSummary, btnNewsShare;
    private Button btnNewsFav;

    private ItemClickEvent itemClickEvent;

    private MainActivity mainActivity;

    /**
     * Set on every bind and read by the share listener, so a recycled holder always shares the
     * item it currently shows.
     */
    private NewsResponse.NewsItem newsItem;

    public NewsViewHolder(View itemView, ItemClickEvent itemClickEvent) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.itemClickEvent = itemClickEvent;

        // The row's context must be MainActivity itself; any other context throws
        // ClassCastException here.
        mainActivity = (MainActivity) itemView.getContext();

        rlNewsRoot = itemView.findViewById(R.id.adapter_news_rl_news_root);
        rlNewsItem = itemView.findViewById(R.id.adapter_news_rl_news);
        ivNewsImage = itemView.findViewById(R.id.adapter_news_iv_news);
        tvNewsCampaign = itemView.findViewById(R.id.adapter_news_tv_news);
        tvNewsTime = itemView.findViewById(R.id.adapter_news_time);
        tvNewsHeader = itemView.findViewById(R.id.adapter_news_tv_header);
        tvNewsSummary = itemView.findViewById(R.id.adapter_news_tv_summary);
        btnNewsShare = itemView.findViewById(R.id.adapter_news_btn_share);

        btnNewsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is the title, the teaser, then a fixed download prompt and store
                // link, separated by blank lines.
                String share = newsItem.getNewsTitle() + "\n\n" + newsItem.getTeaser() + "\n\nHemen Yükle:" + "\n\nhttps://play.google.com/store/apps/details?id=com.veltaria.plife";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
                sharingIntent.setType("text/plain");
                mainActivity.startActivity(Intent.createChooser(sharingIntent, "Share With"));
            }
        });
    }

    public void setItem(NewsResponse.NewsItem newsItem) {
        setNewsImage(newsItem);

        rlNewsRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() returns NO_POSITION while the row is being removed or
                // updates are pending; such a tap has no row and is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickEvent.newsClick(getAdapterPosition());
            }
        });
    }

    private void setNewsImage(NewsResponse.NewsItem newsItem) {
        this.newsItem = newsItem;
        // Base64.decode throws IllegalArgumentException on malformed input; if the bytes are not a
        // decodable image, decodeByteArray returns null and the ImageView is left empty.
        byte[] bytesImage = Base64.decode(newsItem.getNewsImage(), Base64.DEFAULT);
        Bitmap currentBitmapImage = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length);
        ivNewsImage.setImageBitmap(currentBitmapImage);

        tvNewsCampaign.setText("HABERLER");
        tvNewsHeader.setText(newsItem.getNewsTitle());
        tvNewsSummary.setText(newsItem.getTeaser());

        // Shows the item's end date, converted by Helper using the two patterns given; the
        // day-month pattern carries three leading spaces that indent the text.
        String newDate = Helper.convertDateToString("   dd MMMM", newsItem.getNewsEndDate(), "yyyy-MM-dd'T'HH:mm:ss");

        tvNewsTime.setText(newDate);
    }
}
