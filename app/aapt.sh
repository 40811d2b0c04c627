#!/bin/sh
# Compiles src/main/res with the unpacked AARs' res (aars/target/aar/*/res): R.java for the app's
# package and every library package into $2/r, and the resource apk that Robolectric reads.
set -e
root=$1
out=$2
packages=com.branevan.page_common:com.branevan.page_xrdd:com.yao.guang:com.bytedance.common.utility
libraries=
[ -d "$root/src/main/res" ] && libraries="-S $root/src/main/res"
for aar in "$root"/aars/target/aar/*; do
  [ -d "$aar/res" ] || continue
  libraries="$libraries -S $aar/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
done
assets=
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
mkdir -p "$out/r"
aapt package -f -m -J "$out/r" -M "$root/src/main/AndroidManifest.xml" $libraries \
  --auto-add-overlay --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk $assets -F "$out/resources.ap_"
