/*
 * Generates R.java sources from aapt2 R.txt symbol files. main reads the linked R.txt into a
 * type-to-name table once and writes the app package's R from the whole table. It then writes one
 * R for each listed library, using that library's own names but the linked table's values. Both
 * levels of the map are TreeMaps, so each R lists its types and names in sorted order.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Writes R.java from aapt2's R.txt: the app's R with every symbol, and one R for each library
 * package with only the symbols of that library's own R.txt, valued from the linked table.
 * Usage: java GenR.java <R.txt> <out dir> <app package> <file of "package R.txt" lines>
 */
public class GenR {
    public static void main(String[] args) throws IOException {
        Map<String, Map<String, String>> table = read(Path.of(args[0]));
        write(Path.of(args[1]), args[2], table, null);
        // Seeding the set with the app package makes add return false for that package or for any
        // package listed again, so each R is written once.
        Set<String> done = new LinkedHashSet<>(List.of(args[2]));
        for (String line : Files.readAllLines(Path.of(args[3]))) {
            String[] parts = line.trim().split(" ");
            // A line must split into exactly two parts on single spaces, so blank lines, extra
            // fields and doubled spaces are skipped.
            if (parts.length == 2 && done.add(parts[0])) {
                write(Path.of(args[1]), parts[0], table, read(Path.of(parts[1])));
            }
        }
    }

    /** type -> (name -> "int|int[] value") */
    static Map<String, Map<String, String>> read(Path file) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (String line : Files.readAllLines(file)) {
            // The limit of 4 keeps the spaces inside the value, so "int[] styleable View { 1, 2 }"
            // gives type styleable, name View and value "int[] { 1, 2 }". Shorter lines are
            // skipped, and a repeated name keeps its last value.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        return types;
    }

    static void write(Path out, String pkg, Map<String, Map<String, String>> table,
            Map<String, Map<String, String>> only) throws IOException {
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : table.entrySet()) {
            Map<String, String> wanted = only == null ? type.getValue() : only.get(type.getKey());
            if (wanted == null) continue;
            StringBuilder fields = new StringBuilder();
            for (String name : wanted.keySet()) {
                String value = type.getValue().get(name);
                // A library name that is missing from the linked table is left out, and a type
                // that ends up with no fields gets no nested class.
                if (value == null) continue;
                String[] tv = value.split(" ", 2);
                if (tv[0].equals("int[]")) {
                    fields.append("    public static final int[] ").append(name).append(" = ")
                            .append(tv[1]).append(";\n");
                } else {
                    fields.append("    public static final int ").append(name).append(" = ")
                            .append(tv[1]).append(";\n");
                }
            }
            if (fields.length() > 0) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n")
                        .append(fields).append("  }\n");
            }
        }
        sb.append("}\n");
        // Package a.b lands in out/a/b/R.java, creating the folders and replacing any earlier
        // file.
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb.toString());
    }
}
