/*
 * Downloads an image over HTTP and saves it as a JPEG in the shared Pictures collection through
 * MediaStore, returning the new item's Uri. It runs as a coroutine body: invoke builds a fresh
 * copy with create and runs invokeSuspend, which does the whole job in one blocking pass without
 * suspending. The HTTP client, context and target collection Uri all come from the held
 * DownloadFile. The item is inserted as pending, filled with the response body, then marked no
 * longer pending so it becomes visible.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

@DebugMetadata(c = "com.tordafen.reports.utils.DownloadFile$downloadQImage$2", f = "DownloadFile.kt", l = {}, m = "invokeSuspend")
public final class QImageDownloader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Uri>, Object> {
    public final DownloadFile downloadFile;
    public final String baseName;
    public final String url;

    public QImageDownloader(DownloadFile downloadFile, String url, String fileName, Continuation completion) {
        // Arity 2 matches the two arguments of the Function2 this lambda implements.
        super( 2, completion );
        this.downloadFile = downloadFile;
        this.url = url;
        this.baseName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter( completion, "completion" );
        // Each run gets its own instance carrying the same downloader, URL and base name, so the
        // captured values are never shared state between runs.
        return (Continuation<Unit>) (Continuation) new QImageDownloader( downloadFile, url, baseName, completion );
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Response response = null;
        try {
            // Rethrows if the value this body was resumed with is a failure; invoke passes Unit,
            // so the first run proceeds.
            ResultKt.throwOnFailure( result );
            // A timestamp suffix keeps names distinct across calls, e.g. base name "photo" at time
            // 1234 gives "photo1234.jpg".
            String pictureName = baseName + System.currentTimeMillis() + ".jpg";

            // Download the image
            OkHttpClient httpClient = this.downloadFile.getHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url( url );
            response = httpClient.newCall( requestBuilder.build() ).execute();
            // A non-2xx status stops the download before any MediaStore row is created.
            if ( !response.isSuccessful() ) {
                throw new RuntimeException( "OkHttp failed for some reason" );
            } else {
                // Add a specific media item.
                ContentResolver resolver = this.downloadFile.getContext().getContentResolver();

                Uri collection = downloadFile.getImageContentUri();

                ContentValues valuesTableA = new ContentValues();
                valuesTableA.put( MediaStore.Images.Media.DISPLAY_NAME, pictureName );
                valuesTableA.put( MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES );
                valuesTableA.put( MediaStore.Images.Media.MIME_TYPE, "image/jpeg" );
                // The row stays pending while bytes are written and is cleared only at the end.
                valuesTableA.put( MediaStore.Images.Media.IS_PENDING, 1 );
                Uri itemUri = resolver.insert( collection, valuesTableA );
                if ( itemUri == null ) {
                    throw new RuntimeException( "MediaStore failed for some reason" );
                } else {
                    // Write the data, in this case bytes for a JPEG file.
                    OutputStream outputStream = resolver.openOutputStream( itemUri );
                    // If no stream can be opened nothing is written, yet the item is still
                    // unmarked pending and returned.
                    if ( outputStream != null ) {
                        try {
                            Intrinsics.checkNotNullExpressionValue( outputStream, "outputStream" );
                            BufferedSink sink = Okio.buffer( Okio.sink( outputStream ) );
                            ResponseBody body = response.body();
                            // A response with no body leaves an empty file.
                            BufferedSource source = (body != null) ? body.source() : null;
                            if ( source != null )
                                sink.writeAll( source );
                            // Closing the sink flushes Okio's buffer into the stream; skipping it
                            // could leave bytes unwritten.
                            sink.close();
                        } catch ( Throwable e ) {
                            // The stream is closed with any close failure attached to e, and e is
                            // rethrown unchanged.
                            CloseableKt.closeFinally( outputStream, e );
                            throw e;
                        }
                        CloseableKt.closeFinally( outputStream, null );
                    }
                    // Clearing first makes the update change only IS_PENDING and not the name,
                    // path or type.
                    valuesTableA.clear();
                    valuesTableA.put( MediaStore.Images.Media.IS_PENDING, 0 );
                    resolver.update( itemUri, valuesTableA, null, null );
                    return itemUri;
                }
            }
        } catch ( Throwable thrown ) {
            // Any failure, checked or not, propagates unwrapped, and the finally block still
            // closes the response.
            throw sneakyThrow( thrown );
        } finally {
            // The response is closed on every path, so its connection is released.
            if ( response != null )
                response.close();
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Uri> completion) {
        Intrinsics.checkNotNullParameter( completion, "completion" );
        // create returns a plain Continuation, so it is cast back to run its body immediately with
        // Unit.
        return ((QImageDownloader) (Continuation) create( scope, completion ))
                .invokeSuspend( Unit.INSTANCE );
    }

    // Rethrows checked exceptions from the I/O calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
