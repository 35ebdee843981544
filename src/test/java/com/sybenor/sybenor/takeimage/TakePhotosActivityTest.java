/*
 * Tests the camera screen and the crop screen a shot is handed to, with Camera replaced by
 * ShootingCamera for the whole class. With a back camera and CAMERA granted, a shot goes to
 * CropImageActivity, and cropping returns an image_path extra. The camera screen then passes that
 * extra on as its own result. With CAMERA denied, opening the camera throws as on a device, and
 * the screen is expected to close with a permission tip. tearDown clears the camera info that
 * backCamera registers.
 */
package com.sybenor.sybenor.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** The homework camera (CustomCameraView on Robolectric's camera) and the crop screen after it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TakePhotosActivityTest.ShootingCamera.class)
public class TakePhotosActivityTest {

    /**
     * Robolectric's camera as a device's: it can't be opened while CAMERA is denied, and its shutter delivers a
     * real 400x300 JPEG a moment later.
     */
    @Implements(Camera.class)
    public static class ShootingCamera extends ShadowCamera {
        /**
         * Throws like a failed connection on a device when CAMERA isn't granted; otherwise defers
         * to Robolectric's own open.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(cameraId);
        }

        /**
         * Ignores the shutter and raw callbacks; the 400x300 JPEG is posted to the main looper, so
         * it reaches the jpeg callback only once the test lets the looper run.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), null));
        }
    }

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Registers a back-facing camera at index 0 and declares the camera feature, both in place
     * before the screen is started.
     */
    private static void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    @Test
    public void aShotIsCroppedAndItsPathReturned() {
        backCamera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = driver.start(new Intent(RuntimeEnvironment.getApplication(), TakePhotosActivity.class));
        driver.run(100);

        // The flash button is checked through the camera parameters read back via Camera.open(0),
        // which must report torch mode.
        assertTrue(driver.click("img_flash"));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open(0).getParameters().getFlashMode());
        assertTrue(driver.click("Button_TakePhoto"));
        ShadowActivity.IntentForResult toCrop = null;
        // Idles the main looper up to 10 times until the crop request appears; peek leaves it
        // queued so driver.run can still bring up the crop screen.
        for (int i = 0; i < 10 && toCrop == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            toCrop = shadowOf(camera).peekNextStartedActivityForResult();
        }
        assertNotNull(toCrop);
        assertEquals(CropImageActivity.class.getName(), toCrop.intent.getComponent().getClassName());

        Activity crop = driver.run(200);
        assertTrue(crop instanceof CropImageActivity);
        // Waits up to 20 x 100 ms for the crop frame to be set up.
        for (int i = 0; i < 20 && ((CropImageActivity) crop).highlightView == null; i++) {
            driver.run(100);
        }
        // The 400x300 shot reaches the crop screen with width and height swapped, 300 wide and 400
        // tall.
        assertEquals(300, ((CropImageActivity) crop).sourceBitmap.getWidth());
        assertEquals(400, ((CropImageActivity) crop).sourceBitmap.getHeight());
        assertTrue(driver.click("ImageButton_SureScissor"));
        for (int i = 0; i < 20 && !crop.isFinishing(); i++) {
            driver.run(100);
        }
        // Confirming the crop must return OK with a path to a non-empty file.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("image_path");
        assertTrue(new File(path).length() > 0);

        // Hands the crop result to the camera screen, which must finish and return the same path.
        shadowOf(camera).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(camera.isFinishing());
        assertEquals(path, shadowOf(camera).getResultIntent().getStringExtra("image_path"));
    }

    @Test
    public void aDeniedCameraPermissionClosesTheCameraWithATip() {
        backCamera();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // driver.start gives null for a screen that doesn't stay up; the driver's log must hold
        // exactly one entry and the latest toast must be the permission tip.
        assertNull(driver.start(new Intent(RuntimeEnvironment.getApplication(), TakePhotosActivity.class)));
        driver.run(100);

        assertEquals(driver.log().toString(), 1, driver.log().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.student_camera_permission_limit), ShadowToast.getTextOfLatestToast());
    }
}
