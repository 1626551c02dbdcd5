#!/usr/bin/env bash
# Development aid: compiles every source (src/main/java, stubs/, generated R) with javac into a
# throw-away folder, ignoring the pom's exclude list, and writes all errors to the file given
# (default target/javac-errors.txt). Run `mvn -q generate-sources` once first.
set -uo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/javac-errors.txt}
tmp=$(mktemp -d)
find src/main/java stubs/src/main/java target/generated-sources/r -name '*.java' 2>/dev/null > $tmp/files
javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 1000000 -Xlint:none \
  -cp "$(cat target/classpath.txt):target/aar-classes" -d $tmp/classes @$tmp/files > "$out" 2>&1
rm -rf $tmp
grep -c ': error:' "$out"
