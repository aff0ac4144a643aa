/*
 * Exercises PlatformApi and ReportTarget against a PlatformServer that each test starts itself,
 * after ChannelData.apply has set the application up as channel 38. Each test reads back what the
 * server received by request name through server.last. The server is stopped in a finally block,
 * so a failed assertion does not leave it running. The second test instead stops it at once, so
 * there is nothing to reach.
 */
package cn.draritro.commonsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.ReportTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiTest {

    @Test
    public void eachOrderGetsANewOrderIdFromTheServer() throws Exception {
        ChannelData.apply(RuntimeEnvironment.getApplication(), 38);
        PlatformServer server = PlatformServer.start();
        try {
            CommonSdkChargeInfo info = new CommonSdkChargeInfo();
            info.setUid("u1");
            info.setAmount(600);
            PlatformApi api = PlatformApi.getInstance(RuntimeEnvironment.getApplication());
            // Both orders use the same info, so they can only differ if each createOrder call gets
            // its order_id from a separate server reply.
            String first = new JSONObject(api.createOrder(info, "coolpad")).getString("order_id");
            String second = new JSONObject(api.createOrder(info, "coolpad")).getString("order_id");
            assertNotEquals(first, second);
            // The amount goes out unchanged as the string "600". game_id is never set on info, so
            // its value comes from the channel data that was applied.
            assertEquals("600", server.last("order").get("amount"));
            assertEquals("1001", server.last("order").get("game_id"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableServerGivesNull() throws Exception {
        ChannelData.apply(RuntimeEnvironment.getApplication(), 38);
        PlatformServer server = PlatformServer.start();
        // The server is stopped before any request, so sendActive's call has nothing listening at
        // the other end and returns null instead of throwing.
        server.stop();
        assertNull(PlatformApi.getInstance(RuntimeEnvironment.getApplication()).sendActive("coolpad"));
    }

    /** A crash's log reaches the server before the default handler ends the process. */
    @Test
    public void anUncaughtErrorIsSentBeforeTheDefaultHandlerRuns() throws Exception {
        ChannelData.apply(RuntimeEnvironment.getApplication(), 38);
        final PlatformServer server = PlatformServer.start();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final List<Map<String, String>> sentBeforeDefault = new ArrayList<Map<String, String>>();
        try {
            // This handler stands in for the process-ending default. It records whatever error_log
            // request the server holds when it is called, so the list shows whether the log was
            // sent first.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> sentBeforeDefault.add(server.last("error_log")));
            ReportTarget.getInstance().init(RuntimeEnvironment.getApplication());
            ReportTarget.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
            // If the default handler was never called, get(0) throws. If it ran before the send,
            // the entry is null.
            assertTrue(sentBeforeDefault.get(0).get("log").contains("IllegalStateException: crash"));
        } finally {
            // Restores the JVM-wide handler so later tests do not inherit the recording lambda.
            Thread.setDefaultUncaughtExceptionHandler(previous);
            server.stop();
        }
    }
}
