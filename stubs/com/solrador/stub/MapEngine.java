// Stand-in for Google Maps' engine (the Play services map module, which can't be had under Robolectric): a real
// GoogleMap (play-services-maps) over a map kept in memory (its markers, camera, padding, style, location layer,
// gestures and listeners). A test hands `map` to a screen's onMapReady, as SupportMapFragment.getMapAsync would, and
// taps markers as a member would (the map's own behaviour: the click listener, else the info window and the camera).
package com.solrador.stub;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a map's markers, camera, padding, style, location layer and gestures in fields and answers
 * GoogleMap's calls from them through proxies. Camera updates land at once, and the idle listener
 * runs on the next pass of the main looper.
 */
public class MapEngine {
    /** One marker on the map. */
    public static final class MarkerState {
        public final String id;
        public LatLng position;
        public String title;
        public Object tag;
        /** What the icon was made from (e.g. "zze[210.0]": the default marker of that hue). */
        public Object icon;
        public boolean infoWindowShown;
        public boolean removed;
        final zzah delegate;

        MarkerState(String id, MarkerOptions options) {
            this.id = id;
            position = options.getPosition();
            title = options.getTitle();
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            delegate = proxy(zzah.class, (p, m, a) -> {
                switch (m.getName()) {
                    case "zzj": return position;
                    case "zzm": return title;
                    case "zzk": return id;
                    case "zzg": return id.hashCode();
                    case "zzi": return ObjectWrapper.wrap(tag);
                    case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                    case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                    case "zzw": position = (LatLng) a[0]; return null;
                    case "zzD": infoWindowShown = title != null; return null;
                    case "zzn": infoWindowShown = false; return null;
                    case "zzH": return infoWindowShown;
                    case "zzo": removed = true; return null;
                    case "zzI": return !removed;
                    case "zzE": return a[0] == p;
                    default: return null;
                }
            });
        }
    }

    private final List<MarkerState> markers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private zzp idleListener;
    private zzav markerClickListener;
    public boolean myLocationEnabled;
    public boolean gesturesEnabled = true;
    public MapStyleOptions style;
    public final int[] padding = new int[4];
    public final GoogleMap map;

    public MapEngine() {
        // What MapsInitializer sets up on a device: the factories of camera updates and marker icons.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
            (p, m, a) -> ObjectWrapper.wrap(new Object[] {m.getName(), a})));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (p, m, a) -> ObjectWrapper.wrap(m.getName() + Arrays.toString(a))));
        IUiSettingsDelegate ui = proxy(IUiSettingsDelegate.class, (p, m, a) -> {
            if (m.getName().equals("setAllGesturesEnabled")) gesturesEnabled = (Boolean) a[0];
            return m.getReturnType() == boolean.class ? gesturesEnabled : null;
        });
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera":
                // The callback argument is ignored and the move is instant; a real map animates
                // and then calls the callback's onFinish.
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    apply((Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    return null;
                case "stopAnimation": return null;
                case "addMarker":
                    MarkerState marker = new MarkerState("m" + markers.size(), (MarkerOptions) a[0]);
                    markers.add(marker);
                    return marker.delegate;
                case "clear": markers.forEach(it -> it.removed = true); return null;
                case "setMyLocationEnabled": myLocationEnabled = (Boolean) a[0]; return null;
                case "isMyLocationEnabled": return myLocationEnabled;
                case "setPadding": for (int i = 0; i < 4; i++) padding[i] = (Integer) a[i]; return null;
                // The style is not parsed here and true always comes back; the real setMapStyle
                // returns false when the style can't be parsed.
                case "setMapStyle": style = (MapStyleOptions) a[0]; return true;
                case "getUiSettings": return ui;
                case "setOnCameraIdleListener": idleListener = (zzp) a[0]; return null;
                case "setOnMarkerClickListener": markerClickListener = (zzav) a[0]; return null;
                default:
                    Class<?> type = m.getReturnType();
                    // Any other map call does nothing here and returns false, zero or null.
                    return type == boolean.class ? Boolean.FALSE : type == float.class ? 0f : type == int.class ? 0 : null;
            }
        }));
    }

    /** A camera update (its factory method and arguments) applied; the camera stops (idle) once the looper runs. */
    private void apply(Object[] update) {
        Object[] args = (Object[]) update[1];
        switch ((String) update[0]) {
            // Tilt and bearing reset to zero here, where the real newLatLng and zoomTo keep them.
            case "newLatLng": camera = new CameraPosition((LatLng) args[0], camera.zoom, 0f, 0f); break;
            case "newLatLngZoom": camera = new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f); break;
            case "newCameraPosition": camera = (CameraPosition) args[0]; break;
            case "newLatLngBounds":
            // Bounds only recentre the camera and keep its zoom; the real update picks the zoom
            // that fits the bounds.
            case "newLatLngBoundsWithSize": camera = new CameraPosition(((LatLngBounds) args[0]).getCenter(), camera.zoom, 0f, 0f); break;
            case "zoomTo": camera = new CameraPosition(camera.target, (Float) args[0], 0f, 0f); break;
            default: break;
        }
        main.post(() -> {
            try {
                if (idleListener != null) idleListener.zzb();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The markers on the map (not removed). */
    public List<MarkerState> markers() {
        List<MarkerState> shown = new ArrayList<>();
        markers.forEach(it -> { if (!it.removed) shown.add(it); });
        return shown;
    }

    public MarkerState marker(String title) {
        return markers().stream().filter(it -> title.equals(it.title)).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No marker " + title));
    }

    public LatLng cameraTarget() {
        return camera.target;
    }

    /** A member taps marker [title]: the map's click listener, else the info window opens and the camera centres on it. */
    public void tap(String title) throws android.os.RemoteException {
        MarkerState marker = marker(title);
        if (markerClickListener != null && markerClickListener.zzb(marker.delegate)) return;
        marker.infoWindowShown = marker.title != null;
        apply(new Object[] {"newLatLng", new Object[] {marker.position}});
    }

    interface Handler3 {
        Object handle(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Handler3 handler) {
        InvocationHandler h = (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            if (m.getName().equals("asBinder")) return null;
            return handler.handle(p, m, a);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h);
    }
}
