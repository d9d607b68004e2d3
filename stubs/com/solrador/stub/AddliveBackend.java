// Stand-in for the older app's JSON-RPC back end, continued: the first
// generation's calls, from the match to the call's end. Part of JsonRpcServer (which makes it); data kept in memory.
// A call asked for waits for a doctor; the doctor's side (`accept`, a test acting as the doctor) gives it a video
// scope of the AddLive stand-in and tells the member on their push channel ("presence-member-" and the member id of
// the signed-in account), where wait updates and the back end's end of a call are published too. The method names
// are the first generation's client's (AsyncDoDHttpClient); the back end's answers are its own.
package com.solrador.stub;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pusher.client.Pusher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class AddliveBackend {
    private final ObjectMapper mapper;
    private final Supplier<ObjectNode> account;
    private final Map<Integer, ObjectNode> calls = new ConcurrentHashMap<>();
    /** The call logs the app sent (members.save_call_log), by call id. */
    public final Map<Integer, List<String>> logs = new ConcurrentHashMap<>();
    private final AtomicInteger nextCallId = new AtomicInteger(701);

    AddliveBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Supplier<ObjectNode> account, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.account = account;
        methods.put("members.initiate_match", params -> {
            signedIn.require();
            return newCall(params, 0);
        });
        methods.put("members.call_favorite_doctor", params -> {
            signedIn.require();
            int doctorId = params.path("doctor_id").asInt(0);
            if (doctorId <= 0) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing doctor");
            return newCall(params, doctorId);
        });
        methods.put("members.get_call_status", params -> call(params, signedIn).deepCopy());
        methods.put("members.start_call", params -> {
            ObjectNode call = call(params, signedIn);
            if (!call.has("scope_id")) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "No doctor has joined the call");
            if (!call.has("start_time")) call.put("start_time", System.currentTimeMillis() / 1000);
            return "started";
        });
        methods.put("members.extend_call", params -> {
            ObjectNode call = call(params, signedIn);
            if (call.hasNonNull("end_status")) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The call has ended");
            call.put("segment_count", call.path("segment_count").asInt(1) + 1);
            return "extended";
        });
        methods.put("members.end_call", params -> {
            ObjectNode call = call(params, signedIn);
            synchronized (call) {
                if (!call.hasNonNull("end_status")) {
                    call.put("end_status", params.path("end_status").asInt());
                    call.put("duration", params.path("duration").asLong());
                    call.put("end_time", params.path("end_time").asLong());
                    call.put("segment_count", params.path("segment_count").asInt());
                }
            }
            return call.deepCopy();
        });
        methods.put("members.save_call_log", params -> {
            call(params, signedIn);
            logs.computeIfAbsent(params.path("call_id").asInt(), k -> new CopyOnWriteArrayList<>()).add(params.path("log").asText(""));
            return mapper.createObjectNode().put("saved", true);
        });
    }

    private ObjectNode newCall(JsonNode params, int doctorId) throws JsonRpcServer.RpcError {
        if (params.path("latitude").asText("").isEmpty() || params.path("longitude").asText("").isEmpty()) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing location");
        }
        int id = nextCallId.getAndIncrement();
        ObjectNode call = mapper.createObjectNode();
        call.put("call_id", id);
        call.put("member_id", account.get().path("member_id").asInt(0));
        if (doctorId > 0) call.put("doctor_id", doctorId);
        call.set("pre_call_questionnaire", params.path("pre_call_questionnaire"));
        call.put("segment_count", 1);
        calls.put(id, call);
        return mapper.createObjectNode().put("call_id", id);
    }

    private ObjectNode call(JsonNode params, MyHealthBackend.SignedIn signedIn) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode call = calls.get(params.path("call_id").asInt(-1));
        if (call == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such call");
        return call;
    }

    /** Call [callId] as the back end keeps it (null when unknown). */
    public ObjectNode call(int callId) {
        return calls.get(callId);
    }

    /** The calls asked for so far, by id. */
    public List<Integer> callIds() {
        return new CopyOnWriteArrayList<>(calls.keySet());
    }

    /** A doctor takes call [callId]: it gets its video scope, and the member is told on their channel; returns the scope. */
    public String accept(int callId, int doctorId, String doctorName) {
        ObjectNode call = calls.get(callId);
        String scopeId = "call-" + callId;
        call.put("doctor_id", doctorId);
        call.put("doctor_name", doctorName);
        call.put("scope_id", scopeId);
        call.put("segment_length", 900);
        ObjectNode event = mapper.createObjectNode();
        event.put("call_id", String.valueOf(callId));
        event.put("scope_id", scopeId);
        event.put("doctor_id", doctorId);
        event.put("doctor_name", doctorName);
        event.put("segment_length", "900");
        event.put("notification_timestamp", System.currentTimeMillis() / 1000.0);
        publish(call, "call_accepted", event);
        return scopeId;
    }

    /** The wait for call [callId] changed: published to the member (minutes, place in the queue). */
    public void updateWait(int callId, double minutes, int queuePosition) {
        ObjectNode event = mapper.createObjectNode();
        event.put("call_id", String.valueOf(callId));
        event.put("wait_time_estimate", String.valueOf(minutes));
        event.put("queue_position", String.valueOf(queuePosition));
        publish(calls.get(callId), "wait_time_update", event);
    }

    /** The back end ends call [callId] (no doctor could be found, or the doctor ended it) with [endStatus]. */
    public void end(int callId, int endStatus) {
        ObjectNode call = calls.get(callId);
        call.put("end_status", endStatus);
        publish(call, "call_ended", mapper.createObjectNode().put("call_id", String.valueOf(callId)).put("end_status", endStatus)
                .put("notification_timestamp", System.currentTimeMillis() / 1000.0));
    }

    /** Publishes [event] to the call's member; the data is the event's JSON text as a JSON string, as the client reads it. */
    private void publish(ObjectNode call, String name, ObjectNode event) {
        try {
            Pusher.trigger("presence-member-" + call.path("member_id").asInt(0), name, mapper.writeValueAsString(event.toString()));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
