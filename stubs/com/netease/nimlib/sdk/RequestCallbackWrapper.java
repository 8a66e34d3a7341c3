// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: one-method form of RequestCallback.
package com.netease.nimlib.sdk;

/**
 * Folds the three outcomes into onResult: success gives code 200 with the result, a failure its code,
 * an exception code 1000 with the throwable.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public static final int CODE_SUCCESS = ResponseCode.RES_SUCCESS;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
