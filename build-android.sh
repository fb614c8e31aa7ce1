#!/usr/bin/env bash
# Android steps of the Maven build, run by exec-maven-plugin in generate-sources right after
# maven-dependency-plugin:build-classpath wrote the paths of all AARs (transitive ones and
# test-scoped ones too) to target/aars.txt.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
#   $3 = app package (= manifest package)   $4 = more packages that get R and R2, ':'-separated
set -euo pipefail
base=$1 out=$2 app=$3 more=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk      # API 29
gen=$out/generated-sources/aapt
command -v aapt >/dev/null && [ -f "$fw" ] ||
  { echo "build-android.sh: needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 0. Unpack each AAR into target/aar/NNN-<artifactId-version>/ (NNN keeps Maven's order).
rm -rf "$out/aar"; i=100
for f in $(tr ':' ' ' < "$out/aars.txt"); do
  i=$((i+1)); d=$out/aar/$i-$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
done
# Debian's aapt is aapt v1; AARs are built with aapt2. Three rewrites make them acceptable:
#  - a format on a framework attr, <attr format=".." name="android:x"/> (constraintlayout 2.x)
#  - the <id name=".."/> shorthand (lifecycle 2.3+)
#  - @id/x used before any @+id/x declares it (material 1.4 layouts)
find "$out/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
find "$out/aar" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +

# 1. AAR code: every classes.jar and libs/*.jar into target/classes, which is on the
#    class path of javac (compile and testCompile), surefire and Robolectric.
mkdir -p "$out/classes"
for j in "$out"/aar/*/classes.jar "$out"/aar/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
done
# arouter-api 1.5.2 still names support-library classes: map them to AndroidX (mini Jetifier).
java "$base/Jetify.java" "$out/classes"

# 2. Resources: app res first (it wins over libraries), then each AAR's res, in Maven's order.
#    Every AAR that has resources (non-empty R.txt) gets an R in its manifest's package.
inputs=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && inputs+=(-S "$base/stubs/res")      # resources of the library stand-ins
[ -d "$base/src/main/assets" ] && inputs+=(-A "$base/src/main/assets")   # assets go into the apk too
pkgs=$(echo "$more" | tr ':' '\n')
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && inputs+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=$'\n'$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
pkgs=$(echo "$pkgs" | grep -vx -e "$app" -e '' | sort -u | paste -sd: - || true)

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${inputs[@]}" \
  --extra-packages "$pkgs" -J "$gen" -F "$out/resources.ap_"

# 3. Drop aapt's comments (80% of each R.java: javac reads 5x less), then ButterKnife-style
#    R2 for the app packages: the same final constants in a class named R2.
for f in $(find "$gen" -name R.java); do
  awk '/^[ \t]*\/\*/{c=1} !c{print} /\*\//{c=0}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done
for p in "$app" ${more//:/ }; do
  d=$gen/${p//.//}
  sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

# 4. Tell Robolectric where manifest and resources are: it reads this file from the test
#    class path (keys checked in robolectric 4.18.1's DefaultManifestFactory; assets go in the apk).
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app
PROPS
