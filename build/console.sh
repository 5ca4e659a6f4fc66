#!/usr/bin/env bash
# Starts the stand-in server and the app in Robolectric, and reads console commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp target/test-classes:target/classes:"$(cat target/test-cp.txt)" console.Main
