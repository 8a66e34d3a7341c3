// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: result of a kit data call.
package com.netease.yunxin.kit.corekit.im.provider;

/** Called on the main thread. */
public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
