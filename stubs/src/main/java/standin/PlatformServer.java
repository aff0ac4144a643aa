// Stand-in for the platform server, a game's server that can't be had here.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers each request that PlatformApi sends, on 127.0.0.1, with JSON computed from that request.
 * start() points PlatformApi at it through the system property commonsdk.api.
 */
public class PlatformServer implements HttpHandler {
    private final HttpServer server;
    private final AtomicLong orders = new AtomicLong();
    /** Every request received, as its decoded parameters, oldest first. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Accounts (platform uids) the server refuses at login. */
    public final Set<String> forbidden = Collections.synchronizedSet(new HashSet<String>());
    /** The login notice; an empty content means no notice. */
    public volatile String noticeTitle = "";
    public volatile String noticeContent = "";
    /** The last platform uid signed at login. */
    public volatile String lastUid;

    private PlatformServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public static PlatformServer start() throws IOException {
        PlatformServer platform = new PlatformServer();
        System.setProperty("commonsdk.api", "http://127.0.0.1:" + platform.server.getAddress().getPort());
        return platform;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last request with this ac (or null). */
    public Map<String, String> last(String ac) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (ac.equals(requests.get(i).get("ac"))) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), "UTF-8"), params);
        params.put("path", exchange.getRequestURI().getPath());
        requests.add(params);
        byte[] body;
        try {
            body = reply(params).toString().getBytes("UTF-8");
        } catch (JSONException e) {
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JSONObject reply(Map<String, String> p) throws JSONException {
        String ac = value(p, "ac");
        String channel = value(p, "channel");
        JSONObject json = new JSONObject();
        json.put("state", true);
        if (ac.equals("notice")) {
            return notice(p, channel);
        } else if (ac.equals("order")) {
            json.put("order_id", channel + System.currentTimeMillis() + "_" + orders.incrementAndGet());
        }
        // What a channel's own request needs beyond this, computed from the request, goes below.
        if (ac.equals("order") && channel.equals("vivo")) {
            // vivo's order: its own order number and the signature of the order for the app id.
            json.put("vivoOrder", json.getString("order_id"));
            json.put("vivoSignature", md5(json.getString("order_id") + value(p, "appid")));
        }
        if (ac.equals("auth_code") && channel.equals("xmwan")) {
            // xmwan's login: an access token for the client's authorization code.
            json.put("access_token", value(p, "code").length() > 0 ? md5(value(p, "client_id") + ":" + value(p, "code")) : "");
        }
        if (ac.equals("order") && channel.equals("xmwan")) {
            // xmwan's order: the game's order id and the serial of the order for the pay view.
            json.put("app_order_id", json.getString("order_id"));
            json.put("serial", md5(json.getString("order_id") + value(p, "token")));
        }
        if (ac.equals("sign") && channel.equals("32")) {
            // Meizu's order signature: code 200 and, as JSON text, the sign of the order parameters.
            json.put("code", 200);
            json.put("value", new JSONObject().put("sign", md5(value(p, "params") + value(p, "game_id")))
                    .put("sign_type", "md5").toString());
        }
        if (ac.equals("auth_code") && channel.equals("jodo")) {
            // jodo's login check: state code 0 for a game uid that carries a session token.
            boolean valid = value(p, "gameuid").length() > 0 && value(p, "sessiontoken").length() > 0;
            json.put("state", new JSONObject().put("code", valid ? 0 : 1).put("msg", valid ? "ok" : "invalid session"));
        }
        if (ac.equals("order") && channel.equals("jinli")) {
            // Gionee's order: its own order number and the submit time that the request sent.
            json.put("out_order_no", json.getString("order_id"));
            json.put("submit_time", value(p, "submit_time"));
        }
        if (value(p, "path").endsWith("/User/v4")) {
            // 07073's login check: state 1 and a numeric uid for the username that carries a token.
            boolean valid = value(p, "username").length() > 0 && value(p, "token").length() > 0;
            json.put("state", valid ? 1 : 0);
            json.put("data", new JSONObject().put("uid", Integer.parseInt(md5("07073:" + value(p, "username")).substring(0, 7), 16)));
        }
        if (ac.equals("user_info") && value(p, "access_token").length() > 0) {
            // 360's user info: the user that the access token names.
            String id = md5("user_info:" + value(p, "access_token")).substring(0, 12);
            json.put("id", id);
            json.put("name", "u" + id.substring(0, 6));
            json.put("avatar", "");
        }
        return json;
    }

    private JSONObject notice(Map<String, String> p, String channel) throws JSONException {
        JSONObject json = new JSONObject();
        String session = value(p, "session");
        String uid = session.length() > 0 ? md5(channel + ":" + session).substring(0, 16) : value(p, "uid");
        JSONObject info = new JSONObject();
        info.put("state", uid.length() > 0);
        if (uid.length() > 0) {
            String ts = System.currentTimeMillis() / 1000 + "";
            info.put("uid", uid);
            info.put("ts", ts);
            info.put("sn", md5(uid + ts + value(p, "game_id")));
            lastUid = uid;
        }
        json.put("info", info);
        json.put("state", true);
        if (forbidden.contains(uid)) {
            json.put("forbid", true);
            json.put("msg", "该账号已被封禁");
        }
        JSONObject data = new JSONObject();
        data.put("title", noticeTitle);
        data.put("content", noticeContent);
        json.put("data", data);
        return json;
    }

    private static String value(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.length() == 0) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
