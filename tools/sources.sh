#!/usr/bin/env bash
# Link the sources that are in the build into <build>/build-src: every file under src/main/java except those listed
# in tools/excluded-sources.txt (paths under src/main/java; what does not compile yet, README says why).
#   usage: sources.sh <project basedir> <project build dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd)
SRC=$BASE/src/main/java
DEST=$OUT/build-src
rm -rf "$DEST"; mkdir -p "$DEST"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/excluded-sources.txt" | sort -u >"$OUT/excluded-sources.sorted"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$OUT/excluded-sources.sorted" | while IFS= read -r f; do
    mkdir -p "$DEST/$(dirname "$f")"; ln -s "$SRC/$f" "$DEST/$f"
  done
echo "sources: $(find "$DEST" -type l | wc -l) files in the build, $(wc -l <"$OUT/excluded-sources.sorted") left out (tools/excluded-sources.txt)"
