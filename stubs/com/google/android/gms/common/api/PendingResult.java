/*
 * Stand-in for Google Play services' PendingResult (see GoogleApiClient). The in-process data
 * layer answers at once, so the result is already there and the callback hears it at once.
 */
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
