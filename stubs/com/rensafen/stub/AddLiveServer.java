// Stand-in for the AddLive session server (the SDK's media servers cannot be reached): keeps scopes and their members,
// what each publishes and the messages they send. A service connected through the stand-in SDK is told of the other
// members of its scope (joining, leaving, publishing video and sound, their messages); the other side of a call (the
// provider) joins as a Participant. A sign-in is refused when it has no signature or has expired.
package com.rensafen.stub;

import com.rensafen.service.AddLiveService;
import com.rensafen.service.AuthDetails;
import com.rensafen.service.ConnectionQuality;
import com.rensafen.service.MediaType;
import com.rensafen.service.listener.AddLiveServiceListener;
import com.rensafen.service.listener.MessageEvent;
import com.rensafen.service.listener.UserStateChangedEvent;
import com.rensafen.service.listener.VideoFrameSizeChangedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddLiveServer {
    public static final int ERR_AUTH = 2003;

    private static final AddLiveServer INSTANCE = new AddLiveServer();

    private final Map<String, Map<Long, Member>> scopes = new ConcurrentHashMap<>();
    private volatile ConnectionQuality linkQuality = ConnectionQuality.GOOD;

    public static AddLiveServer get() {
        return INSTANCE;
    }

    /** Forgets every scope (between tests) and makes the link good again. */
    public void reset() {
        scopes.clear();
        linkQuality = ConnectionQuality.GOOD;
    }

    public ConnectionQuality getLinkQuality() {
        return linkQuality;
    }

    /** The quality a network test finds on this device's link. */
    public void setLinkQuality(ConnectionQuality quality) {
        linkQuality = quality;
    }

    /** Why a sign-in is refused, or null when it is taken. */
    public String checkAuth(AuthDetails auth) {
        if (auth == null || auth.getSignature() == null || auth.getSignature().isEmpty()) {
            return "The sign-in has no signature";
        }
        if (auth.getExpires() * 1000 < System.currentTimeMillis()) {
            return "The sign-in has expired";
        }
        return null;
    }

    /** A service's member joins a scope; null, or why it was refused. */
    public String join(AddLiveService service, String scopeId, AuthDetails auth) {
        String refused = checkAuth(auth);
        if (refused != null) {
            return refused;
        }
        Map<Long, Member> members = scopes.computeIfAbsent(scopeId, k -> new ConcurrentHashMap<>());
        if (members.containsKey(auth.getUserId())) {
            return "User " + auth.getUserId() + " is already in " + scopeId;
        }
        Member joined = new Member(scopeId, auth.getUserId(), service);
        members.put(joined.userId, joined);
        for (Member other : members.values()) {
            if (other != joined) {
                tell(joined, "onUserEvent", other.state(true, null));
                tell(other, "onUserEvent", joined.state(true, null));
            }
        }
        return null;
    }

    /** The other side joins a scope (the provider taking the call). */
    public Participant participant(String scopeId, long userId) {
        Map<Long, Member> members = scopes.computeIfAbsent(scopeId, k -> new ConcurrentHashMap<>());
        Member joined = new Member(scopeId, userId, null);
        members.put(userId, joined);
        for (Member other : members.values()) {
            if (other != joined) {
                tell(other, "onUserEvent", joined.state(true, null));
            }
        }
        return new Participant(joined);
    }

    public void leave(String scopeId, long userId) {
        Map<Long, Member> members = scopes.get(scopeId);
        Member left = members == null ? null : members.remove(userId);
        if (left == null) {
            return;
        }
        for (Member other : members.values()) {
            tell(other, "onUserEvent", left.state(false, null));
        }
    }

    public void publish(String scopeId, long userId, MediaType mediaType, boolean published) {
        Member member = member(scopeId, userId);
        if (member == null) {
            return;
        }
        if (mediaType == MediaType.VIDEO) {
            member.video = published;
        } else {
            member.audio = published;
        }
        for (Member other : scopes.get(scopeId).values()) {
            if (other != member) {
                tell(other, "onMediaStreamEvent", member.state(true, mediaType));
                if (mediaType == MediaType.VIDEO && published) {
                    tell(other, "onVideoFrameSizeChanged", member.frameSize());
                }
            }
        }
    }

    public void send(String scopeId, long fromUserId, String message) {
        Member from = member(scopeId, fromUserId);
        if (from == null) {
            return;
        }
        from.sent.add(message);
        for (Member other : scopes.get(scopeId).values()) {
            if (other != from) {
                other.received.add(message);
                tell(other, "onMessage", event("srcUserId", fromUserId, "data", message));
            }
        }
    }

    public void setAllowedSenders(String scopeId, long userId, MediaType mediaType, List<Long> senders) {
        Member member = member(scopeId, userId);
        if (member != null && mediaType == MediaType.VIDEO) {
            member.allowedVideoSenders = new ArrayList<>(senders);
        }
    }

    /** The members now in a scope, by user id. */
    public List<Long> members(String scopeId) {
        Map<Long, Member> members = scopes.get(scopeId);
        return members == null ? new ArrayList<Long>() : new ArrayList<>(members.keySet());
    }

    /** Whether a member of a scope publishes the medium. */
    public boolean publishes(String scopeId, long userId, MediaType mediaType) {
        Member member = member(scopeId, userId);
        return member != null && (mediaType == MediaType.VIDEO ? member.video : member.audio);
    }

    /** The messages a member of a scope has sent (kept after it left). */
    public List<String> sent(String scopeId, long userId) {
        Member member = member(scopeId, userId);
        return member == null ? new ArrayList<String>() : member.sent;
    }

    private Member member(String scopeId, long userId) {
        Map<Long, Member> members = scopes.get(scopeId);
        return members == null ? null : members.get(userId);
    }

    private static JSONObject event(Object... pairs) {
        try {
            JSONObject params = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                params.put((String) pairs[i], pairs[i + 1]);
            }
            return new JSONObject().put("params", params);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Hands an event to the member's service listeners on the main thread (a participant has none). */
    private static void tell(Member to, final String kind, final JSONObject event) {
        final AddLiveService service = to.service;
        if (service == null) {
            return;
        }
        service.post(new Runnable() {
            @Override
            public void run() {
                try {
                    for (AddLiveServiceListener listener : service.getListeners()) {
                        switch (kind) {
                            case "onUserEvent":
                                listener.onUserEvent(new UserStateChangedEvent(event));
                                break;
                            case "onMediaStreamEvent":
                                listener.onMediaStreamEvent(new UserStateChangedEvent(event));
                                break;
                            case "onVideoFrameSizeChanged":
                                listener.onVideoFrameSizeChanged(new VideoFrameSizeChangedEvent(event));
                                break;
                            default:
                                listener.onMessage(new MessageEvent(event));
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static final class Member {
        final String scopeId;
        final long userId;
        final AddLiveService service;
        volatile boolean audio;
        volatile boolean video;
        volatile List<Long> allowedVideoSenders;
        final List<String> sent = new CopyOnWriteArrayList<>();
        final List<String> received = new CopyOnWriteArrayList<>();

        Member(String scopeId, long userId, AddLiveService service) {
            this.scopeId = scopeId;
            this.userId = userId;
            this.service = service;
        }

        String sinkId() {
            return video ? scopeId + "/" + userId : "";
        }

        JSONObject state(boolean connected, MediaType mediaType) {
            JSONObject e = event("scopeId", scopeId, "userId", userId, "isConnected", connected,
                    "audioPublished", audio, "videoPublished", video, "videoSinkId", sinkId());
            if (mediaType != null) {
                try {
                    e.getJSONObject("params").put("mediaType", mediaType.name());
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            return e;
        }

        JSONObject frameSize() {
            return event("sinkId", sinkId(), "width", 640, "height", 480);
        }
    }

    /** The other side of a call, driven by the back end's stand-in or a test. */
    public final class Participant {
        private final Member member;

        Participant(Member member) {
            this.member = member;
        }

        public void publish(MediaType mediaType) {
            AddLiveServer.this.publish(member.scopeId, member.userId, mediaType, true);
        }

        public void unpublish(MediaType mediaType) {
            AddLiveServer.this.publish(member.scopeId, member.userId, mediaType, false);
        }

        public void send(String message) {
            AddLiveServer.this.send(member.scopeId, member.userId, message);
        }

        public void leave() {
            AddLiveServer.this.leave(member.scopeId, member.userId);
        }

        /** The messages the other members sent this participant. */
        public List<String> received() {
            return member.received;
        }

        public String sinkId() {
            return member.sinkId();
        }
    }
}
