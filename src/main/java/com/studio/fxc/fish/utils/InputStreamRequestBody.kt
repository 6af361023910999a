/*
 * Streams the content behind a Uri as an OkHttp request body, and offers helpers that read a Uri's
 * display name and MIME type. contentType gets its media type through getMimeType, and writeTo
 * copies the resolver's input stream into the sink. contentLength reports -1, which OkHttp treats
 * as an unknown length, so the body is never read ahead to size it.
 */
package com.studio.fxc.fish.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val context: Context,
    private val uri: Uri,
) : RequestBody() {
    override fun contentType(): MediaType? {
        return getMimeType(context, uri)?.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The stream is opened again on each write, so a retried request reads from the start,
        // and closed after it.
        val inputStream = context.contentResolver.openInputStream(uri)!!
        inputStream.source().use { sink.writeAll(it) }
    }

    companion object {
        /**
         * Content Uris are looked up through the resolver, and file Uris take the last segment of
         * a non-empty path. Any other scheme gives null.
         */
        fun getFileName(context: Context, uri: Uri): String? = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val contentResolver = context.contentResolver
                getCursorContent(uri,contentResolver)
            }
            ContentResolver.SCHEME_FILE -> {
                uri.path?.takeIf { it.isNotEmpty() }?.let(::File)?.name
            }
            else -> null
        }

        fun getMimeType(context: Context, uri: Uri): String? = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
            ContentResolver.SCHEME_FILE -> {
                // The extension is taken from the Uri string and lowercased before lookup. A
                // missing or unknown extension gives null.
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.US)
                )
            }
            else -> null
        }

        /**
         * runCatching turns any exception from the query or cursor into null, as it does a null
         * cursor or an empty result; only the first row is read.
         */
        private fun getCursorContent(uri: Uri, contentResolver: ContentResolver) = runCatching {
            contentResolver.query(
                 uri,
                 null,
                 null,
                 null,
                 null
             )?.use { cursor ->
                 val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                 if (cursor.moveToFirst()) cursor.getString(nameIndex) else null
             }
         }.getOrNull()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return -1;
    }
}
