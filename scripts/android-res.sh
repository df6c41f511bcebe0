#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, links the app's resources with theirs
# (aapt2), writes the R classes and the resource apk, and tells Robolectric where they are.
set -euo pipefail
FRAMEWORK_RES="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
WORK="$T/android-res"
CLASSES="$T/classes"
GEN="$T/generated-sources/r"
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/flat" "$CLASSES" "$GEN"
links=()
packages=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$WORK/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$CLASSES" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$WORK/flat/$name.zip"
    links+=(-R "$WORK/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
app=()
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$WORK/flat/app.zip"
  app=(-R "$WORK/flat/app.zip")
fi
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra="$(IFS=:; echo "${packages[*]:-}")"
aapt2 link -o "$WORK/resources.apk" -I "$FRAMEWORK_RES" \
  --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" "${app[@]}" "${assets[@]}" --java "$GEN" ${extra:+--extra-packages "$extra"}
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$WORK/resources.apk
android_custom_package=com.caldavia.manniu_store
PROPS
