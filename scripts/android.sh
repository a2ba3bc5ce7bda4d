#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unzips each AAR that maven-dependency-plugin copied to target/aars and puts its classes.jar and
#     libs/*.jar on the class path (target/classes; androidx.test's into target/test-classes);
#  2. links the app's resources with the libraries' through Debian's aapt, writing com.remush.R and an R
#     for each library package (target/generated-sources/r) and target/resources.ap_;
#  3. writes Robolectric's test_config.properties, which points it at the manifest and that .ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    out=$t/classes; case "$n" in androidx.test.*) out=$t/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$out" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; }
    done
    touch "$d/.done"
  fi
  case "$n" in androidx.test.*) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
# the face-swap engine's stand-in (stubs/native-lib), on surefire's java.library.path (pom)
jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p $t/native
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/native-lib/native-lib.c -o $t/native/libnative-lib.so
# the Facebook Graph stand-in (stubs/backend/GraphServer) serves https://graph.localhost:PORT: its key and
# self-signed certificate, and a hosts file for the test JVM (pom: jdk.net.hosts.file) naming graph.localhost
[ -f $t/graph-stand-in.p12 ] || "$jdk/bin/keytool" -genkeypair -alias graph -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=graph.localhost -ext SAN=dns:graph.localhost -storetype PKCS12 -keystore $t/graph-stand-in.p12 \
  -storepass stand-in -keypass stand-in
printf '127.0.0.1 localhost graph.localhost\n::1 localhost\n127.0.0.1 %s\n' "$(hostname)" > $t/hosts
{
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/$t/resources.ap_"
  echo "android_custom_package=com.remush"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
} > $t/test-classes/com/android/tools/test_config.properties
