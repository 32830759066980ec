/*
 * Tracks RxJava subscriptions by tag for removal, single cancellation or cancelling all.
 */
package com.dalratra.thewisdomerecttreas.Request;

import rx.Subscription;

public interface RxActionManager<T> {
    void add(T tag, Subscription subscription);
    void remove(T tag);
    void cancel(T tag);
    void cancelAll();
}
