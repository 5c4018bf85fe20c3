// Stands in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider, which needs a camera service Robolectric lacks:
// getInstance answers at once, binding use cases gives a Camera without flash whose torch stays off; frames come from FakeCamera.
package io.dalnorio.rightcar.stubs.robolectric;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Bound use cases are never started and unbinding does nothing.
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowProcessCameraProvider {

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
            ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
    }

    /**
     * Selector and owner are ignored: CameraX throws when no camera matches, this never does; most
     * other CameraInfo methods give null.
     */
    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        CameraInfo info = (CameraInfo) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CameraInfo.class},
            (p, m, a) -> m.getName().equals("getTorchState") ? torch : m.getName().equals("hasFlashUnit") ? Boolean.FALSE
                : m.getName().equals("hashCode") ? System.identityHashCode(p) : m.getName().equals("equals") ? p == a[0] : null);
        // Control calls such as enableTorch complete at once and change nothing.
        CameraControl control = (CameraControl) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CameraControl.class},
            (p, m, a) -> m.getReturnType() == ListenableFuture.class ? Futures.immediateFuture(null) : null);
        return (Camera) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Camera.class},
            (p, m, a) -> m.getName().equals("getCameraInfo") ? info : m.getName().equals("getCameraControl") ? control : null);
    }

    @Implementation
    protected void unbindAll() {}

    @Implementation
    protected void unbind(UseCase... useCases) {}
}
