/*
 * Stand-in for Google Play services' NodeApi (see Wearable): the nodes a client can reach are
 * the other connected clients.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class NodeApi {

    public static class GetConnectedNodesResult {
        private final List<Node> nodes;

        GetConnectedNodesResult(List<Node> nodes) {
            this.nodes = nodes;
        }

        public List<Node> getNodes() {
            return nodes;
        }
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        // Worked out before returning; Play services answers asynchronously.
        List<Node> nodes = new ArrayList<>();
        for (GoogleApiClient other : GoogleApiClient.getConnectedClients()) {
            if (other != client) {
                nodes.add(new Node(other.getNodeId()));
            }
        }
        return new PendingResult<>(new GetConnectedNodesResult(nodes));
    }
}
