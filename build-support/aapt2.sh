#!/usr/bin/env bash
# Makes the app's R classes and the resource table Robolectric loads, with Debian's aapt2.
# Usage: aapt2.sh <project root> <app module target dir>
# - compiles every unpacked AAR's res/ (cached) and src/main/res,
# - links them against the API 29 framework-res.apk into <target>/resources.ap_,
# - writes R.java for the app's packages and each library package that has symbols, and compiles them
#   into <target>/classes (the committed androidx/cardview/R.java keeps its ids through --stable-ids),
# - writes com/android/tools/test_config.properties for Robolectric into <target>/test-classes.
set -euo pipefail
root=$(cd "$1" && pwd); target=$2
libs=$root/build-support/aar-libs/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt2; mkdir -p "$work/flat" "$work/r" "$target/classes" "$target/test-classes/com/android/tools"
command -v aapt2 >/dev/null && [ -f "$framework" ] || { echo "aapt2.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }

# The app's own R packages, then each library's manifest package (cardview stays out: its R is committed).
packages="com.fish.fishidentifier.identification:tam.fxc.foxcode_ads:com.jalvazo.foxcode_framework"
links=()
for dir in $(find "$libs" -name '*.aar.d' | sort); do
  name=$(basename "$dir" .aar.d)
  if [ -d "$dir/res" ]; then
    [ -f "$work/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    links+=(-R "$work/flat/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ]; then packages="$packages:$pkg"; fi
done
rm -f "$work/flat/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$work/flat/app.zip"

# Stable ids: one line per id of the committed androidx/cardview/R.java (decimal there, hex here).
awk '/static final class/ {type=$5} /public static final int [A-Za-z_]+ = [0-9]+;/ {
       name=$5; if (type=="style") gsub("_", ".", name);
       printf "com.fish.fishidentifier.identification:%s/%s = 0x%08x\n", type, name, $7 }' \
  "$root/src/main/java/androidx/cardview/R.java" | grep -v ':styleable/' > "$work/stable-ids.txt"

rm -rf "$work/r" && mkdir -p "$work/r"
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" "$work/flat/app.zip" --custom-package com.studio.fxc.fish --extra-packages "$packages" \
  --stable-ids "$work/stable-ids.txt" --java "$work/r" -o "$target/resources.ap_"

find "$work/r" -name R.java > "$work/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$work/r-sources.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.studio.fxc.fish
PROPS
