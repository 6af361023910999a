/*
 * Runs CameraActivity on a device set up through Robolectric's camera, package manager and
 * permission shadows. The tests check when cameraview opens, the denied and unavailable paths, the
 * flash and lens choices saved in MyPref, and the gallery pick and crop flow. cameras() is called
 * before a screen starts, and forgetCameraChoices resets MyPref and the camera table after each
 * test. Native graphics mode lets the gallery test write a real JPEG and decode the cropped
 * result.
 */
package com.studio.fxc.fish

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.media.CamcorderProfile
import android.net.Uri
import android.provider.Settings
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.studio.fxc.fish.ui.camera.CameraActivity
import com.studio.fxc.fish.utils.MyPref
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest : AppTest() {

    /**
     * A getter, so each use reads the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller unstarted, so a test can attach listeners between create and start.
     */
    private fun cameraScreen() =
        Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java))

    /**
     * setup takes the screen through create, start, post-create, resume and visible.
     */
    private fun startCamera() = cameraScreen().setup()

    /** A device with a back camera with flash and, if [front], a front camera. */
    private fun cameras(front: Boolean) {
        // What cameraview reads from the device when it opens a camera.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
            ShadowCamcorderProfile.createProfile(0, 0, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1))
        // Camera and flash features are both declared, and the camera table gets index 0 facing
        // back and, when asked, index 1 facing front.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        if (front) ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    @After
    fun forgetCameraChoices() {
        // MyPref keeps the preferences of the first Application it met.
        MyPref.flashMode = Flash.OFF.name
        MyPref.lensFacing = Facing.BACK.name
        // Empties the camera table that cameras() filled, so the next test declares its own
        // cameras.
        ShadowCamera.clearCameraInfo()
    }

    @Test
    fun cameraOpensOnceItsPermissionsAreGranted() {
        cameras(front = false)
        val camera = startCamera().get()
        // Starting without the permissions makes the screen request REQUEST_PERMISSIONS_CAMERA
        // under REQUEST_CODE_CAMERA.
        val request = shadowOf(camera).lastRequestedPermission
        assertEquals(CameraActivity.REQUEST_CODE_CAMERA, request.requestCode)
        assertEquals(CameraActivity.REQUEST_PERMISSIONS_CAMERA.toList(), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(*CameraActivity.REQUEST_PERMISSIONS_CAMERA)
        // The results are handed in by hand; 0 is PackageManager.PERMISSION_GRANTED for each of
        // the two permissions.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        waitUntil { camera.binding!!.cameraView.isOpened }
        // A granted start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * cameras() is not called, so there is camera info for no index and every open fails.
     */
    @Test
    fun aCameraThatKeepsFailingToOpenIsReopenedOnceNotForever() {
        // The device says it has a camera, but none can be opened.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(*CameraActivity.REQUEST_PERMISSIONS_CAMERA)
        val controller = cameraScreen().create()
        var errors = 0
        // The listener is added after create but before start, so it counts the very first open
        // error too.
        controller.get().binding!!.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraError(exception: CameraException) {
                errors++
            }
        })
        controller.start().postCreate(null).resume().visible()
        waitUntil { errors >= 2 }
        // After two errors it keeps running the looper and sleeping for another 25 rounds. This
        // leaves time for any further reopen, which would raise the count above 2.
        repeat(25) { settle(20); Thread.sleep(20) }
        assertFalse(controller.get().binding!!.cameraView.isOpened)
        assertEquals(2, errors)
    }

    @Test
    fun deniedPermissionsAskForSettingsAndNoCameraIsToasted() {
        cameras(front = false)
        val camera = startCamera().get()
        // -1 is PackageManager.PERMISSION_DENIED, given for both camera permissions.
        camera.onRequestPermissionsResult(CameraActivity.REQUEST_CODE_CAMERA, CameraActivity.REQUEST_PERMISSIONS_CAMERA, intArrayOf(-1, -1))
        shadowOf(camera.mainLooper).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Permission denied", shadowOf(dialog).title)
        assertFalse(camera.binding!!.cameraView.isOpened)

        shadowOf(camera).clearNextStartedActivities() // the permission request
        // The negative button opens this app's details page in Settings, and the positive button
        // closes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(camera.mainLooper).idle()
        val settings = shadowOf(camera).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:" + app.packageName), settings.data)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(camera.mainLooper).idle()
        assertTrue(camera.isFinishing)

        // Without the camera feature, start only shows a toast and asks for no permission.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, false)
        val bare = startCamera().get()
        assertEquals("Camera is not available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bare).lastRequestedPermission)
    }

    @Test
    fun flashAndLensChoicesAreSavedAndComeBackOnTheNextStart() {
        cameras(front = true)
        val first = startCamera()
        first.get().binding!!.run {
            assertEquals(Flash.OFF, cameraView.flash)
            // One click turns flash from OFF to ON and saves the enum name in MyPref.flashMode.
            imgFlash.performClick()
            assertEquals(Flash.ON, cameraView.flash)
            assertEquals("ON", MyPref.flashMode)
        }
        first.pause().stop().destroy()

        val second = startCamera()
        second.get().binding!!.run {
            // The lens was never flipped, so the second start is back-facing, while the flash
            // comes back ON from MyPref.
            assertEquals(Facing.BACK, cameraView.facing)
            assertEquals(Flash.ON, cameraView.flash)
            imgFlipCamera.performClick()
            // Flipping needs app time for cameraview to reopen on the other lens; 500 ms is
            // allowed.
            settle(500)
            assertEquals(Facing.FRONT, cameraView.facing)
            assertEquals("FRONT", MyPref.lensFacing)
            // The front camera has no flash: off, and the flash button only says so.
            assertEquals(Flash.OFF, cameraView.flash)
            // On the front camera the flash stays off and only a toast is shown. The saved "ON" is
            // untouched, so flipping back at the third start restores flash ON.
            imgFlash.performClick()
            assertEquals("Flash is not available", ShadowToast.getTextOfLatestToast())
            assertEquals("ON", MyPref.flashMode)
        }
        second.pause().stop().destroy()

        startCamera().get().binding!!.run {
            assertEquals(Facing.FRONT, cameraView.facing)
            assertEquals(Flash.OFF, cameraView.flash)
            imgFlipCamera.performClick()
            settle(500)
            assertEquals(Facing.BACK, cameraView.facing)
            assertEquals(Flash.ON, cameraView.flash)
        }
    }

    @Test
    fun flipWithoutAFrontCameraIsToasted() {
        cameras(front = false)
        startCamera().get().binding!!.run {
            imgFlipCamera.performClick()
            // With no front camera in the table, a flip only toasts and the lens stays back.
            assertEquals("Front camera is not available", ShadowToast.getTextOfLatestToast())
            assertEquals(Facing.BACK, cameraView.facing)
        }
    }

    @Test
    fun aGalleryPickIsCroppedSquareAtMost256AndItsUriComesBack() {
        val camera = startCamera().get()
        camera.binding!!.imgPhotos.performClick()
        val request = shadowOf(camera).lastRequestedPermission
        assertEquals(CameraActivity.REQUEST_CODE_GALLERY, request.requestCode)
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))

        val pick = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        // A 900 by 600 JPEG in the cache directory serves as the picked image, and its file Uri is
        // returned as the pick result.
        val picked = File(app.cacheDir, "picked.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val crop = shadowOf(camera).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // UCropActivity is only created. The result code and intent it has set by then are passed
        // back to the camera screen as the crop result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(camera).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val uri = shadowOf(camera).resultIntent.getParcelableExtra<Uri>(CameraActivity.URI_KEY)!!
        val cropped = BitmapFactory.decodeFile(uri.path)
        // The 900 by 600 pick comes back 256 by 256: cropped square and scaled down to 256.
        assertEquals(256, cropped.width)
        assertEquals(256, cropped.height)
    }
}
