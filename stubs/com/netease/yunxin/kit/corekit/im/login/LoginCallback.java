// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: result of a kit sign-in or sign-out.
package com.netease.yunxin.kit.corekit.im.login;

/** Called on the main thread. */
public interface LoginCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
