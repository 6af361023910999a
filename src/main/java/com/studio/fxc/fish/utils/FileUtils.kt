package com.studio.fxc.fish.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object FileUtils {
    /**
     * True when the app-specific folder exists or was just made; false when getExternalFilesDir
     * returns null because external storage is unavailable.
     */
    fun createFolder(context: Context, folderName: String): Boolean {
        val imageFolder = context.getExternalFilesDir(folderName)
        return if (imageFolder != null) {
            if (!imageFolder.exists()) {
                imageFolder.mkdir()
            } else true
        } else false
    }

    /**
     * createTempFile adds a random part between prefix and suffix, so two calls in the same
     * millisecond still get different names. A null directory makes it fall back to the system
     * temp folder.
     */
    fun getImageFile(context: Context): File {
        return File.createTempFile(
            System.currentTimeMillis().toString(), /* prefix */
            ".jpg", /* suffix */
            context.getExternalFilesDir(null) /* directory */
        )
    }

    /**
     * Write errors are logged and give false, as does a null stream. Flush and close still run,
     * but an exception from them is not caught.
     */
    private fun writeByteArray(fos: OutputStream?, bytes: ByteArray): Boolean {
        try {
            fos?.write(bytes) ?: return false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * Returns null when the MediaStore insert fails, and then nothing is written, or when the
     * write fails.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileScopedStorage(
        context: Context,
        relativePath: String,
        stringBytes: ByteArray
    ): Uri? {
        val contentResolver = context.contentResolver
        val timeStamp = System.currentTimeMillis().toString()
        val fileName = "$timeStamp.jpg"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // The trailing slash makes the path name a folder, e.g. "Pictures/".
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$relativePath/")
        }
        val uri: Uri? = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        )
        val written = writeByteArray(uri?.let { contentResolver.openOutputStream(it) }, stringBytes)

        return uri.takeIf { written }
    }

    /**
     * Gives a content Uri on API 29 and up, a file Uri below that, or null when the folder cannot
     * be made or the image cannot be written.
     */
    fun saveFileWithBytes(context: Context, bytes: ByteArray): Uri? {
        val directory = Environment.DIRECTORY_PICTURES
        val timeStamp = System.currentTimeMillis().toString()
        val fileName = "$timeStamp.jpg"

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileScopedStorage(
                context,
                directory,
                bytes,
            )
        } else {
            // Below API 29 the image stays in the app-specific Pictures folder, not the shared
            // gallery.
            if (createFolder(context, directory)) {
                //saving image
                val extStorageDir: File? = context.getExternalFilesDir(directory)
                val destination = File(extStorageDir, fileName)
                if (writeByteArray(
                    FileOutputStream(destination.path),
                    bytes,
                )) Uri.fromFile(destination) else null
            } else null
        }
    }
}
