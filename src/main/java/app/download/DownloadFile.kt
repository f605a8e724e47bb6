package app.download

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Saves media from the web into the device's shared pictures.
 */
class DownloadFile(val httpClient: OkHttpClient, val context: Context) {
    val imageContentUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * Downloads the image at [url] as "<fileName><millis>.jpg" and returns its new Uri.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadQImage(url: String, fileName: String): Uri =
        withContext(Dispatchers.IO, QImageDownloader(this, url, fileName, null) as suspend CoroutineScope.() -> Uri)
}
