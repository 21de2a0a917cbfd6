/*
 * Stand-in for Google Play services' Wearable entry point, which no reachable registry serves.
 * The Wear data layer here is in-process: each connected GoogleApiClient is a node (NodeApi),
 * and a message sent to a node reaches the listeners its client added (MessageApi). A phone
 * and a watch face in one process talk through it as they would across devices.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class Wearable {

    public static final Api API = new Api();

    public static final MessageApi MessageApi = new MessageApi();

    public static final NodeApi NodeApi = new NodeApi();
}
