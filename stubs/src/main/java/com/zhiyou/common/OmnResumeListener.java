// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

public interface OmnResumeListener {
    void onFinished(int flag, String desc);
}
