#!/usr/bin/env bash
# Maven generate-sources step: link app + AAR resources with aapt2 into target/resources.ap_
# (the binary resource apk Robolectric loads) and write R.java for the app and every AAR package.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/android
GEN=target/generated-sources/r
rm -rf "$OUT" "$GEN" target/resources.ap_; mkdir -p "$OUT" "$GEN"
aapt2 compile --dir src/main/res -o "$OUT/app.zip"
R=()
while read -r z; do R+=(-R "$z"); done < build-aar/flat/list.txt
STABLE=(); [ -f src/main/stable-ids.txt ] && STABLE=(--stable-ids src/main/stable-ids.txt)
aapt2 link -o target/resources.ap_ -I build-aar/android-framework.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets --min-sdk-version 24 --target-sdk-version 34 \
  --auto-add-overlay "${R[@]}" -R "$OUT/app.zip" "${STABLE[@]}" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt" 2>&1 | grep -v "Unknown chunk type '200'" || true
test -f target/resources.ap_
python3 tools/gen-lib-r.py "$OUT/R.txt" build-aar/aar-res.txt "$GEN"
# the code imports the app's R under these packages too: give each the app's resource ids
python3 tools/gen-alias-r.py "$OUT/R.txt" "$GEN" app app.core.ui app.di2 app.mapstyles common core design res resources
