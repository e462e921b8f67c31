/*
 * Supplies the four pages of the sign-up pager, inflating a different layout for each position and
 * binding it to a view holder that receives the shared PagerItemClick callback. instantiateItem
 * adds the inflated RelativeLayout to the container and returns that same view as the page key, so
 * isViewFromObject compares by equality and destroyItem removes that view. Returning POSITION_NONE
 * makes the pager rebuild every page whenever the data set is reported changed.
 */
package com.veltaria.plife.ui.register.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;
import com.veltaria.plife.ui.register.presentation.view.SignUp1ViewHolder;
import com.veltaria.plife.ui.register.presentation.view.SignUp2ViewHolder;
import com.veltaria.plife.ui.register.presentation.view.SignUp3ViewHolder;
import com.veltaria.plife.ui.register.presentation.view.SignUpOtpViewHolder;

public class SignUpPagerAdapter extends PagerAdapter {

    private Activity activity;
    private PagerItemClick pagerItemClick;

    public SignUpPagerAdapter(Activity activity, PagerItemClick pagerItemClick) {
        this.activity = activity;
        this.pagerItemClick = pagerItemClick;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full width of the pager, so no neighbouring page shows beside it.
        return 1f;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // SignUp1ViewHolder casts its view's context to RegisterNewActivity, so the inflater has
        // to come from the activity passed in here.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = null;

        if (position == 0) {
            relativeLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_choose_host_type, container, false);
            // The holder is not kept; its listeners, set on this page's views, carry on calling
            // back through pagerItemClick.
            new SignUp1ViewHolder(relativeLayout, pagerItemClick);
        } else if (position == 1) {
            relativeLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_personal_info, container, false);
            new SignUp2ViewHolder(relativeLayout, pagerItemClick);
        } else if (position == 2) {
            relativeLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_confirmation_sms, container, false);
            new SignUpOtpViewHolder(relativeLayout, pagerItemClick);
        } else if (position == 3) {
            relativeLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_thanks, container, false);
            new SignUp3ViewHolder(relativeLayout, pagerItemClick);
        }
        container.addView(relativeLayout);
        return relativeLayout;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
