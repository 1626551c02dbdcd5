#!/usr/bin/env python3
"""Development aid: finds the largest set of sources that compiles on its own and writes the rest
into the pom's exclude list (between <!--EXCLUDES--> markers).

It compiles every source of src/main/java and stubs/ (with the generated R) with javac, drops
each file that has an error, and repeats until what is left compiles; a file dropped takes its
users with it in the next round. Run `mvn -q generate-sources` first."""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
ROOTS = ["src/main/java", "stubs/src/main/java"]
files = {os.path.join(d, f) for r in ROOTS + ["target/generated-sources/r"]
         for d, _, fs in os.walk(r) for f in fs if f.endswith(".java")}
cp = open("target/classpath.txt").read().strip() + ":target/aar-classes"
dropped = set()
while True:
    with tempfile.TemporaryDirectory() as tmp:
        with open(tmp + "/files", "w") as fl:
            fl.write("\n".join(sorted(files - dropped)))
        r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-proc:none",
                            "-Xmaxerrs", "1000000", "-sourcepath", tmp + "/none", "-cp", cp,
                            "-d", tmp + "/classes", "@" + tmp + "/files"], capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", r.stdout + r.stderr, re.M)}
    bad = {os.path.relpath(b) for b in bad}
    if not bad:
        break
    if not bad - dropped or any(b.startswith("target/") for b in bad):
        sys.exit("cannot converge: " + " ".join(sorted(bad))[:2000])
    dropped |= bad
    print(f"dropped {len(bad)} more, {len(dropped)} in all", flush=True)
rel = sorted(os.path.relpath(f, next(r for r in ROOTS if f.startswith(r + "/"))) for f in dropped)
pom = open("pom.xml").read()
block = "".join(f"<exclude>{p}</exclude>\n" for p in rel)
pom = re.sub(r"<!--EXCLUDES-->\n.*?(\s*</excludes>)", lambda m: "<!--EXCLUDES-->\n" + block + m.group(1).lstrip("\n"), pom, flags=re.S)
open("pom.xml", "w").write(pom)
total = len([f for f in files if not f.startswith("target/")])
print(f"{len(dropped)} of {total} sources excluded")
