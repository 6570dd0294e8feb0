/*
 * Counts down for a fixed duration and calls the supplied TimeoutCallBack once the time runs out;
 * each tick formats the current time.
 */
package com.pelvinex.vac.tc.session;

import android.os.CountDownTimer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VisaTimerTask extends CountDownTimer {
    private TimeoutCallBack callback;
    private DateFormat dateFormat = new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss");

    public VisaTimerTask(long millisInFuture, long countDownInterval, TimeoutCallBack timeoutCallBack) {
        super(millisInFuture, countDownInterval);
        this.dateFormat.format(new Date());
        this.callback = timeoutCallBack;
    }

    public void onTick(long millisUntilFinished) {
        this.dateFormat.format(new Date());
    }

    public void onFinish() {
        // Android calls this once the full duration has passed; a null callback throws
        // NullPointerException here.
        this.callback.onFinish();
    }

    public interface TimeoutCallBack {
        void onFinish();
    }
}
