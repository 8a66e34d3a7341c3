// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: a future whose outcome is known locally.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/** Delivers a fixed outcome to each callback set on it, on the Android main thread. */
public final class LocalFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private final Throwable exception;
    private volatile boolean aborted;

    private LocalFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(ResponseCode.RES_SUCCESS, result, null);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null, null);
    }

    public static <T> LocalFuture<T> exception(Throwable exception) {
        return new LocalFuture<>(ResponseCode.RES_EXCEPTION, null, exception);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        LocalIm.runOnMain(() -> {
            if (aborted) {
                return;
            }
            if (exception != null) {
                callback.onException(exception);
            } else if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        boolean was = aborted;
        aborted = true;
        return !was;
    }
}
