#!/usr/bin/env bash
# Unpacks each AAR of target/aars into target/aar/NAME/, puts its classes.jar and libs/*.jar into
# target/classes, and rewrites <id name="x"/> to <item type="id" name="x"/> (aapt 1 knows only the
# long form).
set -euo pipefail
target="$1"
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$target/classes"
  done
  values="$dir/res/values/values.xml"
  [ -f "$values" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$values"
done
exit 0
