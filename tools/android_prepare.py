#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class paths and compiles
the app's and the libraries' resources with Debian's aapt into R.java files and target/resources.ap_.

Usage: android_prepare.py <target dir>
"""
import os, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_root, classes_dir):
    """Unzips every AAR under aar_root next to itself and its jars into classes_dir; returns the dirs."""
    dirs = []
    for root, subdirs, files in os.walk(aar_root):
        subdirs.sort()
        for name in sorted(files):
            if not name.endswith(".aar"):
                continue
            out = os.path.join(root, name[:-4])
            if not os.path.isdir(out):
                with zipfile.ZipFile(os.path.join(root, name)) as z:
                    z.extractall(out)
                jars = [os.path.join(out, "classes.jar")]
                libs = os.path.join(out, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.isfile(jar):
                        with zipfile.ZipFile(jar) as z:
                            for entry in z.namelist():
                                if entry == "META-INF/MANIFEST.MF" or entry.endswith("/"):
                                    continue
                                z.extract(entry, classes_dir)
            dirs.append(out)
    return dirs


def package_of(aar_dir):
    manifest = os.path.join(aar_dir, "AndroidManifest.xml")
    return ET.parse(manifest).getroot().get("package") if os.path.isfile(manifest) else None


def has_resources(aar_dir):
    rtxt = os.path.join(aar_dir, "R.txt")
    res = os.path.join(aar_dir, "res")
    if os.path.isfile(rtxt):
        return os.path.getsize(rtxt) > 0
    return os.path.isdir(res) and any(os.scandir(res))


aars = unpack(os.path.join(target, "aar-files"), os.path.join(target, "classes"))
unpack(os.path.join(target, "test-aar-files"), os.path.join(target, "test-classes"))

res_args, packages = ["-S", os.path.join(base, "src/main/res")], []
for aar in aars:
    if has_resources(aar):
        # The old support library's resources clash with AndroidX's, which the app uses; its
        # classes (under material-dialogs) get R classes from the merged table.
        support = os.sep + os.path.join("com", "android", "support") + os.sep in aar
        if os.path.isdir(os.path.join(aar, "res")) and not support:
            res_args += ["-S", os.path.join(aar, "res")]
        pkg = package_of(aar)
        if pkg and pkg not in packages and pkg != "com.draridor.project":
            packages.append(pkg)

r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK] + res_args + [
       "-A", os.path.join(base, "src/main/assets"),
       "--extra-packages", ":".join(packages), "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
sys.exit(subprocess.call(cmd))
