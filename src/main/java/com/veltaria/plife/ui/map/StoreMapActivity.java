/*
 * Shows one store's name and address at once, then waits for the map fragment to deliver its map
 * asynchronously before placing anything on it. storeItem is kept in a field because onMapReady
 * runs later. The coordinates arrive as strings and are parsed by storePosition; when that gives
 * null, the map keeps its default view and no marker is added.
 */
package com.veltaria.plife.ui.map;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.response.StoreDetailResponseItem;

/**
 * Shows the store passed under the "storeItem" extra, and a marker for it on the map when its
 * coordinates are numbers.
 */
public class StoreMapActivity extends BaseActivity implements OnMapReadyCallback {

    private StoreDetailResponseItem.StoresItem storeItem;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item has to be put as a Parcelable under the key storeItem by the screen that opens
        // this one.
        storeItem = getIntent().getParcelableExtra("storeItem");

        findViewById(R.id.ac_store_map_ll_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.ac_store_map_tv_name)).setText(storeItem.getStoreName());
        ((TextView) findViewById(R.id.ac_store_map_tv_address)).setText(storeItem.getAddress());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ac_store_map_fragment);
        // getMapAsync calls onMapReady on the main thread once the map is ready, with this
        // activity as the callback.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng position = storePosition(storeItem);
        if (position != null) {
            googleMap.addMarker(new MarkerOptions().position(position).title(storeItem.getStoreName()));
            // Zoom level 15 shows the streets around the store, and moveCamera jumps there without
            // animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
        }
    }

    /**
     * The store's coordinates, or null when either is missing or not a number.
     */
    static LatLng storePosition(StoreDetailResponseItem.StoresItem storeItem) {
        try {
            // parseDouble throws NullPointerException on null and NumberFormatException on text
            // that is not a number, such as a comma decimal like 41,0; both end in null, so the
            // caller only has to check for null.
            return new LatLng(Double.parseDouble(storeItem.getLatitude()), Double.parseDouble(storeItem.getLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
