// Build step run by Maven at generate-sources (see pom.xml): unpacks the AARs that
// maven-dependency-plugin copied, runs Jetifier over those still on the old support library,
// rewrites what aapt v1 cannot read in their resources, links everything with Debian's aapt
// into R.java and target/resources.ap_, and tells Robolectric where that package is.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static Path TARGET = Paths.get("target");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String[] OWN_EXTRA_PACKAGES = {"com.huawei.hms.audioeditor.ui"};

    public static void main(String[] args) throws Exception {
        if (args.length > 0) TARGET = Paths.get(args[0]);
        Path unpacked = TARGET.resolve("aar");
        Path classes = Files.createDirectories(TARGET.resolve("classes"));
        Path testClasses = Files.createDirectories(TARGET.resolve("test-classes"));
        Set<String> mainAars = names(TARGET.resolve("aars/main"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>(Arrays.asList(OWN_EXTRA_PACKAGES));
        Set<String> ids = new TreeSet<>();
        for (String kind : new String[]{"main", "test"}) {
            for (String name : names(TARGET.resolve("aars/" + kind))) {
                if (kind.equals("test") && mainAars.contains(name)) continue;
                Path aar = TARGET.resolve("aars/" + kind + "/" + name);
                Path dir = unpacked.resolve(name.replaceAll("\\.aar$", ""));
                if (!Files.isDirectory(dir)) {
                    unzip(jetified(aar), dir);
                    rewriteResources(dir.resolve("res"));
                    Path into = kind.equals("main") ? classes : testClasses;
                    if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), into);
                    if (Files.isDirectory(dir.resolve("libs")))
                        for (String lib : names(dir.resolve("libs"))) unzip(dir.resolve("libs").resolve(lib), into);
                }
                if (!kind.equals("main")) continue;
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
                Path rtxt = dir.resolve("R.txt");
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
                    for (String line : Files.readAllLines(rtxt))
                        if (line.startsWith("int id ")) ids.add(line.split(" ")[2]);
                }
            }
        }
        Path idValues = Files.createDirectories(TARGET.resolve("aar-ids/values"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idValues.resolve("ids.xml"), xml.append("</resources>\n"));

        Path gen = TARGET.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("-S", TARGET.resolve("aar-ids").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        addLStarAlias(gen);

        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath() + "\n"
                        + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_custom_package=com.solrinor.hlrecord\n");
    }

    static Set<String> names(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    // AARs compiled against another library's android.support.* classes get their classes and resources mapped to AndroidX.
    static Path jetified(Path aar) throws IOException {
        boolean old = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry jar = zip.getEntry("classes.jar");
            if (jar != null) try (ZipInputStream classes = new ZipInputStream(zip.getInputStream(jar))) {
                for (ZipEntry e; (e = classes.getNextEntry()) != null; ) {
                    if (e.getName().startsWith("android/support/")) return aar; // ships its own android.support classes
                    old |= new String(classes.readAllBytes(), StandardCharsets.ISO_8859_1).contains("Landroid/support/");
                }
            }
        }
        if (!old) return aar;
        Path out = Files.createDirectories(TARGET.resolve("jetified")).resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, "latest", null);
        processor.transform(Set.of(new FileMapping(aar.toFile(), out.toFile())), false);
        return out;
    }

    static void unzip(Path zipFile, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dir.resolve(e.getName()).normalize();
                if (!to.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");
    static final Pattern LSTAR = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");

    // aapt v1 reads neither <id> tags, nor a format on android: attrs, nor API 31's lStar.
    static void rewriteResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String out = ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            out = LSTAR.matcher(out).replaceAll("");
            Matcher m = ANDROID_ATTR.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
            m.appendTail(sb);
            out = sb.toString();
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        for (String line : Files.readAllLines(manifest)) {
            if (line.trim().startsWith("<!--")) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(line);
            if (m.find()) return m.group(1);
        }
        throw new IllegalStateException("no package in " + manifest);
    }

    // core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, which aapt v1 cannot declare.
    static void addLStarAlias(Path gen) throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        Pattern p = Pattern.compile("public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);");
        for (Path r : rs) {
            String text = Files.readString(r);
            Matcher m = p.matcher(text);
            if (m.find() && !text.contains("ColorStateListItem_android_lStar"))
                Files.writeString(r, text.substring(0, m.start())
                        + "public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";\n        "
                        + text.substring(m.start()));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
