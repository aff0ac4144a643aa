// Stand-in for the 07073 channel SDK, which can't be had here.
package sy07073.mobile.game.sdk;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

/** Each result is JSON text: state 1 (State for pay) on success, 0 otherwise. */
public class SY07073API {
    private static final SY07073API instance = new SY07073API();
    private String packageName;

    public static SY07073API getInstance() {
        return instance;
    }

    public void init(Activity activity, SDKCallBack callBack) {
        packageName = activity.getPackageName();
        callBack.callback(result("state", 1, null));
    }

    public void login(Activity activity, SDKCallBack callBack) {
        callBack.callback(result("state", 1, account()));
    }

    public void switchAccount(Activity activity, SDKCallBack callBack, String username, String token) {
        callBack.callback(result("state", 1, account()));
    }

    public void pay(Activity activity, SDKCallBack callBack, String username, String token, int serverId, int amount,
            String extra) {
        // The amount, server, user and extra arguments are ignored; the State value comes only
        // from StandIn.paid.
        callBack.callback(result("State", StandIn.paid ? 1 : 0, null));
    }

    public void exitSDK(Activity activity, SDKCallBack callBack) {
        callBack.callback(result("state", 1, null));
    }

    private JSONObject account() {
        JSONObject data = new JSONObject();
        try {
            data.put("username", StandIn.account);
            // packageName is set by init, so a login before init gives a token such as
            // token-null-player.
            data.put("token", "token-" + packageName + "-" + StandIn.account);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    private static String result(String stateKey, int state, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put(stateKey, state);
            json.put("msg", state == 1 ? "ok" : "fail");
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
