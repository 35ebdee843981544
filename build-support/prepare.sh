#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs Maven fetched, links the resources with aapt,
# writes the R classes and the resource package Robolectric loads, and builds the native stand-in.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
un=$target/aar-unpacked; gen=$target/generated-sources/r
# each build starts from the AARs' classes alone, so no class of a file that left the build stays behind
rm -rf "$target/classes" "$target/kotlin-classes"
mkdir -p "$un" "$gen" "$target/aar-classes" "$target/classes" "$target/test-classes/com/android/tools"
pkgs=()
resdirs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar); d=$un/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$target/aar-classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/aar-classes" -x 'META-INF/*'; done
    # aapt1 does not know the aapt2-only <id name=.../> tag
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
  # kotlinc finds the top-level functions of a jar (lifecycleScope, findNavController ...) only through its META-INF/*.kotlin_module
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$target/aar-classes" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
cp -r "$target/aar-classes/." "$target/classes/"
extra=$(printf "%s\n" com.ddcode.student com.sybelio.framework com.sybelio.upload com.sybelio.library.extplugin \
  com.sybelio.library.liveroom.collection_library com.sybelio.exoplayer \
  com.sybelio.library com.sybelio.library.callbacklog com.sybelio.library.checknetwork com.sybelio.library.recordengine \
  com.sybelio.library.share com.sybelio.library.share.common com.sybelio.library.takevideo com.sybelio.library.zipfile \
  "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" -I "$fw" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.sybenor.sybenor
PROPS
if [ -f "$base/stubs/native/build.sh" ]; then bash "$base/stubs/native/build.sh" "$target/native"; fi
