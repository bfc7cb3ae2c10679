#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/start/StartApp.java); an optional route, such as
# /wnl/remind_list, opens that screen instead, as `adb shell am start` would.
cd "$(dirname "$0")/.." && exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.route="${1:-}" -DtrimStackTrace=false
