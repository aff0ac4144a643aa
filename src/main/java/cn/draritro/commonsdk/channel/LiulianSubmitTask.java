/*
 * Sends role information to the platform through an AsyncTask. The constructor stores the ids and
 * names; doInBackground calls requestRoleInfo with them plus the adapter class's static userId and
 * the adapter's private key and debug flag, and onPostExecute only logs the returned string.
 */
package cn.draritro.commonsdk.channel;

import android.os.AsyncTask;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.util.DebugLog;

class LiulianSubmitTask extends AsyncTask<Void, Void, String> {
    private String appId;
    private String appKey;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String extraRoleName;
    /**
     * Only privateKey and debug are read from this reference; the activity and user id come from
     * the adapter class's statics.
     */
    final LiulianChannelAdapter adapter;

    public LiulianSubmitTask(LiulianChannelAdapter adapter, String appId, String appKey, String serverId, String serverName, String roleId, String roleName, String extraRoleName){
        this.adapter = adapter;
        this.appId = appId;
        this.appKey = appKey;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.extraRoleName = extraRoleName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = null;
        try {
            result = PlatformApi.getInstance(LiulianChannelAdapter.activity).requestRoleInfo(
                    appId, appKey, LiulianChannelAdapter.userId,
                    serverId,
                    serverName,
                    roleId,
                    roleName,
                    extraRoleName, adapter.privateKey, adapter.debug);
        } catch (Exception e) {
            // Any exception is printed and the task returns null, which onPostExecute logs as
            // "result = null".
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        DebugLog.logObject("result = " + result);
    }

}
