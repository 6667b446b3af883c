/*
 * Three modes are chosen by the first argument, and they share nothing but the static patterns.
 * merge unpacks every .aar in sorted order and copies its jar entries into one class tree. It then
 * sanitises each res folder and writes the aapt arguments and package list that the later build
 * steps read. sanitize works in two passes: it first strips and collects macros from all values
 * files, then rewrites each file and saves it only if it changed. libR maps the app's R.txt to
 * type/name ids and emits a sorted R class for each library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper for Android libraries under plain Maven, run as a single-file program (java AarMerge.java ...).
 *
 *   AarMerge AAR_FILES AARS CLASSES META      unpacks each .aar, puts its classes.jar and libs/*.jar into CLASSES,
 *                                             sanitises its res/ for aapt 1 and writes META/aapt-res-args.txt
 *   AarMerge --sanitize-copy SRC DST         copies a res folder and sanitises the copy
 *   AarMerge --lib-r APP_R_TXT AARS OUT      writes one slim R class per library package, with the app's ids
 *
 * Sanitising rewrites what aapt 1 (Debian's aapt, framework API 29) cannot read in resources of the aapt2 era.
 */
public class AarMerge {
    /**
     * DOTALL with a lazy body lets a macro span lines; group 2, trimmed, becomes the inlined
     * value.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches both the self-closing form and the empty open/close pair of an id tag.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Only dimen bodies made of digits, dots and minus ending in % or %p match, e.g. "50%" or
     * "-12.5%p"; "16dp" never matches.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Group 1 keeps the android: name while a format attribute directly before or after it is
     * dropped.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Either alternative also eats the whitespace before it, so removal leaves no blank line.
     */
    static final Pattern LSTAR = Pattern.compile("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>|\\s*<attr\\s+name=\"android:lStar\"[^>]*/>");
    static final Pattern LSTAR_ATTRIBUTE = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
    /**
     * Greedy .* picks the last -vN segment, e.g. "values-night-v31" yields 31.
     */
    static final Pattern HIGH_API = Pattern.compile(".*-v(\\d+)(-.*)?");
    /**
     * Qualifier directories whose API number is above this value are deleted by sanitize.
     */
    static final int MAX_API = 29;

    public static void main(String[] args) throws IOException {
        if (args[0].equals("--sanitize-copy")) {
            Path src = Paths.get(args[1]), dst = Paths.get(args[2]);
            // The old destination is removed first, so files left over from an earlier copy cannot
            // survive into the sanitised result.
            deleteTree(dst);
            copyTree(src, dst);
            sanitize(dst);
        } else if (args[0].equals("--lib-r")) {
            libR(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        } else {
            merge(Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        }
    }

    /**
     * A missing AAR_FILES directory still produces both meta files, each empty.
     */
    static void merge(Path aarFiles, Path aars, Path classes, Path meta) throws IOException {
        Files.createDirectories(classes);
        Files.createDirectories(meta);
        List<String> resArgs = new ArrayList<>(), packages = new ArrayList<>();
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(aarFiles)) {
            try (Stream<Path> s = Files.list(aarFiles)) {
                // Sorting fixes the order of the written arguments and decides which archive's
                // class wins when two archives contain the same entry, because later copies
                // replace earlier ones.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(files::add);
            }
        }
        for (Path aar : files) {
            // Only a trailing .aar is removed, e.g. "core-1.2.aar" becomes "core-1.2", which is
            // used for the unpack folder and the kotlin_module prefix.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            deleteTree(dir);
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            // classes.jar is queued before the libs jars, so a same-named entry in a libs jar
            // overwrites it.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) extractClasses(jar, classes, name);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                sanitize(res);
                try (Stream<Path> s = Files.walk(res)) {
                    // A res folder left with no regular files after sanitising gets no -S
                    // argument.
                    if (s.anyMatch(Files::isRegularFile)) resArgs.add("-S " + res.toAbsolutePath());
                }
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A package is listed only when both the manifest package and R.txt exist; the names
            // are joined with ':' below.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) packages.add(pkg);
        }
        Files.writeString(meta.resolve("aapt-res-args.txt"), String.join(" ", resArgs));
        Files.writeString(meta.resolve("extra-packages.txt"), String.join(":", packages));
    }

    /**
     * The jar manifest, module-info and signature files are dropped: each jar carries its own, and
     * in the shared tree they would overwrite one another.
     */
    static void extractClasses(Path jar, Path classes, String owner) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
                    // The owner prefix keeps same-named module files apart, e.g.
                    // META-INF/core.kotlin_module from "ui-1.0" becomes
                    // META-INF/ui-1.0-core.kotlin_module.
                    n = "META-INF/" + owner + "-" + n.substring("META-INF/".length());
                }
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalised path falls outside dir, such as one with "../" in its
                // name, is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * This is a regex scan rather than an XML parse: the first package="..." wins, and it returns
     * null when there is no file or no match.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites a res folder in place so that aapt 1 accepts it. */
    static void sanitize(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher m = HIGH_API.matcher(d.getFileName().toString());
            // Deletion happens before the XML walk, so files in e.g. values-v31 are never read,
            // while values-v29 is kept.
            if (m.matches() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
        }
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path p : xml) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            // Macros from every values file are gathered before any inlining, so any file can use
            // a macro defined in another; a repeated name keeps the last one read.
            if (isValues(p) && t.contains("<macro")) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                t = MACRO.matcher(t).replaceAll("");
            }
            texts.put(p, t);
        }
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            Path p = e.getKey();
            // The file is compared against its on-disk text rather than the stored one, so a
            // values file whose only change was macro removal still gets written.
            String t = e.getValue(), before = Files.readString(p, StandardCharsets.UTF_8);
            if (!macros.isEmpty() && t.contains("@macro/")) t = inlineMacros(t, macros);
            if (isValues(p)) {
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr $1");
                t = LSTAR.matcher(t).replaceAll("");
            } else {
                // Rewriting "@id/ to "@+id/ declares the id on first use; only references that
                // start right after a quote are changed.
                t = t.replace("\"@id/", "\"@+id/");
                t = LSTAR_ATTRIBUTE.matcher(t).replaceAll("");
            }
            // Unchanged files are not rewritten, so their timestamps stay as they were.
            if (!t.equals(before)) Files.writeString(p, t, StandardCharsets.UTF_8);
        }
    }

    /**
     * Repeated passes resolve macros whose values refer to other macros. A name with no definition
     * is written back unchanged, so unknown or cyclic references run all 10 passes.
     * quoteReplacement keeps $ and \ in values literal.
     */
    static String inlineMacros(String t, Map<String, String> macros) {
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
            Matcher m = ref.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(sb);
            t = sb.toString();
        }
        return t;
    }

    static boolean isValues(Path p) {
        // Any folder whose name starts with "values" counts, e.g. values-night; for a file
        // directly in res, the parent name "res" gives false.
        return p.getParent().getFileName().toString().startsWith("values");
    }

    /** Writes one R class per library package, holding that library's symbols with the app's ids. */
    static void libR(Path appRTxt, Path aars, Path out) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            // The limit of 4 keeps the id in f[3], e.g. "int attr colorPrimary 0x7f040001" stores
            // ids["attr/colorPrimary"] = "0x7f040001"; int[] lines are ignored here.
            String[] f = line.split(" ", 4);
            if (f.length == 4 && f[0].equals("int")) ids.put(f[1] + "/" + f[2], f[3]);
        }
        String appPackage = "com.celpin.io.Celpin";
        // TreeMaps sort packages, types and member names, so output is stable; archives sharing a
        // package merge into one class.
        Map<String, Map<String, Map<String, String>>> byPackage = new TreeMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(aars)) {
            dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // The app's own package is skipped, so no slim R is written for it.
            if (pkg == null || pkg.equals(appPackage) || !Files.exists(rtxt)) continue;
            Map<String, Map<String, String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            List<String> lines = Files.readAllLines(rtxt);
            for (int i = 0; i < lines.size(); i++) {
                String[] f = lines.get(i).split(" ", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    String name = f[2];
                    List<String> libIds = new ArrayList<>();
                    for (String v : f[3].replaceAll("[{}\\s]", "").split(",")) if (!v.isEmpty()) libIds.add(v);
                    List<String[]> children = new ArrayList<>();
                    // R.txt lists a styleable's children straight after its array line, and this
                    // loop consumes them by advancing i.
                    while (i + 1 < lines.size() && lines.get(i + 1).startsWith("int styleable " + name + "_")) {
                        String[] c = lines.get(++i).split(" ", 4);
                        // Each child keeps its name suffix after "Name_" and its index into the
                        // library array.
                        children.add(new String[]{c[2].substring(name.length() + 1), c[3]});
                    }
                    writeStyleable(types.computeIfAbsent("styleable", k -> new TreeMap<>()), name, libIds, children, ids);
                } else if (f[0].equals("int") && !f[1].equals("styleable")) {
                    String id = ids.get(f[1] + "/" + f[2]);
                    // A plain int is emitted only when the app's R.txt has the same type/name;
                    // otherwise it is left out.
                    if (id != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "int " + f[2] + " = " + id);
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> p : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue().values()) sb.append("    public static ").append(decl).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path file = out.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
        }
    }

    /**
     * Children named android_* keep the library's framework id found at their index, while the
     * rest take the app's attr id, and any without an id are dropped. Sorting by id then renumbers
     * the indices. For example, A→0x7f040005 and B→0x7f040002 give {0x7f040002, 0x7f040005} with
     * Name_B = 0 and Name_A = 1.
     */
    static void writeStyleable(Map<String, String> decls, String name, List<String> libIds, List<String[]> children,
                               Map<String, String> ids) {
        List<long[]> attrs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] c : children) {
            int libIndex = Integer.parseInt(c[1].trim());
            String id = c[0].startsWith("android_") ? libIds.get(libIndex) : ids.get("attr/" + c[0]);
            if (id == null) continue;
            // Each pair holds the decoded id and the child's position in names; Long.decode
            // accepts the 0x hex form.
            attrs.add(new long[]{Long.decode(id), names.size()});
            names.add(c[0]);
        }
        attrs.sort(Comparator.comparingLong(a -> a[0]));
        StringBuilder arr = new StringBuilder("int[] " + name + " = {");
        for (int i = 0; i < attrs.size(); i++) {
            // Ids are written back as eight-digit hex.
            arr.append(i == 0 ? " " : ", ").append(String.format("0x%08x", attrs.get(i)[0]));
            decls.put(name + "_" + names.get((int) attrs.get(i)[1]), "int " + name + "_" + names.get((int) attrs.get(i)[1]) + " = " + i);
        }
        decls.put(name, arr.append(" }").toString());
    }

    static void copyTree(Path src, Path dst) throws IOException {
        // A missing source still yields an empty destination, so the sanitize step that follows
        // always has a folder.
        if (!Files.isDirectory(src)) {
            Files.createDirectories(dst);
            return;
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Relativising via toString lets the source and destination sit on different
                // filesystem providers; walk order creates each parent folder before its files.
                Path t = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child path before its parent, so every folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
