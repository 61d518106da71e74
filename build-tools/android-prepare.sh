#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Input: the AAR files that Maven resolved and
# copied to target/aar-files (dependency:copy-dependencies, includeTypes=aar).
#  0. copies src/main/java to target/generated-sources/app, leaving out the files listed in
#     build-tools/excluded.txt (files that wait for a missing class; see README)
#  1. jetifies third-party AARs (android.support.* -> androidx), as Gradle's enableJetifier does
#  2. unpacks each AAR to target/aars/<groupId>.<artifactId>-<version>/ and extracts classes.jar
#     and libs/*.jar into target/classes, which is on the class path of kotlinc, javac and
#     surefire (Maven itself never puts an AAR on a class path)
#  3. runs Debian's aapt (Android 10) against Debian's framework-res.apk (API 29) to write
#     R.java for the app package and for every AAR package (--extra-packages) into
#     target/generated-sources/r, and the binary resources apk target/resources.ap_ that
#     Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
base=${1:?usage: android-prepare.sh <project basedir>}
t="$base/target"
aarfiles="$t/aar-files"
aars="$t/aars"
classes="$t/classes"
gen="$t/generated-sources/r"
app="$t/generated-sources/app"
apk="$t/resources.ap_"
manifest="$base/src/main/AndroidManifest.xml"
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "android-prepare: $fw not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. the app's sources without the excluded files (and none of their classes from an earlier build)
rm -rf "$app" "$classes/com/obleren/wisdom"
mkdir -p "$app"
(cd "$base/src/main/java" && tar -cf - --exclude-from=<(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build-tools/excluded.txt") .) | (cd "$app" && tar -xf -)

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# 1. Jetifier: third-party AARs may be compiled against android.support.* (SmartRefreshLayout is).
jetified="$t/aar-jetified"
stamp="$t/aars/.stamp"
# (skipped when the same AAR files were unpacked before: the list of names is the stamp)
if [ ! -f "$stamp" ] || [ ! -d "$classes/androidx" ] || [ "$(ls "$aarfiles" | sort | md5sum)" != "$(cat "$stamp")" ]; then
  rm -rf "$jetified"
  mkdir -p "$jetified"
  jet_args=()
  for f in "$aarfiles"/*.aar; do
    case "$(basename "$f")" in
      androidx.*|com.google.android.material.*) ;;
      *) jet_args+=("$f" "$jetified/$(basename "$f")") ;;
    esac
  done
  if [ ${#jet_args[@]} -gt 0 ]; then
    "${JAVA_CMD:-java}" -cp "$t/jetifier-lib/*" "$base/build-tools/Jetify.java" "${jet_args[@]}"
  fi

  # 2.
  rm -rf "$aars"
  mkdir -p "$aars" "$classes"
  for f in "$aarfiles"/*.aar; do
    [ -f "$jetified/$(basename "$f")" ] && f="$jetified/$(basename "$f")"
    d="$aars/$(basename "$f" .aar)"
    unzip -qqo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$classes"
    done
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class" "$classes/META-INF/versions"

  # aapt1 rejects things that AARs built for aapt2 contain; rewrite them in the unpacked copies:
  #  - <id name="x"/>                      ->  <item type="id" name="x"/>   (lifecycle 2.3+, savedstate)
  #  - <attr name="android:x" format="y"/>  ->  <attr name="android:x"/>     (constraintlayout 2.x)
  #  - <attr name="android:lStar"/> (API 31) -> local attr android_lStar, so the styleable and its
  #    R field ColorStateListItem_android_lStar still exist                  (androidx.core 1.7+)
  #  - <dimen name="x">30%</dimen>          ->  <item type="dimen" format="fraction" ...> (material 1.5+)
  #  - "@id/x" used before "@+id/x" in a layout (forward reference) -> "@+id/x"   (material)
  #  - <attr name="banner_tipTextColor"/> is declared nowhere with a format -> give it one   (bga-banner)
  #  - res/*-v30 and newer are dropped: they may use framework resources newer than API 29
  find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id \([^>]*\)/>#<item type="id" \1/>#g' \
    -e '/<attr[^>]*name="android:/s# format="[^"]*"##' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="banner_tipTextColor"/>#<attr name="banner_tipTextColor" format="reference|color"/>#g'
  for r in "$aars"/*/res/*-v*; do
    v=${r##*-v}                                   # the API-level qualifier is always the last one
    [[ $v =~ ^[0-9]+$ ]] && [ "$v" -ge 30 ] && rm -rf "$r"
  done
  find "$aars" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
  ls "$aarfiles" | sort | md5sum > "$stamp"
fi

# 3
app_pkg=$(pkg_of "$manifest")
res_args=(-S "$base/src/main/res")        # leftmost -S wins on a clash: app first
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$aars"/*/; do
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
  [ -d "${d}assets" ] && asset_args+=(-A "${d}assets")
  # an R class only for AARs whose code can use one: non-empty R.txt (or res/ but no R.txt)
  if [ -s "${d}R.txt" ] || { [ ! -e "${d}R.txt" ] && [ -d "${d}res" ]; }; then
    p=$(pkg_of "${d}AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" \
  -J "$gen" --extra-packages "$extra" \
  -F "$apk"
echo "android-prepare: $(ls "$aarfiles" | wc -l) AARs; R.java for $app_pkg and $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages; $apk"
