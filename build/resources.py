#!/usr/bin/env python3
"""Maven's generate-sources step for the Android parts (run by exec-maven-plugin).

Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
target/classes (androidx.test ones to target/test-classes), their res go to one aapt 1 run with
src/main/res, which writes the app's R, target/res.apk and the symbols. The assets are zipped into
that APK (aapt 1 refuses non-ASCII names). Each library package that reads its own R gets an R cut
from its R.txt with the app's ids. Robolectric finds the APK through test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
gen = os.path.join(target, "generated-sources", "r")
unpacked = os.path.join(target, "aar")
apk = os.path.join(target, "res.apk")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"
package = "com.talretix.education.bthree"


def unpack_jar(data, out):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/"):
                continue
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))


def fix_library_xml(res):
    """Rewrites the library XML that aapt 1 rejects."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        if os.sep + "layout" in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(pkg, rtxt, symbols):
    types = {}
    with open(rtxt) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                kind, value = symbols[(parts[1], parts[2])]
                types.setdefault(parts[1], {})[parts[2]] = (kind, value)
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for kind_name in sorted(types):
        lines.append("  public static final class %s {" % kind_name)
        for name, (kind, value) in sorted(types[kind_name].items()):
            if kind == "int[]":
                value = "new int[] " + value
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(target, "test-classes" if name.startswith("androidx.test") else "classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_jar(jar, classes)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_library_xml(res)
        else:
            res = None
        libraries.append((out, res))

    symbols_dir = os.path.join(target, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
               "-J", gen, "-F", apk, "--output-text-symbols", symbols_dir,
               "-S", os.path.join(base, "src", "main", "res")]
    for _, res in libraries:
        if res:
            command += ["-S", res]
    subprocess.run(command, check=True)

    assets = os.path.join(base, "src", "main", "assets")
    with zipfile.ZipFile(apk, "a", zipfile.ZIP_DEFLATED) as z:
        for root, _, files in os.walk(assets):
            for file in files:
                if file.endswith(".sql"):  # the readable source of QueXin.db stays out of the APK
                    continue
                path = os.path.join(root, file)
                z.write(path, "assets/" + os.path.relpath(path, assets).replace(os.sep, "/"))

    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for out, _ in libraries:
        rtxt = os.path.join(out, "R.txt")
        lib_manifest = os.path.join(out, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(lib_manifest):
            continue
        with open(lib_manifest, encoding="utf-8") as f:
            pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
        if pkg != package:
            write_library_r(pkg, rtxt, symbols)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, package))


main()
