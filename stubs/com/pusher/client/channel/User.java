// Stand-in for the Pusher client's presence-channel member (the push service cannot be reached here): an id and
// the member's info as JSON.
package com.pusher.client.channel;

public class User {
    private final String id;
    private final String info;

    public User(String id, String info) {
        this.id = id;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }
}
