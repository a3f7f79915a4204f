#!/usr/bin/env bash
# Starts the app under Robolectric: MainActivity, or PhoneMainActivity with the argument "phone".
# Prints the view tree and writes app/target/screenshot.png.
cd "$(dirname "$0")/.." && mvn -q -Prun -Dmetis.show="${1:-main}" process-test-classes
