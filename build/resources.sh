#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the classpath, rewrites
# its res for Debian's aapt v1, and runs aapt over the app's and the AARs' res. Writes R for the app
# and every library package, and target/resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rewrites: <id name=".."/> items, format= on android: attrs inside declare-styleable, "@id/ refs.
        find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|"@id/|"@+id/|g'
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 perl -0pi -e \
            's{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; $b =~ s/<attr format="[^"]*" (name="android:)/<attr $1/g; $b =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $b }gse'
        res_args+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --extra-packages "$extra" "${assets[@]}" -F "$T/resources.ap_"
