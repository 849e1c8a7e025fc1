#!/usr/bin/env bash
# tools/android-res.sh BASEDIR BUILDDIR RPACKAGE -- run by Maven in generate-sources, after
# dependency:copy-dependencies put the AARs in BUILDDIR/aar/<scope>/.
# Needs Debian's aapt, android-framework-res (API 29) and unzip.
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into BUILDDIR/classes (test-scope AARs,
#     such as Robolectric's androidx.test:monitor, into BUILDDIR/test-classes) so javac and
#     surefire see them;
#  2. rewrites the AARs' res/ (made for aapt2 and a newer SDK) so that aapt1 accepts it;
#  3. aapt over src/main/res + the AARs' res + assets: R.java for RPACKAGE and for every library
#     package into BUILDDIR/generated-sources/r, and the binary resource APK BUILDDIR/app.ap_;
#  4. writes BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=${1:?basedir}; out=${2:?build dir}; pkg=${3:?R package}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] && command -v unzip >/dev/null ||
  { echo "android-res.sh: needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

x=$out/aar-x; gen=$out/generated-sources/r
rm -rf "$x" "$gen"; mkdir -p "$x" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res_args=(); asset_args=(); packages=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
for scope in compile provided runtime test; do
  for aar in "$out/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    # A library whose R.txt is not empty has code that reads its own R class.
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      [ -d "$d/res" ] && res_args+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  done
done

# The AARs' res/ is written for aapt2 and a newer framework; rewrite it for aapt1 and API 29.
# Folders for API 30+ (color-v31, values-v31, ...) go: the runtime falls back to unversioned ones.
find "$x" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
aapt dump resources "$framework" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' > "$x/android-attrs.txt"
find "$x" -path '*/res/*' -name '*.xml' | perl -e '
  open my $a, "<", shift or die; my %known = map { chomp; ($_ => 1) } <$a>;
  my @f = map { chomp; $_ } <STDIN>; my %macro;
  sub slurp { open my $h, "<", $_[0] or die "$_[0]: $!"; local $/; <$h> }
  for (grep { m{/values[^/]*/} } @f) { my $t = slurp($_); $macro{$1} = $2 while $t =~ m{<macro name="([^"]+)">\s*(.*?)\s*</macro>}gs }
  for my $f (@f) {
    my $t = slurp($f); my $o = $t;
    $t =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs;                        # <macro>: aapt2 only, inline it
    for (1..5) { last unless $t =~ s{\@macro/([\w.]+)}{$macro{$1} // die "no macro $1"}ge }
    $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;         # <id/> tag
    $t =~ s{<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?}{<attr name="$1"}g;  # format= on android: attrs
    $t =~ s{<dimen name="([^"]+)">([-\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;  # 30% as dimen
    # android: attributes newer than API 29: a styleable entry becomes a local attr of the same
    # R field name (ColorStateListItem_android_lStar), style items and XML attributes go.
    $t =~ s{<attr name="android:(\w+)"\s*/>}{$known{$1} ? $& : "<attr name=\"android_$1\" format=\"float|integer|boolean|color|dimension|fraction|string|reference\"/>"}ge;
    $t =~ s{\s*<item name="android:(\w+)"[^>]*>[^<]*</item>}{$known{$1} ? $& : ""}ge;
    $t =~ s{\s+android:(\w+)="[^"]*"}{$known{$1} ? $& : ""}ge unless $f =~ m{/values[^/]*/};
    $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};            # forward @id references
    if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w }
  }' "$x/android-attrs.txt"

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" -F "$out/app.ap_"
# Every library package gets a copy of the app's R (what aapt --extra-packages does, but 4x
# faster), minus the javadoc that makes each copy 2.5 MB.
r=$gen/${pkg//.//}/R.java
perl -0pi -e 's#^\s*/\*.*?\*/\n##gms' "$r"
for p in "${packages[@]}" ${EXTRA_R_PACKAGES:-}; do
  mkdir -p "$gen/${p//.//}"
  sed "s/^package $pkg;/package $p;/" "$r" > "$gen/${p//.//}/R.java"
done
rm -rf "$out/aar"   # copy-dependencies refills it next build: no stale AAR lingers

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
