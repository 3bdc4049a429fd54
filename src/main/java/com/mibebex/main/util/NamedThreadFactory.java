/*
 * Names each thread with a fixed prefix plus a shared counter starting at 0, so threads end in 0,
 * 1, 2 and so on.
 */
package com.mibebex.main.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger counter = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "myThreadPool thread:" + counter.getAndIncrement());
    }
}
