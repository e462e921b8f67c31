/*
 * Runs a two-page intro in a pager with swiping turned off, so the next and back buttons are the
 * only way to move between pages. pagerIndex mirrors the current page and decides what each button
 * does. On the second page, next leaves for the entrance screen. skip goes there directly.
 * launchEntrance finishes this activity, so back from the entrance screen does not return to the
 * tutorial.
 */
package com.veltaria.plife.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.ui.entrance.EntranceActivity;

public class TutorialActivity extends BaseActivity {

    /**
     * One layout resource per page; its length is the page count the adapter reports.
     */
    private int[] screens;
    private CustomViewPager vp;
    private Button next;
    /**
     * Stays 0 or 1 and must be kept in step with the pager by hand, because the pager is never
     * moved by swiping.
     */
    private int pagerIndex = 0;
    private Button back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        next = findViewById(R.id.intro_next);
        vp = findViewById(R.id.ac_intro_viewpager);
        back = findViewById(R.id.intro_2_back);

        screens = new int[]{R.layout.intro_screen_1, R.layout.intro_screen_2};

        vp.setAdapter(new MyViewPagerAdapter());
        vp.setPagingEnabled(false);

        next.setOnClickListener(view -> {
            if (pagerIndex == 0) {
                pagerIndex++;
                // Back is shown only while the second page is current.
                back.setVisibility(View.VISIBLE);
                vp.setCurrentItem(pagerIndex);
            } else if (pagerIndex == 1) launchEntrance();
        });

        back.setOnClickListener(view -> {
            if (pagerIndex == 1) {
                pagerIndex--;
                back.setVisibility(View.GONE);
                vp.setCurrentItem(pagerIndex);
            }
        });

    }

    /**
     * Takes a View parameter, the signature Android requires for a click handler named with
     * android:onClick in a layout.
     */
    public void skip(View view) {
        launchEntrance();
    }

    private void launchEntrance() {
        Intent toEntrance = new Intent(TutorialActivity.this, EntranceActivity.class);
        startActivity(toEntrance);
        finish();
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflates the page's layout without attaching it, then adds it to the container
            // itself. The returned view is the key that isViewFromObject compares by identity and
            // destroyItem removes.
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(screens[position], container, false);
            container.addView(v);
            return v;

        }

        @Override
        public int getCount() {
            return screens.length;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            View v = (View) obj;
            container.removeView(v);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tutorial;
    }
}
