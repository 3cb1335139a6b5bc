#!/bin/sh
# android-res.sh TARGET_DIR SRC_MAIN_DIR ANDROID_ALL_JAR
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR into
# TARGET_DIR/aar/main (runtime scope) and TARGET_DIR/aar/test (test-only). Needs Debian's aapt and
# android-framework-res, unzip, and the JDK's javap.
set -eu
T=$1 SRC=$2 ANDROID_ALL=$3
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29) framework resources
OUT=$T/aapt
mkdir -p "$OUT" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# 1. Unzip each AAR next to itself and its classes.jar (+ libs/*.jar) into target/classes (test AARs: into
#    target/test-classes), where kotlinc, javac and surefire see them: Maven leaves .aar files off the compiler classpath.
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  case $a in */aar/test/*) cls=$T/test-classes ;; *) cls=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$cls"; fi
  done
done

# uCrop 2.2.0 is built on the support library: point its classes and layout at AndroidX's AppCompatActivity,
# ActionBar and Toolbar. The names swapped have the same length, so the class files stay valid.
find "$T/classes/com/yalantis" -name '*.class' -exec env LC_ALL=C sed -i \
  -e 's#android/support/v7/app/#androidx/appcompat/app/#g' -e 's#android/support/v7/widget/Toolbar#androidx/appcompat/widget/Toolbar#g' {} +
find "$T"/aar/main/com.yalantis.ucrop-*/res -name '*.xml' -exec sed -i 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g' {} +

# 2. Library resources use aapt2-only syntax that aapt (v1) rejects; rewrite it:
#    <id name=../> (lifecycle, activity, savedstate) -> <item type="id" ../>; <attr format=.. name="android:..">
#    inside a declare-styleable (constraintlayout) -> no format; <dimen>30%</dimen> -> <item type="dimen">;
#    <macro> (Material 1.12) -> inlined at each @macro/ use; @id/x named before its @+id/x (Material layouts) -> @+id/x.
find "$T"/aar/main/*/res -path '*/values*/*.xml' -exec \
  sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' {} + > "$OUT/macros.sed"
find "$T"/aar/main/*/res -path '*/values*/*.xml' -exec sed -i -e '/<macro name=/d' \
  -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
grep -rlZ '@macro/' "$T"/aar/main/*/res | xargs -0 -r sed -i -f "$OUT/macros.sed"
grep -rlZ '="@id/' "$T"/aar/main/*/res --exclude-dir='values*' | xargs -0 -r sed -i 's#="@id/#="@+id/#g'

# 3. Framework attrs/colors newer than API 29 (android:lStar from androidx.core >= 1.7, @android:color/system_*
#    from Material 1.12) would stop aapt ("No resource found"). They go into a second tiny "android" package
#    passed with -I, with the real ids that android.R has in the android-all (API 35) jar.
aapt dump resources "$FW" 2>/dev/null |
  sed -n 's#.*spec resource 0x[0-9a-f]* android:\([a-z]*/[A-Za-z0-9_.]*\):.*#\1#p' | LC_ALL=C sort -u > "$OUT/fw29.txt"
for t in attr color; do
  javap -constants -cp "$ANDROID_ALL" "android.R\$$t" | sed -n "s#.* static final int \([A-Za-z0-9_]*\) = \([0-9]*\);#$t/\1 \2#p"
done | LC_ALL=C sort > "$OUT/fw35.txt"
mkdir -p "$OUT/shim/res/values"
echo '<manifest package="android"/>' > "$OUT/shim/AndroidManifest.xml"
{ echo '<resources>'
  LC_ALL=C join -v1 "$OUT/fw35.txt" "$OUT/fw29.txt" | while read -r n id; do
    t=${n%/*} name=${n#*/}
    if [ "$t" = attr ]; then echo "<attr name=\"$name\"/>"; else echo "<color name=\"$name\">#0000</color>"; fi
    printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$name" "$id"
  done
  echo '</resources>'; } > "$OUT/shim/res/values/values.xml"
aapt package -f -x -M "$OUT/shim/AndroidManifest.xml" -S "$OUT/shim/res" -F "$OUT/framework-shim.apk"

# 4. One aapt run over the app's res (first -S: it wins over the libraries) and every library's res:
#    R.java for the app and for each library package whose R some library class or app/test source file names
#    (androidx.appcompat.R, com.google.android.material.R, com.hbb20.R ...), and the resource apk
#    (binary manifest + resources.arsc + res/ + assets/) that Robolectric loads.
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
APP=$(pkg_of "$SRC/AndroidManifest.xml")
PKGS=$( { for j in "$T"/aar/main/*/classes.jar; do unzip -p "$j"; done |
            grep -aoE '[A-Za-z0-9_]+(/[A-Za-z0-9_]+)*/R\$[a-z]+' | sed 's#/R\$.*##; s#/#.#g'
          grep -rhoE '([a-z][A-Za-z0-9_]*\.)+R\b' "$SRC/java" "$SRC/../test/java" 2>/dev/null | sed 's#\.R$##'
        } | sort -u | grep -vx -e android -e "$APP" | paste -sd: -)
set -- -S "$SRC/res"
if [ -d "$SRC/assets" ]; then set -- "$@" -A "$SRC/assets"; fi
for d in "$T"/aar/main/*/; do d=${d%/}
  if [ -d "$d/res" ]; then set -- "$@" -S "$d/res"; fi
  if [ -d "$d/assets" ]; then set -- "$@" -A "$d/assets"; fi
done
aapt package -f -m --auto-add-overlay -M "$SRC/AndroidManifest.xml" "$@" \
  -I "$FW" -I "$OUT/framework-shim.apk" --extra-packages "$PKGS" \
  -J "$T/generated-sources/r" -F "$OUT/resources.ap_" 2> "$OUT/aapt.log" || { cat "$OUT/aapt.log" >&2; exit 1; }

# 5. Robolectric (default binary resources mode) reads this file from the test classpath.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP
EOF
