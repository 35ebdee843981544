/* Stand-in for the maker's handwriting libraries libNcnnImageClassifier and libNcnnImageChineseClassifier (com.sybelio.library.handwrite.ncnn: _init, _recognize, _release); build.sh builds this file under both names. */
/*
 * No model is read (the ncnn networks are the maker's): _init and _release have nothing to load or
 * free. _recognize reads the strokes handed in, as (status, x, y, time) quads where status 1 starts
 * a stroke, and answers with text:
 * - NcnnImageClassifier: one character per stroke by its shape: "1" for a stroke more than twice as
 *   tall as wide, "-" for one more than twice as wide as tall, "0" for any other.
 * - NcnnImageChineseClassifier: the number of strokes as a Chinese numeral (one to ten; more is ten).
 */
#include <jni.h>
#include <string.h>

/* Writes one shape character per stroke into out (room for n / 4 + 1 bytes); returns the count. */
static int strokes(const jint *p, jsize n, char *out) {
    int count = 0, minx = 0, maxx = 0, miny = 0, maxy = 0;
    for (jsize i = 0; i + 3 < n; i += 4) {
        int x = p[i + 1], y = p[i + 2];
        if (p[i] == 1 || count == 0) {
            count++;
            minx = maxx = x;
            miny = maxy = y;
        }
        minx = x < minx ? x : minx;
        maxx = x > maxx ? x : maxx;
        miny = y < miny ? y : miny;
        maxy = y > maxy ? y : maxy;
        int w = maxx - minx, h = maxy - miny;
        out[count - 1] = h > 2 * w ? '1' : w > 2 * h ? '-' : '0';
    }
    out[count] = 0;
    return count;
}

static jstring recognize(JNIEnv *env, jintArray points, int chinese) {
    static const char *NUMERALS[] = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    jsize n = (*env)->GetArrayLength(env, points);
    jint *p = (*env)->GetIntArrayElements(env, points, NULL);
    char shapes[n / 4 + 1];
    int count = strokes(p, n, shapes);
    (*env)->ReleaseIntArrayElements(env, points, p, JNI_ABORT);
    return (*env)->NewStringUTF(env, chinese ? NUMERALS[count > 10 ? 10 : count] : shapes);
}

JNIEXPORT void JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageClassifier__1init(JNIEnv *env, jobject self,
        jstring param, jstring bin, jstring label, jstring param2, jstring bin2, jstring label2) {
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageClassifier__1recognize(JNIEnv *env, jobject self,
        jintArray points, jint mode) {
    return recognize(env, points, 0);
}

JNIEXPORT void JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageClassifier__1release(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageChineseClassifier__1init(JNIEnv *env, jobject self,
        jstring param, jstring bin, jstring label) {
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageChineseClassifier__1recognize(JNIEnv *env, jobject self,
        jintArray points, jint mode) {
    return recognize(env, points, 1);
}

JNIEXPORT void JNICALL Java_com_sybelio_library_handwrite_ncnn_NcnnImageChineseClassifier__1release(JNIEnv *env, jobject self) {
}
