# Makes R (app and libraries) and the resource apk with Debian's aapt, puts the AARs' classes
# into target/classes and writes the test_config.properties that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES="" PKGS=""
for f in "$T"/aar/*.aar; do
    d=${f%.aar}
    unzip -qqo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? = 11 ]
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || true
    if [ -d "$d/res" ]; then
        # Debian's older aapt takes neither <id> tags, formats given again to android: attributes
        # nor ids that a layout names before it declares them.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        RES="$RES -S $d/res"
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evraria.module_main
PROPS
