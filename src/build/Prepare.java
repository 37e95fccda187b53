/*
 * Every path here is relative, so the step must run from the directory holding src/main and
 * target. The AAR list is fixed first, then one loop both unpacks each library and grows a single
 * aapt argument list. Each library with resources adds a -S entry to that list, and each library
 * with ids adds its package to a second list. The aapt process runs only after the loop, because
 * it needs both lists complete.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (the project has no Gradle): jetifies the AARs built on the old support
 * library, unpacks every AAR's classes into target/classes and its resources into target/aar-res, and runs Debian's
 * aapt v1 to make R (the app's and each library's package) and the resources apk that Robolectric loads.
 */
public class Prepare {
    static final Path TARGET = Path.of("target");
    /**
     * Checked with contains against the file name minus .aar, so any name that includes one of
     * these words is jetified. For example, rxlifecycle-android.aar matches rxlifecycle.
     */
    static final String[] JETIFY = {"material-dialogs", "materialprogressbar", "rxlifecycle", "rxbinding2"};
    /**
     * Group 1 is the value of the first package="..." found in the manifest text; the value stops
     * at the next double quote.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path classes = Files.createDirectories(TARGET.resolve("classes"));
        Path gen = Files.createDirectories(TARGET.resolve("generated-sources/r"));
        // List.of is immutable, so it is copied into an ArrayList. That lets the loop append a -S
        // pair for each library and, last, --extra-packages.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res", "-A", "src/main/assets", "-J", gen.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        // Packages that get their own generated R class with the same ids as the app's.
        List<String> packages = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(TARGET.resolve("aar"))) {
            // Sorting keeps the -S order and the package order the same from run to run. Only
            // files ending in .aar are taken.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (Stream.of(JETIFY).anyMatch(name::contains)) {
                // The converted copy goes to target/jetified under the original file name.
                Path out = Files.createDirectories(TARGET.resolve("jetified")).resolve(name + ".aar");
                Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                        .transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
                // From here on the loop reads the converted copy, so the classes and resources it
                // unpacks are the converted ones.
                aar = out;
            }
            // Keyed by the original name, so a jetified library still unpacks under its own name.
            Path res = TARGET.resolve("aar-res").resolve(name);
            // Stay empty if the AAR has no manifest or no R.txt, and that keeps the library out of
            // the extra packages.
            String manifest = "", rTxt = "";
            // ZipInputStream reads entries in sequence. Each branch reads only the current entry's
            // bytes before getNextEntry moves on.
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // && binds tighter than ||, so this means classes.jar, or any .jar under
                    // libs/. The nested jar is read in place from the outer stream. Classes from
                    // every library share one tree, and a later AAR in sorted order overwrites a
                    // class with the same path.
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) unzip(zip, classes);
                    else if (n.startsWith("res/")) copy(zip, res.resolve(n));
                    else if (n.equals("AndroidManifest.xml")) manifest = new String(zip.readAllBytes());
                    else if (n.equals("R.txt")) rTxt = new String(zip.readAllBytes()).trim();
                }
            }
            // A -S is added only when some res/ entry was copied, because aapt needs each
            // directory it is given.
            if (Files.isDirectory(res.resolve("res"))) aapt.addAll(List.of("-S", res.resolve("res").toString()));
            Matcher m = PACKAGE.matcher(manifest);
            // A blank R.txt, or a manifest without a package, excludes the library;
            // androidx.recyclerview is left out even when it qualifies.
            if (!rTxt.isEmpty() && m.find() && !m.group(1).equals("androidx.recyclerview")) packages.add(m.group(1));
        }
        // Package names are joined with ':', e.g. "a.b:c.d".
        aapt.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
        // exits.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        // A non-zero exit becomes an exception, so the calling build sees the failure.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Copies one entry; aapt v1 reads {@code <id name="x"/>} in values only as {@code <item type="id" name="x"/>}. */
    static void copy(InputStream in, Path to) throws IOException {
        // Parents are created per entry because directory entries were skipped and may be absent.
        Files.createDirectories(to.getParent());
        // The test is on the path text, so values-ko and values-v21 files match too.
        if (to.toString().contains("/values") && to.toString().endsWith(".xml")) {
            // This is a literal replace, so it only matches "<id" followed by exactly one space
            // and then name=.
            Files.writeString(to, new String(in.readAllBytes()).replaceAll("<id name=", "<item type=\"id\" name="));
        } else {
            // REPLACE_EXISTING lets a rerun overwrite earlier output; without it, Files.copy
            // throws FileAlreadyExistsException.
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Each .class lands under to by its entry path, e.g. com/a/B.class becomes
     * target/classes/com/a/B.class. Any other files in the jar are dropped.
     */
    static void unzip(InputStream jar, Path to) throws IOException {
        // Not closed, since closing it would also close the outer AAR stream the caller is still
        // reading.
        ZipInputStream zip = new ZipInputStream(jar);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (!e.isDirectory() && e.getName().endsWith(".class")) copy(zip, to.resolve(e.getName()));
        }
    }
}
