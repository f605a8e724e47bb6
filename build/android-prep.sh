#!/usr/bin/env bash
# Android steps that Maven has no plugin for: unzip each AAR's classes into target/classes, link the
# resources of the AARs and of src/main/res with Debian's aapt2 into target/resources.ap_, write the
# R classes of the app and of each library package, and point Robolectric at the resource table.
# Usage: android-prep.sh <basedir> <target dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars; classes=$target/classes
mkdir -p "$aars" "$classes" "$target/generated-sources/r"

extract() { # zip, entry pattern, destination
  if command -v unzip >/dev/null; then unzip -qqo "$1" "$2" -d "$3" 2>/dev/null || true
  else (cd "$3" && jar xf "$1" "$2" 2>/dev/null || true); fi
}

links=(); libs=$target/r-libs.txt; : > "$libs"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; extract "$aar" '*' "$dir"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" '*.class' "$classes" && extract "$jar" 'META-INF/*.kotlin_module' "$classes"
    done
    touch "$classes/.aar-$name"
  fi
  [ -f "$dir/res.flat.zip" ] && links+=(-R "$dir/res.flat.zip")
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$lib" ] && [ "$lib" != "$pkg" ] && echo "$lib $dir/R.txt" >> "$libs"
  fi
done

rm -rf "$target/app-res"; mkdir -p "$target/app-res"
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res/res.flat.zip"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$base/build/stable-ids.txt" "${links[@]}" -R "$target/app-res/res.flat.zip" \
  --output-text-symbols "$target/R.txt"

out=$target/generated-sources/r
rm -rf "$out"; mkdir -p "$out"
java "$base/build/GenR.java" "$target/R.txt" "$out" "$pkg" "$libs"
find "$out" -name R.java > "$target/r-sources.txt"
javac --release 17 -nowarn -d "$classes" @"$target/r-sources.txt"
# javac inlines the final ids: when they change, make maven-compiler-plugin recompile everything.
if ! cmp -s "$target/R.txt" "$target/R.txt.last"; then rm -rf "$target/maven-status"; cp "$target/R.txt" "$target/R.txt.last"; fi

conf=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
EOF
