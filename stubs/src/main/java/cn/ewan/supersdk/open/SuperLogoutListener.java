// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public interface SuperLogoutListener {
    void onGamePopExitDialog();

    void onGameExit();
}
