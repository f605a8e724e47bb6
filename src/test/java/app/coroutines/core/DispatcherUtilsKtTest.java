/*
 * Checks two behaviours of DispatcherUtilsKt. First, newCoroutineContext puts
 * Dispatchers.getDefault() in a context that has no ContinuationInterceptor and keeps one that is
 * already given. Second, the static flag useSchedulerDispatcher is read from the
 * kotlinx.coroutines.scheduler system property when the class initializes. That flag is fixed once
 * the class is initialized, so schedulerWith loads a separate copy of the class through its own
 * ClassLoader for each value, and each value gets its own run of the static initializer.
 */
package app.coroutines.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class DispatcherUtilsKtTest {
    @Test
    public void contextWithoutDispatcherGetsTheDefaultOneAndAGivenOneStays() {
        assertSame(Dispatchers.getDefault(), DispatcherUtilsKt.newCoroutineContext(EmptyContextProvider.INSTANCE,
                EmptyCoroutineContext.INSTANCE).get(ContinuationInterceptor.Key));
        assertSame(Dispatchers.getIO(), DispatcherUtilsKt.newCoroutineContext(EmptyContextProvider.INSTANCE,
                Dispatchers.getIO()).get(ContinuationInterceptor.Key));
    }

    @Test
    public void schedulerPropertyAcceptsOnlyEmptyOnAndOff() throws Exception {
        assertTrue(schedulerWith(""));
        assertTrue(schedulerWith("on"));
        assertFalse(schedulerWith("off"));
        // An unrecognized value makes the static initializer throw IllegalStateException, which
        // the JVM delivers wrapped in ExceptionInInitializerError.
        assertTrue(assertThrows(ExceptionInInitializerError.class, () -> schedulerWith("yes")).getCause()
                instanceof IllegalStateException);
    }

    /** Initializes a fresh copy of DispatcherUtilsKt under the property value and reads its flag. */
    private static boolean schedulerWith(String value) throws Exception {
        String name = DispatcherUtilsKt.class.getName();
        ClassLoader parent = DispatcherUtilsKt.class.getClassLoader();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                // Only DispatcherUtilsKt itself is defined again here. Every other class,
                // including the coroutine library, comes from the parent, so the copy links
                // against the same types the test uses.
                if (!className.equals(name)) return super.loadClass(className, resolve);
                try (InputStream in = parent.getResourceAsStream(className.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(className, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(className, e);
                }
            }
        };
        // The property has to be set before Class.forName initializes the copy. It is cleared in
        // finally so later tests see no leftover value.
        System.setProperty("kotlinx.coroutines.scheduler", value);
        try {
            // getBoolean(null) reads the public static field without an instance.
            return Class.forName(name, true, fresh).getField("useSchedulerDispatcher").getBoolean(null);
        } finally {
            System.clearProperty("kotlinx.coroutines.scheduler");
        }
    }
}
