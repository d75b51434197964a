/*
 * Task contract: execute starts the work, and the result goes to onSucceed or an error message to
 * onFails.
 */
package com.solrinor.hlrecord.executor;

public interface IExecutor<T> {
    void onSucceed(T data);

    void onFails(String message);
    void execute();
}
