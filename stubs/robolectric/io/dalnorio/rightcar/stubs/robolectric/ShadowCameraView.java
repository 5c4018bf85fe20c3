// Stands in for the camera behind otaliastudios com.otaliastudios.cameraview.CameraView, which Robolectric lacks: opening
// does nothing, and takePicture hands the listeners a PictureResult holding FakeCamera's small JPEG.
package io.dalnorio.rightcar.stubs.robolectric;

import android.os.Handler;
import android.os.Looper;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Opening only sets a flag; both capture calls post listeners a fixed 64×48 FakeCamera JPEG on the
 * main looper instead of camera frames.
 */
@Implements(value = CameraView.class, isInAndroidSdk = false)
public class ShadowCameraView extends ShadowViewGroup {

    @RealObject private CameraView realCamera;
    private boolean opened;

    @Implementation protected void open() { opened = true; }
    @Implementation protected void close() { opened = false; }
    @Implementation protected void destroy() { opened = false; }
    @Implementation protected boolean isOpened() { return opened; }

    @Implementation
    protected void takePicture() { deliver(false); }

    @Implementation
    protected void takePictureSnapshot() { deliver(true); }

    private void deliver(boolean snapshot) {
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.isSnapshot = snapshot;
        stub.data = FakeCamera.jpeg();
        stub.size = new Size(64, 48);
        stub.facing = realCamera.getFacing();
        stub.format = PictureFormat.JPEG;
        // Stamps FakeLocation's fix, null after clear, not the location passed to setLocation.
        stub.location = FakeLocation.get();
        PictureResult result = ReflectionHelpers.callConstructor(PictureResult.class,
            ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
        List<CameraListener> listeners = new ArrayList<>(ReflectionHelpers.<List<CameraListener>>getField(realCamera, "mListeners"));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : listeners) listener.onPictureTaken(result);
        });
    }
}
