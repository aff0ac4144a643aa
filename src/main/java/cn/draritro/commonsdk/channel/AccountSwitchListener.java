/*
 * Handles the account dialog's result when GioneePlatform.relogin switches accounts, in the same
 * way AccountLoginListener handles a first login. onComplete overwrites GioneePlatform's static
 * partner and user ids and stores a fresh session object, with a new timestamp and nonce, in
 * CommonBackLoginInfo. It then logs the new user in through LoginHelper.loginWithChannel. onError
 * reports -1 and onCancel reports 2 through notifyResult.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.gionee.gsp.service.account.sdk.listener.IGnUiListener;
import com.jinli.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

class AccountSwitchListener implements IGnUiListener
{
    final GioneePlatform platform;

    AccountSwitchListener(GioneePlatform platform)
    {
        this.platform = platform;
    }

    @Override
    public void onError(Exception e)
    {
        platform.notifyResult(-1);
    }

    @Override
    public void onComplete(JSONObject object)
    {
        try
        {
            // A missing key makes get throw JSONException, which is caught at the end, so neither
            // the channel login nor any callback runs for that reply.
            GioneePlatform.partnerId = (String) object.get("pid");
            GioneePlatform.userId = (String) object.get("u");
            String as = (String) object.get("as");
            String tn = (String) object.get("tn");
            String nickName = (String) object.get("na");
            JSONObject obj = new JSONObject();
            // Exceptions here are dropped without a trace, and the login call after this block
            // runs either way.
            try
            {
                String timestamp = System.currentTimeMillis() + "";
                String random = StringUtil.randomStr();
                random = random.substring(0, 8);
                obj.put("id", PhoneInfoUtil.getAppkey(platform.activity));
                obj.put("ts", timestamp);
                obj.put("nonce", random);
                obj.put("AmigoToken", as);
                obj.put("channel", "jinli");

                obj.put("game_id", PhoneInfoUtil.getGameId(platform.activity));
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CommonBackLoginInfo.getInstance().setSessionData(obj);

            }catch (Exception e)
            {
            }
            LoginHelper.loginWithChannel(platform.activity, GioneePlatform.userId, nickName,
                    "jinli", platform.callBack);
        } catch (JSONException e2)
        {
            e2.printStackTrace();
        }
    }

    @Override
    public void onCancel()
    {
        platform.notifyResult(2);
    }
}
