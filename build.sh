#!/bin/sh -e
mvn -q test-compile
cd target
awk -F'[ =;]+' '/class/{t=$6}/0x/{print"com.ralnerex.science13483:"t"/"$5"="$6}' ../src/main/java/*/*/*/R.java >ids
m=~/.m2/repository
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
unzip -oq $m/androidx/test/monitor/1.8.0/*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn surefire:test
