// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: the registered observers of one event.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverSet<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    /** register true keeps the observer (once), false drops it; null is ignored. */
    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** Calls every observer registered now with event, on the Android main thread. */
    public void post(T event) {
        for (Observer<T> observer : observers) {
            LocalIm.runOnMain(() -> {
                if (observers.contains(observer)) {
                    observer.onEvent(event);
                }
            });
        }
    }

    public int size() {
        return observers.size();
    }
}
