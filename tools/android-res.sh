#!/usr/bin/env bash
# Turn the AAR dependencies Maven resolved into what javac/kotlinc/surefire/Robolectric need.
#   usage: android-res.sh <project basedir> <project build dir>
# Input : <build>/aar/aars.txt   maven-dependency-plugin:list (includeTypes=aar, absolute file names, resolution
#                                order), one "g:a:aar:v:scope:/path/x.aar" per line
#         /usr/share/android-framework-res/framework-res.apk  (Debian android-framework-res, API 29; env
#                                ANDROID_FRAMEWORK_RES overrides)
# Output: <build>/classes/...            classes of every compile/runtime AAR (classes.jar + libs/*.jar)
#         <build>/test-classes/...       classes of every test-scope AAR (androidx.test:monitor, ...)
#         <build>/generated-sources/aapt the app's R (all resources, non-final ids) + one small R per AAR package
#                                        whose nested classes extend the app's (JVM field lookup walks superclasses)
#         <build>/android/resources.ap_  compiled resources + binary manifest (what Robolectric loads), R.txt
#         <build>/test-classes/com/android/tools/test_config.properties  (Robolectric's build-system API)
#         <build>/android/aapt-command.txt, dropped-res.txt  the exact aapt command; library dirs left out
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
LIST=$OUT/aar/aars.txt
EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/aapt
ANDROID=$OUT/android
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
MIN_SDK=${MIN_SDK:-23}; TARGET_SDK=${TARGET_SDK:-35}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$LIST" ] || { echo "$LIST missing (maven-dependency-plugin:list must run first)" >&2; exit 1; }

# framework resources to link against: Debian's android-framework-res (API 29) by project rule. Library resource
# directories qualified above that API level (-v30, -v31, ...) that reference framework resources it lacks
# (android:lStar, @android:color/system_*, ...) are left out of the aapt input (tools/fw-filter.pl); at run time
# the unqualified defaults are used instead.
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$ANDROID"
FW_PUBLIC=$ANDROID/framework-public.txt
if [ ! -s "$FW_PUBLIC" ] || [ "$FRAMEWORK" -nt "$FW_PUBLIC" ] || [ "$(head -1 "$FW_PUBLIC")" != "#$FRAMEWORK" ]; then
  { echo "#$FRAMEWORK"
    "$AAPT" dump resources "$FRAMEWORK" | perl -ne 'print "$1\n" if /spec resource 0x\S+ android:(\w+\/[\w.]+): flags=0x([0-9a-f]+)/ && (hex($2) & 0x40000000)'
  } >"$FW_PUBLIC"
fi
FW_API=$("$AAPT" dump badging "$FRAMEWORK" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
[ -n "$FW_API" ] || FW_API=29
: >"$ANDROID/dropped-res.txt"

t0=$(date +%s%N)
# AAR classes are unpacked into target/classes: when the AAR set changes, start those dirs afresh (no stale classes)
if ! cmp -s "$LIST" "$OUT/aar/aars.extracted"; then rm -rf "$OUT/classes" "$OUT/test-classes"; fi
mkdir -p "$EXPLODED" "$OUT/classes" "$OUT/test-classes" "$ANDROID"
rm -rf "$GEN" "$ANDROID/assets"; mkdir -p "$GEN" "$ANDROID/assets"

S_ARGS=(); PKGS=()
while IFS= read -r line; do
  line=${line#"${line%%[![:space:]]*}"}            # trim leading blanks
  [[ $line == *:aar:*:/* ]] || continue
  coords=${line%%:/*}; file=/${line#*:/}; file=${file%% *}
  IFS=: read -r g a _ v scope <<<"$coords"
  dir=$EXPLODED/$g/$a-$v
  case $scope in test) cdest=$OUT/test-classes ;; *) cdest=$OUT/classes ;; esac
  if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ] || [ ! -f "$cdest/.aar-$g-$a-$v" ] \
     || [ "$(cat "$dir/.unpacked")" != "$FRAMEWORK" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    [ -d "$dir/res" ] && perl "$BASE/tools/aapt-compat.pl" "$dir/res"
    [ -d "$dir/res" ] && perl "$BASE/tools/fw-filter.pl" "$FW_PUBLIC" "$FW_API" "$dir/res" "$dir/res-dropped" >"$dir/.dropped"
    # classes: compile/runtime/provided AARs -> target/classes, test AARs -> target/test-classes
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$cdest"
    done
    rm -f "$cdest/META-INF/MANIFEST.MF" "$cdest/module-info.class"
    echo "$FRAMEWORK" >"$dir/.unpacked"; touch "$cdest/.aar-$g-$a-$v"
  fi
  [ -s "$dir/.dropped" ] && sed "s|^|$g:$a:$v |" "$dir/.dropped" >>"$ANDROID/dropped-res.txt"
  [ "$scope" = test ] && continue
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$ANDROID/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    S_ARGS+=(-S "$dir/res")
  fi
done <"$LIST"
cp "$LIST" "$OUT/aar/aars.extracted"
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$ANDROID/assets/"     # app assets win over library assets
# (binary resources mode: Robolectric parses the manifest and reads assets from resources.ap_ itself, so the
#  assets go into the .ap_ with -A; android_merged_assets is written as well for completeness)
t1=$(date +%s%N)

AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$MANIFEST" -S "$APP_RES" "${S_ARGS[@]}" -A "$ANDROID/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" >"$ANDROID/aapt-command.txt"; echo >>"$ANDROID/aapt-command.txt"
"${AAPT_CMD[@]}" 2> >(grep -v -e "has no default translation" -e "^$" >&2)
t2=$(date +%s%N)

# R classes: the app package gets aapt's full R (nested classes made non-final); every AAR package gets a
# stub whose nested classes extend the app's, so androidx.appcompat.R$attr.colorPrimary resolves at run time.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' "$APP_R"
TYPES=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  d=$GEN/${pkg//.//}; mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "/** Generated: resource ids live in $APP_PKG.R (one table for app and libraries). */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"
  } >"$d/R.java"
done

# Robolectric reads this file from the test class path (what AGP writes for includeAndroidResources=true)
mkdir -p "$OUT/test-classes/com/android/tools"
{
  echo "android_resource_apk=$ANDROID/resources.ap_"
  echo "android_merged_manifest=$MANIFEST"
  echo "android_merged_assets=$ANDROID/assets"
  echo "android_custom_package=$APP_PKG"
} >"$OUT/test-classes/com/android/tools/test_config.properties"

echo "android-res: $(( ${#S_ARGS[@]} / 2 )) AAR res dirs / $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) AAR packages; unpack $(( (t1-t0)/1000000 )) ms, aapt $(( (t2-t1)/1000000 )) ms, framework $FRAMEWORK (API $FW_API); left out: $(wc -l <"$ANDROID/dropped-res.txt") dirs (target/android/dropped-res.txt)"
