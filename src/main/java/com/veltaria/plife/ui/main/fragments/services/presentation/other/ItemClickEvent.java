package com.veltaria.plife.ui.main.fragments.services.presentation.other;

/**
 * Receives the adapter position of a tapped service row.
 */
public interface ItemClickEvent {
    void servicesClick(int position);
}
