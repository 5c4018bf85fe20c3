// Stands in for the camera feed of CameraX's androidx.camera.core.ImageAnalysis: the analyzer the app sets gets FakeCamera's
// frames (the QR code a test shows) instead of frames from a camera, which Robolectric lacks.
package io.dalnorio.rightcar.stubs.robolectric;

import androidx.camera.core.ImageAnalysis;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
public class ShadowImageAnalysis {

    @RealObject private ImageAnalysis realObject;

    @Implementation
    protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) { FakeCamera.setAnalyzer(realObject, executor, analyzer); }

    @Implementation
    protected void clearAnalyzer() { FakeCamera.clearAnalyzer(realObject); }

    @Resetter
    public static void reset() { FakeCamera.reset(); }
}
