/*
 * Wraps an earlier uncaught-exception handler and passes each uncaught exception to it unchanged;
 * reset makes that wrapped handler the thread default again.
 */
package com.pelvinex.vac.tc.utils;

public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CustomExceptionHandler";
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        // A null wrapped handler makes this throw NullPointerException.
        this.defaultHandler.uncaughtException(thread, throwable);
    }

    public void reset() {
        Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
    }
}
