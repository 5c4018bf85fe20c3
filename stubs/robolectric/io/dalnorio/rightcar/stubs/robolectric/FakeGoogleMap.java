// Stands in for the Google Maps engine in Play services (the IGoogleMapDelegate behind com.google.android.gms.maps.GoogleMap),
// which Robolectric lacks: an in-memory map that keeps the markers, polylines, polygons, circles and the camera the app
// draws, so tests can read them back (FakeGoogleMap.last()).
package io.dalnorio.rightcar.stubs.robolectric;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

/**
 * Keeps an in-memory model of each map it builds, recording shapes, listeners, zoom limits and
 * camera instead of drawing anything. Projections are computed in flat Web Mercator for a fixed
 * 1080 x 1920 screen, whatever size the app's view really has. Camera moves take effect at once
 * rather than animating, and taps happen only when a test calls click or clickMap.
 */
public final class FakeGoogleMap {

    /** The screen the map is drawn on, in pixels. */
    public static final int WIDTH = 1080, HEIGHT = 1920;

    private static final List<FakeGoogleMap> MAPS = new ArrayList<>();

    /** Every map handed out in this test, oldest first. */
    public static List<FakeGoogleMap> all() { sync(); return new ArrayList<>(MAPS); }

    /** The map handed out last in this test, or null. */
    public static FakeGoogleMap last() { sync(); return MAPS.isEmpty() ? null : MAPS.get(MAPS.size() - 1); }

    static void reset() { MAPS.clear(); }

    /** The test (its Application) the state belongs to: a new test starts from a clean state. */
    private static Object owner;

    private static void sync() {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app != owner) {
            owner = app;
            reset();
        }
    }

    /** One thing drawn on the map: its kind (marker, polyline, polygon, circle) and its properties by name. */
    public static final class Shape {
        public final String kind;
        public final Map<String, Object> props = new HashMap<>();
        public boolean removed;
        /** The delegate the map's Marker/Polyline/Polygon/Circle object wraps; clicks hand it to the app's listener. */
        Object delegate;

        Shape(String kind) { this.kind = kind; }

        public LatLng position() { return (LatLng) props.get("position"); }

        @SuppressWarnings("unchecked")
        public List<LatLng> points() { return (List<LatLng>) props.get("points"); }

        public Object tag() { return props.get("tag") == null ? null : ObjectWrapper.unwrap((IObjectWrapper) props.get("tag")); }

        public boolean visible() { return !Boolean.FALSE.equals(props.get("visible")); }

        @Override public String toString() { return kind + props; }
    }

    private final List<Shape> shapes = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private float minZoom = 2f, maxZoom = 21f;
    private boolean myLocationEnabled;
    public final GoogleMap googleMap;

    FakeGoogleMap() {
        sync();
        installFactories();
        googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));
        MAPS.add(this);
    }

    /** The camera where the app last moved it. */
    public CameraPosition camera() { return camera; }

    /** What is drawn now (not removed, visible) of [kind]: "marker", "polyline", "polygon" or "circle". */
    public List<Shape> drawn(String kind) {
        return shapes.stream().filter(s -> s.kind.equals(kind) && !s.removed && s.visible()).collect(Collectors.toList());
    }

    /** The positions of the markers drawn now. */
    public List<LatLng> markerPositions() {
        return drawn("marker").stream().map(Shape::position).collect(Collectors.toList());
    }

    /** The listener the app set with GoogleMap.setOn…Listener (its internal wrapper), by the setter's name. */
    public Object listener(String setterName) { return listeners.get(setterName); }

    /** The user taps [shape]: the app's marker, circle, polygon or polyline click listener gets it. */
    public void click(Shape shape) {
        String setter = "setOn" + Character.toUpperCase(shape.kind.charAt(0)) + shape.kind.substring(1) + "ClickListener";
        callListener(setter, shape.delegate);
    }

    /** The user taps the map (not a marker) at [point]: the app's map click listener gets it. */
    public void clickMap(LatLng point) { callListener("setOnMapClickListener", point); }

    private void callListener(String setter, Object argument) {
        Object listener = listeners.get(setter);
        if (listener == null) return;
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals("zzb") && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(argument)) {
                try {
                    m.setAccessible(true);
                    // Whatever the listener returns is dropped. So after a marker listener returns
                    // false, the camera does not centre and no info window opens, as the real map
                    // would do.
                    m.invoke(listener, argument);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private Object onMap(Method m, Object[] a) throws Exception {
        String n = m.getName();
        if (n.startsWith("set") && n.endsWith("Listener") || n.equals("setOnMapLoadedCallback") || n.equals("setInfoWindowAdapter")) {
            // Listeners and callbacks are only stored. Unlike the real map, the map-loaded
            // callback is never called and the info window adapter is never used.
            listeners.put(n, a[0]);
            return null;
        }
        switch (n) {
            case "getCameraPosition": return camera;
            case "getMaxZoomLevel": return maxZoom;
            case "getMinZoomLevel": return minZoom;
            case "setMinZoomPreference": minZoom = (Float) a[0]; return null;
            case "setMaxZoomPreference": maxZoom = (Float) a[0]; return null;
            case "resetMinMaxZoomPreference": minZoom = 2f; maxZoom = 21f; return null;
            case "isMyLocationEnabled": return myLocationEnabled;
            case "setMyLocationEnabled": myLocationEnabled = (Boolean) a[0]; return null;
            case "getMyLocation": return null;
            // The map type is fixed at normal. setMapType falls to the default branch and is
            // ignored, whereas the real map reports the type last set.
            case "getMapType": return GoogleMap.MAP_TYPE_NORMAL;
            case "setMapStyle": case "setIndoorEnabled": case "useViewLifecycleWhenInFragment": return Boolean.TRUE;
            // Each call builds a fresh UiSettings with every flag on. A flag set through one
            // object is lost at the next getUiSettings call, whereas the real map keeps its
            // settings.
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, new FlagsHandler());
            case "getProjection": return proxy(IProjectionDelegate.class, this::onProjection);
            // The camera jumps to its destination at once and the idle listener is posted. The
            // real map animates over time, so here getCameraPosition already shows the end point
            // right after animateCamera.
            case "moveCamera": case "animateCamera":
                move(a[0]);
                return null;
            case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback": {
                move(a[0]);
                Object callback = a[a.length - 1];
                if (callback != null) main.post(() -> call(callback, "zzb"));
                return null;
            }
            case "clear": shapes.forEach(s -> s.removed = true); return null;
            case "addMarker": return addMarker((MarkerOptions) a[0]);
            case "addPolyline": return addPolyline((PolylineOptions) a[0]);
            case "addPolygon": return addPolygon((PolygonOptions) a[0]);
            case "addCircle": return addCircle((CircleOptions) a[0]);
            // Map methods not handled above do nothing and give zero, false or null, where the
            // real map acts on them.
            default: return defaultValue(m.getReturnType());
        }
    }

    /** Applies a CameraUpdate and tells the app's idle listener the camera stopped, as the real map does. */
    @SuppressWarnings("unchecked")
    private void move(Object wrapper) {
        UnaryOperator<CameraPosition> update = (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) wrapper);
        CameraPosition next = update.apply(camera);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        main.post(() -> {
            Object idle = listeners.get("setOnCameraIdleListener");
            if (idle != null) call(idle, "zzb");
        });
    }

    // Web Mercator with 256-pixel tiles around the camera target on a WIDTH x HEIGHT screen.
    private static double worldX(double lng, double scale) { return (lng + 180) / 360 * scale; }

    private static double worldY(double lat, double scale) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
    }

    /**
     * Tilt and bearing are ignored, so points project as on a flat, north-up map, unlike the real
     * projection.
     */
    private Point toScreen(LatLng p) {
        double scale = 256 * Math.pow(2, camera.zoom);
        return new Point((int) Math.round(worldX(p.longitude, scale) - worldX(camera.target.longitude, scale) + WIDTH / 2.0),
            (int) Math.round(worldY(p.latitude, scale) - worldY(camera.target.latitude, scale) + HEIGHT / 2.0));
    }

    private LatLng fromScreen(Point p) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude, scale) + p.x - WIDTH / 2.0;
        double y = worldY(camera.target.latitude, scale) + p.y - HEIGHT / 2.0;
        double lng = x / scale * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
        return new LatLng(lat, lng);
    }

    private Object onProjection(Method m, Object[] a) {
        switch (m.getName()) {
            case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
            case "fromScreenLocation": return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion": {
                LatLng nl = fromScreen(new Point(0, HEIGHT)), nr = fromScreen(new Point(WIDTH, HEIGHT));
                LatLng fl = fromScreen(new Point(0, 0)), fr = fromScreen(new Point(WIDTH, 0));
                return new VisibleRegion(nl, nr, fl, fr, new LatLngBounds(nl, fr));
            }
            default: return defaultValue(m.getReturnType());
        }
    }

    /** Zoom at which [bounds] fits the screen less [padding] on each side. */
    private static float zoomToFit(LatLngBounds bounds, int width, int height, int padding) {
        double dx = worldX(bounds.northeast.longitude, 256) - worldX(bounds.southwest.longitude, 256);
        double dy = worldY(bounds.southwest.latitude, 256) - worldY(bounds.northeast.latitude, 256);
        double zx = dx <= 0 ? 21 : Math.log(Math.max(1, width - 2 * padding) / dx) / Math.log(2);
        double zy = dy <= 0 ? 21 : Math.log(Math.max(1, height - 2 * padding) / dy) / Math.log(2);
        return (float) Math.min(21, Math.min(zx, zy));
    }

    private static IObjectWrapper update(UnaryOperator<CameraPosition> op) { return ObjectWrapper.wrap(op); }

    private static Object onCameraUpdate(Method m, Object[] a) {
        switch (m.getName()) {
            case "newCameraPosition": return update(c -> (CameraPosition) a[0]);
            case "newLatLng": return update(c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing));
            case "newLatLngZoom": return update(c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing));
            // This uses the fixed screen size even before layout. The real newLatLngBounds(bounds,
            // padding) throws while the map has no size yet.
            case "newLatLngBounds": return update(c -> new CameraPosition(((LatLngBounds) a[0]).getCenter(),
                zoomToFit((LatLngBounds) a[0], WIDTH, HEIGHT, (Integer) a[1]), c.tilt, c.bearing));
            case "newLatLngBoundsWithSize": return update(c -> new CameraPosition(((LatLngBounds) a[0]).getCenter(),
                zoomToFit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]), c.tilt, c.bearing));
            case "zoomIn": return update(c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
            case "zoomOut": return update(c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
            case "zoomTo": return update(c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing));
            // The focus point is ignored, so zoomByWithFocus only changes the zoom and leaves the
            // target in place, unlike the real map.
            case "zoomBy": case "zoomByWithFocus": return update(c -> new CameraPosition(c.target, c.zoom + (Float) a[0], c.tilt, c.bearing));
            // scrollBy leaves the camera where it is instead of panning by the given pixels.
            case "scrollBy": return update(c -> c);
            default: return defaultValue(m.getReturnType());
        }
    }

    /** Sets CameraUpdateFactory and BitmapDescriptorFactory up once, as MapsInitializer does with Play services. */
    private static void installFactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, FakeGoogleMap::onCameraUpdate));
        // A bitmap descriptor only carries what it was made from (a Bitmap, a resource id, a hue, a name).
        BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a == null ? "default" : a[0])));
    }

    // Shapes: each maps the obfuscated delegate methods of Marker, Polyline, Polygon and Circle to property names.
    private static final String MARKER = "zzd=get:alpha zze=get:rotation zzf=get:zIndex zzg=hash zzh=get:tag zzi=get:position"
        + " zzj=get:id zzk=get:snippet zzl=get:title zzm=set:infoWindowShown:false zzn=remove zzo=set:alpha zzp=set:anchor"
        + " zzq=set:draggable zzr=set:flat zzs=set:icon zzt=set:infoWindowAnchor zzu=set:position zzv=set:rotation"
        + " zzw=set:snippet zzx=set:tag zzy=set:title zzz=set:visible zzA=set:zIndex zzB=set:infoWindowShown:true zzC=equals"
        + " zzD=get:draggable zzE=get:flat zzF=get:infoWindowShown zzG=get:visible";
    private static final String POLYLINE = "zzd=get:width zze=get:zIndex zzf=get:color zzg=get:jointType zzh=hash zzi=get:tag"
        + " zzj=get:endCap zzk=get:startCap zzl=get:id zzm=get:pattern zzn=get:points zzo=remove zzp=set:clickable zzq=set:color"
        + " zzr=set:endCap zzs=set:geodesic zzt=set:jointType zzu=set:pattern zzv=set:points zzw=set:startCap zzx=set:tag"
        + " zzy=set:visible zzz=set:width zzA=set:zIndex zzB=equals zzC=get:clickable zzD=get:geodesic zzE=get:visible";
    private static final String POLYGON = "zzd=get:strokeWidth zze=get:zIndex zzf=get:fillColor zzg=get:strokeColor"
        + " zzh=get:strokeJointType zzi=hash zzj=get:tag zzk=get:id zzl=get:holes zzm=get:points zzn=get:strokePattern zzo=remove"
        + " zzp=set:clickable zzq=set:fillColor zzr=set:geodesic zzs=set:holes zzt=set:points zzu=set:strokeColor"
        + " zzv=set:strokeJointType zzw=set:strokePattern zzx=set:strokeWidth zzy=set:tag zzz=set:visible zzA=set:zIndex"
        + " zzB=equals zzC=get:clickable zzD=get:geodesic zzE=get:visible";
    private static final String CIRCLE = "zzd=get:radius zze=get:strokeWidth zzf=get:zIndex zzg=get:fillColor zzh=get:strokeColor"
        + " zzi=hash zzj=get:tag zzk=get:center zzl=get:id zzm=get:strokePattern zzn=remove zzo=set:center zzp=set:clickable"
        + " zzq=set:fillColor zzr=set:radius zzs=set:strokeColor zzt=set:strokePattern zzu=set:strokeWidth zzv=set:tag"
        + " zzw=set:visible zzx=set:zIndex zzy=equals zzz=get:clickable zzA=get:visible";

    private Object addMarker(MarkerOptions o) {
        Shape s = shape("marker");
        s.props.put("position", o.getPosition());
        s.props.put("title", o.getTitle());
        s.props.put("snippet", o.getSnippet());
        s.props.put("icon", o.getIcon() == null ? null : ObjectWrapper.unwrap(o.getIcon().zza()));
        s.props.put("zIndex", o.getZIndex());
        s.props.put("alpha", o.getAlpha());
        s.props.put("rotation", o.getRotation());
        s.props.put("visible", o.isVisible());
        s.props.put("flat", o.isFlat());
        s.props.put("draggable", o.isDraggable());
        return shapeProxy(com.google.android.gms.internal.maps.zzx.class, s, MARKER);
    }

    /**
     * Only these options are copied. The geodesic flag, patterns, caps and joint type read back as
     * false or null until they are set, whereas a real polyline reports the values from its
     * options.
     */
    private Object addPolyline(PolylineOptions o) {
        Shape s = shape("polyline");
        s.props.put("points", new ArrayList<>(o.getPoints()));
        s.props.put("color", o.getColor());
        s.props.put("width", o.getWidth());
        s.props.put("zIndex", o.getZIndex());
        s.props.put("visible", o.isVisible());
        s.props.put("clickable", o.isClickable());
        return shapeProxy(com.google.android.gms.internal.maps.zzad.class, s, POLYLINE);
    }

    private Object addPolygon(PolygonOptions o) {
        Shape s = shape("polygon");
        s.props.put("points", new ArrayList<>(o.getPoints()));
        s.props.put("holes", new ArrayList<>(o.getHoles()));
        s.props.put("fillColor", o.getFillColor());
        s.props.put("strokeColor", o.getStrokeColor());
        s.props.put("strokeWidth", o.getStrokeWidth());
        s.props.put("zIndex", o.getZIndex());
        s.props.put("visible", o.isVisible());
        s.props.put("clickable", o.isClickable());
        return shapeProxy(com.google.android.gms.internal.maps.zzaa.class, s, POLYGON);
    }

    private Object addCircle(CircleOptions o) {
        Shape s = shape("circle");
        s.props.put("center", o.getCenter());
        s.props.put("radius", o.getRadius());
        s.props.put("fillColor", o.getFillColor());
        s.props.put("strokeColor", o.getStrokeColor());
        s.props.put("strokeWidth", o.getStrokeWidth());
        s.props.put("zIndex", o.getZIndex());
        s.props.put("visible", o.isVisible());
        s.props.put("clickable", o.isClickable());
        return shapeProxy(com.google.android.gms.internal.maps.zzl.class, s, CIRCLE);
    }

    private Shape shape(String kind) {
        Shape s = new Shape(kind);
        s.props.put("id", kind.charAt(0) + String.valueOf(shapes.size()));
        shapes.add(s);
        return s;
    }

    private static <T> T shapeProxy(Class<T> type, Shape s, String table) {
        Map<String, String[]> ops = new HashMap<>();
        for (String entry : table.split(" ")) {
            String[] kv = entry.split("=");
            ops.put(kv[0], kv[1].split(":"));
        }
        T delegate = proxy(type, (m, a) -> {
            String[] op = ops.get(m.getName());
            if (op == null) return defaultValue(m.getReturnType());
            switch (op[0]) {
                case "get": {
                    Object v = s.props.get(op[1]);
                    return v != null ? v : defaultValue(m.getReturnType());
                }
                case "set":
                    s.props.put(op[1], op.length > 2 ? Boolean.valueOf(op[2]) : a.length == 1 ? a[0] : List.of(a));
                    return null;
                case "remove": s.removed = true; return null;
                case "hash": return System.identityHashCode(s);
                case "equals": return a[0] != null && Proxy.isProxyClass(a[0].getClass())
                    && Proxy.getInvocationHandler(a[0]) instanceof Handler0 && ((Handler0) Proxy.getInvocationHandler(a[0])).owner == s;
                default: return defaultValue(m.getReturnType());
            }
        }, s);
        s.delegate = delegate;
        return delegate;
    }

    /** UiSettings: every flag is remembered, on by default. */
    private static final class FlagsHandler implements Body {
        private final Map<String, Boolean> flags = new HashMap<>();

        @Override public Object call(Method m, Object[] a) {
            String n = m.getName();
            if (n.equals("setAllGesturesEnabled")) {
                for (String g : new String[] {"Scroll", "Zoom", "Tilt", "Rotate"}) flags.put(g + "GesturesEnabled", (Boolean) a[0]);
                return null;
            }
            if (n.startsWith("set")) { flags.put(n.substring(3), (Boolean) a[0]); return null; }
            if (n.startsWith("is")) return flags.getOrDefault(n.substring(2), Boolean.TRUE);
            return defaultValue(m.getReturnType());
        }
    }

    interface Body { Object call(Method m, Object[] a) throws Exception; }

    private static final class Handler0 implements java.lang.reflect.InvocationHandler {
        final Body body;
        final Object owner;

        Handler0(Body body, Object owner) { this.body = body; this.owner = owner; }

        @Override public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return proxy == a[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "FakeGoogleMap." + m.getDeclaringClass().getSimpleName() + (owner != null ? owner : "");
                }
            }
            if (m.getName().equals("asBinder")) return null;
            return body.call(m, a == null ? new Object[0] : a);
        }
    }

    private static <T> T proxy(Class<T> type, Body body) { return proxy(type, body, null); }

    private static <T> T proxy(Class<T> type, Body body, Object owner) {
        return type.cast(Proxy.newProxyInstance(FakeGoogleMap.class.getClassLoader(), new Class<?>[] {type}, new Handler0(body, owner)));
    }

    /** Calls a no-argument method of a Play services callback wrapper by name (zzb is the callback's one method). */
    private static void call(Object target, String name) {
        try {
            Method m = target.getClass().getMethod(name);
            m.setAccessible(true);
            m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        return null;
    }
}
