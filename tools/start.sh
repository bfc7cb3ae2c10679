#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/start/StartApp.java); an optional route, such as
# /wnl/remind_list, opens that screen instead, as `adb shell am start` would.
# The local replacement of the app's servers (stubs/server) runs alongside; app.server.url points
# the app's clients at it.
cd "$(dirname "$0")/.." || exit 1
url_file=$(mktemp)
java stubs/server/LocalServer.java > "$url_file" &
server=$!
trap 'kill $server; rm -f "$url_file"' EXIT
for _ in $(seq 150); do [ -s "$url_file" ] && break; sleep 0.2; done
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.route="${1:-}" -DtrimStackTrace=false -Dapp.server.url="$(head -1 "$url_file")"
