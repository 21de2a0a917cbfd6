/*
 * Stand-in for Google Play services' ResultCallback (see GoogleApiClient).
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
