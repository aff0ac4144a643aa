package cn.draritro.commonsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Sets a channel's manifest meta-data from channels.txt, the data file that the tests and the example share. */
public final class ChannelData {
    private ChannelData() {
    }

    /** Every row of channels.txt but *, each as its id followed by its platform name. */
    public static List<String[]> rows() throws Exception {
        List<String[]> rows = new ArrayList<String[]>();
        BufferedReader in = new BufferedReader(new InputStreamReader(
                ChannelData.class.getResourceAsStream("/channels.txt"), "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                rows.add(line.trim().split("\\s+"));
            }
        }
        in.close();
        return rows;
    }

    /** Replaces the app's meta-data with row * and the row of this channel id. */
    public static Bundle apply(Application app, int id) throws Exception {
        Bundle meta = new Bundle();
        for (String[] row : rows()) {
            if (row[0].equals("*") || row[0].equals(id + "")) {
                for (int i = 2; i < row.length; i++) {
                    String key = row[i].substring(0, row[i].indexOf('='));
                    String value = row[i].substring(row[i].indexOf('=') + 1);
                    if (value.startsWith("'")) {
                        meta.putString(key, value.substring(1, value.length() - 1));
                    } else if (value.matches("-?\\d+")) {
                        meta.putInt(key, Integer.parseInt(value));
                    } else if (value.equals("true") || value.equals("false")) {
                        meta.putBoolean(key, Boolean.parseBoolean(value));
                    } else {
                        meta.putString(key, value);
                    }
                }
            }
        }
        meta.putInt("3KWAN_Platform_ChanleId", id);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        return meta;
    }

    /** Starts the activity of the class that the intent names, as Android would, and returns it. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
