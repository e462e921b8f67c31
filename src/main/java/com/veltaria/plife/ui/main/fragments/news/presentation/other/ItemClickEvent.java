/*
 * Callback for a tap on a news row, receiving the row's adapter position.
 */
package com.veltaria.plife.ui.main.fragments.news.presentation.other;

public interface ItemClickEvent {
    void newsClick(int position);
}
