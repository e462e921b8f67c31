/*
 * Lists services for the living area type id stored in Paper and opens ServicesDetailActivity for
 * a tapped one. onCreate makes the presenter and an empty placeholder adapter. onViewCreated finds
 * the views, starts the spinner and asks the presenter for the list. The presenter then calls
 * success, which swaps in an adapter over the returned list, or failure, which shows the empty
 * text and an error dialog. Views are looked up through the host MainActivity rather than the
 * fragment's own view.
 */
package com.veltaria.plife.ui.main.fragments.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseFragment;
import com.veltaria.plife.data.response.AllServicesResponse;
import com.veltaria.plife.details.servicesDetail.ServicesDetailActivity;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.services.presentation.adapter.ServicesRecyclerAdapter;
import com.victor.loading.rotate.RotateLoading;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;

public class ServicesFragment extends BaseFragment implements ServicesContract.View {

    public static final String TAG = ServicesFragment.class.getSimpleName();

    private MainActivity mainActivity;
    private ServicesPresenter servicesPresenter;

    private TextView tvEmpty;
    private RotateLoading rotateLoading;
    private RecyclerView servicesRecycler;
    private ServicesRecyclerAdapter servicesRecyclerAdapter;

    private List<AllServicesResponse.ServicesItem> servicesItems;

    /**
     * Arguments are an empty bundle; the fragment reads none.
     */
    public static ServicesFragment newInstance() {
        Bundle args = new Bundle();
        ServicesFragment fragment = new ServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes MainActivity the only valid host; any other activity throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        servicesPresenter = new ServicesPresenter(this);

        // The placeholder list is empty, so its click lambda never runs while servicesItems is
        // still null.
        servicesRecyclerAdapter = new ServicesRecyclerAdapter(Collections.emptyList(), position -> {
            AllServicesResponse.ServicesItem servicesItem = servicesItems.get(position);
            navigateToServicesDetailActivity(servicesItem);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();

        rotateLoading.start();

        servicesRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        servicesRecycler.setAdapter(servicesRecyclerAdapter);

        // The request starts for each new view, so a view made again gets its list too. Results
        // land in success or failure.
        String livingAreaTypeId = Paper.book().read("LivingAreaTypeId");
        servicesPresenter.getServicesByLivingAreaTypeId(livingAreaTypeId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_services;
    }

    private void bindViews() {
        // Lookups go through mainActivity, so they find the first views with these ids anywhere in
        // the activity.
        tvEmpty = mainActivity.findViewById(R.id.fr_services_tv_empty);
        rotateLoading = mainActivity.findViewById(R.id.rotate_loading_service);
        servicesRecycler = mainActivity.findViewById(R.id.fr_services_recycler_view);
    }

    private void navigateToServicesDetailActivity(AllServicesResponse.ServicesItem servicesItem) {
        Intent intent = new Intent(mainActivity, ServicesDetailActivity.class);
        // putExtra accepts ServicesItem only because it is Serializable or Parcelable.
        intent.putExtra("servicesItem", servicesItem);
        startActivity(intent);
    }

    @Override
    public void success(List<AllServicesResponse.ServicesItem> servicesItems) {
        rotateLoading.stop();
        this.servicesItems = servicesItems;

        if (servicesItems.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the empty text's space in the layout, unlike GONE.
            tvEmpty.setVisibility(View.INVISIBLE);
        }

        // A new adapter is built for each result. false tells RecyclerView not to remove and
        // recycle the current rows before the new adapter takes over. The servicesRecyclerAdapter
        // field still holds the placeholder, which onViewCreated sets again for a new view.
        servicesRecycler.swapAdapter(new ServicesRecyclerAdapter(servicesItems, position -> {
            AllServicesResponse.ServicesItem servicesItem = servicesItems.get(position);
            navigateToServicesDetailActivity(servicesItem);
        }), false);
    }

    @Override
    public void failure(String failure) {
        rotateLoading.stop();
        // The empty text also serves as the error state, and Helper.customErrorDialog shows the
        // message.
        tvEmpty.setVisibility(View.VISIBLE);
        Helper.customErrorDialog(mainActivity, failure);
    }

}
