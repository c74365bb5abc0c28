#!/bin/sh
# Links src/main/AndroidManifest.xml, src/main/res and the res/ of the AARs in $1/aar/main with Debian's aapt2 (it
# knows the Android 10 framework). Out, in $1: generated-sources/r with R.java for com.ixberel.exchange and the app
# packages the code takes R from (full copies), and for each library package whose classes read their own R (that
# library's R.txt names only); resources.apk; test-classes/com/android/tools/test_config.properties for Robolectric.
# The ids in res/values/public.xml are kept through --stable-ids (aapt2 would split a type whose public entries it
# compiles; aapt1 wants attr as the first type). In the unpacked library copies ($1/aar-res): -v30+ folders are
# dropped, <macro>s inlined and android:lStar (API 31) turned into a local attr.
set -e
b=$(mkdir -p "$1" && cd "$1" && pwd); r=$b/aar-res; gen=$b/generated-sources/r; apk=$b/resources.apk
cfg=$b/test-classes/com/android/tools/test_config.properties
mkdir -p "$gen"
[ -d src/main/res ] || exit 0
src=src/main/java; [ -d "$b/filtered-sources" ] && src=$b/filtered-sources
# app packages whose R the code names (imported or qualified), less android, the app's own and those with an R.java
pk=$(grep -rhoE --include=*.kt --include=*.java '^import ([a-z][a-z0-9_]*\.)+R;?$|([a-z][a-z0-9_]*\.)+R\.[a-z]+\.' "$src" |
  sed -E 's/^import //; s/\.R(;|\..*)?$//' | sort -u | while read -r p; do
  [ "$p" = android ] || [ "$p" = com.ixberel.exchange ] || [ -e "$src/$(echo "$p" | tr . /)/R.java" ] || printf '%s:' "$p"; done)
[ -f "$cfg" ] && [ "$pk" = "$(cat "$b/r-packages" 2>/dev/null)" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml \
  build/resources.sh "$b"/aar/main/*.aar -newer "$apk" 2>/dev/null | head -1)" ] && exit 0
rm -rf "$r" "$gen" "$apk" "$cfg"; mkdir -p "$r" "$gen" "$(dirname "$cfg")"; : > "$r/libs"
R=""
for a in "$b"/aar/main/*.aar; do
  n=$r/$(basename "$a" .aar)
  unzip -qo "$a" 'res/*' R.txt AndroidManifest.xml classes.jar -d "$n" 2>/dev/null || :
  k=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml" | head -1)
  [ -s "$n/R.txt" ] && unzip -p "$n/classes.jar" 2>/dev/null | grep -aq "$(echo "$k" | tr . /)/R[$]" && echo "$k $n/R.txt" >> "$r/libs"
  rm -f "$n/classes.jar"
  [ -d "$n/res" ] || continue
  find "$n/res" -type d -name '*-v3[0-9]*' -prune -exec rm -rf {} +
  if [ -f "$n/res/values/values.xml" ]; then
    sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$n/res/values/values.xml"
    sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' "$n/res/values/values.xml" > "$r/m.sed"
    [ -s "$r/m.sed" ] && grep -rl '@macro/' "$n/res" | xargs sed -i -e '/<macro /d' -f "$r/m.sed"
  fi
  aapt2 compile --dir "$n/res" -o "$n.zip"
  R="$R -R $n.zip"
done
cp -r src/main/res "$r/app"; rm -f "$r/app/values/public.xml"; mkdir -p "$r/app/font"
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$r/app/font/app_font.ttf"
aapt2 compile --dir "$r/app" -o "$r/app.zip"
sed -n 's|.*<public type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)"/>.*|com.ixberel.exchange:\1/\2 = \3|p' \
  src/main/res/values/public.xml > "$r/ids.txt"
# assets: the fonts the code loads by file name, copies of the machine's DejaVu Sans under those names
as=$b/assets; mkdir -p "$as"
for f in poppins_regular poppins_medium poppins_bold; do cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$as/$f.ttf"; done
aapt2 link -o "$apk" -A "$as" -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids "$r/ids.txt" --java "$gen" ${pk:+--extra-packages ${pk%:}} \
  --output-text-symbols "$r/R.txt" $R -R "$r/app.zip" 2>&1 | grep -v 'warn: generated id .android:id/' >&2 || :
[ -f "$apk" ]
# library R classes: the names in the library's R.txt with the linked values (a name not linked keeps its R.txt value)
while read -r k t; do
  mkdir -p "$gen/$(echo "$k" | tr . /)"
  awk -v k="$k" '{ x = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", x) } NR==FNR { v[$2" "$3] = x; next }
    { if (($2" "$3) in v) x = v[$2" "$3]; if ($2 != c) { if (c) print "  }"; c = $2
      print "  public static final class " c " {" }
      print "    public static " ($1 == "int" ? "int " : "int[] ") $3 " = " x ";" }
    BEGIN { print "package " k ";\npublic final class R {" } END { if (c) print "  }"; print "}" }' \
    "$r/R.txt" "$t" > "$gen/$(echo "$k" | tr . /)/R.java"
done < "$r/libs"
echo "$pk" > "$b/r-packages"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
  "$apk" "$(pwd)/src/main/AndroidManifest.xml" "$as" com.ixberel.exchange > "$cfg"
