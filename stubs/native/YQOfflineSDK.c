/* Stand-in for the maker's offline speech scoring libraries libYQOfflineSpeech and libYQOfflineSDK (com.sybelio.library.engine.YQOfflineSDK's natives); build.sh builds this file under both names. */
/*
 * No acoustic model is read. A session (OnlineGopInit) takes the text to read; OnlineGopDecode takes
 * 16 kHz mono 16-bit little-endian PCM, in 20 ms frames, a frame counting as voice when its RMS is
 * above 500 (as the voice detector stand-in AudioTool). Results are JSON:
 *   {"Error_Code":0,"version":V,"words":W,"duration":MS,"voiced":MS,"score":S}
 * where W is the number of words of the text (split at blanks), duration and voiced the audio taken
 * and its voiced part in ms, and S (0-100) the voiced time against 400 ms a word, times the
 * completeness that OnlineGopFinish is handed (1 for intermediate results).
 */
#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

#define VERSION "offline-stand-in-1"
#define FRAME 320

typedef struct { int words; long samples, voiced_frames, frame_n; double frame_sq; } session;

static const char *g_error = "";

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_SpeechEvalGloabalInit(JNIEnv *env, jclass cls, jint type,
        jstring gbnfContent) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_SpeechEvalGetVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_SpeechGetErrorMsg(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, g_error);
}

JNIEXPORT jobject JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_OnlineGopInit(JNIEnv *env, jclass cls, jstring sing, jint point,
        jint wlp_flag) {
    session *s = calloc(1, sizeof(session));
    const char *text = (*env)->GetStringUTFChars(env, sing, NULL);
    for (const char *c = text; *c; c++)
        if (!isspace((unsigned char) *c) && (c == text || isspace((unsigned char) c[-1]))) s->words++;
    (*env)->ReleaseStringUTFChars(env, sing, text);
    jclass rc = (*env)->FindClass(env, "com/sybelio/library/engine/constant/OfflineGopInitResult");
    jobject r = (*env)->NewObject(env, rc, (*env)->GetMethodID(env, rc, "<init>", "()V"));
    (*env)->SetIntField(env, r, (*env)->GetFieldID(env, rc, "error", "I"), 0);
    (*env)->SetLongField(env, r, (*env)->GetFieldID(env, rc, "handler", "J"), (jlong) (intptr_t) s);
    return r;
}

JNIEXPORT jint JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_OnlineGopDecode(JNIEnv *env, jclass cls, jlong handler, jbyteArray wav,
        jint len) {
    session *s = (session *) (intptr_t) handler;
    if (!s) { g_error = "no session"; return 1; }
    jbyte *p = (*env)->GetByteArrayElements(env, wav, NULL);
    for (jint i = 0; i + 1 < len; i += 2) {
        double v = (int16_t) ((uint8_t) p[i] | (uint8_t) p[i + 1] << 8);
        s->frame_sq += v * v;
        s->samples++;
        if (++s->frame_n == FRAME) {
            if (sqrt(s->frame_sq / FRAME) > 500) s->voiced_frames++;
            s->frame_n = 0;
            s->frame_sq = 0;
        }
    }
    (*env)->ReleaseByteArrayElements(env, wav, p, JNI_ABORT);
    return 0;
}

static jstring result(JNIEnv *env, session *s, double completeness) {
    if (!s) { g_error = "no session"; return (*env)->NewStringUTF(env, "{\"Error_Code\":1}"); }
    long voiced = s->voiced_frames * 20, expected = s->words * 400L;
    double score = expected > 0 ? 100.0 * voiced / expected * completeness : 0;
    char out[200];
    snprintf(out, sizeof out, "{\"Error_Code\":0,\"version\":\"%s\",\"words\":%d,\"duration\":%ld,\"voiced\":%ld,\"score\":%d}",
             VERSION, s->words, s->samples / 16, voiced, (int) lround(score > 100 ? 100 : score));
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_OnlineGopInterResult(JNIEnv *env, jclass cls, jlong handler,
        jint state) {
    return result(env, (session *) (intptr_t) handler, 1);
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_OnlineGopGetInterOutputForGameWrapper(JNIEnv *env, jclass cls,
        jlong handler) {
    return result(env, (session *) (intptr_t) handler, 1);
}

JNIEXPORT jstring JNICALL Java_com_sybelio_library_engine_YQOfflineSDK_OnlineGopFinish(JNIEnv *env, jclass cls, jlong handler,
        jfloat completeness) {
    jstring r = result(env, (session *) (intptr_t) handler, completeness);
    free((session *) (intptr_t) handler);
    return r;
}
