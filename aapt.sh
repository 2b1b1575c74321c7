# Makes R for the app and every aar library, the resource apk, and Robolectric's test_config.
# Run by exec-maven-plugin in generate-sources; $1 is the build directory.
set -e
t=${1:-target}
mkdir -p $t/gen $t/classes $t/test-classes/com/android/tools
t=$(cd $t && pwd)
res="-S src/main/res"; pk=""
for f in $t/aars/*.aar; do
  d=${f%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && find $d/res -name "*.xml" -exec sed -i "s|<id name=\"\([^\"]*\)\"/>|<item type=\"id\" name=\"\1\"/>|g" {} +
  case $f in */support-*) continue;; esac
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && res="$res -S $d/res"
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); pk="$pk:$p"
done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay --extra-packages ${pk#:} -J $t/gen -M src/main/AndroidManifest.xml $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.fenvelia.callshow\n' \
  $t/resources.ap_ $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
