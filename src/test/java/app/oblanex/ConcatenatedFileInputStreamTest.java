/*
 * Checks that ConcatenatedFileInputStream reads a sequence of files as one continuous stream,
 * including an empty file in the middle.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import org.junit.Test;

public class ConcatenatedFileInputStreamTest {
    @Test
    public void readsSeveralChunkFilesAsOne() throws Exception {
        File dir = Files.createTempDirectory("chunks").toFile();
        List<File> files = new ArrayList<>();
        for (String text : new String[] {"abc", "", "def"}) {
            // The files are named 0.chunk, 1.chunk and 2.chunk from the growing list size, and
            // hold abc, nothing and def.
            File file = new File(dir, files.size() + ".chunk");
            Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
            files.add(file);
        }
        try (ConcatenatedFileInputStream in = new ConcatenatedFileInputStream(Collections.enumeration(files))) {
            assertEquals('a', in.read());
            // After the single-byte read, readAllBytes returns the rest across the empty file, and
            // a further read reports the end with -1.
            assertEquals("bcdef", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
            assertEquals(-1, in.read());
        }
    }
}
