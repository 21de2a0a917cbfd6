/*
 * Stand-in for Google Play services' MessageApi (see Wearable). A message sent to a node is
 * handed to the listeners that node's client added, before sendMessage returns. What a
 * listener throws stays on the receiving side, as it would on another device.
 */
package com.google.android.gms.wearable;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageApi {

    public interface MessageListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    private final Map<String, List<MessageListener>> listeners = new HashMap<>();

    public void addListener(GoogleApiClient client, MessageListener listener) {
        List<MessageListener> nodeListeners = listeners.get(client.getNodeId());
        if (nodeListeners == null) {
            nodeListeners = new ArrayList<>();
            listeners.put(client.getNodeId(), nodeListeners);
        }
        nodeListeners.add(listener);
    }

    public void removeListener(GoogleApiClient client, MessageListener listener) {
        List<MessageListener> nodeListeners = listeners.get(client.getNodeId());
        if (nodeListeners != null) {
            nodeListeners.remove(listener);
        }
    }

    public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        List<MessageListener> nodeListeners = listeners.get(nodeId);
        if (nodeListeners == null) {
            return;
        }
        for (MessageListener listener : new ArrayList<>(nodeListeners)) {
            try {
                // Called here on the sender's thread; Play services calls message listeners on the
                // receiving app's main thread.
                listener.onMessageReceived(new MessageEvent(path, data.clone()));
            } catch (RuntimeException e) {
                Log.e("MessageApi", "node " + nodeId + " failed on " + path, e);
            }
        }
    }
}
