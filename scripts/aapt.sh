#!/usr/bin/env bash
# Compiles the app's resources with every AAR's resources (Debian's aapt 1, against API 29's
# framework-res.apk): writes R.java for the app and for each library package, and the resource
# table target/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
args=() packages=()
for res in libs/target/aar/*/res; do
  args+=(-S "$res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F target/resources.ap_
