#!/bin/sh
set -e
mvn -q test-compile
M=~/.m2/repository
cp -r src/main/res target
awk '/class/{t=$5} /static int/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/ralnerex/science14206/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/res.apk
unzip -qo $M/androidx/test/monitor/*/monitor-*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -q test
