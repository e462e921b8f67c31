#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and makes R for the app and for every library
# with resources, with Debian's aapt (aapt1). Called by the pom in generate-sources.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=()
packages=()
for f in $t/aar-files/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        unzip -qo "$f" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
        for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi; done
        if [ -d "$d/res" ]; then
            # AAR resources are written for aapt2; aapt1 reads these forms instead.
            find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
                's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
            find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's#="\@id/#="\@+id/#g' {} +
        fi
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        package=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # The maps library's R is the first commit's own src/main/java/com/google/android/gms/maps/R.java.
        if [ "$package" != com.google.android.gms.maps ]; then packages+=("$package"); fi
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
