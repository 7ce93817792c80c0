#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, from the project's root:
# - unzips the AARs that Maven copied to target/aar-files, and puts each one's classes.jar (and libs/*.jar) on the class
#   path by unpacking them into target/classes;
# - links the source files named by build/include.txt into target/included-sources, the only sources the build compiles;
# - runs Debian's aapt over src/main/res and the AARs' res/, making the R classes of the app, of the packages whose code
#   uses R and of each AAR, and the resource APK that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_package=com.alroro.android.photoworld
# packages whose code uses R without being the app's package
r_packages=(android.mibedex.com.imagepicker android.printastic.com.imagepicker com.alroro.android.photoworld.popupdialogs
  app.res.ids com.alroro.android.photoworld.utils)

# 1. the AARs' classes
mkdir -p "$t/classes" "$t/aar"
for file in "$t"/aar-files/*.aar; do
  dir=$t/aar/$(basename "$file" .aar)
  [[ -d $dir ]] || unzip -qo "$file" -d "$dir"
done
for aar in "$t"/aar/*/; do
  stamp=$aar.unpacked
  [[ -f $stamp ]] && continue
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    # exit 11: the jar holds nothing but META-INF
    [[ -f $jar ]] && { unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes" || (( $? == 11 )); } > /dev/null
  done
  touch "$stamp"
done

# 2. the include list: one glob a line, relative to src/main/java; a folder stands for all files under it; '!' excludes
src=$t/included-sources
rm -rf "$src"; mkdir -p "$src"
shopt -s globstar nullglob
declare -A chosen=()
while IFS= read -r line || [[ -n $line ]]; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [[ -z $line ]] && continue
  neg=; [[ $line == '!'* ]] && { neg=1; line=${line#!}; }
  for m in src/main/java/$line; do
    m=${m%/}
    if [[ -d $m ]]; then files=("$m"/**/*.java "$m"/**/*.kt); else files=("$m"); fi
    for f in "${files[@]}"; do
      [[ -f $f ]] || continue
      if [[ -n $neg ]]; then unset "chosen[$f]"; else chosen[$f]=1; fi
    done
  done
done < build/include.txt
for f in "${!chosen[@]}"; do
  rel=${f#src/main/java/}
  mkdir -p "$src/$(dirname "$rel")"
  ln -s "$root/$f" "$src/$rel"
done
echo "include list: ${#chosen[@]} source files"

# 3. resources
res_args=(-S src/main/res)
extra=("${r_packages[@]}")
for aar in "$t"/aar/*/; do
  [[ -d ${aar}res ]] || continue
  if [[ ! -f ${aar}res.fixed ]]; then
    # aapt v1 knows <item type="id" name=…/>, not the <id name=…/> of newer AARs
    find "${aar}res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    touch "${aar}res.fixed"
  fi
  res_args+=(-S "${aar}res")
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
  [[ -n $pkg ]] && extra+=("$pkg")
done
assets=(); [[ -d src/main/assets ]] && assets=(-A src/main/assets)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$t/generated-sources/r" --custom-package "$app_package" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$t/resources.ap_"

# 4. what Robolectric reads in its binary resource mode
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$app_package
EOF
