#!/usr/bin/env bash
# Android build step for Maven (no Gradle, no Android SDK). exec-maven-plugin runs it in
# generate-sources, after maven-dependency-plugin has copied the AARs of the dependency
# graph to target/aar/main (compile+runtime scope) and target/aar/test (test scope).
#
#   1. unzips every AAR; its classes.jar (and libs/*.jar) go into target/classes
#      (test AARs: target/test-classes), where kotlinc, javac and surefire see them;
#      its res/ is compiled once with aapt2 (Debian's aapt package ships aapt2 too);
#   2. aapt2 links the AARs' res/ and the app's res/ against the API 29 framework-res.apk:
#      target/android/resources.ap_ + R.txt + the app's R.java; then each AAR package
#      gets an R.java with the symbols its R.txt names, and each package listed in
#      EXTRA_R_PACKAGES a full one (all in target/generated-sources/aapt);
#   3. writes Robolectric's com/android/tools/test_config.properties (test-classes).
# Pre-AndroidX AARs whose file names start with one of ANDROID_JETIFY's prefixes are first
# rewritten to AndroidX by tools/Jetify.java (jetifier-processor, copied to BUILD_DIR/jetifier).
#
# Committed R.java files (FIXED_R) keep their ids: a first link lists the resources
# (--emit-ids), tools/fixed-r.awk turns the committed ids into a --stable-ids file, the
# second link assigns exactly those ids, a check compares, and the committed files are
# compiled instead of generated ones.
#
# Usage: android-resources.sh BASEDIR BUILD_DIR [FIXED_R] [EXTRA_R_PACKAGES]
#   FIXED_R           committed R.java files, space-separated, relative to BASEDIR
#   EXTRA_R_PACKAGES  other packages of the app's own code that use R (space/colon-separated)
# Environment: ANDROID_PACKAGE, ANDROID_MIN_SDK, ANDROID_TARGET_SDK (put into the manifest
#   when it has no package= / <uses-sdk>), ANDROID_JETIFY, AAPT2, ANDROID_FRAMEWORK_RES.
# Needs: bash, unzip, awk, sed, aapt2 (Debian: apt-get install -y aapt android-framework-res)
set -euo pipefail

BASE=${1:?project basedir}
TARGET=${2:?build directory}
FIXED_R=${3:-}
EXTRA_R_PACKAGES=${4:-}
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
TOOLS=$BASE/tools
OUT=$TARGET/android
GEN=$TARGET/generated-sources/aapt

die() { echo "android-resources.sh: $*" >&2; exit 1; }
for tool in "$AAPT2" unzip awk sed; do
  command -v "$tool" >/dev/null || die "'$tool' not found (apt-get install -y aapt android-framework-res unzip)"
done
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing (apt-get install -y android-framework-res)"

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
java_package() { sed -n 's/^[[:space:]]*package[[:space:]]\{1,\}\([A-Za-z0-9_.]*\).*/\1/p' "$1" | head -n 1; }

# --- 1. AARs -------------------------------------------------------------------------
OVERLAYS=()      # -R compiled res of every AAR
ASSET_DIRS=()
LIB_SYMBOLS=()   # "package R.txt" of every AAR whose classes use an R class
for scope in main test; do
  dest=$TARGET/classes
  [ "$scope" = test ] && dest=$TARGET/test-classes
  aars=$TARGET/aar/$scope
  mkdir -p "$aars" "$dest"
  for dir in "$aars"/*/; do                       # unpacked AARs no longer in the graph
    [ -d "$dir" ] && [ ! -f "${dir%/}.aar" ] && rm -rf "$dir"
  done
  # Unpack what is new; when the set of AARs changes, start the class dir afresh so that
  # classes of removed AARs do not linger (kotlinc and javac run after this and refill it).
  (cd "$aars" && ls -1 ./*.aar 2>/dev/null || true) > "$aars.list"
  changed=no
  cmp -s "$aars.list" "$dest/.aar-classes" || changed=yes
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    for prefix in ${ANDROID_JETIFY:-}; do
      case $(basename "$aar") in "$prefix"*)
        jetified=$TARGET/jetified/$(basename "$aar")
        if [ ! -f "$jetified" ]; then
          mkdir -p "$TARGET/jetified"
          java -cp "$TARGET/jetifier/*" "$TOOLS/Jetify.java" "$aar" "$jetified" >/dev/null ||
            die "jetifying $aar failed"
        fi
        cmp -s "$jetified" "$aar" || { cp "$jetified" "$aar"; touch "$aar"; } ;;
      esac
    done
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ "$scope" = main ] && [ -d "$dir/res" ]; then
        "$AAPT2" compile --dir "$dir/res" -o "$dir/res.flat.zip" || die "aapt2 compile failed on $aar"
      fi
      touch "$dir"
      changed=yes
    fi
  done
  if [ "$changed" = yes ]; then
    rm -rf "$dest"; mkdir -p "$dest"
    for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    cp "$aars.list" "$dest/.aar-classes"
  fi
  if [ "$scope" = main ]; then
    for aar in "$aars"/*.aar; do
      [ -e "$aar" ] || continue
      dir=${aar%.aar}
      [ -f "$dir/res.flat.zip" ] && OVERLAYS+=(-R "$dir/res.flat.zip")
      [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ] && ASSET_DIRS+=(-A "$dir/assets")
      [ -s "$dir/R.txt" ] && LIB_SYMBOLS+=("$(manifest_package "$dir/AndroidManifest.xml") $dir/R.txt")
    done
  fi
done

# --- 2. the app's manifest and res/, then aapt2 link ------------------------------------
rm -rf "$GEN" "$OUT"
mkdir -p "$GEN" "$OUT"
# The manifest, with package= and <uses-sdk> put in when it has none (AGP takes them
# from build.gradle); aapt2 and Robolectric both read this copy.
MANIFEST=$OUT/AndroidManifest.xml
awk -v pkg="${ANDROID_PACKAGE:-}" -v minsdk="${ANDROID_MIN_SDK:-}" -v targetsdk="${ANDROID_TARGET_SDK:-}" '
  BEGIN { RS = "\001" }
  {
    s = $0; i = index(s, "<manifest"); rest = substr(s, i); j = index(rest, ">")
    tag = substr(rest, 1, j); after = substr(rest, j + 1)
    if (pkg != "" && tag !~ /[ \t\r\n]package=/) sub(/<manifest/, "<manifest package=\"" pkg "\"", tag)
    if (minsdk != "" && after !~ /<uses-sdk/)
      after = "\n    <uses-sdk android:minSdkVersion=\"" minsdk "\" android:targetSdkVersion=\"" (targetsdk != "" ? targetsdk : minsdk) "\"/>" after
    printf "%s%s%s", substr(s, 1, i - 1), tag, after
  }' "$BASE/src/main/AndroidManifest.xml" > "$MANIFEST"
APP_PACKAGE=$(manifest_package "$MANIFEST")
[ -n "$APP_PACKAGE" ] || die "no package= in the manifest: set ANDROID_PACKAGE (pom: android.package)"

"$AAPT2" compile --dir "$BASE/src/main/res" -o "$OUT/app-res.flat.zip"
[ -d "$BASE/src/main/assets" ] && ASSET_DIRS=(-A "$BASE/src/main/assets" "${ASSET_DIRS[@]}")

# -R is an overlay: the last one given wins a conflict, so the app's res/ comes last.
# --non-final-ids: R fields are not final (like committed ones and library R classes).
LINK=(link -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay --no-version-vectors
      --non-final-ids "${OVERLAYS[@]}" -R "$OUT/app-res.flat.zip" "${ASSET_DIRS[@]}")

COMMITTED=()
for f in $FIXED_R; do COMMITTED+=("$BASE/$f"); done
if [ ${#COMMITTED[@]} -gt 0 ]; then
  # pass 1: which resources exist, by their real names (styles have dots, R.java has _)
  "$AAPT2" "${LINK[@]}" -o "$OUT/pass1.ap_" --emit-ids "$OUT/pass1-ids.txt"
  awk -v mode=stable -f "$TOOLS/fixed-r.awk" "$OUT/pass1-ids.txt" "${COMMITTED[@]}" \
    > "$OUT/stable-ids.txt" 2>"$OUT/fixed-ids.log"
  LINK+=(--stable-ids "$OUT/stable-ids.txt")
fi
"$AAPT2" "${LINK[@]}" -o "$OUT/resources.ap_" --java "$GEN" --output-text-symbols "$OUT/R.txt"
if [ ${#COMMITTED[@]} -gt 0 ]; then
  awk -v mode=check -f "$TOOLS/fixed-r.awk" "$OUT/R.txt" "${COMMITTED[@]}" 2>>"$OUT/fixed-ids.log" ||
    { cat "$OUT/fixed-ids.log" >&2; die "aapt2 did not keep the committed ids"; }
  for f in "${COMMITTED[@]}"; do                  # compiled from the committed file instead
    pkg=$(java_package "$f")
    rm -f "$GEN/${pkg//.//}/R.java"
  done
fi

# Packages of the app's own code: a full R each, unless a committed R is compiled for it.
for pkg in ${EXTRA_R_PACKAGES//:/ }; do
  [ -f "$GEN/${pkg//.//}/R.java" ] && continue
  committed=no
  for f in "${COMMITTED[@]}"; do [ "$(java_package "$f")" = "$pkg" ] && committed=yes; done
  [ "$committed" = yes ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$TOOLS/r-from-symbols.awk" "$OUT/R.txt" "$OUT/R.txt" > "$GEN/${pkg//.//}/R.java"
done

# AAR packages: only what each AAR's R.txt names (--extra-packages would write the whole
# app R into every package: ~37k lines each to compile).
: > "$OUT/r-classes.log"
for entry in "${LIB_SYMBOLS[@]}"; do
  pkg=${entry%% *}
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  [ -f "$GEN/${pkg//.//}/R.java" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$TOOLS/r-from-symbols.awk" "$OUT/R.txt" "${entry#* }" \
    > "$GEN/${pkg//.//}/R.java" 2>>"$OUT/r-classes.log"
done

# The app update the stand-in server offers (h5/app/compass-doctor.apk, from the class path): a package of the
# app's name holding only its manifest, as the update dialog's package check reads one.
mkdir -p "$TARGET/classes/h5/app"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' "$APP_PACKAGE" > "$OUT/update-manifest.xml"
"$AAPT2" link -I "$FRAMEWORK_RES" --manifest "$OUT/update-manifest.xml" -o "$TARGET/classes/h5/app/compass-doctor.apk"

# --- 3. Robolectric 4.18.1 reads these three keys (DefaultManifestFactory) -------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources.sh: $APP_PACKAGE: $(( ${#OVERLAYS[@]} / 2 )) AAR res, ${#LIB_SYMBOLS[@]} AAR R classes, ${#COMMITTED[@]} committed R files kept, $(du -k "$OUT/resources.ap_" | cut -f1) KiB resources.ap_"
