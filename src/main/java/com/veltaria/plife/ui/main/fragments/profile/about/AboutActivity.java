/*
 * Shows the about screen and opens a PDF guide when its text is tapped, handing the web address to
 * any app that handles a view intent.
 */
package com.veltaria.plife.ui.main.fragments.profile.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView textView = findViewById(R.id.ac_about_tv_to_pdf);
        // Uses ACTION_VIEW with no chooser; startActivity throws ActivityNotFoundException if no
        // installed app can open the link.
        textView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.loyalty-app.example/assets/docs/guide-tr.pdf"))));
    }
}
