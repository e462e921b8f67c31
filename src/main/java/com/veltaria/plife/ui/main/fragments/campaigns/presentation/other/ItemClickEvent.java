/*
 * Callback that carries the adapter position of a tapped campaign row.
 */
package com.veltaria.plife.ui.main.fragments.campaigns.presentation.other;

public interface ItemClickEvent {
    void campaignClick(int position);
}
