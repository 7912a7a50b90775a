#!/bin/sh
# Run by Maven before the compile: puts the AARs' classes on the class path, makes R and the
# resource table (target/app.ap_) with aapt2, and the host file and TLS key that point
# banner.example and datapoint.example at the stand-in server on this machine.
set -e
cd target
rm -rf aar-res && mkdir -p aar-res classes
zips= pkgs=
for aar in aar/*.aar; do
  d=aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; zips="$zips $d.zip"; fi
  [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt2 compile --dir ../src/main/res -o aar-res/app.zip
aapt2 link -o app.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest ../src/main/AndroidManifest.xml --java generated-sources/r \
  --extra-packages "${pkgs#:}" aar-res/app.zip $zips
echo "127.0.0.1 localhost banner.example datapoint.example" > hosts
[ -f stub.p12 ] || keytool -genkeypair -keystore stub.p12 -storetype PKCS12 -storepass changeit \
  -alias stub -keyalg RSA -validity 3650 -dname CN=banner.example \
  -ext SAN=dns:banner.example,dns:datapoint.example
