#!/bin/sh
# Builds the stand-in for the maker's libBaseNative.so (see BaseNative.c) into the directory $1.
set -e
OUT=${1:?usage: build.sh OUTPUT_DIR}
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
cd "$(dirname "$0")"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libBaseNative.so" BaseNative.c
