#!/bin/sh
# Links src/main/res and the manifest with Debian's aapt: R.java for the app and library packages into
# $1/generated-sources/r, and the resource apk that Robolectric reads. (Filled in with the resources.)
mkdir -p "$1/generated-sources/r"
[ -d src/main/res ] || exit 0
