/*
 * Holds a user's profile as plain string fields, filled from JSON by one of two static parsers and
 * written back out by toJsonString. parseUserInfo takes an already parsed object and reads name,
 * avatar and the optional sex, area and nick but never id, so its result fails isValid; parseJson
 * reads id, name and avatar from text. Both return null instead of throwing when the input is
 * empty or a required key is missing.
 */
package cn.draritro.commonsdk.entry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QihooUserInfo {

	private String id;
	private String name;
	private String avatar;
	private String sex;
	private String area;
	private String nick;

	/**
	 * 解析服务器返回的用户消息
	 * 
	 * @param userInfo
	 */
	public static QihooUserInfo parseUserInfo(JSONObject userInfo) {
		QihooUserInfo info = null;
		if (userInfo != null) {
			try {
				// getString throws when "name" or "avatar" is absent, before the object is
				// created, so the catch below leaves info null.
				String name = userInfo.getString("name");
				String avatar = userInfo.getString("avatar");
				info = new QihooUserInfo();
				info.setName(name);
				info.setAvatar(avatar);
				// Optional keys are checked with has, so a missing one leaves that field null
				// rather than aborting the parse.
				if (userInfo.has("sex")) {
					info.setSex(userInfo.getString("sex"));
				}
				if (userInfo.has("area")) {
					info.setArea(userInfo.getString("area"));
				}
				if (userInfo.has("nick")) {
					info.setNick(userInfo.getString("nick"));
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		return info;
	}

	/**
	 * 解析json格式的用户信息
	 * 
	 * @param json
	 */
	public static QihooUserInfo parseJson(String json) {
		QihooUserInfo info = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				// Malformed text or a missing "id", "name" or "avatar" throws JSONException here
				// and the method returns null.
				JSONObject jsonObject = new JSONObject(json);
				String id = jsonObject.getString("id");
				String name = jsonObject.getString("name");
				String avatar = jsonObject.getString("avatar");
				info = new QihooUserInfo();
				info.setId(id);
				info.setName(name);
				info.setAvatar(avatar);
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		return info;
	}

	/**
	 * 是否包含用户id
	 */
	public boolean isValid() {
		// isEmpty treats both null and "" as a missing id.
		return !TextUtils.isEmpty(id);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	/**
	 * Wraps the fields under "data" next to "status":"ok"; org.json removes a key when its value
	 * is null, so unset fields are left out of the output rather than written as null.
	 */
	public String toJsonString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("status", "ok");
			JSONObject item = new JSONObject();
			item.put("id", id);
			item.put("name", name);
			item.put("avatar", avatar);
			item.put("sex", sex);
			item.put("area", area);
			item.put("nick", nick);
			jsonObject.put("data", item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}
