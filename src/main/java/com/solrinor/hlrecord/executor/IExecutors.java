package com.solrinor.hlrecord.executor;

import java.util.concurrent.Executor;

/**
 * The app's shared background pool.
 */
public class IExecutors {
    private static IWorkExecutor asyncExecutor;

    public static synchronized Executor asyncExecutor() {
        if (asyncExecutor == null) {
            asyncExecutor = new IWorkExecutor();
        }
        return asyncExecutor;
    }
}
