/*
 * Stand-in for Google Play services' Api token (see GoogleApiClient): it only names an API
 * that a client is built with.
 */
package com.google.android.gms.common.api;

public final class Api {
}
