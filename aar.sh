# Unpacks the AARs Maven copied, makes R with aapt and puts the libraries' classes on the class path.
set -e
cd target
rm -rf x gen && mkdir -p x gen classes/com/android/tools
for a in aar/*.aar; do
  d=x/$(basename $a .aar); mkdir $d; (cd $d && jar xf ../../$a)
  [ -d $d/res ] && res+=" -S $d/res"
  [ -f $d/R.txt ] && pk+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
done
m=$PWD/../src/main
aapt package -f -m --auto-add-overlay -M $m/AndroidManifest.xml -S $m/res $res -A $m/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages ${pk#:}
javac -nowarn -d classes $(find gen -name R.java)
printf "android_merged_manifest=$m/AndroidManifest.xml\nandroid_resource_apk=$PWD/resources.ap_\n" > classes/com/android/tools/test_config.properties
