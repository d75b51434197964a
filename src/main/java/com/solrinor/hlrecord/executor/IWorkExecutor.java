/*
 * Thread pool sized from the processor count and fed by an unbounded LinkedBlockingQueue. Because
 * ThreadPoolExecutor adds threads beyond the core size only when the queue refuses a task, it runs
 * at most CORE_SIZE threads.
 */
package com.solrinor.hlrecord.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IWorkExecutor extends ThreadPoolExecutor {
    private static final int CPU_SIZE = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, for example, CORE_SIZE is 5 and MAX_SIZE is 9.
     */
    private static final int CORE_SIZE = CPU_SIZE + 1;
    private static final int MAX_SIZE = CPU_SIZE * 2 + 1;
    private static final long KEEP_ALIVE_TIME = 1L;

    public IWorkExecutor() {
        // The 1 ms keep-alive applies only to threads above the core size, and the unbounded queue
        // means no such threads are created.
        this(CORE_SIZE, MAX_SIZE, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    private IWorkExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
