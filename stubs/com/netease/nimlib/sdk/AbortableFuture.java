// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: a pending result that can be dropped.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Drops the callback if it has not run yet; returns whether anything was dropped. */
    boolean abort();
}
