/*
 * Pay order built through setters only, so nothing can be read back except through toJsonOrder.
 * Every value, amount included, is a String.
 */
package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A jolo pay order. toJsonOrder gives the text that JoloChannel signs and hands to the SDK.
 */
public class Order {
	private String gameCode;
	private String gameName;
	private String gameOrderid;
	private String notifyUrl;
	private String amount;
	private String productDes;
	private String productName;
	private String productID;
	private String session;
	private String usercode;

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameOrderid(String gameOrderid) {
		this.gameOrderid = gameOrderid;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setProductDes(String productDes) {
		this.productDes = productDes;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	/**
	 * Every field under its own name; a field never set is left out.
	 */
	public String toJsonOrder() {
		// JSONObject.put with a null value removes the key, so an unset field leaves no key rather
		// than a null entry.
		JSONObject json = new JSONObject();
		try {
			json.put("gameCode", gameCode);
			json.put("gameName", gameName);
			json.put("gameOrderid", gameOrderid);
			json.put("notifyUrl", notifyUrl);
			json.put("amount", amount);
			json.put("productDes", productDes);
			json.put("productName", productName);
			json.put("productID", productID);
			json.put("session", session);
			json.put("usercode", usercode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Keys match the field names exactly, including the cases in gameOrderid, productID and
		// usercode, and whoever reads the order must use them.
		return json.toString();
	}
}
