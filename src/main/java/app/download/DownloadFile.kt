/*
 * Downloads a URL with OkHttp on the IO dispatcher, writes the bytes into a new MediaStore entry,
 * and returns that entry's Uri. Images go through QImageDownloader, which receives this instance.
 * Videos are saved inline: request, insert a pending row, copy the body, then clear the pending
 * flag. A failed HTTP status or a failed insert throws RuntimeException.
 */
package app.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves media from the web into the device's shared pictures and movies.
 */
class DownloadFile(val httpClient: OkHttpClient, val context: Context) {
    /**
     * On API 29 and later the primary external volume is named explicitly. Earlier versions use
     * the legacy external content Uri.
     */
    val imageContentUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val videoContentUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Downloads the image at [url] as "<fileName><millis>.jpg" and returns its new Uri.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadQImage(url: String, fileName: String): Uri =
        withContext(Dispatchers.IO, QImageDownloader(this, url, fileName, null) as suspend CoroutineScope.() -> Uri)

    /**
     * Downloads the video at [url] as "<fileName><millis>.mp4" into Movies, the way [QImageDownloader]
     * saves an image, and returns its new Uri.
     */
    suspend fun downloadQVideo(url: String, fileName: String): Uri = withContext(Dispatchers.IO) {
        // execute() blocks, which is why this runs on Dispatchers.IO. use closes the response on
        // every path, including the throws below.
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw RuntimeException("OkHttp failed for some reason")
            val resolver = context.contentResolver
            val values = ContentValues()
            // A millisecond suffix keeps names distinct: fileName "clip" at 12345 ms gives
            // "clip12345.mp4".
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName + System.currentTimeMillis() + ".mp4")
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // The pending flag hides the entry from other apps until its bytes are written.
            values.put(MediaStore.Video.Media.IS_PENDING, 1)
            val itemUri = resolver.insert(videoContentUri, values) ?: throw RuntimeException("MediaStore failed for some reason")
            resolver.openOutputStream(itemUri)?.use { out -> response.body?.byteStream()?.copyTo(out) }
            // The values are cleared so that the update below changes only IS_PENDING.
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(itemUri, values, null, null)
            // This is the last expression of the use block, so it becomes the result of
            // withContext.
            itemUri
        }
    }
}
