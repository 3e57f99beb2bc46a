#!/usr/bin/env bash
# Starts the app here: the club's CMS stand-in on loopback, then the app in Robolectric (its host
# on these machines) from the manifest's launcher. Prints the screen the app shows (also in
# target/start.txt) and writes its PNG under target/. Optional: an e-mail and a password to sign
# in with on the login screen, which then shows the screen after it too.
#   bash start.sh [email password]
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never test-compile
classpath=$(mvn -q -B -Dstyle.color=never dependency:build-classpath -Dmdep.outputFile=/dev/stdout)
java -cp "target/classes:$classpath" cms.CmsServer 8089 stubs/cms/club.json &
server=$!
trap 'kill $server' EXIT
props=()
[ $# -ge 2 ] && props=(-Dstart.email="$1" -Dstart.password="$2")
mvn -q -B -Dstyle.color=never surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}" \
    > target/start.log 2>&1 || { cat target/start.log; exit 1; }
cat target/start.txt
