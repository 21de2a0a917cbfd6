/*
 * Stand-in for Google Play services' Node (see Wearable): one connected client of the data layer.
 */
package com.google.android.gms.wearable;

public class Node {

    private final String id;

    Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
