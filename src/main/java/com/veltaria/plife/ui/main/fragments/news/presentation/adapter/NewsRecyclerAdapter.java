/*
 * Binds a list of news items to the rows of a RecyclerView. Each row is inflated from the news row
 * layout and gets a NewsViewHolder that shares the one click listener passed in, and binding hands
 * the item at the row's position to that holder. The list is held by reference, so changes to it
 * only show once the adapter is notified.
 */
package com.veltaria.plife.ui.main.fragments.news.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.response.NewsResponse;
import com.veltaria.plife.ui.main.fragments.news.presentation.other.ItemClickEvent;
import com.veltaria.plife.ui.main.fragments.news.presentation.view.NewsViewHolder;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsViewHolder> {

    private List<NewsResponse.NewsItem> newsItems;
    private ItemClickEvent itemClickEvent;

    public NewsRecyclerAdapter(List<NewsResponse.NewsItem> newsItems, ItemClickEvent itemClickEvent) {
        this.newsItems = newsItems;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Passing false keeps the inflated row detached, because RecyclerView attaches it itself;
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_news, parent, false);

        return new NewsViewHolder(view, itemClickEvent);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.setItem(newsItems.get(position));
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }
}
