#!/bin/sh
# Puts the classes of each AAR in $1 (classes.jar and libs/*.jar) into the class folder $2.
mkdir -p "$2"
for aar in "$1"/*.aar; do
  [ -e "$aar" ] || continue
  dir="$1/unpacked/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$dir" 2>/dev/null
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -e "$jar" ]; then
      unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$2"
      [ $? -le 11 ] || exit 1
    fi
  done
done
exit 0
