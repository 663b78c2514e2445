#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files (its classes.jar into target/classes); makes R (the app's,
# each library's, com.razorpay's) and the resource package that Robolectric loads, with Debian's aapt, from
# src/main/res and the res/ of each AAR; then writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
root=$PWD
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# target/src is copied anew (maven-resources-plugin never deletes): a file put back on the exclusion list goes
rm -rf target/src
gen=target/generated-sources/r
mkdir -p "$gen" target/test-classes/com/android/tools
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d target/classes 2>/dev/null
done
res=(-S src/main/res)
pkgs=com.razorpay
for f in target/aar-files/*.aar; do aar=target/aar/$(basename "$f" .aar)
  # only the AARs of this build (a renamed or dropped one leaves its old folder)
  [ -f "$aar/AndroidManifest.xml" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  if [ -d "$aar/res" ]; then
    # aapt v1 rejects the <id name="..."/> shorthand
    grep -rl '<id name=' "$aar/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    res+=(-S "$aar/res")
  fi
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.sscmaker.ssc
PROPS
