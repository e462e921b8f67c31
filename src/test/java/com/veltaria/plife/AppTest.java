package com.veltaria.plife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.ui.splash.SplashActivity;

import io.paperdb.Paper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server on 127.0.0.1, started once per run
 * (on a free port and a fresh data folder unless plife.port and plife.data say otherwise); the
 * system property plife.api points PiyaleApi at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded user of stubs/data.json. */
    protected static final String PHONE = "5321234567";

    protected static StubServer server;
    protected static int port;

    static {
        try {
            String data = System.getProperty("plife.data");
            server = new StubServer(data != null ? Paths.get(data) : Files.createTempDirectory("plife-server"),
                    Paths.get("stubs/data.json"));
            port = server.start(Integer.getInteger("plife.port", 0));
            System.setProperty("plife.api", "http://127.0.0.1:" + port);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs the main looper until done holds, as the app's network callbacks arrive. */
    protected static void waitFor(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20000;
        main.idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            main.poll(50);
            main.idle();
        }
    }

    /** Runs body while the server answers path with this status and JSON instead of from its data. */
    protected static void answering(String path, int status, String json, Runnable body) {
        HttpServer http = ReflectionHelpers.getField(server, "server");
        HttpContext context = http.createContext(path, exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        try {
            body.run();
        } finally {
            http.removeContext(context);
        }
    }

    /** Runs body while the server answers path with HTTP 500 and no body. */
    protected static void failing(String path, Runnable body) {
        answering(path, 500, "", body);
    }

    /** Waits for a dialog and returns its message. */
    protected static String awaitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return dialogMessage();
    }

    /** Starts the launcher activity, plays the intro video to its end and follows it to the next screen. */
    protected static Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.ac_splash_videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitFor(splash::isFinishing);
        return next(splash);
    }

    /** Stores the seeded user as a login does, then starts the app. */
    protected static Activity launchLoggedIn() {
        Paper.book().write("UserName", "Ayşe Yılmaz");
        Paper.book().write("Email", "ayse.yilmaz@mail.example");
        Paper.book().write("LivingAreaTypeId", "l-konut");
        Paper.book().write("Phone", PHONE);
        Paper.book().write("userId", "u-1001");
        return launch();
    }

    /** Builds the activity that from last started, with its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The first screen lays out before answers arrive, as on a phone.
            synchronized (server) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the tutorial's skip button, which calls skip(View) through android:onClick. */
    protected static void skipTutorial(Activity tutorial) {
        ((android.view.ViewGroup) tutorial.findViewById(R.id.intro_buttons)).getChildAt(1).performClick();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        waitFor(() -> true);
    }

    /** Types text key by key after what the field holds. */
    protected static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        for (char key : text.toCharArray()) {
            editText.append(String.valueOf(key));
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last, then dismisses it. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        ShadowDialog.reset();
        return message;
    }

    /** Lays out a list and clicks its row at position. */
    protected static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> true);
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    protected static void assertStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}
