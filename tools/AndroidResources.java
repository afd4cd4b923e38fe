/*
 * Android resource step of the Maven build (no Android SDK, no Gradle).
 * Run as a JDK 11+ single-file program:  java tools/AndroidResources.java --key value ...
 *
 * --mode classes   (modules android-deps / android-test-deps): extracts classes.jar and
 *                  libs/*.jar of every AAR listed in --aars (a file written by
 *                  dependency:build-classpath) into --classes (the module's target/classes,
 *                  which the reactor puts on the app's class paths)
 * --mode resources (module app):
 *  1. unpacks res/ assets/ AndroidManifest.xml R.txt of every AAR listed in --main-aars /
 *     --test-aars into --work/aars/<name>/
 *  2. finds android:* attributes used by the app or library resources that the
 *     API 29 framework-res.apk of Debian does not define (e.g. android:lStar, API 31),
 *     looks their real ids up in android-all's android.R$attr, and builds a small
 *     "framework-extras.apk" (package android, id 0x01, same public ids) that is
 *     given to aapt as an extra -I before framework-res.apk
 *  3. writes a merged manifest: the app manifest plus the <application> children of
 *     every AAR manifest (what the libraries run at start, e.g. androidx.startup's
 *     provider with the initializers' meta-data merged into one element, and
 *     ui-test-manifest's ComponentActivity), ${applicationId} filled in
 *  4. runs aapt package -> --work/resources.ap_ and --work/R.txt
 *  5. writes R.java for the app package and the --extra-r-packages (all symbols) and
 *     for every AAR package (the symbols of the AAR's own R.txt, ids of the app), like
 *     AGP does, except the --skip-r-packages (whose R.java stands in the sources)
 *  6. writes com/android/tools/test_config.properties for Robolectric
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {

    static final Map<String, String> opt = new HashMap<>();

    static String opt(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    record Lib(String name, Path dir, boolean test, String pkg) {}

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t0 = System.currentTimeMillis();
        if (opt.getOrDefault("mode", "resources").equals("classes")) {
            Path classes = Paths.get(opt("classes"));
            Map<String, List<String>> services = new TreeMap<>();
            List<Path> aars = readPathList(opt("aars"));
            for (Path aar : aars) extractClasses(aar, classes, services);
            writeServices(classes, services);
            System.err.printf("[android-classes] %d AARs -> %s, %d ms%n", aars.size(), classes, System.currentTimeMillis() - t0);
            return;
        }
        Path work = Paths.get(opt("work"));
        Path appRes = Paths.get(opt("app-res"));
        Path appManifest = Paths.get(opt("app-manifest"));
        Path appAssets = Paths.get(opt.getOrDefault("app-assets", "src/main/assets"));
        Path rOut = Paths.get(opt("r-out"));
        Path testConfigOut = Paths.get(opt("test-config-out"));
        String appPackage = opt("package");
        String applicationId = opt.getOrDefault("application-id", appPackage);
        Set<String> skipR = new HashSet<>(Arrays.asList(opt.getOrDefault("skip-r-packages", "").split(",")));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(opt("framework"));
        Path androidAll = Paths.get(opt("android-all"));
        if (!Files.isRegularFile(framework)) {
            System.err.println("[android-res] " + framework + " not found: apt-get install -y aapt android-framework-res");
            System.exit(2);
        }

        deleteTree(work.resolve("aars"));
        deleteTree(rOut);
        Files.createDirectories(work);

        // 1. unpack AARs ---------------------------------------------------------
        List<Lib> libs = new ArrayList<>();
        for (Path aar : readPathList(opt("main-aars"))) libs.add(unpack(aar, work.resolve("aars"), false));
        for (Path aar : readPathList(opt("test-aars"))) libs.add(unpack(aar, work.resolve("aars"), true));

        // the app's res is copied too, so that it gets the same aapt 1 rewriting as the libraries
        Path appResCopy = work.resolve("app-res");
        deleteTree(appResCopy);
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) { copyTree(appRes, appResCopy, true); resDirs.add(appResCopy); }
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res")) && hasFiles(l.dir.resolve("res"))) resDirs.add(l.dir.resolve("res"));
        // aapt2-era syntax that aapt 1 does not know, rewritten in the copies
        normalizeForAapt1(resDirs);

        // 3. merged manifest -----------------------------------------------------
        Path merged = work.resolve("AndroidManifest.xml");
        mergeManifest(appManifest, libs, appPackage, applicationId, merged);

        // 2. framework attributes missing from the API 29 framework-res.apk ------
        Set<String> fwNames = frameworkNames(aapt, framework, work);
        Map<String, String> usedAttrs = new TreeMap<>(); // attr name -> format guess (may be "")
        Map<String, String> declaredFormats = new HashMap<>();
        List<Path> scan = new ArrayList<>(resDirs);
        scan.add(merged);
        Set<String> typedRefs = new TreeSet<>();
        for (Path p : scan) scanAttrs(p, usedAttrs, declaredFormats, typedRefs);
        for (String a : usedAttrs.keySet()) typedRefs.add("attr/" + a);
        // "type/name" -> public id in the SDK that Robolectric runs (android-all's android.R$type)
        Map<String, Integer> extraIds = new TreeMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String ref : typedRefs) {
                if (fwNames.contains(ref)) continue;
                String type = ref.substring(0, ref.indexOf('/')), name = ref.substring(ref.indexOf('/') + 1);
                Integer id = androidRField(cl, type, name.replace('.', '_'));
                if (id == null) {
                    System.err.println("[android-res] WARNING @android:" + ref + " is in neither framework-res.apk nor android-all; aapt will fail on it");
                    continue;
                }
                extraIds.put(ref, id);
            }
        }
        List<String> includes = new ArrayList<>();
        if (!extraIds.isEmpty()) {
            Path extrasApk = buildFrameworkExtras(aapt, work, extraIds, declaredFormats);
            includes.add(extrasApk.toString()); // must come BEFORE framework-res.apk (see notes)
        }
        includes.add(framework.toString());

        // merged assets (app first, then libraries; first wins)
        Path assets = work.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets, false);
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("assets"))) copyTree(l.dir.resolve("assets"), assets, false);

        // 4. aapt ----------------------------------------------------------------
        Path apk = work.resolve("resources.ap_");
        Path aaptGen = work.resolve("aapt-gen");
        deleteTree(aaptGen);
        Files.createDirectories(aaptGen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-J", aaptGen.toString(), "--output-text-symbols", work.toString(),
                "-F", apk.toString(), "-A", assets.toString()));
        if (!applicationId.equals(appPackage)) { cmd.add("--rename-manifest-package"); cmd.add(applicationId); }
        for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        run(cmd, work.resolve("aapt.log"));

        // 5. R classes -------------------------------------------------------------
        Path rTxt = work.resolve("R.txt");
        List<String> appSymbols = Files.readAllLines(rTxt);
        Map<String, String> values = new HashMap<>(); // "type name" -> full line
        for (String line : appSymbols) {
            String[] p = line.split(" ", 4);
            if (p.length >= 3) values.put(p[1] + " " + p[2], line);
        }
        writeR(rOut, appPackage, appSymbols);
        Set<String> done = new HashSet<>(Set.of(appPackage));
        done.addAll(skipR);
        for (String extra : opt.getOrDefault("extra-r-packages", "").split(",")) {
            if (!extra.isBlank() && done.add(extra)) writeR(rOut, extra, appSymbols);
        }
        for (Lib l : libs) {
            if (l.pkg == null || !done.add(l.pkg)) continue;
            Path libR = l.dir.resolve("R.txt");
            List<String> lines = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            if (Files.exists(libR)) {
                for (String line : Files.readAllLines(libR)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    String v = values.get(p[1] + " " + p[2]);
                    if (v == null) {
                        // in the AAR's R.txt (often a transitive symbol of an older dependency) but no
                        // such resource exists now: keep the field, with id 0 / an empty array, so that
                        // classes referring to it still load (only a real use would fail)
                        missing.add(p[1] + "/" + p[2]);
                        v = p[0] + " " + p[1] + " " + p[2] + " " + (p[0].equals("int[]") ? "{ }" : "0");
                    }
                    lines.add(v);
                }
            }
            writeR(rOut, l.pkg, lines);
            if (!missing.isEmpty()) {
                System.err.println("[android-res] note: " + l.name + ": " + missing.size() + " R.txt symbols without a resource, given id 0 in "
                        + l.pkg + ".R: " + missing.subList(0, Math.min(5, missing.size())) + (missing.size() > 5 ? " ..." : ""));
            }
        }

        // 6. Robolectric's test_config.properties ------------------------------------
        Path cfg = testConfigOut.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "# generated by tools/AndroidResources.java\n"
                + "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n";
        Files.writeString(cfg, props);
        System.err.printf("[android-res] %d AARs, %d res dirs, %d R classes, %d framework extras %s, %d ms%n",
                libs.size(), resDirs.size(), done.size() - skipR.size() + (skipR.contains(appPackage) ? 1 : 0), extraIds.size(),
                extraIds.size() > 8 ? "" : extraIds.keySet(), System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------------------------

    static List<Path> readPathList(String file) throws IOException {
        Path p = Paths.get(file);
        if (!Files.exists(p)) return List.of();
        String s = Files.readString(p).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim)
                .filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
    }

    static void extractClasses(Path aar, Path classesDir, Map<String, List<String>> services) throws IOException {
        Files.createDirectories(classesDir);
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                String n = e.getName();
                if (!e.isDirectory() && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (InputStream in = zf.getInputStream(e)) { extractJar(in, classesDir, services); }
                }
            }
        }
    }

    static Lib unpack(Path aar, Path aarsDir, boolean test) throws IOException {
        // .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar
        Path vdir = aar.getParent(), adir = vdir.getParent(), gdir = adir.getParent();
        String name = gdir.getFileName() + "." + aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = aarsDir.resolve(name);
        Files.createDirectories(dir);
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = safeResolve(dir, n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        String pkg = null;
        Path man = dir.resolve("AndroidManifest.xml");
        if (Files.exists(man)) {
            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
            if (m.find()) pkg = m.group(1);
        }
        return new Lib(name, dir, test, pkg);
    }

    static void extractJar(InputStream in, Path dest, Map<String, List<String>> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
            if (n.startsWith("META-INF/services/")) {
                String body = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                List<String> lst = services.computeIfAbsent(n, k -> new ArrayList<>());
                for (String l : body.split("\n")) if (!l.isBlank() && !lst.contains(l.trim())) lst.add(l.trim());
                continue;
            }
            Path out = safeResolve(dest, n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void writeServices(Path dir, Map<String, List<String>> services) throws IOException {
        for (var e : services.entrySet()) {
            Path out = dir.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, String.join("\n", e.getValue()) + "\n");
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name\\s*=\\s*\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR_REF = Pattern.compile("<attr\\s+([^>]*?)name\\s*=\\s*\"(android:[A-Za-z0-9_]+)\"([^>]*?)/>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    static final Pattern ENUM_ATTR = Pattern.compile("<attr\\s+[^>]*?name\\s*=\\s*\"([A-Za-z0-9_]+)\"[^>]*>\\s*<(?:enum|flag)\\b.*?</attr>", Pattern.DOTALL);
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    /**
     * Rewrites, in the unpacked copies, resource syntax that aapt2 accepts and aapt 1 rejects:
     *  - {@code <id name="x"/>}  ("Found tag id where item is expected") -> {@code <item type="id" name="x"/>}
     *  - {@code <attr format="dimension" name="android:translationX"/>} inside a declare-styleable
     *    (aapt 1 takes it for a re-definition: "Attribute android:translationX has already been
     *    defined") -> {@code <attr name="android:translationX"/>}
     *  - {@code <macro name="m">value</macro>} (aapt2 macros; "Found tag macro where item is
     *    expected") -> removed, and every {@code @macro/m} replaced by its value
     *  - {@code <dimen name="x">30%</dimen>} ("Fraction types not allowed") ->
     *    {@code <item name="x" type="dimen">30%</item>}
     *  - {@code "@id/x"} in layouts etc. naming an id that only a later element defines with @+id
     *    ("No resource found that matches the given name (at 'checkedButton' with value
     *    '@id/...')") -> {@code "@+id/x"}
     *  - an enum or flag attribute that a later res dir defines too (exoplayer-ui 2 and
     *    media3-ui: "Attribute "surface_type" already defined with incompatible format") ->
     *    {@code <attr name="x"/>} in a declare-styleable, and removed elsewhere, so the later
     *    definition serves both
     */
    static void normalizeForAapt1(List<Path> resDirs) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(x -> x.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new LinkedHashMap<>();
        // name -> the last res dir that defines it (aapt takes the last -S as the base, and
        // earlier ones as overlays, which may not redefine an attribute)
        Map<String, Path> enumAttrs = new HashMap<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = ENUM_ATTR.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) enumAttrs.put(m.group(1), f.getParent().getParent());
        }
        for (Path f : files) {
            String x = Files.readString(f, StandardCharsets.UTF_8);
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Path res = f.getParent().getParent();
                String in = x;
                x = ENUM_ATTR.matcher(x).replaceAll(m -> enumAttrs.get(m.group(1)).equals(res) ? Matcher.quoteReplacement(m.group())
                        : in.lastIndexOf("<declare-styleable", m.start()) > in.lastIndexOf("</declare-styleable>", m.start())
                        ? "<attr name=\"" + m.group(1) + "\"/>" : "");
                x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                x = ANDROID_ATTR_REF.matcher(x).replaceAll("<attr name=\"$2\"/>");
                x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                Matcher m = MACRO.matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);
                x = sb.toString();
            }
            else x = ID_REF.matcher(x).replaceAll("\"@+id/");
            text.put(f, x);
        }
        for (var e : text.entrySet()) {
            String x = e.getValue();
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) { // macros may refer to macros
                x = MACRO_REF.matcher(x).replaceAll(mr -> Matcher.quoteReplacement(
                        macros.getOrDefault(mr.group(1), mr.group())));
            }
            if (!x.equals(Files.readString(e.getKey(), StandardCharsets.UTF_8))) Files.writeString(e.getKey(), x, StandardCharsets.UTF_8);
        }
    }

    static Path safeResolve(Path dir, String entry) throws IOException {
        Path out = dir.resolve(entry).normalize();
        if (!out.startsWith(dir.normalize())) throw new IOException("bad zip entry " + entry);
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** type/name of every resource in the framework apk, from `aapt dump resources`. */
    static Set<String> frameworkNames(String aapt, Path framework, Path work) throws Exception {
        Path cache = work.resolve("framework-names.txt");
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    if (m.find()) names.add(m.group(1));
                }
            }
            if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static final Pattern XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    static final Pattern NAME_ATTR = Pattern.compile("name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"");
    static final Pattern ATTR_REF = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)");
    static final Pattern ATTR_DECL = Pattern.compile("<attr\\s+[^>]*?\\bname\\s*=\\s*\"([A-Za-z0-9_]+)\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\bformat\\s*=\\s*\"([^\"]+)\"");
    static final Pattern TYPED_REF = Pattern.compile("@\\+?android:([a-z]+)/([A-Za-z0-9_.]+)");

    /** collects android:NAME attributes used in XML files below p; and formats of same-named app attrs */
    static void scanAttrs(Path p, Map<String, String> used, Map<String, String> formats, Set<String> typedRefs) throws IOException {
        List<Path> files;
        if (Files.isDirectory(p)) {
            try (Stream<Path> s = Files.walk(p)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        } else files = List.of(p);
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            for (Pattern pat : List.of(XML_ATTR, NAME_ATTR, ATTR_REF)) {
                Matcher m = pat.matcher(s);
                while (m.find()) used.putIfAbsent(m.group(1), "");
            }
            Matcher tm = TYPED_REF.matcher(s);
            while (tm.find()) {
                if (tm.group(1).equals("attr")) used.putIfAbsent(tm.group(2), "");
                else typedRefs.add(tm.group(1) + "/" + tm.group(2));
            }
            Matcher m = ATTR_DECL.matcher(s);
            while (m.find()) {
                Matcher fm = FORMAT.matcher(m.group());
                if (fm.find()) formats.putIfAbsent(m.group(1), fm.group(1));
            }
        }
    }

    static final Map<String, Map<String, Integer>> R_CACHE = new HashMap<>();

    /** public id of android.R.type.name in android-all (the SDK that Robolectric runs), or null */
    static Integer androidRField(ClassLoader cl, String type, String name) {
        Map<String, Integer> fields = R_CACHE.computeIfAbsent(type, t -> {
            Map<String, Integer> ids = new HashMap<>();
            try {
                Class<?> c = Class.forName("android.R$" + t, false, cl);
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // no such type in this SDK
            }
            return ids;
        });
        return fields.get(name);
    }

    /**
     * A resource package named "android" (package id 0x01, aapt -x) that defines only the framework
     * resources that the API 29 framework-res.apk lacks, at their real public ids from android-all.
     * Attributes get the format of a same-named library attribute (androidx.core declares its own
     * lStar as float) or none; other types get placeholder values: at run time Robolectric's SDK 35
     * framework supplies the real resources behind these ids.
     */
    static Path buildFrameworkExtras(String aapt, Path work, Map<String, Integer> ids,
                                     Map<String, String> formats) throws Exception {
        Path dir = work.resolve("framework-extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (var e : ids.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = e.getKey().substring(e.getKey().indexOf('/') + 1);
            String def;
            switch (type) {
                case "attr": {
                    String fmt = formats.get(name);
                    if (fmt == null) System.err.println("[android-res] WARNING no format known for android:" + name + ", declared without one (any)");
                    def = "<attr name=\"" + name + "\"" + (fmt == null ? "" : " format=\"" + fmt + "\"") + "/>";
                    break;
                }
                case "color": def = "<color name=\"" + name + "\">#00000000</color>"; break;
                case "drawable": def = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
                case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                case "string": def = "<string name=\"" + name + "\">" + name + "</string>"; break;
                case "style": def = "<style name=\"" + name + "\"/>"; break;
                case "id": def = "<item type=\"id\" name=\"" + name + "\"/>"; break;
                default:
                    System.err.println("[android-res] WARNING cannot stand in for @android:" + e.getKey());
                    continue;
            }
            sb.append("  ").append(def).append("\n  <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"0x").append(String.format("%08x", e.getValue())).append("\"/>\n");
        }
        sb.append("</resources>\n");
        Files.writeString(dir.resolve("res/values/extras.xml"), sb.toString());
        Path apk = work.resolve("framework-extras.apk");
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("aapt-extras.log"));
        return apk;
    }

    static final Pattern APP_CHILD = Pattern.compile(
            "<(activity-alias|activity|service|provider|receiver|meta-data|uses-library|property)\\b([^>]*?)(/>|>(.*?)</\\1>)", Pattern.DOTALL);
    static final Pattern CHILD = Pattern.compile("<([A-Za-z][\\w-]*)\\b[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);
    static final Pattern ANDROID_NAME = Pattern.compile("android:name\\s*=\\s*\"([^\"]+)\"");

    /** app manifest + <application> children of the AAR manifests; elements of one name merged */
    static void mergeManifest(Path appManifest, List<Lib> libs, String appPackage, String applicationId, Path out) throws IOException {
        String app = Files.readString(appManifest);
        Pattern appBody = Pattern.compile("<application\\b[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL);
        // "tag name" -> [element text]; later elements of the same name add their children to the first
        Map<String, String> elements = new LinkedHashMap<>();
        Map<String, String> from = new HashMap<>();
        for (Lib l : libs) {
            Path man = l.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(man)) continue;
            String text = Files.readString(man).replaceAll("(?s)<!--.*?-->", "");
            String libPackage = l.pkg == null ? "" : l.pkg;
            Matcher m = appBody.matcher(text);
            if (!m.find() || m.group(2) == null) continue;
            Matcher c = APP_CHILD.matcher(m.group(2));
            while (c.find()) {
                String el = c.group().replace("${applicationId}", applicationId)
                        .replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
                if (c.group().contains("tools:node=\"remove\"")) continue;
                Matcher n = ANDROID_NAME.matcher(c.group(2));
                String name = n.find() ? n.group(1) : "";
                if (name.startsWith(".")) { // a class name relative to the library's package
                    el = el.replaceFirst("android:name\\s*=\\s*\"\\.", "android:name=\"" + libPackage + ".");
                    name = libPackage + name;
                }
                String key = c.group(1) + " " + name;
                String first = elements.get(key);
                if (first == null) { elements.put(key, el); from.put(key, l.name); continue; }
                String children = c.group(4);
                if (children == null || children.isBlank()) continue;
                StringBuilder add = new StringBuilder();
                String firstFlat = first.replaceAll("\\s+", " ");
                Matcher child = CHILD.matcher(children);
                while (child.find()) {
                    if (!firstFlat.contains(child.group().replaceAll("\\s+", " "))) add.append("\n            ").append(child.group());
                }
                if (add.length() == 0) continue;
                String merged = first.endsWith("/>")
                        ? first.substring(0, first.length() - 2) + ">" + add + "\n        </" + c.group(1) + ">"
                        : first.substring(0, first.lastIndexOf("</")) + add.toString().replace("${applicationId}", applicationId) + "\n        " + first.substring(first.lastIndexOf("</"));
                elements.put(key, merged);
            }
        }
        StringBuilder extra = new StringBuilder();
        String prev = null;
        for (var e : elements.entrySet()) {
            if (!from.get(e.getKey()).equals(prev)) extra.append("\n        <!-- from ").append(prev = from.get(e.getKey())).append(" -->");
            extra.append("\n        ").append(e.getValue());
        }
        int idx = app.lastIndexOf("</application>");
        String merged = idx < 0 ? app : app.substring(0, idx) + extra + "\n    " + app.substring(idx);
        merged = merged.replace("${applicationId}", applicationId);
        // AGP 8 manifests carry neither package= (Gradle's namespace) nor <uses-sdk> (Gradle's
        // minSdk/targetSdk); aapt needs the package, Robolectric reads targetSdkVersion
        String noComments = merged.replaceAll("(?s)<!--.*?-->", "");
        if (!Pattern.compile("<manifest\\b[^>]*\\bpackage\\s*=").matcher(noComments).find()) {
            merged = merged.replaceFirst("<manifest\\b", "<manifest package=\"" + appPackage + "\"");
        }
        if (!noComments.contains("<uses-sdk")) {
            String usesSdk = "\n    <uses-sdk android:minSdkVersion=\"" + opt.getOrDefault("min-sdk", "24")
                    + "\" android:targetSdkVersion=\"" + opt.getOrDefault("target-sdk", "35") + "\" />";
            Matcher mm = Pattern.compile("<manifest\\b[^>]*>").matcher(merged); // first <manifest ...> tag
            if (mm.find()) merged = merged.substring(0, mm.end()) + usesSdk + merged.substring(mm.end());
        }
        if (!merged.contains("xmlns:tools") && merged.contains("tools:")) {
            merged = merged.replaceFirst("<manifest\\b", "<manifest xmlns:tools=\"http://schemas.android.com/tools\"");
        }
        Files.writeString(out, merged);
    }

    static void writeR(Path rOut, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            // "int attr foo 0x7f010000"  |  "int[] styleable Foo { 0x1, 0x2 }"  |  "int styleable Foo_bar 0"
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) {
                b.append("        public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            } else {
                b.append("        public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("/* generated by tools/AndroidResources.java from aapt's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (var e : types.entrySet()) {
            src.append("    public static final class ").append(e.getKey()).append(" {\n        private ")
                    .append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    static void run(List<String> cmd, Path log) throws Exception {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        } catch (IOException e) {
            System.err.println("[android-res] cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
            System.exit(2);
            return;
        }
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[android-res] FAILED (" + rc + "): " + String.join(" ", cmd));
            List<String> l = Files.readAllLines(log);
            l.stream().filter(x -> !x.contains("ResourceType W")).limit(60).forEach(System.err::println);
            System.exit(rc);
        }
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else if (overwrite || !Files.exists(t)) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
