#!/usr/bin/env bash
# Staged build: copies the source folders and files that tools/sources.txt lists (paths relative to
# src/main/java; a folder brings its files and subfolders; a line "!path" leaves a folder or file
# out again) into STAGE_DIR, the one source root that kotlinc and javac compile.
# It lists all of src/main/java but the files the README names as left out.
#   stage.sh JAVA_DIR LIST STAGE_DIR
set -euo pipefail
java=$1 list=$2 stage=$3
rm -rf "$stage" && mkdir -p "$stage"
in=() out=()
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  case $line in !*) out+=("${line#!}") ;; *) in+=("$line") ;; esac
done < "$list"
cd "$java"
for p in "${in[@]}"; do
  [ -e "$p" ] || { echo "stage.sh: $p (in $list) is not in $java" >&2; exit 1; }
  find "$p" -type f \( -name '*.kt' -o -name '*.java' \)
done | sort -u | while IFS= read -r f; do
  for x in "${out[@]+"${out[@]}"}"; do case $f in "$x"|"$x"/*) continue 2 ;; esac; done
  mkdir -p "$stage/$(dirname "$f")" && cp "$f" "$stage/$f"
done
echo "stage.sh: $(find "$stage" -type f | wc -l) source files staged from $list"
