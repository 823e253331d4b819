#!/bin/sh
# Packs res/ with aapt under R.java's ids; $1: the local Maven repository.
set -e
mkdir -p target/public/values
echo "<resources>$(awk '/class/{t=$5} /int /{n=$4; if(t=="style")gsub("_",".",n)
  printf "<public type=\"%s\" name=\"%s\" id=\"%d\"/>",t,n,$6}' src/main/java/com/melnenix/cplusplus/R.java)</resources>" \
  > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
unzip -oq "$1/androidx/test/monitor/1.7.2/monitor-1.7.2.aar" classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
