/*
 * Stand-in for Google Play services' GoogleApiClient, which no reachable registry serves.
 * Only the members this project calls. Connecting takes effect at once: the client joins the
 * in-process Wear data layer (see com.google.android.gms.wearable.Wearable) as one node, and
 * its ConnectionCallbacks hear onConnected before connect() returns.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public static class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
        }

        /**
         * The API is ignored, whereas the real builder enables only the APIs added.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks);
        }
    }

    private static final List<GoogleApiClient> connectedClients = new ArrayList<>();
    private static int nodeCount;

    private final List<ConnectionCallbacks> callbacks;
    private final String nodeId = "node-" + (++nodeCount);

    private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    public void connect() {
        if (isConnected()) {
            return;
        }
        connectedClients.add(this);
        for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onConnected(null);
        }
    }

    /** Leaves the data layer: the client is no longer a connected node. */
    public void disconnect() {
        connectedClients.remove(this);
    }

    public boolean isConnected() {
        return connectedClients.contains(this);
    }

    public boolean isConnecting() {
        // Always false here. The real client reports true while a connection is under way.
        return false;
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.remove(callback);
    }

    /** The data layer's view: every connected client, in the order they connected. */
    public static List<GoogleApiClient> getConnectedClients() {
        return new ArrayList<>(connectedClients);
    }

    /** The id of the node this client is in the data layer. */
    public String getNodeId() {
        return nodeId;
    }
}
