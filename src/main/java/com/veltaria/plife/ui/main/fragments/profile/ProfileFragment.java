/*
 * Builds the profile screen. onViewCreated fills name and email from Paper storage, wires menu
 * entries to activities, an external page, an email app and a logout dialog, and toggles an inline
 * payments panel. It creates a ProfilePresenter and asks for cost balances by the stored phone
 * number; the list arrives later through successMyPayment, which replaces the placeholder empty
 * adapter. onAttach must run before logout is tapped, since the dialog uses the MainActivity it
 * saves.
 */
package com.veltaria.plife.ui.main.fragments.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseFragment;
import com.veltaria.plife.data.response.AllCostBalanceResponse;
import com.veltaria.plife.data.response.LoginResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.main.fragments.profile.about.AboutActivity;
import com.veltaria.plife.ui.main.fragments.profile.benefits.MyBenefitsActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.MyPaymentsActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.paymentPage.PaymentPageActivity;
import com.veltaria.plife.ui.main.fragments.profile.myPayment.presentation.MyPaymentsRecyclerAdapter;
import com.veltaria.plife.ui.main.fragments.profile.userSettings.UserSettingsActivity;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {

    public static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * Saved in onAttach; the cast requires the fragment to be hosted by MainActivity.
     */
    private MainActivity mainActivity;

    private RecyclerView myPaymentsRecycler;
    /**
     * Starts as an adapter over an empty list and is replaced whenever a non-null balance list
     * arrives.
     */
    private MyPaymentsRecyclerAdapter myPaymentsRecyclerAdapter;

    public ProfileFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity)context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView name = view.findViewById(R.id.fr_pro_tv_name);
        TextView email = view.findViewById(R.id.fr_pro_tv_email);
        TextView location = view.findViewById(R.id.fr_pro_tv_location);
        TextView myPayments = view.findViewById(R.id.fr_pro_tv_my_payment);
        TextView userSettings = view.findViewById(R.id.fr_pro_tv_user_settings);
        TextView myBenefits = view.findViewById(R.id.fr_pro_tv_my_benefits);
        TextView dues = view.findViewById(R.id.fr_pro_tv_dues);
        TextView about = view.findViewById(R.id.fr_pro_tv_about);
        TextView contactUs = view.findViewById(R.id.fr_pro_tv_contact_us);
        ImageView logout = view.findViewById(R.id.fr_profile_logout);
        CardView myPaymentsContinue = view.findViewById(R.id.fr_pro_my_payments_continue);
        Spinner myPaymentsApartmentSpinner = view.findViewById(R.id.fr_pro_tv_my_payment_apartment_sp);
        RelativeLayout myPaymentsRl = view.findViewById(R.id.fr_pro_my_payment_rl);
        myPaymentsRecycler = view.findViewById(R.id.ac_my_payments_recycler_view);

        // Name, email and later the phone are read from Paper under fixed keys, so they reflect
        // whatever was last stored there.
        String userName = Paper.book().read("UserName");
        String emailName = Paper.book().read("Email");

        name.setText(userName);
        email.setText(emailName);
        // Location is a fixed string, not read from storage.
        location.setText(" İstanbul");

        // Toggles the payments panel and rotates the arrow accordingly
        myPayments.setOnClickListener(v -> {
            // GONE means collapsed, so this branch expands the panel and shows the arrow rotated
            // by 90 degrees, while the else branch collapses it and restores the unrotated arrow.
            if (myPaymentsRl.getVisibility() == View.GONE){
                myPayments.setCompoundDrawablesWithIntrinsicBounds(null, null, rotateDrawable(getResources().getDrawable(R.drawable.btn_arrow_tiny_red)), null);
                myPaymentsRl.setVisibility(View.VISIBLE);
            } else{
                myPayments.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.btn_arrow_tiny_red), null);
                myPaymentsRl.setVisibility(View.GONE);
            }
        });

        userSettings.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UserSettingsActivity.class);
            startActivity(intent);
        });

        myBenefits.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MyBenefitsActivity.class);
            startActivity(intent);
        });

        // Opens an external login page in an app that handles web links.
        dues.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.apsiyon.com/account/login"));
            startActivity(intent);
        });

        about.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        });

        contactUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:contact@mail.example")); // only email apps should handle this

            // If no app handles mailto links, startActivity throws ActivityNotFoundException,
            // which is swallowed so the tap simply does nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
            }

        });

        logout.setOnClickListener(v -> Helper.exitAppDialog(mainActivity));

        // A fresh presenter is created each time the view is created, with this fragment as its
        // View.
        ProfilePresenter profilePresenter = new ProfilePresenter(this);

        // The empty list gives the RecyclerView an adapter at once, so it can lay out before the
        // network reply arrives. Every row click in either adapter opens PaymentPageActivity
        // without passing which row was tapped.
        myPaymentsRecyclerAdapter = new MyPaymentsRecyclerAdapter(Collections.emptyList(), v1 -> navigateToPaymentPageActivity());
        myPaymentsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myPaymentsRecycler.setAdapter(myPaymentsRecyclerAdapter);

        String phone = Paper.book().read("Phone");

        // Runs asynchronously; the result comes back through successMyPayment or failure.
        profilePresenter.getAllCost(phone);

        myPaymentsContinue.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MyPaymentsActivity.class);
            startActivity(intent);
        });

        myPaymentsApartmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                String selectedItemText = parent.getSelectedItem().toString();

                selectedItemText.equals("Daire");
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


    }

    /**
     * Rotates a bitmap-backed drawable by 90 degrees clockwise; for example, a 20x10 arrow becomes
     * 10x20. The cast means the drawable must be a BitmapDrawable, otherwise ClassCastException is
     * thrown. Filtering is on to smooth the resampled pixels.
     */
    private Drawable rotateDrawable(Drawable drawable) {
        Bitmap src = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return new BitmapDrawable(getResources(), rotated);
    }

    /**
     * Shared target of every payment row click; opens the payment page with no extras.
     */
    private void navigateToPaymentPageActivity() {
        Intent intent = new Intent(getActivity(), PaymentPageActivity.class);
        startActivity(intent);
    }

    /**
     * The arguments bundle is empty; setting it gives the fragment a non-null arguments object.
     */
    public static ProfileFragment newInstance(){
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle args = new Bundle();
        profileFragment.setArguments(args);

        return profileFragment;
    }

    @Override
    public void success(LoginResponse response) {
    }

    @Override
    public void failure(String message) {
    }

    @Override
    public void successMyPayment(List<AllCostBalanceResponse.CostCenterBalanceDatum> list) {
        // A null list keeps the current adapter and rows; otherwise a new adapter is swapped in.
        // Passing false to swapAdapter lets RecyclerView reuse the existing view holders, which
        // fits because both adapters are the same type.
        if (list != null) {
            myPaymentsRecyclerAdapter = new MyPaymentsRecyclerAdapter(list, v -> navigateToPaymentPageActivity());
            myPaymentsRecycler.swapAdapter(myPaymentsRecyclerAdapter, false);
        }
    }
}
