/*
 * Holds one shared executor. Each submit starts a new thread until 50 exist; further tasks queue
 * up to 5, then the pool grows to 100 threads. Beyond that, the oldest queued task is dropped.
 * Threads above 50 exit after 10 idle seconds.
 */
package com.mibebex.main.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHolder {
    private static int corePoolSize = 50;
    private static int maximumPoolSize = 100;
    private static int keepAliveSeconds = 10;
    // 缓冲队列容量为5
    private static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5);
    private static ThreadFactory threadFactory = new NamedThreadFactory();
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds,
            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());

    public static ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
