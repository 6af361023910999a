/*
 * Runs a camera screen that captures a photo or takes one from the gallery, crops it to a square,
 * and returns the cropped image URI to the caller. onStart asks for permissions and opens the
 * CameraView, and onStop closes it. A captured picture is saved to a file through FileUtils, then
 * sent to UCrop, the same path a gallery pick takes. UCrop's result comes back through
 * onActivityResult, which puts the URI under URI_KEY, sets RESULT_OK and finishes. Lens facing and
 * flash mode are kept in MyPref, the front lens always forces flash off, and setViewFlash must run
 * after any flash change to keep the icon in step.
 */
package com.studio.fxc.fish.ui.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.R
import com.studio.fxc.fish.databinding.ActivityCameraBinding
import com.studio.fxc.fish.extensions.navigationBarHeight
import com.studio.fxc.fish.extensions.showDialog
import com.studio.fxc.fish.extensions.statusBarHeight
import com.studio.fxc.fish.extensions.toastError
import com.studio.fxc.fish.utils.FileUtils
import com.studio.fxc.fish.utils.MyPref
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraActivity : BaseActivity<CameraViewModel, ActivityCameraBinding>() {
    companion object {
        /**
         * Capture needs both permissions, and they are always checked together as one set.
         */
        val REQUEST_PERMISSIONS_CAMERA = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Request codes let onRequestPermissionsResult tell the camera prompt apart from the
         * gallery prompt.
         */
        const val REQUEST_CODE_CAMERA = 1001

        val REQUEST_PERMISSIONS_GALLERY =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        const val REQUEST_CODE_GALLERY = 1002
        /**
         * Extra key under which the cropped image URI is returned to the calling activity.
         */
        const val URI_KEY = "a163_mush_identifier.ui.camera.URI_KEY"
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityCameraBinding.inflate(inflater)

    override fun getViewModelClass() = CameraViewModel::class.java

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val registerGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled pick or a result with no data URI is ignored, and the camera screen
                // stays open.
                result.data?.data?.let { uri ->
                    openCropImage(uri)
                }
            }
        }

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private fun checkPermissionsGranted(permissions: Array<String>) =
        permissions.map {
            ContextCompat.checkSelfPermission(this, it)
        }.all {
            it == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Opens the system app-details settings page for the package in the URI so the user can grant
     * permissions by hand.
     */
    private fun goToSettings() =
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.fish.fishidentifier.identification")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let(::startActivity)

    /**
     * Reports only whether the device has a flash at all; the flash button also requires the back
     * lens.
     */
    private fun hasFlash() =
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    private fun initListener() {
        binding?.run {
            imgCapture.setOnClickListener {
                cameraView.takePicture()
            }

            imgClose.setOnClickListener {
                onBackPressed()
            }

            imgFlipCamera.setOnClickListener {
                if (CameraUtils.hasCameraFacing(this@CameraActivity, Facing.FRONT)) {
                    cameraView.toggleFacing()
                    // Saved so that initView restores the same lens the next time the screen is
                    // created.
                    MyPref.lensFacing = cameraView.facing.name
                    // The flash is set 500 ms after the toggle, inside lifecycleScope, so the
                    // coroutine is dropped if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(500)
                        // The front lens forces OFF without touching the saved flashMode. Saved
                        // ON, flip to front gives OFF, flip back restores ON.
                        if (cameraView.facing == Facing.FRONT) {
                            cameraView.flash = Flash.OFF
                        } else {
                            cameraView.flash = Flash.valueOf(MyPref.flashMode)
                        }
                        setViewFlash()
                    }
                } else {
                    toastError(R.string.front_camera_is_not_available)
                }
            }

            imgFlash.setOnClickListener {
                if (hasFlash() && cameraView.facing == Facing.BACK) {
                    // Only ON and OFF alternate. Any mode other than ON, such as AUTO, becomes ON.
                    cameraView.flash =
                        if (cameraView.flash === Flash.ON) Flash.OFF
                        else Flash.ON
                    // Stored as the enum name so that Flash.valueOf can restore it later.
                    MyPref.flashMode = cameraView.flash.name
                    setViewFlash()
                } else {
                    toastError(R.string.flash_is_not_available)
                }
            }

            imgPhotos.setOnClickListener {
                // Without read permission the system prompt is shown, and
                // onRequestPermissionsResult opens the picker if the permission is granted.
                if (!checkPermissionsGranted(REQUEST_PERMISSIONS_GALLERY)) {
                    ActivityCompat.requestPermissions(
                        this@CameraActivity,
                        REQUEST_PERMISSIONS_GALLERY,
                        REQUEST_CODE_GALLERY
                    )
                } else {
                    showPhotosInGallery()
                }
            }

            cameraView.addCameraListener(object : CameraListener() {
                // Limits automatic reopening to one attempt between successful opens.
                private var reopened = false

                override fun onCameraOpened(options: CameraOptions) {
                    super.onCameraOpened(options)
                    // Reset on each successful open so that a later error gets its own retry.
                    reopened = false
                }

                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    // A camera error triggers one reopen instead of leaving the preview dead; a
                    // camera that fails again before it opens is left closed.
                    if (!reopened) {
                        reopened = true
                        cameraView.open()
                    }
                }

                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    // If the bytes cannot be saved (null result), nothing happens and the preview
                    // stays up.
                    FileUtils.saveFileWithBytes(this@CameraActivity, result.data)?.let {
                        openCropImage(it)
                    }
                }
            })
        }
    }

    private fun initView() = binding?.run {
        // The stored string must match a Facing constant name, since valueOf throws otherwise.
        cameraView.facing = Facing.valueOf(MyPref.lensFacing)

        if (cameraView.facing == Facing.FRONT) {
            cameraView.flash = Flash.OFF
        } else {
            cameraView.flash = Flash.valueOf(MyPref.flashMode)
        }

        // Bottom controls are padded by the navigation bar height and top controls by the status
        // bar height so neither is covered.
        cslCaptures.setPadding(0, 0, 0, navigationBarHeight)
        rlControl.setPadding(0, statusBarHeight, 0, 0)

        setViewFlash()
    }

    private fun onRequestPermissionsCameraFailed() {
        // Cancel finishes the screen, because it cannot work without the camera; OK opens
        // settings.
        this@CameraActivity.showDialog(
            getString(R.string.permission_failed_title),
            getString(R.string.permission_failed_message),
            getString(R.string.cancel),
            { _, _ -> finish() },
            getString(R.string.ok),
            { _, _ -> goToSettings() })
    }

    private fun onRequestPermissionsGalleryFailed() {
        // A null cancel listener only dismisses the dialog, and the camera stays usable.
        this@CameraActivity.showDialog(
            getString(R.string.permission_failed_title),
            getString(R.string.permission_failed_message),
            getString(R.string.cancel),
            null,
            getString(R.string.ok),
            { _, _ -> goToSettings() })
    }

    private fun openCropImage(sourceUri: Uri) {
        // Crops to a 1:1 ratio with output capped at 256×256 px. The result arrives in
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, Uri.fromFile(FileUtils.getImageFile(applicationContext)))
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(256, 256)
            .start(this@CameraActivity)
    }

    private fun requestPermission() {
        // With no camera hardware, the user sees only a toast and no permission prompt.
        if (CameraUtils.hasCameras(this)) {
            if (!checkPermissionsGranted(REQUEST_PERMISSIONS_CAMERA)) {
                ActivityCompat.requestPermissions(
                    this, REQUEST_PERMISSIONS_CAMERA,
                    REQUEST_CODE_CAMERA
                )
            } else {
                // Permissions are already granted, so the preview opens now; otherwise it opens
                // from onRequestPermissionsResult.
                binding?.cameraView?.open()
            }
        } else {
            toastError(R.string.camera_is_not_available)
        }
    }

    fun setViewFlash() = binding?.run {
        // Every mode except OFF shows the flash-on icon.
        when (cameraView.flash) {
            Flash.OFF -> {
                Glide.with(this@CameraActivity)
                    .load(R.drawable.ic_baseline_flash_off)
                    .into(imgFlash)
            }
            else -> {
                Glide.with(this@CameraActivity)
                    .load(R.drawable.ic_baseline_flash_on)
                    .into(imgFlash)
            }
        }
    }

    private fun showPhotosInGallery() {
        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }.run {
            registerGallery.launch(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful UCrop result with data is handled; a cancelled or failed crop leaves
        // the camera open.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            UCrop.getOutput(data)?.let {
                val intent = Intent().putExtra(URI_KEY, it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // Checks the current permission state again instead of reading grantResults.
                if (!checkPermissionsGranted(REQUEST_PERMISSIONS_CAMERA)) {
                    onRequestPermissionsCameraFailed()
                } else {
                    binding?.cameraView?.open()
                }
            }

            REQUEST_CODE_GALLERY -> {
                if (!checkPermissionsGranted(REQUEST_PERMISSIONS_GALLERY)) {
                    onRequestPermissionsGalleryFailed()
                } else {
                    showPhotosInGallery()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the settings page checks permissions again and
        // opens the camera.
        requestPermission()
    }

    override fun onStop() {
        super.onStop()
        // Frees the camera while the screen is not visible; onStart opens it again.
        binding?.cameraView?.close()
    }

    override fun setView() {
        // initView runs first so that facing and flash are restored from MyPref before the
        // listeners can change them.
        initView()
        initListener()
    }
}
