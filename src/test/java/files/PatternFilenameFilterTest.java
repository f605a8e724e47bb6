/*
 * Lists a temporary directory through PatternFilenameFilter with the pattern of digits followed by
 * .dat. The names 1.dat.tmp and x1.dat contain such a match but are not one as a whole, so only
 * 1.dat and 22.dat remain.
 */
package files;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Pattern;
import org.junit.Test;

public class PatternFilenameFilterTest {
    @Test
    public void listsOnlyNamesThatMatchWhole() throws Exception {
        File dir = Files.createTempDirectory("filter").toFile();
        for (String name : new String[] {"1.dat", "22.dat", "1.dat.tmp", "x1.dat"}) {
            new File(dir, name).createNewFile();
        }
        String[] names = dir.list(new PatternFilenameFilter(Pattern.compile("\\d+\\.dat")));
        // File.list gives no set order, so the names are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[] {"1.dat", "22.dat"}, names);
    }
}
