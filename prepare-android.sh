#!/bin/sh
# Puts the classes of the AARs that Maven copied on the class path and makes R and the
# resource package (target/resources.ap_) with Debian's aapt.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=""
PKGS=""
for a in $T/aar-deps/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
