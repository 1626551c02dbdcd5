#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar-libs, puts their classes on the
# class path (target/aar-classes, copied into target/classes), rewrites copies of their resources
# where Debian's old aapt needs it, and links all resources with aapt into R.java (one R for the
# app's package and every other package whose R the code or the AARs use) and target/resources.ap_.
# Last, it writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/r-new
mkdir -p $T/aar $T/aar-classes $T/classes $T/r-new
S=(); P=(com.brabelor.library com.ag.controls com.ag.emchat)
for a in $T/aar-libs/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -q -o "$a" -d "$d"
  # As android.enableJetifier does: AARs built on the support library are rewritten to androidx.
  case $n in core-*) ;; *) [ -f "$d/classes.jar" ] && python3 tools/jetify.py "$d/classes.jar" ;; esac
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # The three constructs of newer AAR resources that old aapt rejects.
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    find "$d/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
    S+=(-S "$d/res")
  fi
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cp -r $T/aar-classes/. $T/classes/
# AARs that only the tests use (Robolectric's androidx.test monitor): their classes, for the tests.
mkdir -p $T/test-classes
for a in $T/aar-test-libs/*.aar; do
  [ -f "$T/aar-libs/$(basename "$a")" ] && continue
  unzip -q -o -p "$a" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes -x 'META-INF/*' || true
done
rm -f $T/test-aar.jar
# One assets folder for aapt: the AARs' assets (richeditor's editor page), then the app's own.
rm -rf $T/assets; mkdir -p $T/assets
for d in $T/aar/*/assets src/main/assets; do [ -d "$d" ] && cp -r "$d/." $T/assets/; done
aapt package -f -m --auto-add-overlay -J $T/r-new -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${P[@]}" | grep -v '^com.tw.evmeza$' | sort -u | paste -sd:)" \
  -F $T/resources.ap_
# Swapped in at once, so that a compile running meanwhile sees a whole R.
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources; mv $T/r-new $T/generated-sources/r
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tw.evmeza
P
