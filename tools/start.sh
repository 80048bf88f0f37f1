#!/usr/bin/env bash
# Starts the app from its launcher on the Robolectric device stand-in, with the replacement backend
# running in the same process. Commands are read from the standard input, or from the file given
# as the first argument (see stubs/host/java/apphost/AppSession.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
# Robolectric's resource runtime logs "Invalid ID 0x00000000." for lookups of resource 0: left out.
exec java -Xmx3g ${JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" apphost.AppSession "$@" \
  2> >(grep -v "^Invalid ID 0x00000000.$" >&2)
