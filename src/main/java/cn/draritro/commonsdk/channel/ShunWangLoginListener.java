/*
 * Handles the channel SDK's login events for ShunWangPlatform. When a ticket arrives, it signs a
 * verification request, fetches the XML reply and parses it with ShunWangLoginXmlHandler. It then
 * hands the returned guid and tokens to the SDK session. Success, failure and logout are forwarded
 * through LoginHelper or the platform callback. Results go straight into the platform's package
 * fields, which charge reads later.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginHelper;

import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.login.UserInfo;
import com.shunwang.sdk.game.utils.DateUtils;
import com.shunwang.sdk.game.utils.Md5Encrypt;
import com.shunwang.sdk.game.utils.NetworkManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

class ShunWangLoginListener implements OnLoginResponseListener {
	final ShunWangPlatform platform;

	ShunWangLoginListener(ShunWangPlatform shunWangPlatform) {
		this.platform = shunWangPlatform;
	}

	@Override
	public void onTicketBack(UserInfo userInfo) {
		String ticket = userInfo.getTicket();//票根
		platform.memberId = userInfo.getUserId();

		String dateStamp = DateUtils.getCurrentDateStamp();

		// The sign source is siteId|date|memberId|ticket|secretKey in that order. The same date
		// stamp goes into the URL's time parameter, so both must come from the single call above.
		StringBuilder sb = new StringBuilder();
		sb.append(platform.siteId + "|");
		sb.append(dateStamp + "|");
		sb.append(platform.memberId + "|");
		sb.append(ticket + "|");
		sb.append(platform.secretKey);

		String nrnSign = null;
		try {
			nrnSign = URLEncoder.encode(sb.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("TICKETCZD", "URLEncoder 编码格式不正确!");
		}
		
		// The encoded text is upper-cased before hashing, and the resulting digest is upper-cased
		// again.
		String sign = Md5Encrypt.encrypt(nrnSign.toUpperCase()).toUpperCase();

		String nrnUrl = "http://interface.kedou.com/front/interface/verifyLoginStatus.htm?siteId="
				+ platform.siteId
				+ "&time="
				+ dateStamp
				+ "&gameId="
				+ platform.gameId
				+ "&memberId="
				+ platform.memberId
				+ "&flagGuid=1"
				+ "&ticket="
				+ ticket
				+ "&sign="
				+ sign;

		InputStream inputStream = new NetworkManager().sendRequest(nrnUrl, "",
				"XML");

		// A new handler is made for each ticket, so tokens from an earlier reply are not carried
		// over.
		platform.xmlHandler = new ShunWangLoginXmlHandler(platform);
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// 不解析外部实体
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			platform.saxParser = factory.newSAXParser();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		try {
			// If parser creation failed and saxParser is null, or the request returned no stream,
			// parse throws and the login is reported as failed.
			platform.saxParser.parse(inputStream, platform.xmlHandler);
		} catch (Exception e) {
			e.printStackTrace();
			onLoginFailed();
			return;
		} finally {
			// The stream is closed on both the failure path and the success path.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		platform.guid = platform.xmlHandler.getGuid();
		platform.accessToken = platform.xmlHandler.getAccessToken();
		String refreshToken = platform.xmlHandler.getRefreshToken();

		// Uses the static activity and sdkUtils, so startSplash and a login call must already have
		// run.
		ShunWangPlatform.sdkUtils.setSession(ShunWangPlatform.activity, platform.accessToken,
				refreshToken, platform.guid);
	}

	@Override
	public void onLoginSucceed(String guid, String memberId) {
		platform.guid = guid;
		ShunWangPlatform.openId = memberId;
		platform.memberId = memberId;
		// memberId also becomes userId, so loginWithChannel gets the same value as id and as name.
		platform.userId = ShunWangPlatform.openId;
		LoginHelper
				.loginWithChannel(ShunWangPlatform.activity,
						ShunWangPlatform.openId, platform.userId, "sw",
						platform.callBack);
	}

	@Override
	public void onLoginFailed() {
		LoginHelper.notifyLoginResult(ShunWangPlatform.activity,
				platform.callBack, -1);
	}

	@Override
	public void onLogOutSucceed() {
		platform.callBack.ReloginOnFinish("切换成功", 0);
	}

	@Override
	public void onSDKClose() {
	}
}
