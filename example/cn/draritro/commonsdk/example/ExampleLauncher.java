package cn.draritro.commonsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import java.time.Duration;

import standin.PlatformServer;

/**
 * Runs the example game for the channel id in the system property channel (see the README):
 * starts the platform server stand-in, sets that channel's meta-data from channels.txt, launches
 * WelcomeAcitivity as the launcher does and lets it enter the game. Not part of the test suite.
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
            Intent enter = null;
            for (int i = 0; i < 50 && enter == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                enter = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("WelcomeAcitivity entered the game with " + enter);
            if (enter == null) {
                return;
            }
            ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, enter).setup();
            for (int i = 0; i < 1200 && !game.get().finished; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            game.pause().stop().destroy();
            System.out.println("The platform server answered " + server.requests.size() + " requests");
        } finally {
            server.stop();
        }
    }
}
