#!/bin/bash
# Builds the app and starts MainActivity under Robolectric (the test).
set -e
C=node_modules/@capacitor/android/capacitor/src/main D=target/dependency
npm i --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies
R=() P=com.getcapacitor.android
for a in $D/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x; cp $x/classes.jar $x.jar
  [ -d $x/res ] || continue
  # aapt 1 takes <item type="id"> in place of <id>
  find $x/res -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  R+=(-S $x/res) P+=:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
mkdir -p target/gen target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res "${R[@]}" -I $D/android-all-*.jar -A src/main/assets -A $C/assets -J target/gen -F target/app.ap_ --extra-packages $P
echo android_resource_apk=target/app.ap_ > target/classes/com/android/tools/test_config.properties
rm target/gen/com/belmeren/app/R.java
javac -d target/classes -cp "$D/*" $(find src/main/java src/test/java $C/java target/gen -name '*.java')
java -cp "target/classes:$D/*" org.junit.runner.JUnitCore com.belmeren.app.MainActivityTest
