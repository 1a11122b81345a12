/*
 * Turns a picked Uri into a file path. A file uri passes straight through, while a content uri is
 * copied into cacheDir/attachments. displayName names the copy by querying the content resolver.
 */
package by.syvetia.transport.utils.fileUtils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Files the user picked (feedback attachments), as paths a mail can attach. */
object FilePath {

    /**
     * The file of a file: uri; the content of a content: uri (the photo picker's) is copied into
     * the app's cache under its display name. Null when the uri gives nothing to read.
     */
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        // runCatching turns any failure in the query, the stream or the write into a null result.
        ContentResolver.SCHEME_CONTENT -> runCatching {
            // mkdirs does nothing when the folder already exists; a later copy with the same name
            // overwrites the earlier file.
            val directory = File(context.cacheDir, "attachments").apply { mkdirs() }
            // The name falls back from the display name, to the uri's last segment, to
            // "attachment".
            val file = File(directory, displayName(context, uri) ?: uri.lastPathSegment ?: "attachment")
            // When openInputStream returns null, the whole result is null and no path is returned.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
                file.path
            }
        }.getOrNull()
        else -> null
    }

    /**
     * Only the part after the last slash is kept, so the copy lands directly in the attachments
     * folder; a cursor with no rows gives null.
     */
    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.substringAfterLast('/') else null
        }
}
