package cn.draritro.commonsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.WelcomeAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.PlatformServer;

/**
 * Runs the example game for the channel id in the system property channel (see the README):
 * starts the platform server stand-in, sets that channel's meta-data from channels.txt, launches
 * WelcomeAcitivity as the launcher does and lets it enter the game. While the game runs it does
 * what Android does for the screens that the game and the library start. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void run() throws Exception {
        int channel = Integer.parseInt(System.getProperty("channel", "38"));
        PlatformServer server = PlatformServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ChannelData.apply(app, channel);
            CommonSdkManger.getInstance().initPluginInAppcation(app);
            try {
                CommonSdkManger.getInstance().initGamesApi(app);
            } catch (UnsatisfiedLinkError e) {
                // a channel SDK's native library (unipay's libmegjb) is not here
                System.out.println("initGamesApi: " + e);
            }
            Robolectric.buildActivity(WelcomeAcitivity.class).setup();
            IntentForResult enter = null;
            for (int i = 0; i < 50 && enter == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                enter = shadowOf(app).getNextStartedActivityForResult();
            }
            System.out.println("WelcomeAcitivity entered the game with " + (enter == null ? null : enter.intent));
            if (enter == null) {
                return;
            }
            ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, enter.intent).setup();
            List<Screen> screens = new ArrayList<Screen>();
            for (int i = 0; i < 1200 && !game.get().finished; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
                runScreens(app, game.get(), screens);
            }
            game.pause().stop().destroy();
            System.out.println("The platform server answered " + server.requests.size() + " requests");
        } finally {
            server.stop();
        }
    }

    /** A started activity, the activity that started it, and the request code it was started with (-1: no result). */
    private static final class Screen {
        final Activity activity;
        final Activity caller;
        final int requestCode;

        Screen(Activity activity, Activity caller, int requestCode) {
            this.activity = activity;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /**
     * Starts each activity that was started since the last call, by the class that its intent
     * names, and hands the result of each screen that finished to the activity that started it
     * for a result. The caller is the topmost activity that has not finished.
     */
    private static void runScreens(Application app, Activity game, List<Screen> screens) throws Exception {
        List<IntentForResult> started = new ArrayList<IntentForResult>();
        for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(next);
        }
        Collections.reverse(started);
        Activity caller = game;
        for (Screen screen : screens) {
            if (!screen.activity.isFinishing()) {
                caller = screen.activity;
            }
        }
        for (IntentForResult start : started) {
            if (start.intent.getComponent() != null) {
                screens.add(new Screen(ChannelData.start(start.intent), caller, start.requestCode));
            }
        }
        for (Screen screen : new ArrayList<Screen>(screens)) {
            if (screen.activity.isFinishing()) {
                screens.remove(screen);
                if (screen.requestCode >= 0) {
                    shadowOf(screen.caller).callOnActivityResult(screen.requestCode,
                            shadowOf(screen.activity).getResultCode(), shadowOf(screen.activity).getResultIntent());
                }
            }
        }
    }
}
