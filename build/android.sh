#!/usr/bin/env bash
# Android bits Maven cannot do by itself. Called by exec-maven-plugin:
#   android.sh main BASEDIR TARGETDIR APP_PACKAGE   (generate-sources)
#   android.sh test BASEDIR TARGETDIR APP_PACKAGE   (generate-test-sources)
# main: unpack target/aars/main-files/*.aar -> target/aars/main/<name>/,
#       unzip each classes.jar (+ libs/*.jar) into target/classes (so kotlinc, kapt, javac and
#       surefire all see the library classes), then compile app + library resources with aapt v1:
#         target/aapt/resources.ap_               resource apk
#         target/generated-sources/r/**/R.java     R for the app package and every library package
#         target/test-classes/com/android/tools/test_config.properties  (for Robolectric)
# test: unzip the test-only AARs' classes (androidx.test:monitor, ...) into target/test-classes.
set -euo pipefail

MODE=$1
BASE=$2
OUT=$3
PKG=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unpack_aars() { # $1 = dir of .aar files, $2 = where to unpack, $3 = where the classes go
  local files=$1 dest=$2 classes=$3
  rm -rf "$dest"
  mkdir -p "$dest" "$classes"
  shopt -s nullglob
  for aar in "$files"/*.aar; do
    local name
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dest/$name"
    for jar in "$dest/$name/classes.jar" "$dest/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  done
  shopt -u nullglob
}

if [ "$MODE" = test ]; then
  unpack_aars "$OUT/aars/test-files" "$OUT/aars/test" "$OUT/test-classes"
  exit 0
fi

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# AAR classes go to target/aar-classes (kapt's class path, see pom) and are copied into
# target/classes, which kotlinc, javac and surefire all have on their class paths.
rm -rf "$OUT/aar-classes"
unpack_aars "$OUT/aars/main-files" "$OUT/aars/main" "$OUT/aar-classes"
mkdir -p "$OUT/classes"
cp -r "$OUT/aar-classes/." "$OUT/classes/"

WORK=$OUT/aapt
GEN=$OUT/generated-sources/r
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/res" "$WORK/assets" "$GEN"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for dir in "$OUT/aars/main"/*/; do
  name=$(basename "$dir")
  manifest="$dir/AndroidManifest.xml"
  [ -f "$manifest" ] || continue
  lib_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | sed 's/package="\(.*\)"/\1/')
  # Only libraries that declare resources get an R class (their classes.jar references it).
  if [ -s "$dir/R.txt" ]; then pkgs+=("$lib_pkg"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$WORK/res/$name"     # a copy: the fix-ups below must not touch the AAR
    res_args+=(-S "$WORK/res/$name")
  fi
done

# --- fix-ups for aapt v1 against Android 10's framework-res.apk (API 29) --------------------
# 1. AARs built by AGP 7+ write ids as <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>.
# 2. constraintlayout 2.1.x re-declares framework attrs with a format inside a styleable
#    (<attr format="dimension" name="android:translationX"/>): aapt v1 says "already been defined".
#    A reference to a framework attr never needs a format, so drop it.
# 3. androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31) in
#    <declare-styleable name="ColorStateListItem">; aapt cannot resolve it against API 29.
#    Replace it with an app-namespace attr literally named "android_lStar": aapt still emits
#    R.styleable.ColorStateListItem_android_lStar (same field name, so core's classes link); it
#    just points at an attribute no XML sets, and core falls back to app:lStar.
# 4. material 1.4.0 layouts reference ids before the file that creates them (@id/x before @+id/x):
#    aapt2 resolves that, aapt v1 does not. "@+id/x" in a reference is legal and creates it if needed.
find "$WORK/res" -path '*/values*/*.xml' -print0 | xargs -0 perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
'
find "$WORK/res" -path '*/layout*/*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'

extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$WORK/assets" \
  --custom-package "$PKG" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$WORK/resources.ap_"

# aapt v1 writes a javadoc table for every styleable (~55 MB of R.java in all): strip the comments,
# javac then needs about half the time.
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
# R classes are compiled here, so that kapt (which does not read target/classes) gets them too.
rm -rf "$OUT/r-classes"
mkdir -p "$OUT/r-classes"
find "$GEN" -name R.java -print0 | xargs -0 javac -nowarn -encoding UTF-8 -d "$OUT/r-classes"
cp -r "$OUT/r-classes/." "$OUT/classes/"

# Robolectric (binary resources mode) finds the resource apk through this file on the test class path.
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$WORK/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$WORK/assets
android_custom_package=$PKG
EOF
echo "aapt: $(( ${#res_args[@]} / 2 )) resource dirs, R classes for $PKG + ${#pkgs[@]} library packages"
