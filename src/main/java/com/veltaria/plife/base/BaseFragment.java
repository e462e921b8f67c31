/*
 * Gives fragments a shared onCreateView, so each subclass names only its layout resource.
 */
package com.veltaria.plife.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() as the fragment's view.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment system, and container only supplies layout
        // parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
