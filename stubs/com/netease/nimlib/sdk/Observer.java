// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: observer of SDK events.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives one kind of event; registered with a service's observeXxx(observer, true) and removed with false. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
