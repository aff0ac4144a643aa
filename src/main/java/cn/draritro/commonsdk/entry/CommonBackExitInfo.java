/*
 * Two-field value that parseJson builds from a JSON string and toString writes back as JSON text.
 * parseJson returns null for a null or empty string or for malformed JSON, so callers must check
 * the result for null.
 */
package cn.draritro.commonsdk.entry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonBackExitInfo {
    public int which;
    public String label;

    public static CommonBackExitInfo parseJson(String extra) {
        CommonBackExitInfo backExitInfo = null;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // A missing or non-numeric "which" gives 0.
                int which = json.optInt("which", 0);
                String label = "";
                if (json.has("label")) {
                    label = json.getString("label");
                }
                backExitInfo = new CommonBackExitInfo();
                backExitInfo.which = which;
                backExitInfo.label = label;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return backExitInfo;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // which is written in quotes, so which=1 and label="ok" give { "which" : "1" , "label" :
        // "ok"}. parseJson still reads this back as 1, because optInt converts numeric strings.
        buffer.append("{ \"which\" : \"");
        buffer.append(this.which);
        buffer.append("\"");
        buffer.append(" , \"label\" : ");
        buffer.append("\"");
        buffer.append(this.label);
        buffer.append("\"");
        buffer.append("}");
        return buffer.toString();
    }
}
