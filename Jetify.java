import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * A tiny Jetifier: rewrites old support-library class names to AndroidX in the
 * constant pools of the class files under DIR, in place (arouter-api 1.5.2 calls
 * android.support.v4.app.ActivityCompat and checks android.support.v4.app.Fragment).
 * Run with: java Jetify.java DIR   (JDK 11+, no dependencies)
 */
public class Jetify {
    /**
     * Entries ending in "/" are package prefixes, replaced wherever they occur. The others are
     * whole class names, matched only when no identifier character follows. So ".../Fragment" also
     * renames "Fragment;" and "Fragment$X", but leaves "FragmentActivity" alone.
     */
    static final String[][] MAP = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            // ISO-8859-1 maps each byte to one char, so contains() is a byte scan. Files naming no
            // mapped entry are never rewritten.
            String text = new String(b, StandardCharsets.ISO_8859_1);
            // androidx.core itself keeps some android/support/v4 names (AIDL): touch only mapped ones
            if (Stream.of(MAP).anyMatch(m -> text.contains(m[0]))) Files.write(p, rewrite(b));
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());              // magic
        out.writeInt(in.readInt());              // minor, major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {        // constant pool
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF/writeUTF use modified UTF-8 with a 2-byte length, like class-file Utf8
                // entries. A replacement changes the entry length, so the output size differs from
                // the input.
                case 1 -> out.writeUTF(map(in.readUTF()));                     // Utf8: names, descriptors
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, so the next index is skipped.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag has no known length, so the rest of the file cannot be walked.
                default -> throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Nothing after the pool holds byte offsets into it, so a verbatim copy stays valid after
        // the pool grows.
        in.transferTo(out);                      // the rest refers to the pool by index only
        return bytes.toByteArray();
    }

    static String map(String s) {
        for (String[] m : MAP) {
            // Rules apply in order, each to the result of the previous one.
            s = m[0].endsWith("/") ? s.replace(m[0], m[1])
                : s.replaceAll(java.util.regex.Pattern.quote(m[0]) + "(?![A-Za-z0-9_])", m[1]);
        }
        return s;
    }
}
