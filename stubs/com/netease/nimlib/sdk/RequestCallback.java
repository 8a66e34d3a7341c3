// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: result of an asynchronous call.
package com.netease.nimlib.sdk;

/** Called on the Android main thread with the outcome of a call. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
