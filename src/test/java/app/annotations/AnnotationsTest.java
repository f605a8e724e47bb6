/*
 * Reads an interface method's annotations by reflection, checking the given method and path and
 * that hasBody and the label's value fall back to their defaults; both annotations must be
 * retained at run time, or getAnnotation returns null.
 */
package app.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Method;
import org.junit.Test;

public class AnnotationsTest {
    interface Service {
        @HttpEndpoint(method = "DELETE", path = "a")
        @MethodLabel
        void call();
    }

    @Test
    public void defaultsAreReadAtRunTime() throws Exception {
        Method call = Service.class.getDeclaredMethod("call");
        HttpEndpoint endpoint = call.getAnnotation(HttpEndpoint.class);
        assertEquals("DELETE", endpoint.method());
        assertEquals("a", endpoint.path());
        assertFalse(endpoint.hasBody());
        assertEquals("", call.getAnnotation(MethodLabel.class).value());
    }
}
