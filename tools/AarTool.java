/*
 * Prepares the Android parts of a JDK-only build from the command line: main takes the mode from
 * args[0] and hands the remaining "--key value" pairs, gathered into a multimap, to one of three
 * jobs. classes and sources copy files into output folders and skip or prune work by comparing
 * size and modification-time stamps. resources goes through a fixed chain: it extracts and
 * rewrites each AAR's res folder for aapt 1, reads the ids in the committed R sources, writes a
 * public.xml pinning them, and runs aapt. If attr is not type 0x01 it trades two type ids back in
 * the linked output, then checks the table against the committed ids and writes the library R
 * classes and a test config.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, JDK only (run as `java tools/AarTool.java MODE ...`), since Maven puts
 * no AAR on a class path and no Android SDK is used:
 * <ul>
 * <li>{@code classes}: copies every AAR's classes.jar and libs/*.jar into a module's classes folder.</li>
 * <li>{@code sources}: copies src/main/java into the folder the compilers read, less the files the
 *     README lists as not yet in the build.</li>
 * <li>{@code resources}: links the app's and the AARs' res/ with Debian's aapt 1 into an .ap_ for
 *     Robolectric, pins every committed R id (public.xml), proves that aapt's table equals the
 *     committed R classes, and writes the library R classes from each AAR's R.txt.</li>
 * </ul>
 */
public class AarTool {

    /**
     * The options are parsed before the mode is read, so with no arguments at all the map comes
     * back empty and args[0] then throws before any mode runs.
     */
    public static void main(String[] args) throws Exception {
        Map<String, List<String>> o = options(args);
        switch (args[0]) {
            case "classes" -> classes(o);
            case "sources" -> sources(o);
            case "resources" -> new Resources(o).run();
            default -> throw new IllegalArgumentException("mode: classes | sources | resources");
        }
    }

    /**
     * Reads pairs from index 1 on: each key loses one leading "--" and keeps all its values in
     * order, so a repeated key such as --aars gives a list. A trailing key with no value is
     * dropped because the loop needs i + 1 < length. Example: ["classes", "--aars", "cp.txt",
     * "--out", "o"] gives {aars: [cp.txt], out: [o]}.
     */
    static Map<String, List<String>> options(String[] args) {
        Map<String, List<String>> o = new HashMap<>();
        for (int i = 1; i + 1 < args.length; i += 2) {
            o.computeIfAbsent(args[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(args[i + 1]);
        }
        return o;
    }

    /**
     * Only the first value of a key is used, so repeats are ignored here; a key that was never
     * given fails with the flag's name.
     */
    static String one(Map<String, List<String>> o, String key) {
        List<String> v = o.get(key);
        if (v == null) throw new IllegalArgumentException("missing --" + key);
        return v.get(0);
    }

    /** The AARs named in a build-classpath file, in Maven's resolution order. */
    static List<Path> aars(Map<String, List<String>> o) throws IOException {
        // The file holds a single list joined by the platform path separator; trim drops the
        // trailing newline, and an empty file means no AARs.
        String text = Files.readString(Path.of(one(o, "aars"))).trim();
        List<Path> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        Path jetified = o.containsKey("jetified") ? Path.of(one(o, "jetified")) : null;
        for (String s : text.split(File.pathSeparator)) {
            Path p = Path.of(s);
            // A file of the same name in the jetified folder takes the listed path's place, so the
            // list keeps Maven's order either way.
            if (jetified != null && Files.exists(jetified.resolve(p.getFileName()))) p = jetified.resolve(p.getFileName());
            out.add(p);
        }
        return out;
    }

    /**
     * One line per file with path, size and modification time; changing which files are listed,
     * their order, size or time changes the string, and upToDate only accepts an exact match. A
     * listed file that does not exist makes Files.size throw.
     */
    static String stampOf(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : files) sb.append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p)).append('\n');
        return sb.toString();
    }

    static boolean upToDate(Path stamp, String value) throws IOException {
        return Files.exists(stamp) && Files.readString(stamp).equals(value);
    }

    // ---------------------------------------------------------------- classes

    static void classes(Map<String, List<String>> o) throws IOException {
        List<Path> aars = aars(o);
        Path out = Path.of(one(o, "out"));
        Path stamp = out.resolve("META-INF/aar-classes.stamp");
        // The "classes v2" prefix is part of the stamp, so a stamp written under another prefix
        // never matches and forces a full unpack.
        String value = "classes v2\n" + stampOf(aars);
        if (upToDate(stamp, value)) return;
        int files = 0;
        for (Path aar : aars) {
            // Only classes.jar and jars under libs/ are unpacked; because unjar writes with
            // Files.write, which truncates, a later AAR's file replaces an earlier one at the same
            // path.
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        files += unjar(zip.getInputStream(e), out);
                    }
                }
            }
        }
        // The stamp is written only after every AAR unpacked, so a failure part-way leaves a stale
        // stamp that does not match and the next run unpacks everything again.
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, value);
        System.out.println("[aar] " + files + " files from " + aars.size() + " AARs into " + out);
    }

    /** Unpacks a jar, keeping META-INF/*.kotlin_module (Kotlin needs them) but no signatures. */
    static int unjar(InputStream in, Path out) throws IOException {
        int n = 0;
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // Besides directories, it skips the manifest, the signature files directly under
            // META-INF and module-info classes at any depth, so the merged folder holds no jar
            // signing data and no module descriptors.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || name.endsWith("module-info.class")) continue;
            // normalize plus startsWith drops any entry whose path would leave out, such as
            // "../x"; such an entry is skipped without a message.
            Path target = out.resolve(name).normalize();
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            byte[] bytes = zin.readAllBytes();
            // Java 7 classes stripped of their stack maps (the WeChat SDK) fail the JVM's verifier;
            // marked as Java 6 they get the old verifier, which needs none.
            if (name.endsWith(".class") && bytes.length > 8 && bytes[6] == 0 && bytes[7] == 51
                    && !new String(bytes, StandardCharsets.ISO_8859_1).contains("StackMapTable")) bytes[7] = 50;
            Files.write(target, bytes);
            n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- sources

    /**
     * Copies the source tree less the files that the README's list names (lines "- `glob` ..."
     * between the markers; a glob starting with ! brings files back in). Partial library R classes
     * (top-level R$x) stay out: the generated R classes hold their fields.
     */
    static void sources(Map<String, List<String>> o) throws IOException {
        // The README list is read first, then applied to each file; sources and README are both
        // required options.
        Path src = Path.of(one(o, "src")), out = Path.of(one(o, "out"));
        List<String> lines = Files.readAllLines(Path.of(one(o, "readme")));
        List<String> globs = new ArrayList<>();
        boolean in = false;
        Pattern item = Pattern.compile("^- `([^`]+)`");
        for (String l : lines) {
            // The marker lines toggle collection and are never items themselves; with no end
            // marker, every later line is read. Only a line starting (after trim) with "- `" and a
            // closing backtick yields a glob, and the text after it is ignored.
            if (l.contains("<!-- build-excludes:start -->")) in = true;
            else if (l.contains("<!-- build-excludes:end -->")) in = false;
            else if (in) {
                Matcher m = item.matcher(l.trim());
                if (m.find()) globs.add(m.group(1));
            }
        }
        List<Map.Entry<Boolean, PathMatcher>> rules = new ArrayList<>();
        for (String g : globs) {
            // A leading "!" marks a rule that brings files back in; the "!" is removed before the
            // glob is compiled.
            boolean include = g.startsWith("!");
            rules.add(Map.entry(include, FileSystems.getDefault().getPathMatcher("glob:" + (include ? g.substring(1) : g))));
        }
        Set<Path> wanted = new HashSet<>();
        int left = 0;
        try (Stream<Path> walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                boolean excluded = rel.getFileName().toString().matches("R\\$\\w+\\.java");
                for (Map.Entry<Boolean, PathMatcher> r : rules) {
                    if (r.getValue().matches(rel)) excluded = !r.getKey();
                }
                if (excluded) { left++; continue; }
                Path target = out.resolve(rel);
                wanted.add(target);
                // A file is copied when the target is missing, older or of a different size;
                // COPY_ATTRIBUTES carries the source's time over, so on the next run the times
                // compare equal and the copy is skipped.
                if (!Files.exists(target) || Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(p)) < 0
                        || Files.size(target) != Files.size(p)) {
                    Files.createDirectories(target.getParent());
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        // Every file under out that was not produced in this run is deleted, including files that
        // are now excluded. Empty folders stay.
        if (Files.exists(out)) {
            try (Stream<Path> walk = Files.walk(out)) {
                for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(p)) Files.delete(p);
                }
            }
        }
        System.out.println("[sources] " + wanted.size() + " files in the build, " + left + " left out (README)");
    }

    // ---------------------------------------------------------------- resources

    static final class Resources {
        final Map<String, List<String>> o;
        final Path work, manifest, appRes, genSrc;
        final String appPackage;
        /** type/name to committed id, over every committed R class of any package. */
        final Map<String, Integer> committed = new TreeMap<>();
        /**
         * The R file that most recently supplied each key, used only to name the files in error
         * messages.
         */
        final Map<String, String> committedFrom = new HashMap<>();
        /**
         * Committed styleable arrays by field name; a later file with the same name replaces an
         * earlier one. They are checked only as warnings in verify.
         */
        final Map<String, int[]> committedStyleables = new TreeMap<>();
        /**
         * Names of the framework's attr resources, set at the start of run; sanitise and
         * replaceUnknown need it, so it must be filled before extractAars.
         */
        Set<String> frameworkAttrs;

        /**
         * Every option required here is read at once, so a missing flag fails before any file is
         * touched.
         */
        Resources(Map<String, List<String>> o) {
            this.o = o;
            work = Path.of(one(o, "work"));
            manifest = Path.of(one(o, "manifest"));
            appRes = Path.of(one(o, "res"));
            genSrc = Path.of(one(o, "gen-src"));
            appPackage = one(o, "package");
        }

        /**
         * The order is needed: the framework attrs feed sanitise inside extractAars, readCommitted
         * must fill committed before writePublic, and the swap pair from writePublic is used both
         * to renumber the linked file and to read R.txt back.
         */
        void run() throws Exception {
            Files.createDirectories(work);
            frameworkAttrs = frameworkAttrs();
            List<Lib> libs = extractAars(aars(o));
            // Each subfolder of lib-res-root becomes a Lib named by the folder, taken as a package
            // name, with no R.txt; writeLibraryR scans such res folders instead. Sorting keeps the
            // order the same from run to run.
            Path standIns = o.containsKey("lib-res-root") ? Path.of(one(o, "lib-res-root")) : null;
            if (standIns != null && Files.isDirectory(standIns)) {
                try (Stream<Path> dirs = Files.list(standIns)) {
                    for (Path d : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                        libs.add(new Lib(d.getFileName().toString(), d, null));
                    }
                }
            }
            readCommitted(Path.of(one(o, "committed-src")));
            List<Path> resDirs = new ArrayList<>();
            resDirs.add(appRes);
            for (Lib l : libs) if (Files.isDirectory(l.res)) resDirs.add(l.res);
            int[] swap = writePublic(resDirs);
            Path ap = work.resolve("resources.ap_"), rdir = work.resolve("r");
            Files.createDirectories(rdir);
            // --non-constant-id makes the generated R fields non-final, and --auto-add-overlay
            // lets the later -S folders add new resources rather than only override. The
            // public-res folder with public.xml goes first, then the app's res, then each
            // library's.
            List<String> cmd = new ArrayList<>(List.of(one(o, "aapt"), "package", "-f", "--auto-add-overlay", "--non-constant-id",
                    "-M", manifest.toString(), "-I", one(o, "framework"), "-S", work.resolve("public-res").toString()));
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            Path assets = o.containsKey("assets") ? Path.of(one(o, "assets")) : null;
            if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.addAll(List.of("-J", rdir.toString(), "--output-text-symbols", rdir.toString(), "-F", ap.toString()));
            // The exact command is saved so it can be rerun by hand; the failure message points to
            // that file.
            Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // The merged output is read to the end before waitFor, so a chatty aapt cannot stall
            // on a full pipe while this thread waits.
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                System.err.println(log);
                throw new IllegalStateException("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");
            }
            // Renumbering happens only when writePublic chose a pair, and after linking, because
            // aapt itself must see attr at 0x01.
            if (swap != null) {
                int n = ResIdSwap.apply(ap, swap[0], swap[1]);
                System.out.printf("[res] renumbered type 0x%02x <-> 0x%02x in %d files%n", swap[0], swap[1], n);
            }
            // Symbols.read trades the pair back as it reads, so the table uses the committed
            // numbering that verify and writeLibraryR compare against.
            Symbols table = Symbols.read(rdir.resolve("R.txt"), swap);
            verify(table);
            writeLibraryR(libs, table);
            writeTestConfig(ap);
        }

        record Lib(String pkg, Path res, Path rtxt) {}

        /**
         * The list is cached in the work folder and reused as long as that file exists, so another
         * framework jar needs the file deleted. Only ids starting 0x0101, the framework package's
         * attr type, are taken. The exit code is checked after parsing and before the cache is
         * written, so a failed dump leaves no cache.
         */
        Set<String> frameworkAttrs() throws Exception {
            Path cache = work.resolve("framework-attrs.txt");
            if (!Files.exists(cache)) {
                Process p = new ProcessBuilder(one(o, "aapt"), "dump", "resources", one(o, "framework")).redirectErrorStream(true).start();
                String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                int exit = p.waitFor();
                Set<String> names = new TreeSet<>();
                Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):").matcher(dump);
                while (m.find()) names.add(m.group(1));
                if (exit != 0) throw new IllegalStateException("aapt dump resources failed for the framework:\n" + dump);
                Files.write(cache, names);
            }
            return new HashSet<>(Files.readAllLines(cache));
        }

        /** Unpacks res/, R.txt and the package name of each AAR, made readable for aapt 1. */
        List<Lib> extractAars(List<Path> aars) throws IOException {
            List<Lib> libs = new ArrayList<>();
            Path base = work.resolve("aar");
            Map<String, String> macros = new HashMap<>();
            List<Path> dirs = new ArrayList<>();
            boolean fresh = false;
            for (int i = 0; i < aars.size(); i++) {
                Path aar = aars.get(i);
                // The three-digit index keeps each AAR's folder distinct and in list order, even
                // for two AARs with the same file name.
                Path dir = base.resolve(String.format("%03d-%s", i, aar.getFileName().toString().replaceFirst("\\.aar$", "")));
                dirs.add(dir);
                Path stamp = dir.resolve(".stamp");
                // A single changed AAR sets fresh for all of them, since the macros gathered
                // across every AAR feed the rewrite of each one.
                if (!upToDate(stamp, stampOf(List.of(aar)))) fresh = true;
            }
            for (int i = 0; fresh && i < aars.size(); i++) {
                Path aar = aars.get(i);
                Path dir = dirs.get(i);
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                        Matcher v = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(n);
                        // Resource folders qualified above API 29 are skipped; for example
                        // values-v31 is dropped while values-v29 and values-night are kept.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        // Files.copy without REPLACE_EXISTING is enough because the folder was
                        // just deleted and recreated.
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t); }
                    }
                }
            }
            for (Path dir : dirs) {
                Path res = dir.resolve("res");
                String pkg = "";
                Path mf = dir.resolve("AndroidManifest.xml");
                if (Files.exists(mf)) {
                    // The package comes from the manifest's package attribute; when there is none
                    // it stays "", and writeLibraryR skips that library.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                    if (m.find()) pkg = m.group(1);
                }
                libs.add(new Lib(pkg, res, dir.resolve("R.txt")));
                // Macros are gathered from every AAR before any file is rewritten, so a macro
                // defined in one AAR expands in another; a later definition of the same name wins.
                if (fresh && Files.isDirectory(res)) collectMacros(res, macros);
            }
            if (fresh) {
                int changed = 0;
                for (Path dir : dirs) {
                    Path res = dir.resolve("res");
                    if (Files.isDirectory(res)) changed += sanitise(res, macros);
                }
                // Stamps are written last, after every folder is rewritten, so an interrupted run
                // is redone in full next time.
                for (int i = 0; i < aars.size(); i++) Files.writeString(dirs.get(i).resolve(".stamp"), stampOf(List.of(aars.get(i))));
                System.out.println("[res] extracted " + aars.size() + " AARs, rewrote " + changed + " files for aapt 1");
            }
            return libs;
        }

        void collectMacros(Path res, Map<String, String> macros) throws IOException {
            // DOTALL lets a macro body span lines; only files in folders whose name starts with
            // values are searched, and the body is trimmed.
            Pattern m = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
            for (Path f : xmlFiles(res)) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher x = m.matcher(Files.readString(f));
                while (x.find()) macros.put(x.group(1), x.group(2).trim());
            }
        }

        /** The rewrites aapt 1 needs in newer library XML; returns how many files changed. */
        int sanitise(Path res, Map<String, String> macros) throws IOException {
            // Values files: id elements become typed items, macro definitions are dropped,
            // android: attr declarations lose their format, percent dimens become typed items, and
            // android: attrs or style items the framework lacks are removed. Other XML: "@id/"
            // references become "@+id/" and android: attributes the framework lacks are removed.
            // Example: in a layout, android:foo="1", with foo not among the framework attrs,
            // disappears together with its leading whitespace.
            int changed = 0;
            Pattern unknownAndroidAttr = Pattern.compile("<attr name=\"android:(\\w+)\"[^>]*/>");
            Pattern unknownAndroidItem = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
            Pattern androidXmlAttr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
            Pattern macroRef = Pattern.compile("@macro/(\\w+)");
            for (Path f : xmlFiles(res)) {
                String s = Files.readString(f), t = s;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    t = t.replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
                    t = t.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>", "");
                    Matcher attr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(t);
                    StringBuilder sa = new StringBuilder();
                    while (attr.find()) attr.appendReplacement(sa, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    attr.appendTail(sa);
                    t = sa.toString();
                    // Example: <dimen name="w">50%</dimen> becomes <item type="dimen"
                    // name="w">50%</item>; names with characters outside \w are left as they are.
                    t = t.replaceAll("<dimen name=\"(\\w+)\">(-?[\\d.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                    t = replaceUnknown(t, unknownAndroidAttr);
                    t = replaceUnknown(t, unknownAndroidItem);
                } else {
                    t = t.replace("\"@id/", "\"@+id/");
                    Matcher m = androidXmlAttr.matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                    m.appendTail(sb);
                    t = sb.toString();
                }
                // Up to four passes expand macros that refer to other macros; a name with no known
                // definition stays as written, and the loop ends early once no "@macro/" is left.
                for (int i = 0; i < 4 && t.contains("@macro/"); i++) {
                    Matcher m = macroRef.matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
                // Only files whose text changed are rewritten and counted.
                if (!t.equals(s)) { Files.writeString(f, t); changed++; }
            }
            return changed;
        }

        /**
         * Group 1 of the pattern must be the android name; a match whose name the framework lacks
         * becomes empty, and a known one is put back through quoteReplacement so "$" or "\" in it
         * stays literal.
         */
        String replaceUnknown(String t, Pattern p) {
            Matcher m = p.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            m.appendTail(sb);
            return sb.toString();
        }

        /** Reads every committed R class (R.java, R.2.java, R$type.java) of any package. */
        void readCommitted(Path src) throws IOException {
            // A class line sets the current type: an R$type file class gives group 2, a nested
            // class such as "class drawable {" gives group 1, and R itself gives null so fields
            // directly in R are ignored.
            Pattern cls = Pattern.compile("class\\s+(R(?:\\$(\\w+))?|\\w+)\\s*\\{");
            Pattern field = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*(?:=\\s*(0x[0-9a-fA-F]+|\\d+))?\\s*;");
            Pattern assign = Pattern.compile("^\\s*(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
            Pattern array = Pattern.compile("static\\s+(?:final\\s+)?int\\[]\\s+(\\w+)\\s*=\\s*\\{([^}]*)}");
            List<Path> files;
            try (Stream<Path> walk = Files.walk(src)) {
                // Only R.java, R.<digits>.java and R$name.java files are read, sorted so that the
                // file order, and thus committedFrom, is stable.
                files = walk.filter(p -> p.getFileName().toString().matches("R(\\.\\d+)?\\.java|R\\$\\w+\\.java")).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                // Comments are removed first so that commented-out fields count neither as ids nor
                // as arrays.
                String text = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
                String type = null;
                for (String line : text.split("\n")) {
                    Matcher c = cls.matcher(line);
                    if (c.find()) {
                        type = c.group(2) != null ? c.group(2) : c.group(1).equals("R") ? null : c.group(1);
                        continue;
                    }
                    // Styleable ints are indexes into arrays, not ids, so they are left out here;
                    // the arrays themselves are read below from the whole text.
                    if (type == null || type.equals("styleable")) continue;
                    Matcher m = field.matcher(line);
                    // Both a declaration with a value and a bare assignment line (as in a static
                    // block) count. Long.decode reads hex or decimal and intValue keeps the low 32
                    // bits.
                    if (m.find() && m.group(2) != null) put(type, m.group(1), Long.decode(m.group(2)).intValue(), f);
                    Matcher a = assign.matcher(line);
                    if (a.find()) put(type, a.group(1), Long.decode(a.group(2)).intValue(), f);
                }
                Matcher arr = array.matcher(text);
                while (arr.find()) {
                    String body = arr.group(2).trim();
                    int[] v = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).map(String::trim).mapToInt(x -> Long.decode(x).intValue()).toArray();
                    committedStyleables.put(arr.group(1), v);
                }
            }
        }

        /**
         * The same type/name seen in two files must carry the same id, otherwise the build stops
         * naming both files; a repeat with an equal id is accepted.
         */
        void put(String type, String name, int id, Path from) {
            String key = type + "/" + name;
            Integer old = committed.put(key, id);
            if (old != null && old != id) {
                throw new IllegalStateException("committed R files disagree on " + key + ": " + from + " vs " + committedFrom.get(key));
            }
            committedFrom.put(key, from.toString());
        }

        /**
         * Writes public.xml pinning every committed id. aapt 1 insists that attr is type 0x01; where
         * the committed R has attr elsewhere, the type at 0x01 and attr trade places here and are
         * traded back in the linked table afterwards. Returns that pair, or null.
         */
        int[] writePublic(List<Path> resDirs) throws IOException {
            // Maps the R field form of a style name back to the name in XML, first definition
            // wins. Example: field Theme_App_Light maps to style "Theme.App.Light", which
            // public.xml must use.
            Map<String, String> styleNames = new HashMap<>();
            Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
            for (Path d : resDirs) {
                for (Path f : xmlFiles(d)) {
                    if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                    Matcher m = style.matcher(Files.readString(f));
                    while (m.find()) styleNames.putIfAbsent(m.group(1).replace('.', '_').replace('-', '_'), m.group(1));
                }
            }
            Map<String, Integer> typeIds = new TreeMap<>();
            for (Map.Entry<String, Integer> e : committed.entrySet()) {
                String type = e.getKey().split("/")[0];
                // Bits 16 to 23 of an id are its type; every id of one type must agree on it, or
                // the build stops.
                Integer t = typeIds.put(type, (e.getValue() >> 16) & 0xff);
                if (t != null && t != ((e.getValue() >> 16) & 0xff)) throw new IllegalStateException("committed type " + type + " has two type ids");
            }
            int[] swap = null;
            Integer attrType = typeIds.get("attr");
            // Example: committed attrs at 0x7f04xxxx give swap {1, 4}; attr 0x7f040012 is then
            // pinned as 0x7f010012, and the type committed at 0x01 is pinned at 0x04.
            if (attrType != null && attrType != 1) swap = new int[] {1, attrType};
            StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (Map.Entry<String, Integer> e : committed.entrySet()) {
                String[] tn = e.getKey().split("/");
                String name = tn[0].equals("style") ? styleNames.getOrDefault(tn[1], tn[1]) : tn[1];
                int id = swap == null ? e.getValue() : ResIdSwap.swap(e.getValue(), swap[0], swap[1]);
                // Each id also gets an item declaration, so that the public entry has a resource
                // to pin even when no XML creates that id.
                if (tn[0].equals("id")) pub.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], name, id));
            }
            pub.append("</resources>\n");
            Path values = work.resolve("public-res/values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("public.xml"), pub.toString());
            return swap;
        }

        /**
         * Every committed id must be in aapt's table with the same value, or all differences are
         * printed and the build stops; ids that only aapt has are not checked. Styleable arrays
         * that differ are only warned about.
         */
        void verify(Symbols table) {
            List<String> diffs = new ArrayList<>();
            for (Map.Entry<String, Integer> e : committed.entrySet()) {
                Integer got = table.ids.get(e.getKey());
                if (got == null || !got.equals(e.getValue())) {
                    diffs.add(String.format("%s committed 0x%08x, aapt %s (%s)", e.getKey(), e.getValue(),
                            got == null ? "none" : String.format("0x%08x", got), committedFrom.get(e.getKey())));
                }
            }
            if (!diffs.isEmpty()) {
                diffs.forEach(System.err::println);
                throw new IllegalStateException(diffs.size() + " committed ids differ from aapt's table");
            }
            int equal = 0;
            for (Map.Entry<String, int[]> e : committedStyleables.entrySet()) {
                if (Arrays.equals(table.arrays.get(e.getKey()), e.getValue())) equal++;
                else System.out.println("[res] warning: styleable " + e.getKey() + " differs from aapt's: " + Arrays.toString(table.arrays.get(e.getKey())));
            }
            System.out.printf("[res] committed R verified: %d ids equal aapt's; styleables %d of %d equal%n",
                    committed.size(), equal, committedStyleables.size());
        }

        /** One R class per library package, holding that library's own symbols with aapt's values. */
        void writeLibraryR(List<Lib> libs, Symbols table) throws IOException {
            // Libraries sharing a package merge into one R class; libraries with no package or the
            // app's own package are skipped.
            Map<String, Set<String>> byPackage = new TreeMap<>();
            for (Lib l : libs) {
                if (l.pkg.isEmpty() || l.pkg.equals(appPackage)) continue;
                Set<String> names = byPackage.computeIfAbsent(l.pkg, k -> new TreeSet<>());
                if (l.rtxt != null && Files.exists(l.rtxt)) {
                    for (String line : Files.readAllLines(l.rtxt)) {
                        String[] f = line.split(" ", 4);
                        // R.txt lines read "int type name value" or "int[] styleable name {...}",
                        // so fields 1 and 2 give type/name.
                        if (f.length >= 3) names.add(f[1] + "/" + f[2]);
                    }
                } else if (l.rtxt == null) {
                    names.addAll(scanSymbols(l.res, table));
                }
            }
            // The whole output folder is deleted first, so R classes of packages no longer present
            // disappear.
            deleteTree(genSrc);
            int files = 0;
            for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
                if (e.getValue().isEmpty()) continue;
                Map<String, List<String>> byType = new TreeMap<>();
                for (String tn : e.getValue()) {
                    String[] p = tn.split("/");
                    String line;
                    if (p[0].equals("styleable")) {
                        int[] arr = table.arrays.get(p[1]);
                        if (arr != null) {
                            // A styleable with an array in the table becomes an int[] field
                            // holding the array's values.
                            line = "public static int[] " + p[1] + " = {" + Arrays.stream(arr).mapToObj(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + "};";
                        } else {
                            // Other styleable names are the index fields, written in decimal from
                            // the table; a name the table lacks gets 0, as other types do below.
                            line = "public static int " + p[1] + " = " + table.ids.getOrDefault(tn, 0) + ";";
                        }
                    } else {
                        // Example line: "public static int icon = 0x7f080012;"; fields are
                        // non-final, matching aapt's --non-constant-id R class.
                        line = String.format("public static int %s = 0x%08x;", p[1], table.ids.getOrDefault(tn, 0));
                    }
                    byType.computeIfAbsent(p[0], k -> new ArrayList<>()).add(line);
                }
                StringBuilder sb = new StringBuilder("// Generated by tools/AarTool.java from the library's R.txt and aapt's table.\npackage ")
                        .append(e.getKey()).append(";\n\npublic final class R {\n");
                for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                    sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                    for (String l : t.getValue()) sb.append("    ").append(l).append('\n');
                    sb.append("  }\n");
                }
                sb.append("}\n");
                Path f = genSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
                Files.createDirectories(f.getParent());
                Files.writeString(f, sb.toString());
                files++;
            }
            System.out.println("[res] wrote " + files + " library R classes");
        }

        /** Symbols of a stand-in's own res folder, for packages that ship no R.txt. */
        Set<String> scanSymbols(Path res, Symbols table) throws IOException {
            Set<String> names = new TreeSet<>();
            Pattern valueName = Pattern.compile("<(\\w+)(?:\\s+type=\"(\\w+)\")?\\s+name=\"([^\"]+)\"");
            Pattern newId = Pattern.compile("@\\+id/(\\w+)");
            try (Stream<Path> walk = Files.walk(res)) {
                for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                    String dir = f.getParent().getFileName().toString().split("-")[0];
                    String file = f.getFileName().toString().replaceFirst("\\..*$", "");
                    if (dir.equals("values")) {
                        Matcher m = valueName.matcher(Files.readString(f));
                        while (m.find()) {
                            String type = m.group(2) != null ? m.group(2) : m.group(1).replace("string-array", "array").replace("declare-styleable", "styleable");
                            names.add(type + "/" + m.group(3));
                        }
                    } else {
                        names.add(dir + "/" + file);
                    }
                    if (f.toString().endsWith(".xml")) {
                        Matcher m = newId.matcher(Files.readString(f));
                        while (m.find()) names.add("id/" + m.group(1));
                    }
                }
            }
            return names;
        }

        /**
         * Writes com/android/tools/test_config.properties under the given folder with absolute
         * paths to the manifest and the linked .ap_, plus the app package, so it does not depend
         * on the working directory of the tests.
         */
        void writeTestConfig(Path ap) throws IOException {
            Path dir = Path.of(one(o, "test-config-dir")).resolve("com/android/tools");
            Files.createDirectories(dir);
            String props = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                    + "android_resource_apk=" + ap.toAbsolutePath() + "\n"
                    + "android_custom_package=" + appPackage + "\n";
            Files.writeString(dir.resolve("test_config.properties"), props);
        }
    }

    /** aapt's text symbols (R.txt), with the traded type ids put back. */
    static final class Symbols {
        /**
         * Keyed "type/name", including the styleable index fields.
         */
        final Map<String, Integer> ids = new HashMap<>();
        /**
         * Styleable arrays, keyed by name alone.
         */
        final Map<String, int[]> arrays = new HashMap<>();

        static Symbols read(Path rtxt, int[] swap) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than four fields are skipped.
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    String body = f[3].replaceAll("[{}]", "").trim();
                    int[] v = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).map(String::trim)
                            .mapToInt(x -> fix(Long.decode(x).intValue(), swap)).toArray();
                    s.arrays.put(f[2], v);
                } else {
                    int v = Long.decode(f[3].trim()).intValue();
                    // Styleable ints are indexes and keep their value; every other id is traded
                    // back.
                    s.ids.put(f[1] + "/" + f[2], f[1].equals("styleable") ? v : fix(v, swap));
                }
            }
            return s;
        }

        static int fix(int id, int[] swap) {
            return swap == null ? id : ResIdSwap.swap(id, swap[0], swap[1]);
        }
    }

    /**
     * Trades two type ids of package 0x7f in a linked .ap_: in resources.arsc (type string order,
     * type and type-spec chunks, every reference, bag parent and bag key) and in every binary XML
     * (resource map, attribute and text values).
     */
    static final class ResIdSwap {
        /**
         * Only package 0x7f ids change, and only their type byte. Example with a = 1, b = 4:
         * 0x7f010012 becomes 0x7f040012, 0x7f040003 becomes 0x7f010003, and 0x7f020001 or
         * framework 0x01010000 stay as they are.
         */
        static int swap(int id, int a, int b) {
            if ((id >>> 24) != 0x7f) return id;
            int t = (id >> 16) & 0xff;
            if (t == a) return (id & 0xff00ffff) | (b << 16);
            if (t == b) return (id & 0xff00ffff) | (a << 16);
            return id;
        }

        static int apply(Path ap, int a, int b) throws IOException {
            // The new archive is written to a sibling .tmp file and moved over the original only
            // after every entry is copied.
            Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
            int changed = 0;
            try (ZipFile zip = new ZipFile(ap.toFile());
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // The buffer wraps data itself, so the in-place changes end up in the bytes
                    // written below; the resource formats are little-endian.
                    java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    if (e.getName().equals("resources.arsc")) { arsc(buf, a, b); changed++; }
                    else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) { xml(buf, a, b); changed++; }
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    // A STORED entry must have its size and CRC set before putNextEntry; for
                    // deflated entries the stream works them out.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        n.setSize(data.length);
                        n.setCompressedSize(data.length);
                        n.setCrc(crc.getValue());
                    }
                    out.putNextEntry(n);
                    out.write(data);
                    out.closeEntry();
                }
            }
            Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
            return changed;
        }

        /**
         * A resource value is size (2 bytes), a zero byte, the data type at +3 and the data at +4;
         * only reference, attribute and their dynamic forms (0x01, 0x02, 0x07, 0x08) hold ids to
         * trade.
         */
        static void value(java.nio.ByteBuffer buf, int at, int a, int b) {
            int type = buf.get(at + 3) & 0xff;
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) buf.putInt(at + 4, swap(buf.getInt(at + 4), a, b));
        }

        /**
         * Walks the chunks after the table header and visits only package chunks (0x0200); the
         * global string pool is skipped by its size.
         */
        static void arsc(java.nio.ByteBuffer buf, int a, int b) {
            int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
            for (int at = headerSize; at < size; ) {
                int type = buf.getShort(at) & 0xffff, chunkSize = buf.getInt(at + 4);
                if (type == 0x0200) pkg(buf, at, a, b);
                at += chunkSize;
            }
        }

        /**
         * The package id sits at +8, followed by a 256-byte name, so the type strings offset is at
         * +268. Type ids start at 1, so the offset slot of type t is t - 1; trading the two slots
         * trades the type names. The type spec (0x0202) and type (0x0201) chunks carry their id in
         * the byte at +8.
         */
        static void pkg(java.nio.ByteBuffer buf, int start, int a, int b) {
            int headerSize = buf.getShort(start + 2) & 0xffff, size = buf.getInt(start + 4);
            if (buf.getInt(start + 8) != 0x7f) return;
            int typeStrings = start + buf.getInt(start + 8 + 4 + 256);
            int offsets = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
            int oa = buf.getInt(offsets + 4 * (a - 1)), ob = buf.getInt(offsets + 4 * (b - 1));
            buf.putInt(offsets + 4 * (a - 1), ob);
            buf.putInt(offsets + 4 * (b - 1), oa);
            for (int at = start + headerSize; at < start + size; ) {
                int type = buf.getShort(at) & 0xffff, chunkSize = buf.getInt(at + 4);
                if (type == 0x0202 || type == 0x0201) {
                    int id = buf.get(at + 8) & 0xff;
                    if (id == a) buf.put(at + 8, (byte) b);
                    else if (id == b) buf.put(at + 8, (byte) a);
                }
                if (type == 0x0201) entries(buf, at, a, b);
                at += chunkSize;
            }
        }

        static void entries(java.nio.ByteBuffer buf, int at, int a, int b) {
            // A type chunk holds its entry count at +12 and the start of the entries at +16; the
            // offset table follows the header, and -1 marks a missing entry.
            int header = buf.getShort(at + 2) & 0xffff, count = buf.getInt(at + 12), entriesStart = at + buf.getInt(at + 16);
            if ((buf.get(at + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunks are not expected from aapt 1");
            for (int i = 0; i < count; i++) {
                int off = buf.getInt(at + header + 4 * i);
                if (off == -1) continue;
                int e = entriesStart + off, esize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
                // A complex (bag) entry holds its parent at +8 and a map count at +12; each
                // 12-byte map item is an attr id (the bag key) followed by a value, and all three
                // are traded. A simple entry is followed directly by one value.
                if ((flags & 0x0001) != 0) {
                    buf.putInt(e + 8, swap(buf.getInt(e + 8), a, b));
                    int n = buf.getInt(e + 12);
                    for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                        buf.putInt(m, swap(buf.getInt(m), a, b));
                        value(buf, m + 4, a, b);
                    }
                } else {
                    value(buf, e + esize, a, b);
                }
            }
        }

        /**
         * Walks the chunks after the XML header: the resource map (0x0180) lists attr ids for
         * attribute names, start elements (0x0102) hold typed attribute values, and CDATA (0x0104)
         * holds one typed value after its string index.
         */
        static void xml(java.nio.ByteBuffer buf, int a, int b) {
            int size = buf.getInt(4);
            for (int at = buf.getShort(2) & 0xffff; at < size; ) {
                int type = buf.getShort(at) & 0xffff, header = buf.getShort(at + 2) & 0xffff, chunkSize = buf.getInt(at + 4);
                if (type == 0x0180) {
                    for (int i = at + header; i < at + chunkSize; i += 4) buf.putInt(i, swap(buf.getInt(i), a, b));
                } else if (type == 0x0102) {
                    int ext = at + header;
                    // The start element's extension gives the offset of the attributes at +8,
                    // their size at +10 and their count at +12; each attribute's typed value sits
                    // 12 bytes in, after namespace, name and raw value.
                    int attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff, n = buf.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < n; i++) value(buf, ext + attrStart + i * attrSize + 12, a, b);
                } else if (type == 0x0104) {
                    value(buf, at + header + 4, a, b);
                }
                at += chunkSize;
            }
        }
    }

    /**
     * Returns an empty list for a missing folder, and sorts the rest so callers see the files in
     * the same order on every run.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> walk = Files.walk(dir)) {
            return walk.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order visits children before their folders, so each folder is empty when
            // deleted.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
