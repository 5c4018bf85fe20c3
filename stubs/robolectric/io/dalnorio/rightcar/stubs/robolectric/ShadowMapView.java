// Stands in for Google's com.google.android.gms.maps.MapView, whose map lives in Play services (absent under Robolectric):
// a shadow whose getMapAsync answers with a GoogleMap over FakeGoogleMap, and whose lifecycle calls load nothing.
// The map itself is one plain colour, opaque as the real map is.
package io.dalnorio.rightcar.stubs.robolectric;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    @RealObject private MapView realMapView;

    private FakeGoogleMap map;

    /** Hands out this view's one map on the main looper, as the real view does once the map is loaded. */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == null) map = new FakeGoogleMap();
            callback.onMapReady(map.googleMap);
        });
    }

    @Implementation protected void onCreate(Bundle savedInstanceState) { realMapView.setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF)); }
    @Implementation protected void onStart() {}
    @Implementation protected void onResume() {}
    @Implementation protected void onPause() {}
    @Implementation protected void onStop() {}
    @Implementation protected void onDestroy() {}
    @Implementation protected void onLowMemory() {}
    @Implementation protected void onSaveInstanceState(Bundle outState) {}
    @Implementation protected void onEnterAmbient(Bundle ambientDetails) {}
    @Implementation protected void onExitAmbient() {}

    @Resetter
    public static void reset() { FakeGoogleMap.reset(); }
}
