// Stand-in for the older app's JSON-RPC back end, continued: the pictures a member
// takes during a visit for its provider, and the member's schedule requests (internal referrals). Part of JsonRpcServer (which makes it); data kept in memory.
package com.solrador.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisitPhotoReferralBackend {
    private final Map<Integer, List<byte[]>> callImages = new ConcurrentHashMap<>();
    /** Schedule requests by uuid: their status and decline reason. */
    private final Map<String, ObjectNode> scheduleRequests = new ConcurrentHashMap<>();
    private final ObjectMapper mapper;

    VisitPhotoReferralBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, CallBackend calls, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        // A request still open changes once: declined by the member (with a reason) or scheduled.
        methods.put("member.update_schedule_request", params -> {
            signedIn.require();
            ObjectNode request = scheduleRequests.get(params.path("uuid").asText());
            if (request == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such schedule request");
            String status = params.path("status").asText("");
            synchronized (request) {
                if (!"open".equals(request.path("status").asText())) {
                    throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The request is " + request.path("status").asText());
                }
                if ("declined_by_patient".equals(status) && params.path("decline_reason").asText("").isEmpty()) {
                    throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "A decline needs its reason");
                }
                if (!"declined_by_patient".equals(status) && !"scheduled".equals(status)) {
                    throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Unknown status " + status);
                }
                request.put("status", status);
                request.put("decline_reason", params.path("decline_reason").asText(null));
            }
            return true;
        });
        // A JPEG for a visit the back end knows and that has not ended.
        methods.put("call.upload_image", params -> {
            signedIn.require();
            int callId = params.path("call_id").asInt();
            if (calls.call(callId) == null || calls.call(callId).path("end_time").asInt(0) > 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No visit under way with this id");
            }
            byte[] data = Base64.getDecoder().decode(params.path("file_data").asText(""));
            if (data.length < 3 || (data[0] & 0xff) != 0xff || (data[1] & 0xff) != 0xd8) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Not a JPEG");
            }
            callImages.computeIfAbsent(callId, id -> new CopyOnWriteArrayList<>()).add(data);
            return true;
        });
    }

    /** An open schedule request [uuid] for member [memberId] (a provider's referral). */
    public void putScheduleRequest(String uuid, int memberId) {
        ObjectNode request = mapper.createObjectNode();
        request.put("uuid", uuid);
        request.put("member_id", memberId);
        request.put("status", "open");
        scheduleRequests.put(uuid, request);
    }

    /** A copy of schedule request [uuid], or null. */
    public ObjectNode scheduleRequest(String uuid) {
        ObjectNode request = scheduleRequests.get(uuid);
        return request == null ? null : request.deepCopy();
    }

    /** The pictures uploaded for a visit, in order. */
    public List<byte[]> callImages(int callId) {
        return callImages.getOrDefault(callId, List.of());
    }
}
