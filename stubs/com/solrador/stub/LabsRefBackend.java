// Stand-in for the older app's JSON-RPC back end, continued (issues 21, 20, session 11): the pictures a member
// takes during a visit for its provider. Part of JsonRpcServer (which makes it); data kept in memory.
package com.solrador.stub;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LabsRefBackend {
    private final Map<Integer, List<byte[]>> callImages = new ConcurrentHashMap<>();

    LabsRefBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, CallBackend calls, MyHealthBackend.SignedIn signedIn) {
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

    /** The pictures uploaded for a visit, in order. */
    public List<byte[]> callImages(int callId) {
        return callImages.getOrDefault(callId, List.of());
    }
}
