#!/bin/sh
# Builds the stand-ins for the maker's native libraries (each .c file says which) into the directory $1.
set -e
OUT=${1:?usage: build.sh OUTPUT_DIR}
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
cd "$(dirname "$0")"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libBaseNative.so" BaseNative.c -lbz2
# LameUtil loads lame itself first (Debian's libmp3lame under the maker's name), then the JNI part
ln -sf "$(gcc -print-file-name=libmp3lame.so)" "$OUT/libmp3lame_3.99.5.so"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libmp3lameUtil.so" mp3lameUtil.c -lmp3lame
for lib in NcnnImageClassifier NcnnImageChineseClassifier; do
    gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/lib$lib.so" NcnnClassifiers.c
done
for lib in YQOfflineSpeech YQOfflineSDK; do
    gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/lib$lib.so" YQOfflineSDK.c -lm
done
