// Stand-in for RxBus2's RxBusBuilder: builds the Flowable of the events of one class sent with RxBus (with the same key, if any).
package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;

public class RxBusBuilder<T> {
    private final Class<T> eventClass;
    private Integer key;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public RxBusBuilder<T> withKey(int key) {
        this.key = key;
        return this;
    }

    public Flowable<T> build() {
        return RxBus.processor(key).ofType(eventClass);
    }
}
