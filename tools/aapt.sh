#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (bound to generate-sources by exec-maven-plugin in
# pom.xml; not meant to be run by hand). Needs: aapt, android-framework-res (or another -I apk), unzip.
#
#   aapt.sh FRAMEWORK MANIFEST APP_RES APP_ASSETS AAR_DIR CLASSES_DIR TEST_CLASSES_DIR GEN_DIR OUT_DIR JAVA_DIR R_PACKAGES
#
# FRAMEWORK         the framework resources aapt links against (-I): an .apk, or a directory with
#                   resources.arsc + AndroidManifest.xml (see the 'latest' profile)
# AAR_DIR/main.txt  ':'-separated paths of the AARs of the compile scope (dependency:build-classpath)
# AAR_DIR/test.txt  the same for the test scope (includes the main ones again)
#
# 1. unzips every AAR to AAR_DIR/x/<name>/ (classes.jar, libs/*.jar, res/, AndroidManifest.xml) and
#    rewrites the few resource constructs aapt 10 cannot read (sanitize_res below)
# 2. empties CLASSES_DIR and TEST_CLASSES_DIR (no stale classes after a version or profile change; kotlinc
#    and javac recompile everything anyway), then
#    extracts classes.jar + libs/*.jar of the main AARs into CLASSES_DIR (target/classes) and of the
#    test-only AARs (androidx.test:monitor, ...) into TEST_CLASSES_DIR, so that kotlinc, javac and
#    surefire see them (Maven never puts an .aar on a class path)
# 3. runs aapt over the app's res/ plus every main AAR's res/ (overlays) and writes
#      GEN_DIR/<pkg>/R.java        for the app package and (copies) for every library package
#      OUT_DIR/resources.ap_       binary resources Robolectric loads (android_resource_apk)
#      OUT_DIR/AndroidManifest.xml manifest Robolectric reads (android_merged_manifest)
#      OUT_DIR/R.txt               the symbol table
#    R classes for R_PACKAGES too (the app's own packages that import an R). A package that holds an
#    R.java of its own in JAVA_DIR (the first commit's) gets no copy: tools/check-r.py fails the build
#    when a number in one of those disagrees with R.txt (they are pinned in res/values/public.xml).
set -euo pipefail

fw=$1 manifest=$2 appres=$3 appassets=$4 aardir=$5 classes=$6 testclasses=$7 gen=$8 out=$9 java=${10} rpkgs=${11}
tools=$(cd "$(dirname "$0")" && pwd)

need() { command -v "$1" >/dev/null 2>&1 || { echo "aapt.sh: '$1' not found: $2" >&2; exit 1; }; }
AAPT=${AAPT:-aapt}
need "$AAPT" "apt-get install -y aapt android-framework-res"
need unzip "apt-get install -y unzip"

# FRAMEWORK may also be a directory holding resources.arsc + AndroidManifest.xml (unpacked from
# org.robolectric:android-all: aapt cannot open that jar, a zip64 with 65k entries): they are packed
# into FRAMEWORK.apk once.
need_fw() { echo "aapt.sh: framework resources '$fw' not found (apt-get install -y android-framework-res)" >&2; exit 1; }
if [ -d "$fw" ]; then
  [ -f "$fw/resources.arsc" ] || need_fw
  apk="$fw.apk"
  if [ ! -f "$apk" ] || [ "$fw/resources.arsc" -nt "$apk" ]; then
    rm -f "$apk"
    (cd "$fw" && "$AAPT" add "$apk" AndroidManifest.xml resources.arsc >/dev/null)
  fi
  fw=$apk
fi
[ -f "$fw" ] || need_fw

# Rewrites of resource XML that aapt (v1) rejects but that mean the same to aapt2/AGP:
#  - <id name="x"/> (short form written by newer AGP)   ->  <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/> in a styleable -> format dropped (it is a reference to the
#    framework attr; aapt: 'Attribute "android:x" has already been defined')
#  - <dimen name="x">30%</dimen> (a fraction)          ->  <item type="dimen" format="fraction" ...>
#  - an <attr .../> repeated inside one <declare-styleable> -> dropped
#  - "@id/x" in layouts etc. (forward references)        ->  "@+id/x"
#  - <macro name="m">v</macro> (material 1.7+; aapt2 of API 31+) -> every @macro/m replaced by v
expand_macros() { # $1 = res dir
  local defs script pass
  defs=$(cat "$1"/values*/*.xml 2>/dev/null | grep -o '<macro name="[^"]*">[^<]*</macro>' || true)
  [ -n "$defs" ] || return 0
  script=$(mktemp)
  printf '%s\n' "$defs" | sed -e 's#<macro name="\([^"]*\)">\([^<]*\)</macro>#\1\t\2#' |
    awk -F'\t' '{ v = $2; gsub(/[\\&|]/, "\\\\&", v);
                   printf "s|@macro/%s\\([^A-Za-z0-9_]\\)|%s\\1|g\n", $1, v }' > "$script"
  for pass in 1 2 3 4 5; do
    grep -rlq '@macro/' "$1" || break
    grep -rl '@macro/' "$1" | xargs sed -i -f "$script"
  done
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -e '/<macro name="[^"]*">[^<]*<\/macro>/d' {} +
  rm -f "$script"
}

sanitize_res() {
  local f
  expand_macros "$1"
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#<id name=\("[^"]*"\)[[:space:]]*/>#<item type="id" name=\1/>#g' \
           -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
           -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
           -e 's#<dimen name=\("[^"]*"\)>\([-0-9.]*%p\{0,1\}\)</dimen>#<item name=\1 type="dimen" format="fraction">\2</item>#g' "$f"
    awk '
      /<declare-styleable/ { in_s = 1; delete seen }
      /<\/declare-styleable>/ { in_s = 0 }
      in_s && /<attr [^>]*name="[^"]*"[^>]*\/>/ {
        match($0, /name="[^"]*"/); n = substr($0, RSTART, RLENGTH)
        if (n in seen) next
        seen[n] = 1
      }
      { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# --- 1. unzip the AARs Maven resolved (only when the .aar is newer than its unpacked copy) ---
unpack() { # $1 = path of an .aar in the local repository (.../group/artifact/version/x.aar); prints the dir
  local aar=$1 v a g dir
  v=${aar%/*}; a=${v%/*}; g=${a%/*}
  dir="$aardir/x/${g##*/}.${a##*/}-${v##*/}"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$0" -nt "$dir/.unpacked" ] \
      || [ "$tools/jetify.py" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # grep reads all of unzip's output: an early exit (-q) would end unzip with SIGPIPE, which
    # pipefail turns into a failed test.
    if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a 'android/support/' >/dev/null; then
      python3 "$tools/jetify.py" "$dir/classes.jar" "$dir/jetified.jar" && mv "$dir/jetified.jar" "$dir/classes.jar"
    fi
    [ -d "$dir/res" ] && sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}
aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' | sort || true; }
main_aars=$(aars "$aardir/main.txt")
main_libs=()
for aar in $main_aars; do main_libs+=("$(unpack "$aar")"); done
test_libs=()
for aar in $(aars "$aardir/test.txt"); do
  printf '%s\n' "$main_aars" | grep -qxF "$aar" && continue
  test_libs+=("$(unpack "$aar")")
done

# --- 2. AAR classes onto the class paths ---
extract_classes() { # $1 = destination, rest = unpacked AAR dirs
  local dest=$1; shift
  mkdir -p "$dest"
  for lib in "$@"; do
    for j in "$lib"/classes.jar "$lib"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}
rm -rf "$classes" "$testclasses"
extract_classes "$classes" "${main_libs[@]}"
extract_classes "$testclasses" "${test_libs[@]}"

# --- 3. aapt ---
manifest_package() { # package="..." of a manifest = the package of the R class its code uses
  [ -f "$1" ] && tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
  return 0
}
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out"
# the app's res/ goes through the same rewrites, on a copy
rm -rf "$aardir/app-res" && cp -r "$appres" "$aardir/app-res" && sanitize_res "$aardir/app-res"
args=(package -f -m --auto-add-overlay --no-crunch
      -M "$manifest" -I "$fw" -J "$gen" -F "$out/resources.ap_" --output-text-symbols "$out"
      -S "$aardir/app-res")
[ -d "$appassets" ] && args+=(-A "$appassets")
pkgs=()
for lib in "${main_libs[@]}"; do
  # library res/ dirs are overlays: the app's res/ wins over all of them
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] && args+=(-S "$lib/res")
  p=$(manifest_package "$lib/AndroidManifest.xml")
  [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=($rpkgs)
"$AAPT" "${args[@]}"

# One R class per library package, same ids: what aapt's --extra-packages does, but ~10x faster and
# without the javadoc that makes each copy ~3 MB (kotlinc and javac parse every one of them).
app_pkg=$(manifest_package "$manifest")
app_r="$gen/${app_pkg//.//}/R.java"
[ -f "$app_r" ] || { echo "aapt.sh: aapt wrote no $app_r" >&2; exit 1; }
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app_pkg" ] || [ -f "$java/${p//.//}/R.java" ] && continue
  mkdir -p "$gen/${p//.//}"
  sed -e "s/^package ${app_pkg//./\\.};/package $p;/" \
      -e '/^[[:space:]]*\/\*\*.*\*\/[[:space:]]*$/d' -e '/^[[:space:]]*\/\*\*/,/\*\//d' \
      "$app_r" > "$gen/${p//.//}/R.java"
done
python3 "$tools/check-r.py" "$out/R.txt" $(find "$java" -name R.java | sort)
if [ -f "$java/${app_pkg//.//}/R.java" ]; then rm "$app_r"; fi
cp "$manifest" "$out/AndroidManifest.xml"
echo "aapt.sh: ${#main_libs[@]} AARs (+${#test_libs[@]} test-only), $(find "$gen" -name R.java | wc -l) R classes, $(grep -c . "$out/R.txt") symbols -> $out/resources.ap_"
