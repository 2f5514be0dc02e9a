#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aar, puts their classes on the class path (target/classes), compiles the app's and the
# libraries' resources with Debian's aapt into target/app.ap_ and the R classes, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
out=target
rm -rf "$out/aar-x"
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -f "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zhongggold.hp.financialinformationsoftware
PROPS
