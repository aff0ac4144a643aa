/*
 * Handles the Doudou login callback. On code 0 it stores the returned user id and ticket on the
 * adapter and continues the login through LoginHelper. Two other codes are reported as login
 * results, and any remaining code reports nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLoginCallback implements FHSDK.Callback {
	    final DoudouSdk sdk;

	    DoudouLoginCallback(DoudouSdk sdkAdapter) {
	        this.sdk = sdkAdapter;
	    }

	    @Override
	    public void callback(int code, String message, Map data) {
	    	DebugLog.logObjectWithTag(message+"", "Login message");
	        if ("0".equals(code + "")) {
	            DebugLog.logObject("userid="+(String) data.get("userid"));
	            DebugLog.logObject("ticket=***");
	            // A missing value becomes the text "null" here, since null + "" concatenates to
	            // that string.
	            sdk.userId = (String) data.get("userid")+"";
	            sdk.userName = (String) data.get("ticket")+"";
	            LoginHelper.loginWithChannel(sdk.activity, sdk.userId, "", "doudou", sdk.callback);
            }
	        if("-10869608".equals(code+"")){
	        	sdk.notifyResult(-1);
	        }
	        if ("-100".equals(code+"")) {
	        	sdk.notifyResult(2);
	        }
	        
	    }
	}
