/* Stand-in for the maker's libmp3lameUtil (com.sybelio.audio.LameUtil: init, encode, flush, close), handing on to Debian's libmp3lame. */
/*
 * build.sh links it against libmp3lame and puts Debian's libmp3lame under the name LameUtil loads
 * first, libmp3lame_3.99.5. One encoder at a time, as LameUtil's static methods imply.
 */
#include <jni.h>
#include <lame/lame.h>

static lame_global_flags *g_lame = NULL;

JNIEXPORT void JNICALL Java_com_sybelio_audio_LameUtil_init(JNIEnv *env, jclass cls, jint inSamplerate, jint inChannel,
                                                            jint outSamplerate, jint outBitrate, jint quality) {
    if (g_lame) lame_close(g_lame);
    g_lame = lame_init();
    lame_set_in_samplerate(g_lame, inSamplerate);
    lame_set_num_channels(g_lame, inChannel);
    lame_set_out_samplerate(g_lame, outSamplerate);
    lame_set_brate(g_lame, outBitrate);
    lame_set_quality(g_lame, quality);
    lame_init_params(g_lame);
}

JNIEXPORT jint JNICALL Java_com_sybelio_audio_LameUtil_encode(JNIEnv *env, jclass cls, jshortArray left, jshortArray right,
                                                              jint samples, jbyteArray mp3buf) {
    jshort *l = (*env)->GetShortArrayElements(env, left, NULL);
    jshort *r = (*env)->GetShortArrayElements(env, right, NULL);
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    jbyte *out = (*env)->GetByteArrayElements(env, mp3buf, NULL);
    int n = lame_encode_buffer(g_lame, l, r, samples, (unsigned char *) out, size);
    (*env)->ReleaseByteArrayElements(env, mp3buf, out, 0);
    (*env)->ReleaseShortArrayElements(env, right, r, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, left, l, JNI_ABORT);
    return n;
}

JNIEXPORT jint JNICALL Java_com_sybelio_audio_LameUtil_flush(JNIEnv *env, jclass cls, jbyteArray mp3buf) {
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    jbyte *out = (*env)->GetByteArrayElements(env, mp3buf, NULL);
    int n = lame_encode_flush(g_lame, (unsigned char *) out, size);
    (*env)->ReleaseByteArrayElements(env, mp3buf, out, 0);
    return n;
}

JNIEXPORT void JNICALL Java_com_sybelio_audio_LameUtil_close(JNIEnv *env, jclass cls) {
    if (g_lame) lame_close(g_lame);
    g_lame = NULL;
}
