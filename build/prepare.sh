#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
# 1. unpacks the Android libraries (AARs) that Maven copied to target/aar and puts their classes
#    on the class path (target/classes; test-only ones in target/test-classes);
# 2. links the app's resources with the libraries' through Debian's aapt into R classes and
#    target/resources.ap_, and tells Robolectric where they are (test_config.properties);
# 3. gathers the sources to compile: src/main/java and stubs/java, less the files that
#    build/left-out.txt lists (first-commit files that do not compile yet).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r

res_dirs=(-S src/main/res)
packages=()
for aar in $T/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # Debian's aapt reads <item type="id"> but not the newer <id> tag in values files
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  out=$T/classes
  case "$(basename "$aar")" in monitor-*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$out"; fi
  done
  rm -f $out/META-INF/MANIFEST.MF $out/META-INF/*.SF $out/META-INF/*.RSA $out/META-INF/*.DSA $out/module-info.class
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res_dirs[@]}" "${assets[@]}" -I $FRAMEWORK --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.maidumall
PROPS

G=$T/gathered-sources
rm -rf $G; mkdir -p $G
cp -r src/main/java/. $G/
[ -d stubs/java ] && cp -r stubs/java/. $G/
sed '/^\s*#/d; /^\s*$/d' build/left-out.txt | while read -r f; do rm -f "$G/$f"; done
