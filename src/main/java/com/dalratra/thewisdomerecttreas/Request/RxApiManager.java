/*
 * Keeps one lazily created shared instance that maps tags to Rx subscriptions, and every method is
 * synchronized on it. add overwrites any earlier subscription under the same tag without
 * unsubscribing it. remove only forgets the entry, while cancel forgets it and also unsubscribes
 * it if it is still active.
 */
package com.dalratra.thewisdomerecttreas.Request;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/** Keeps the app's Rx subscriptions by tag so that they can be cancelled. */
public class RxApiManager implements RxActionManager<Object> {
    private static RxApiManager instance;
    private final Map<Object, Subscription> subscriptions = new HashMap<>();

    public static synchronized RxApiManager get() {
        if (instance == null) {
            instance = new RxApiManager();
        }
        return instance;
    }

    @Override
    public synchronized void add(Object tag, Subscription subscription) {
        subscriptions.put(tag, subscription);
    }

    @Override
    public synchronized void remove(Object tag) {
        subscriptions.remove(tag);
    }

    @Override
    public synchronized void cancel(Object tag) {
        Subscription subscription = subscriptions.remove(tag);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public synchronized void cancelAll() {
        // Iterates over a copied array of keys because cancel removes entries from the map inside
        // the loop.
        for (Object tag : subscriptions.keySet().toArray()) {
            cancel(tag);
        }
    }
}
