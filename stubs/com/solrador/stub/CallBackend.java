// Stand-in for the older app's JSON-RPC back end, continued: visits asked for now, from the waiting room to the
// call's end. Part of JsonRpcServer (which registers these methods); data kept in memory.
// A provider taking a visit (`accept`, as the provider's side would) is published on the visit's push channel
// through the push service's stand-in; the visit's video session is then open to the member.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pusher.client.Pusher;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class CallBackend {
    /** The visit's end statuses (the app's CallEndStatus): ended normally, cancelled by the member. */
    public static final int NORMAL = 1;
    public static final int MEMBER_CANCELLED = 5;

    private final ObjectMapper mapper;
    private final MyHealthBackend.SignedIn signedIn;
    private final Map<Integer, ObjectNode> calls = new ConcurrentHashMap<>();
    private final Map<Integer, String> cancelReasons = new ConcurrentHashMap<>();
    private final List<ObjectNode> cards = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextCallId = new AtomicInteger(501);
    private volatile int waitMinutes = 5;

    CallBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.signedIn = signedIn;
        methods.put("call.request", params -> {
            signedIn.require();
            int id = nextCallId.getAndIncrement();
            ObjectNode call = mapper.createObjectNode();
            call.put("call_id", id);
            call.put("creation_time", System.currentTimeMillis() / 1000);
            call.put("video_client_type", params.path("preferred_media_type").asInt(2));
            if (params.path("custodial_member_id").asInt(0) > 0) {
                call.put("custodial_member_id", params.path("custodial_member_id").asInt());
            }
            setWait(call, waitMinutes);
            calls.put(id, call);
            return call;
        });
        methods.put("call.get_status", params -> call(params).deepCopy());
        methods.put("call.get_waiting_room", params -> {
            signedIn.require();
            ArrayNode result = mapper.createArrayNode();
            cards.forEach(result::add);
            return result;
        });
        methods.put("call.cancel", params -> {
            ObjectNode call = call(params);
            synchronized (call) {
                if (call.path("end_time").asInt(0) > 0) {
                    throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The visit has ended");
                }
                call.put("end_time", System.currentTimeMillis() / 1000);
                call.put("end_status", MEMBER_CANCELLED);
            }
            cancelReasons.put(call.path("call_id").asInt(), params.path("reason").asText(""));
            return true;
        });
        methods.put("call.get_video_session", params -> {
            ObjectNode call = call(params);
            if (!call.path("provider_in_call").asBoolean(false) || call.path("end_time").asInt(0) > 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No provider is in this visit");
            }
            ObjectNode session = mapper.createObjectNode();
            session.put("session_name", "visit-" + call.path("call_id").asInt());
            session.put("token", "token-" + call.path("call_id").asInt());
            return session;
        });
        methods.put("call.end", params -> {
            ObjectNode call = call(params);
            synchronized (call) {
                if (call.path("end_time").asInt(0) == 0) {
                    call.put("end_time", System.currentTimeMillis() / 1000);
                    call.put("end_status", NORMAL);
                }
            }
            return true;
        });
    }

    private ObjectNode call(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode call = params == null ? null : calls.get(params.path("call_id").asInt());
        if (call == null) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such visit");
        }
        return call;
    }

    private static void setWait(ObjectNode call, int minutes) {
        call.put("wait_time_estimate", minutes);
        call.put("wait_time_display", "Estimated wait: " + minutes + " min");
    }

    /** The wait a visit asked for from now on gets (minutes). */
    public void setWaitMinutes(int minutes) {
        waitMinutes = minutes;
    }

    /** Adds a waiting room card (a JSON object with "type" and "cards"). */
    public void putCard(String cardJson) throws IOException {
        cards.add((ObjectNode) mapper.readTree(cardJson));
    }

    /** The last visit asked for, or 0 when none was. */
    public int lastCallId() {
        return nextCallId.get() - 1 >= 501 ? nextCallId.get() - 1 : 0;
    }

    /** A copy of visit [callId], or null when there is none. */
    public ObjectNode call(int callId) {
        ObjectNode call = calls.get(callId);
        return call == null ? null : call.deepCopy();
    }

    /** Why the member left visit [callId] (null: not cancelled). */
    public String cancelReason(int callId) {
        return cancelReasons.get(callId);
    }

    /** The visit's wait changed: the visit is updated and the change published on its push channel. */
    public void updateWait(int callId, int minutes) {
        setWait(calls.get(callId), minutes);
        Pusher.trigger("presence-call-" + callId, "wait_time_update", "{\"call_id\":" + callId + "}");
    }

    /** A provider takes visit [callId]: they are in the visit, and the member is told on the visit's push channel. */
    public void accept(int callId, int doctorId, String doctorName) {
        ObjectNode call = calls.get(callId);
        call.put("doctor_id", doctorId);
        call.put("doctor_name", doctorName);
        call.put("provider_in_call", true);
        call.put("start_time", System.currentTimeMillis() / 1000);
        call.put("segment_length", 900);
        call.putObject("provider_bio").put("doctor_id", doctorId).put("name", doctorName);
        Pusher.trigger("presence-call-" + callId, "call_accepted", "{\"call_id\":" + callId + "}");
    }
}
