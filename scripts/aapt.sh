#!/bin/bash
# Builds the app's resources with Debian's aapt: R for the app, for baselibrary (with its R2)
# and for each AAR's package, the resource APK that Robolectric reads, and the AARs' classes.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
packages=baselibrary.homework.ypzj.com.suandroidbaselibrary
resdirs=()
mkdir -p $T/classes $T/generated-sources/r src/main/assets
for file in $T/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    if [ ! -d "$T/aars/$name" ]; then mkdir -p "$T/aars/$name" && unzip -qo "$file" -d "$T/aars/$name"; fi
done
for aar in $T/aars/*/; do
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d $T/classes; fi
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    if [ -d "$aar/res" ]; then resdirs+=(-S "$aar/res"); fi
    package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$package" ]; then packages="$packages:$package"; fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" --auto-add-overlay \
    --extra-packages "$packages" -I $FRAMEWORK \
    -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
base=$T/generated-sources/r/baselibrary/homework/ypzj/com/suandroidbaselibrary
sed 's/public final class R {/public final class R2 {/' $base/R.java > $base/R2.java
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.talrodor.anquandaogang
PROPS
