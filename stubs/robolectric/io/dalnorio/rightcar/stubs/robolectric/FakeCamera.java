// Stands in for the phone's camera, which Robolectric lacks, behind CameraX (ProcessCameraProvider, ImageAnalysis) and
// otaliastudios CameraView: a test says which QR code the camera "sees" (frames go to the app's ImageAnalysis analyzers,
// e.g. BarcodeAnalyzer) and a taken picture is a small real JPEG.
package io.dalnorio.rightcar.stubs.robolectric;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

public final class FakeCamera {

    /** QR frames are this many pixels square. */
    static final int FRAME = 320;

    private static String qrCode;
    private static int picturesTaken;
    /** The analyzers the app set on its ImageAnalysis use cases, with their executors. */
    private static final Map<ImageAnalysis, Object[]> ANALYZERS = new LinkedHashMap<>();

    private FakeCamera() {}

    /** The camera now sees a QR code with [text] (null: nothing); each running analyzer gets a frame of it at once. */
    public static void showQr(String text) {
        sync();
        qrCode = text;
        if (text != null) for (ImageAnalysis use : ANALYZERS.keySet().toArray(new ImageAnalysis[0])) sendFrame(use);
    }

    /** How many pictures the app has taken with CameraView in this test. */
    public static int picturesTaken() { sync(); return picturesTaken; }

    /** Whether the app has an analyzer running now (a QR scanner screen is scanning). */
    public static boolean isScanning() { sync(); return !ANALYZERS.isEmpty(); }

    static void reset() {
        qrCode = null;
        picturesTaken = 0;
        ANALYZERS.clear();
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

    static void setAnalyzer(ImageAnalysis use, Executor executor, ImageAnalysis.Analyzer analyzer) {
        sync();
        ANALYZERS.put(use, new Object[] {executor, analyzer});
        if (qrCode != null) sendFrame(use);
    }

    static void clearAnalyzer(ImageAnalysis use) { sync(); ANALYZERS.remove(use); }

    private static void sendFrame(ImageAnalysis use) {
        Object[] entry = ANALYZERS.get(use);
        if (entry == null) return;
        ImageProxy frame = frame(qrCode);
        ((Executor) entry[0]).execute(() -> ((ImageAnalysis.Analyzer) entry[1]).analyze(frame));
    }

    /** A YUV_420_888 frame whose brightness plane shows [text] as a QR code (dark modules on white). */
    static ImageProxy frame(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, FRAME, FRAME);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] y = new byte[FRAME * FRAME];
        for (int row = 0; row < FRAME; row++)
            for (int col = 0; col < FRAME; col++) y[row * FRAME + col] = (byte) (matrix.get(col, row) ? 0 : 255);
        byte[] uv = new byte[FRAME * FRAME / 4];
        java.util.Arrays.fill(uv, (byte) 128);
        ImageProxy.PlaneProxy[] planes = {plane(y, FRAME, 1), plane(uv, FRAME / 2, 1), plane(uv.clone(), FRAME / 2, 1)};
        Rect crop = new Rect(0, 0, FRAME, FRAME);
        return (ImageProxy) Proxy.newProxyInstance(FakeCamera.class.getClassLoader(), new Class<?>[] {ImageProxy.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getPlanes": return planes;
                case "getWidth": case "getHeight": return FRAME;
                case "getFormat": return ImageFormat.YUV_420_888;
                case "getCropRect": return crop;
                case "hashCode": return System.identityHashCode(p);
                case "equals": return p == a[0];
                case "toString": return "FakeCamera.frame(" + text + ")";
                default: return null;
            }
        });
    }

    private static ImageProxy.PlaneProxy plane(byte[] data, int rowStride, int pixelStride) {
        return new ImageProxy.PlaneProxy() {
            private final ByteBuffer buffer = ByteBuffer.wrap(data);
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    /** A small real JPEG (64 x 48, a grey frame with a dark block), as the camera would hand over. */
    static byte[] jpeg() {
        sync();
        picturesTaken++;
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 64, 48);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(16, 12, 32, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
