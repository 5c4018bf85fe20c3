// Stands in for the fused location provider of Play services (play-services-location's FusedLocationProviderClient), which
// Robolectric lacks: one settable location, handed to getCurrentLocation/getLastLocation and to every running update request.
package io.dalnorio.rightcar.stubs.robolectric;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FakeLocation {

    /** Near the backend stand-in's seeded vehicles (Kaluga, ul. Kirova). */
    public static final double DEFAULT_LAT = 54.5296, DEFAULT_LON = 36.2740;

    private static Location location = make(DEFAULT_LAT, DEFAULT_LON);
    /** Running update requests: callback or listener → where to deliver it. */
    private static final Map<Object, Executor> REQUESTS = new LinkedHashMap<>();

    private FakeLocation() {}

    /** Where the phone is now; null means the phone has no fix. */
    public static Location get() { sync(); return location; }

    /** Moves the phone and delivers the new location to every running update request. */
    public static void set(double lat, double lon) {
        sync();
        location = make(lat, lon);
        for (Map.Entry<Object, Executor> e : new ArrayList<>(REQUESTS.entrySet())) deliver(e.getKey(), e.getValue());
    }

    /** The phone loses its fix: getCurrentLocation answers null, updates stop coming. */
    public static void clear() { sync(); location = null; }

    /** How many update requests the app keeps running now. */
    public static int activeRequests() { sync(); return REQUESTS.size(); }

    static void reset() {
        location = make(DEFAULT_LAT, DEFAULT_LON);
        REQUESTS.clear();
    }

    /** The test (its Application) the state belongs to: a new test starts from a clean state. */
    private static Object owner;

    private static void sync() {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app != owner) {
            owner = app;
            reset();
        }
    }

    private static Location make(double lat, double lon) {
        Location l = new Location(LocationManager.FUSED_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static void deliver(Object target, Executor executor) {
        Location now = location;
        if (now == null) return;
        executor.execute(() -> {
            if (!REQUESTS.containsKey(target)) return;
            if (target instanceof LocationCallback) ((LocationCallback) target).onLocationResult(LocationResult.create(List.of(now)));
            else ((LocationListener) target).onLocationChanged(now);
        });
    }

    private static Executor on(Looper looper) {
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        return handler::post;
    }

    /** A FusedLocationProviderClient over this location. */
    static FusedLocationProviderClient client() {
        sync();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FakeLocation.class.getClassLoader(),
            new Class<?>[] {FusedLocationProviderClient.class}, (proxy, m, a) -> {
                switch (m.getName()) {
                    case "getCurrentLocation": case "getLastLocation": return Tasks.forResult(location);
                    case "requestLocationUpdates": {
                        if (a[1] instanceof android.app.PendingIntent) return Tasks.forResult(null);
                        Object target = a[1] instanceof Executor ? a[2] : a[1];
                        Executor executor = a[1] instanceof Executor ? (Executor) a[1] : on((Looper) a[2]);
                        REQUESTS.put(target, executor);
                        deliver(target, executor);
                        return Tasks.forResult(null);
                    }
                    case "removeLocationUpdates": REQUESTS.remove(a[0]); return Tasks.forResult(null);
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == a[0];
                    case "toString": return "FakeLocation.client";
                    default: return m.getReturnType() == Task.class ? Tasks.forResult(null) : null;
                }
            });
    }
}
