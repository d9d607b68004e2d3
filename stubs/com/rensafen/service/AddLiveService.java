// Stand-in for the AddLive SDK's service (see com.rensafen.platform.ADL): its calls answer their responders on the main
// thread; a connection joins a scope of the stand-in session server (com.rensafen.stub.AddLiveServer), which reports
// the scope's other members (joining, leaving, publishing, their messages) to the listeners added here. No media flows.
package com.rensafen.service;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.rensafen.service.listener.AddLiveServiceListener;
import com.rensafen.stub.AddLiveServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK, which reaches a streamer over the network and carries audio and video, this stub
 * keeps its scopes and member ids in a map and hands joins, leaves, messages, publishing and
 * allowed senders to the in-process AddLiveServer; every responder is still answered later, by a
 * post to the main looper.
 */
public class AddLiveService {
    public static final int ERR_INVALID_ARGUMENT = 1001;
    public static final int ERR_NOT_CONNECTED = 2001;

    private final long applicationId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AddLiveServiceListener> listeners = new CopyOnWriteArrayList<>();
    /** The scopes this service is connected to, with its member id in each. */
    private final Map<String, Long> scopes = new ConcurrentHashMap<>();
    private final Map<String, String> properties = new ConcurrentHashMap<>();
    private volatile String captureDeviceId = VideoCaptureDevice.FRONT_CAMERA.getId();
    private volatile AudioOutputDevice audioOutput = AudioOutputDevice.LOUD_SPEAKER;
    private volatile String localSinkId = "";
    private int localSinks;

    public AddLiveService(long applicationId) {
        this.applicationId = applicationId;
    }

    public long getApplicationId() {
        return applicationId;
    }

    public void addServiceListener(Responder<Void> responder, AddLiveServiceListener listener) {
        listeners.add(listener);
        answer(responder, null);
    }

    public List<AddLiveServiceListener> getListeners() {
        return listeners;
    }

    public void getVideoCaptureDeviceNames(Responder<List<Device>> responder) {
        List<Device> devices = new ArrayList<>();
        for (VideoCaptureDevice camera : VideoCaptureDevice.values()) {
            devices.add(new Device(camera.getId(), camera.getLabel()));
        }
        answer(responder, devices);
    }

    public void setVideoCaptureDevice(Responder<Void> responder, String deviceId, SurfaceView preview) {
        for (VideoCaptureDevice camera : VideoCaptureDevice.values()) {
            if (camera.getId().equals(deviceId)) {
                captureDeviceId = deviceId;
                answer(responder, null);
                return;
            }
        }
        fail(responder, ERR_INVALID_ARGUMENT, "No capture device " + deviceId);
    }

    public String getVideoCaptureDevice() {
        return captureDeviceId;
    }

    public void setProperty(Responder<Void> responder, String name, String value) {
        properties.put(name, value);
        answer(responder, null);
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    public void setAudioOutputDevice(Responder<Void> responder, AudioOutputDevice device) {
        audioOutput = device;
        answer(responder, null);
    }

    public AudioOutputDevice getAudioOutputDevice() {
        return audioOutput;
    }

    /** Rates the link to the session server; the sign-in must be valid, as for connect. */
    public void networkTest(Responder<ConnectionQuality> responder, ConnectionDescriptor descriptor) {
        String refused = AddLiveServer.get().checkAuth(descriptor.getAuthDetails());
        if (refused != null) {
            fail(responder, AddLiveServer.ERR_AUTH, refused);
        } else {
            answer(responder, AddLiveServer.get().getLinkQuality());
        }
    }

    /**
     * The descriptor's url and video stream are never read: the scope is joined on AddLiveServer
     * alone, where the SDK would connect to that url and limit the sent video to that stream.
     */
    public void connect(Responder<MediaConnection> responder, ConnectionDescriptor descriptor) {
        String scopeId = descriptor.getScopeId();
        AuthDetails auth = descriptor.getAuthDetails();
        if (scopeId == null || scopeId.isEmpty() || auth == null) {
            fail(responder, ERR_INVALID_ARGUMENT, "A scope and a sign-in are needed");
            return;
        }
        String refused = AddLiveServer.get().join(this, scopeId, auth);
        if (refused != null) {
            fail(responder, AddLiveServer.ERR_AUTH, refused);
            return;
        }
        scopes.put(scopeId, auth.getUserId());
        answer(responder, new MediaConnection(scopeId, auth.getUserId()));
    }

    public void disconnect(Responder<Void> responder, String scopeId) {
        Long userId = scopeId == null ? null : scopes.remove(scopeId);
        if (userId == null) {
            fail(responder, ERR_NOT_CONNECTED, "Not connected to " + scopeId);
            return;
        }
        AddLiveServer.get().leave(scopeId, userId);
        answer(responder, null);
    }

    public void sendMessage(Responder<Void> responder, String scopeId, String message) {
        Long userId = scopes.get(scopeId);
        if (userId == null) {
            fail(responder, ERR_NOT_CONNECTED, "Not connected to " + scopeId);
            return;
        }
        AddLiveServer.get().send(scopeId, userId, message);
        answer(responder, null);
    }

    /**
     * The preview surface is ignored and no camera opens; the sink id is only a counter (local-1,
     * local-2 and so on), where the SDK would render the camera into the preview.
     */
    public synchronized void startLocalVideo(Responder<String> responder, SurfaceView preview) {
        localSinkId = "local-" + (++localSinks);
        answer(responder, localSinkId);
    }

    public void stopLocalVideo(Responder<Void> responder) {
        localSinkId = "";
        answer(responder, null);
    }

    public String getLocalSinkId() {
        return localSinkId;
    }

    public void publish(Responder<Void> responder, String scopeId, MediaType mediaType) {
        setPublished(responder, scopeId, mediaType, true);
    }

    public void unpublish(Responder<Void> responder, String scopeId, MediaType mediaType) {
        setPublished(responder, scopeId, mediaType, false);
    }

    private void setPublished(Responder<Void> responder, String scopeId, MediaType mediaType, boolean published) {
        Long userId = scopeId == null ? null : scopes.get(scopeId);
        if (userId == null) {
            fail(responder, ERR_NOT_CONNECTED, "Not connected to " + scopeId);
            return;
        }
        AddLiveServer.get().publish(scopeId, userId, mediaType, published);
        answer(responder, null);
    }

    /** Stats need flowing media, which the stand-in has none of: the request is taken and no stats come. */
    public void startMeasuringStats(Responder<Void> responder, String scopeId, int interval) {
        if (!scopes.containsKey(scopeId)) {
            fail(responder, ERR_NOT_CONNECTED, "Not connected to " + scopeId);
        } else {
            answer(responder, null);
        }
    }

    public void setAllowedSenders(Responder<Void> responder, String scopeId, MediaType mediaType, List<Long> userIds) {
        Long userId = scopeId == null ? null : scopes.get(scopeId);
        if (userId == null) {
            fail(responder, ERR_NOT_CONNECTED, "Not connected to " + scopeId);
            return;
        }
        AddLiveServer.get().setAllowedSenders(scopeId, userId, mediaType, userIds);
        answer(responder, null);
    }

    /** Called by ADL.release: leaves every scope, forgets the listeners. */
    public void release() {
        for (Map.Entry<String, Long> scope : scopes.entrySet()) {
            AddLiveServer.get().leave(scope.getKey(), scope.getValue());
        }
        scopes.clear();
        listeners.clear();
    }

    /** Runs an event for the listeners on the main thread (the session server calls this). */
    public void post(Runnable event) {
        main.post(event);
    }

    private <T> void answer(final Responder<T> responder, final T result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                responder.resultHandler(result);
            }
        });
    }

    private void fail(final Responder<?> responder, final int code, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                responder.errHandler(code, message);
            }
        });
    }
}
