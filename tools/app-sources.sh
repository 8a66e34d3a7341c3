#!/usr/bin/env bash
# The app's sources that are in the build. src/main/java holds every file of the app; those
# that compile are listed in tools/app-sources.txt (paths under src/main/java: a file, or a
# folder for every .kt/.java below it; "!path" takes a file or folder out again). This script
# links them into BUILD_DIR/app-src, the pom's sourceDirectory, so that kotlinc and javac
# see exactly those files.
# Usage: app-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=${1:?project basedir}
TARGET=${2:?build directory}
SRC=$BASE/src/main/java
OUT=$TARGET/app-src
LIST=$BASE/tools/app-sources.txt

rm -rf "$OUT"
mkdir -p "$OUT"
files=$(mktemp)
trap 'rm -f "$files" "$files.out"' EXIT
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}
  line=$(echo "$line" | sed 's/[[:space:]]*$//; s/^[[:space:]]*//')
  [ -z "$line" ] && continue
  if [ "${line#!}" != "$line" ]; then
    path=${line#!}
    grep -v -x -F "$path" "$files" | grep -v "^$path/" > "$files.out" || true
    mv "$files.out" "$files"
  elif [ -d "$SRC/$line" ]; then
    (cd "$SRC" && find "$line" -type f \( -name '*.kt' -o -name '*.java' \)) >> "$files"
  elif [ -f "$SRC/$line" ]; then
    echo "$line" >> "$files"
  else
    echo "app-sources.sh: $LIST names $line, which is not under src/main/java" >&2
    exit 1
  fi
done < "$LIST"
sort -u "$files" | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
echo "app-sources.sh: $(sort -u "$files" | wc -l) of $(find "$SRC" -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) source files in the build"
