#!/usr/bin/env bash
# One-time (and on every change of android-deps.txt) preparation for the Maven build:
#  1. resolve AndroidX/Google AARs Gradle-style and unpack them (tools/android-deps.py)
#  2. inline material's <macro>s (Debian's aapt2 2.19 predates them)
#  3. pre-compile every AAR's res/ with aapt2 (build-aar/flat/*.zip)
#  4. make the framework resource table aapt2 links against, from android-all 14
#     (aapt2 2.19 cannot read android-all 15's resources.arsc)
# Needs: python3, unzip, zip, aapt2 (apt-get install aapt), mvn.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=build-aar
FW_ALL=org.robolectric:android-all:14-robolectric-10818077
M2=${M2_REPO:-$HOME/.m2/repository}

rm -rf "$M2/local/android" "$M2/aar"          # stale copies of earlier runs
python3 tools/android-deps.py android-deps.txt "$OUT"

while read -r pkg dir scope; do
  grep -rqs '<macro' "$dir" && python3 tools/expand-macros.py "$dir"
done < "$OUT/aar-res.txt"

rm -rf "$OUT/flat"; mkdir -p "$OUT/flat"
: > "$OUT/flat/list.txt"
while read -r pkg dir scope; do
  name=$(basename "$(dirname "$dir")")
  aapt2 compile --dir "$dir" -o "$OUT/flat/$name.zip"
  echo "$OUT/flat/$name.zip" >> "$OUT/flat/list.txt"
done < "$OUT/aar-res.txt"

if [ ! -f "$OUT/android-framework.apk" ]; then
  mvn -B -q dependency:get -Dartifact=$FW_ALL -Dtransitive=false
  jar="$M2/$(echo ${FW_ALL} | awk -F: '{gsub(/\./,"/",$1); print $1"/"$2"/"$3"/"$2"-"$3".jar"}')"
  tmp=$(mktemp -d); (cd "$tmp" && unzip -q "$jar" AndroidManifest.xml resources.arsc && zip -q -0 fw.apk AndroidManifest.xml resources.arsc)
  mv "$tmp/fw.apk" "$OUT/android-framework.apk"; rm -rf "$tmp"
fi
echo "prepare-android: done ($(wc -l < "$OUT/flat/list.txt") AAR resource sets)"
