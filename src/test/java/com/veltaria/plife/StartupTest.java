/*
 * Checks app start: the splash loads interests, living area types and blocks from the server into
 * GlobalConstants, then opens the tutorial or, with a stored phone, MainActivity. The splash must
 * keep retrying, and not finish, while the server is down or any one load step fails. The
 * tutorial's next, back and skip buttons and the entrance's login and sign-up buttons are checked
 * by the intents they start.
 */
package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import com.veltaria.plife.data.GlobalConstants;
import com.veltaria.plife.helper.CustomViewPager;
import com.veltaria.plife.ui.entrance.EntranceActivity;
import com.veltaria.plife.ui.intro.TutorialActivity;
import com.veltaria.plife.ui.login.LoginActivity;
import com.veltaria.plife.ui.main.MainActivity;
import com.veltaria.plife.ui.register.RegisterNewActivity;
import com.veltaria.plife.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartupTest extends AppTest {

    @Test
    public void splashWithoutStoredPhoneLoadsTheDataAndOpensTheTutorial() {
        // launch runs from a start with nothing stored, so the splash routes to the tutorial.
        Activity next = launch();
        assertTrue(next instanceof TutorialActivity);
        // The counts and first names come from the server's GetAllInterest, getLivingAreaTypes and
        // getBlockInformation answers held in these static lists.
        assertEquals(3, GlobalConstants.interestsItems.size());
        assertEquals("Haberler", GlobalConstants.newsItems.get(0).getInterestName());
        assertEquals(3, GlobalConstants.livingAreaTypes.size());
        assertEquals("A Blok", GlobalConstants.blockInformations.get(0).getBlockName());
    }

    @Test
    public void splashWithStoredPhoneOpensMain() {
        assertTrue(launchLoggedIn() instanceof MainActivity);
    }

    @Test
    public void splashRetriesUntilTheServerAnswers() throws Exception {
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.ac_splash_videoView);
        // Robolectric does not play the video, so its completion listener is called by hand to
        // start the loading.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // A fixed second of wall time passes; the splash must still be open, still retrying the
        // stopped server.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(splash.isFinishing());

        // The server comes back on the same port, so a later retry reaches it and the splash
        // finishes.
        server.start(port);
        waitFor(splash::isFinishing);
        assertTrue(next(splash) instanceof TutorialActivity);
    }

    @Test
    public void splashRetriesThroughAnHttpErrorAtEachStep() {
        // Each load step fails in turn while the others answer.
        for (String path : new String[]{"/api/CMS/GetAllInterest", "/api/PiyalePasa/getLivingAreaTypes",
                "/api/PiyalePasa/getBlockInformation"}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            VideoView video = splash.findViewById(R.id.ac_splash_videoView);
            failing(path, () -> {
                shadowOf(video).getOnCompletionListener().onCompletion(null);
                long until = System.currentTimeMillis() + 500;
                waitFor(() -> System.currentTimeMillis() > until);
                assertFalse(path, splash.isFinishing());
            });
            // Once failing ends the path answers again and a retry lets the splash finish, so no
            // splash is left open for the next path.
            waitFor(splash::isFinishing);
        }
    }

    @Test
    public void tutorialPagesGoNextAndBackAndSkipToTheEntrance() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        CustomViewPager pager = tutorial.findViewById(R.id.ac_intro_viewpager);
        // The back button is hidden on the first page and shown from the second on.
        View back = tutorial.findViewById(R.id.intro_2_back);

        click(tutorial, R.id.intro_next);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
        click(tutorial, R.id.intro_2_back);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, back.getVisibility());

        // From page 0 two more nexts pass page 1 and the last page, so the second one leaves for
        // the entrance and finishes the tutorial.
        click(tutorial, R.id.intro_next);
        click(tutorial, R.id.intro_next);
        assertStarted(tutorial, EntranceActivity.class);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void tutorialSkipButtonCallsSkip() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        skipTutorial(tutorial);
        assertStarted(tutorial, EntranceActivity.class);
    }

    @Test
    public void entranceOpensLoginAndSignUp() {
        EntranceActivity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        click(entrance, R.id.entrance_login);
        // Each getNextStartedActivity call removes the intent it returns, so the second check sees
        // only the sign-up intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(entrance).getNextStartedActivity().getComponent().getClassName());
        click(entrance, R.id.entrance_register);
        assertEquals(RegisterNewActivity.class.getName(), shadowOf(entrance).getNextStartedActivity().getComponent().getClassName());
    }
}
