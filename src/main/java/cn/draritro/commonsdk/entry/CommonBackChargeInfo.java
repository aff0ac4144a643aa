/*
 * Charge result whose toString writes JSON by hand, with statusCode as a quoted string: -2 and
 * 充值流程未完成 give { "statusCode" : "-2" , "desc" : "充值流程未完成"}.
 */
package cn.draritro.commonsdk.entry;

public class CommonBackChargeInfo {
    public int statusCode;
    public String desc;

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{ \"statusCode\" : \"");
        buffer.append(this.statusCode);
        buffer.append("\"");
        buffer.append(" , \"desc\" : ");
        buffer.append("\"");
        buffer.append(this.desc);
        buffer.append("\"");
        buffer.append("}");
        return buffer.toString();
    }
}
