/*
 * Hosts the main screen, where each of the four bottom-navigation items swaps a fresh fragment
 * into fragment_container through replaceFragment, starting with campaigns on first creation.
 * replaceFragment first pops back-stack entries from the root tag upward. It then replaces without
 * adding to the back stack, so switching tabs builds no history for the back button.
 */
package com.veltaria.plife.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.ui.main.fragments.campaigns.CampaignsFragment;
import com.veltaria.plife.ui.main.fragments.news.NewsFragment;
import com.veltaria.plife.ui.main.fragments.profile.ProfileFragment;
import com.veltaria.plife.ui.main.fragments.services.ServicesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends BaseActivity {

    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // Returning true marks the tapped item as selected; any other id returns false and leaves
        // the selection unchanged.
        switch (item.getItemId()) {
            case R.id.navigation_campaigns:
                replaceFragment(CampaignsFragment.newInstance(), CampaignsFragment.TAG);
                return true;
            case R.id.navigation_news:
                replaceFragment(NewsFragment.newInstance(), NewsFragment.TAG);
                return true;
            case R.id.navigation_profile:
                replaceFragment(ProfileFragment.newInstance(), ProfileFragment.TAG);
                return true;
            case R.id.navigation_services:
                replaceFragment(ServicesFragment.newInstance(), ServicesFragment.TAG);
                return true;
        }
        return false;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Campaigns is the screen shown before any bottom-navigation selection; a recreated
        // activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            replaceFragment(new CampaignsFragment(), CampaignsFragment.TAG);
        }


        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

    }

    private void replaceFragment(Fragment fragment, String tag) {

        // POP_BACK_STACK_INCLUSIVE also pops the entry named BACK_STACK_ROOT_TAG itself, not only
        // the entries above it.
        getSupportFragmentManager().popBackStack(BACK_STACK_ROOT_TAG,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();

    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    protected int getLayout() {
        // Layout id handed to the BaseActivity superclass.
        return R.layout.activity_main;
    }

    /**
     * Unlike replaceFragment, this adds the transaction to the back stack, so Back returns to the
     * previous fragment. It returns false whether or not a fragment was given.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        return false;
    }

}
