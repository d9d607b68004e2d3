// Stand-in for the device's camera (the call's camera: its preview and picture), which cannot run here.
// A plain device: the preview starts and stops, a picture taken is the JPEG set with setNextPicture (by
// default a small grey one), the front and back cameras switch and the camera turns on and off.
package com.solrador.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

public class CameraController {
    /** The camera a preview reads its frames from. */
    public enum FrameSource { FRONT, BACK }

    private static volatile byte[] nextPicture;
    private static volatile int cameraCount = 2;

    private final Consumer<Boolean> onPreview;
    private final Consumer<byte[]> onPicture;
    private FrameSource source = FrameSource.FRONT;
    private boolean previewing;
    private boolean cameraOn = true;

    /** [onPreview] hears the preview start (true) and stop (false); [onPicture] gets each picture's JPEG. */
    public CameraController(Consumer<Boolean> onPreview, Consumer<byte[]> onPicture) {
        this.onPreview = onPreview;
        this.onPicture = onPicture;
    }

    /** The picture the next takePicture hands back (the scene in front of the camera). */
    public static void setNextPicture(byte[] jpeg) { nextPicture = jpeg; }

    public static void setCameraCount(int count) { cameraCount = count; }

    public void startPreview(FrameSource frameSource) {
        source = frameSource;
        setPreviewing(true);
    }

    public void startPreviewWithSize(int width, int height) { setPreviewing(true); }

    public void restartPreview() {
        setPreviewing(false);
        setPreviewing(true);
    }

    /** A picture only while the preview runs and the camera is on; the preview stops on it. */
    public void takePicture() {
        if (!previewing || !cameraOn) return;
        setPreviewing(false);
        onPicture.accept(nextPicture != null ? nextPicture : greyPicture());
    }

    public void toggleCamera() { cameraOn = !cameraOn; }

    public boolean isCameraOn() { return cameraOn; }

    public void switchCamera() {
        if (cameraCount > 1) source = source == FrameSource.FRONT ? FrameSource.BACK : FrameSource.FRONT;
    }

    public boolean isFrontFacing() { return source == FrameSource.FRONT; }

    public boolean hasMultipleCameras() { return cameraCount > 1; }

    public boolean isPreviewing() { return previewing; }

    private void setPreviewing(boolean on) {
        previewing = on;
        onPreview.accept(on);
    }

    private static byte[] greyPicture() {
        try {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x808080);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
