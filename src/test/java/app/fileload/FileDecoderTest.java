/*
 * The file need not exist, because FileDecoder is expected to return the very same File object
 * with a fixed size of 1.
 */
package app.fileload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import java.io.File;
import org.junit.Test;

public class FileDecoderTest {
    @Test
    public void decodedFileIsTheFileItselfOfSizeOne() throws Exception {
        File file = new File("photo.jpg");
        Resource resource = new FileDecoder().decode(file, 0, 0, new Options());
        assertSame(file, resource.get());
        assertEquals(1, resource.getSize());
    }
}
