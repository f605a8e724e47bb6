/*
 * Checks that SessionCallback turns an onError bundle into a failed CompletionSource whose cause
 * is a ServiceErrorException carrying the bundle's error_code.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import app.tasks.CompletionSource;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackTest {
    @Test
    public void reportsAnErrorAsAFailedTask() {
        CompletionSource<Void> source = new CompletionSource<>();
        Bundle bundle = new Bundle();
        // The test only checks that this value is copied unchanged into errorCode.
        bundle.putInt("error_code", -6);
        new SessionCallback<Void>(new RemotePackService(RuntimeEnvironment.getApplication()), source).onError(bundle);
        ExecutionException failure = assertThrows(ExecutionException.class, source::get);
        assertEquals(-6, ((ServiceErrorException) failure.getCause()).errorCode);
    }
}
