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
     * Write errors are only logged. Flush and close still run, but an exception from them is not
     * caught. A null stream does nothing.
     */
    private fun writeByteArray(fos: OutputStream?, bytes: ByteArray) {
        try {
            fos?.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * Returns null when the MediaStore insert fails, and then nothing is written.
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
        writeByteArray(uri?.let { contentResolver.openOutputStream(it) }, stringBytes)

        return uri
    }

    /**
     * Gives a content Uri on API 29 and up, a file Uri below that, or null when the folder cannot
     * be made.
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
                writeByteArray(
                    FileOutputStream(destination.path),
                    bytes,
                )
                Uri.fromFile(destination)
            } else null
        }
    }
}
