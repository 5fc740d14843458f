#!/usr/bin/env bash
# Build step (run by pom.xml in generate-sources): adds the stand-ins' sources, puts the classes of the unpacked AARs into
# target/classes, where every compile and test finds them, makes R.java for the app, its modules and every AAR package with
# Debian's aapt, writes the resource APK, and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# AARs are copied as files by maven-dependency-plugin; unpack each into a folder of its own.
for f in $T/aar/*.aar $T/test-aar/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # Debian's aapt (v1) reads <item type="id"> but not the <id> tag that newer AARs use, and
  # refuses a format given again to a framework attribute.
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
done
[ -d $T/test-aar/monitor ] || mv $T/test-aar/monitor-1.8.0 $T/test-aar/monitor

# The stand-ins in stubs/<name>/ (not the backend, a test source) compile with the app's sources;
# Kotlin finds Java classes by their package folders, so each stand-in's folder level is dropped.
for d in stubs/*/; do
  [ "$d" = stubs/backend/ ] || cp -r "$d". $T/build-src/
done

if [ ! -f $T/aar.stamp ] || [ -n "$(find $T/aar -name '*.jar' -newer $T/aar.stamp | head -1)" ]; then
  mkdir -p $T/classes
  for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j" -x 'META-INF/*' >/dev/null; unzip -qo "../../$j" 'META-INF/*.kotlin_module' >/dev/null 2>&1 || true)
  done
  python3 tools/jetify.py $(grep -rl 'android/support/' $T/classes/com/alibaba)
  touch $T/aar.stamp
fi

res=(); pkgs=com.zd.base:com.zd.common:com.zd.order:com.zd.user
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
aapt package -f -m -J $T/build-src -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay -I $FW $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$pkgs" -F $T/yssd.ap_

mkdir -p $T/test-config/com/android/tools
abs=$(pwd)
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$abs/$T/yssd.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_assets=$abs/src/main/assets
android_custom_package=com.zd.yssd
PROPS
