/*
 * Builds a one-entry STORED zip in memory and feeds its bytes to ZipEntryParser in two calls. It
 * checks that the local header is gathered across both calls and that its fields are parsed.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ZipEntryParserTest {
    @Test
    public void gathersAHeaderSplitOverTwoCalls() throws Exception {
        byte[] data = "8 bytes!".getBytes("US-ASCII");
        ZipEntry entry = new ZipEntry("assets/hello.txt");
        // A STORED entry needs its size and CRC set before putNextEntry. ZipOutputStream then
        // writes them into the local header rather than a trailing data descriptor.
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setCrc(crc.getValue());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(entry);
            zip.write(data);
        }
        byte[] zip = out.toByteArray();

        ZipEntryParser parser = new ZipEntryParser();
        // Ten bytes are fewer than the 30 fixed header bytes, so the first call returns -1.
        assertEquals(-1, parser.parse(zip, 0, 10));
        // The rest of the 46-byte header (30 fixed bytes and the 16-byte name) comes from the second call.
        assertEquals(36, parser.parse(zip, 10, zip.length - 10));
        // The second call returns 36, counting only the header bytes taken from it: 46 less the 10
        // already given. The 8 data bytes that follow are left unconsumed.
        ZipEntryHeader header = parser.createHeader();
        assertEquals("assets/hello.txt", header.name);
        assertEquals(8, header.compressedSize);
        assertEquals(ZipEntry.STORED, header.method);
        // partial is false because the whole header arrived, and bytes holds exactly the first 46
        // bytes of the zip.
        assertFalse(header.partial);
        assertEquals(46, header.bytes.length);
        assertEquals(Arrays.toString(Arrays.copyOf(zip, 46)), Arrays.toString(header.bytes));
    }
}
