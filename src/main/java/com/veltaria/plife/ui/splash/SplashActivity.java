/*
 * Plays a bundled intro video and, when it ends, loads three reference lists through the presenter
 * in a fixed chain before moving on. Each success callback stores its list in a static field of
 * GlobalConstants and starts the next request: interests, then living area types, then block
 * information. A failure at any step restarts the chain from interests, so the next screen opens
 * only after all three calls succeed in a row.
 */
package com.veltaria.plife.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.GlobalConstants;
import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.data.response.GetAllInterestResponse;
import com.veltaria.plife.data.response.GetLivingAreaTypesResponse;
import com.veltaria.plife.ui.intro.TutorialActivity;
import com.veltaria.plife.ui.main.MainActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Null when Paper holds no "Phone" entry, which sends the user to the tutorial instead of the
     * main screen.
     */
    private String mobilePhone;
    private SplashPresenter splashPresenter;
    VideoView videoView;


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashPresenter = new SplashPresenter(this);
        videoView = findViewById(R.id.ac_splash_videoView);

        // The android.resource scheme with the package name and raw resource id lets VideoView
        // play the clip packaged in the app.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro);

        videoView.setVideoURI(uri);
        videoView.start();

        mobilePhone = Paper.book().read("Phone");

        // Data loading starts once the intro video has finished
        videoView.setOnCompletionListener(mp -> splashPresenter.getAllInterests());
    }

    private void startNextActivity() {
        deleteCache(this);
        // mobilePhone is read once in onCreate, so a phone number stored later during the splash
        // does not change the destination.
        startActivity(mobilePhone != null ? new Intent(SplashActivity.this, MainActivity.class) : new Intent(SplashActivity.this, TutorialActivity.class));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void successInterests(List<GetAllInterestResponse.InterestItem> interestsItems, List<GetAllInterestResponse.NewsInterestItem> newsInterestsItem) {
        GlobalConstants.interestsItems = interestsItems;
        GlobalConstants.newsItems = newsInterestsItem;
        splashPresenter.getLivingAreaTypes();
    }

    @Override
    public void successLivingTypes(List<GetLivingAreaTypesResponse.LivingAreaType> livingAreaTypes) {
        GlobalConstants.livingAreaTypes = livingAreaTypes;
        splashPresenter.getBlockInformation();
    }

    @Override
    public void successBlockInformation(List<BlockInformationResponse.BlockInformation> blockInformation) {
        GlobalConstants.blockInformations = blockInformation;
        startNextActivity();
    }

    @Override
    public void failure(String message) {
        // Every failure, whichever request raised it, restarts at interests; the message itself is
        // not shown.
        splashPresenter.getAllInterests();
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children depth first, then the directory itself; returns false at the first entry
     * that cannot be removed, leaving the rest in place, and also for a null or nonexistent path.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
