// Stands in for com.google.android.gms.location.LocationServices (Play services): its fused location clients answer from
// FakeLocation instead of a Play services connection, which Robolectric lacks.
package io.dalnorio.rightcar.stubs.robolectric;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) { return FakeLocation.client(); }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) { return FakeLocation.client(); }

    @Resetter
    public static void reset() { FakeLocation.reset(); }
}
