// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: pending result of a service call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** The callback is called once, on the Android main thread, with the call's outcome. */
    void setCallback(RequestCallback<T> callback);
}
