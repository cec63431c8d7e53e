set -e
mkdir -p target/r target/classes
cd target/dependency
for a in *.aar; do
  d=${a%.aar}; unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d ../classes
done
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $(printf ' -S %s' */res) \
  -A ../../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J ../r -F ../resources.ap_ \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
