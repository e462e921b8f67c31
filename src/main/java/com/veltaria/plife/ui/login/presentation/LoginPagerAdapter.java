/*
 * Supplies the two pages of the login ViewPager. Page 0 inflates the phone-entry layout and page 1
 * the SMS-code layout, and each page is wired to its view holder along with the shared
 * PagerItemClick callback. The page object returned by instantiateItem is the inflated
 * RelativeLayout itself. That is why isViewFromObject compares the view with the object for
 * equality and destroyItem removes the object directly.
 */
package com.veltaria.plife.ui.login.presentation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.veltaria.plife.R;
import com.veltaria.plife.ui.login.presentation.vp.LoginEnterPhoneViewHolder;
import com.veltaria.plife.ui.login.presentation.vp.LoginSendCodeViewHolder;

public class LoginPagerAdapter extends PagerAdapter {

    private Activity activity;
    private PagerItemClick pagerItemClick;

    public LoginPagerAdapter(Activity activity, PagerItemClick pagerItemClick) {

        this.activity = activity;
        this.pagerItemClick = pagerItemClick;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater
                = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout relativeLayout = null;
        // Only positions 0 and 1 occur because getCount returns 2. The holders are not stored
        // anywhere; the click listeners they set on the page views keep them reachable for as long
        // as the page lives.
        if (position == 0) {
            relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.login_enter_phone_number
                    , container, false);
            new LoginEnterPhoneViewHolder(relativeLayout, pagerItemClick);
        } else if (position == 1) {
            relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.login_enter_sms_code
                    , container, false);
            new LoginSendCodeViewHolder(relativeLayout, pagerItemClick);
        }
        container.addView(relativeLayout);
        return relativeLayout;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged drop and re-instantiate both pages, so
        // new holders are built with fresh listeners.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }
}
