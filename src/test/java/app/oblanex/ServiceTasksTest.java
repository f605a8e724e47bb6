/*
 * Runs two RemotePackService tasks while no service is bound and checks that each one fails its
 * result CompletionSource rather than leaving it pending.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import app.tasks.CompletionSource;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceTasksTest {
    @Test
    public void tasksWithNoServiceConnectionFailAsTheCodeSays() {
        RemotePackService service = new RemotePackService(RuntimeEnvironment.getApplication());
        CompletionSource<Object> chunk = new CompletionSource<>();
        new GetChunkFileDescriptorTask(service, new CompletionSource<>(), 7, "pack", "slice", 3, chunk).execute();
        ExecutionException failure = assertThrows(ExecutionException.class, chunk::get);
        // get wraps the failure in ExecutionException. Its cause is exactly RuntimeException, not
        // a subclass, and that in turn carries the RemoteException.
        assertEquals(RuntimeException.class, failure.getCause().getClass());
        assertTrue(failure.getCause().getCause() instanceof RemoteException);

        // A failed notification fails its callback alike, so no one waits on it for ever.
        CompletionSource<Object> notified = new CompletionSource<>();
        new NotifySessionFailedTask(service, new CompletionSource<>(), 7, notified).execute();
        // The source has already failed by the time execute returns.
        assertTrue(notified.isCompletedExceptionally());
        assertTrue(assertThrows(ExecutionException.class, notified::get).getCause().getCause() instanceof RemoteException);
    }
}
