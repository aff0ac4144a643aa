// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public interface SuperPayListener {
    void onFail(String msg);

    void onCancel();

    void onComplete();
}
