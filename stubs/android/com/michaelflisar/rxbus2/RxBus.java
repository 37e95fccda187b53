// Stand-in for RxBus2's RxBus: a keyed event bus on RxJava 2. Each key (and "no key") has its own processor; send reaches
// the Flowables that RxBusBuilder built for the same key and a matching event class.
package com.michaelflisar.rxbus2;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;
import java.util.Map;

public class RxBus {
    private static final Map<Integer, FlowableProcessor<Object>> PROCESSORS = new HashMap<>();
    private final Integer key;

    private RxBus(Integer key) {
        this.key = key;
    }

    public static RxBus get() {
        return new RxBus(null);
    }

    public RxBus withKey(int key) {
        return new RxBus(key);
    }

    public void send(Object event) {
        processor(key).onNext(event);
    }

    static synchronized FlowableProcessor<Object> processor(Integer key) {
        FlowableProcessor<Object> p = PROCESSORS.get(key);
        if (p == null) PROCESSORS.put(key, p = PublishProcessor.create().toSerialized());
        return p;
    }
}
