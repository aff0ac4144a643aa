/*
 * Eight int codes, 0 through 7, naming screen positions for a floating view; nothing here checks
 * that a value used elsewhere lies in that range.
 */
package cn.draritro.commonsdk.entry;

public class CommonLocation {
    public static final int LOCATION_LEFT_TOP = 0x0000;
    public static final int LOCATION_LEFT_CENTER_VERTICAL = 0x0001;
    public static final int LOCATION_LEFT_BOTTOM = 0x0002;
    public static final int LOCATION_RIGHT_TOP = 0x0003;
    public static final int LOCATION_RIGHT_CENTER_VERTICAL = 0x0004;
    public static final int LOCATION_RIGHT_BOTTOM = 0x0005;
    public static final int LOCATION_CENTER_HORIZONTAL_TOP = 0x0006;
    public static final int LOCATION_CENTER_HORIZONTAL_BOTTOM = 0x0007;
}
