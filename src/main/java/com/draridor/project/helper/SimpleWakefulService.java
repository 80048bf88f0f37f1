package com.draridor.project.helper;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class SimpleWakefulService extends IntentService {

    public SimpleWakefulService() {
        super("SimpleWakefulService");
    }

    /**
     * Runs on the IntentService worker thread: five waits of 5000 ms, about 25 seconds in all.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // SimpleWakefulReceiver holds a wake lock until completeWakefulIntent
        // is called below; this just does some slow work in the meantime.
        for (int i = 0; i < 5; i++) {
            Log.i("SimpleWakefulReceiver", "Running service " + (i + 1)
                    + "/5 @ " + SystemClock.elapsedRealtime());
            try {
                // An interrupt cuts short only the current wait; all five passes still run.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
            }
        }
        Log.i("SimpleWakefulReceiver", "Completed service @ " + SystemClock.elapsedRealtime());
        SimpleWakefulReceiver.completeWakefulIntent(intent);
    }
}
