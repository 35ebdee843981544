/* Stand-in for the maker's native library libBaseNative (com.sybelio.utils.NativeUtil: init, encrypt, decrypt, md5, bspatch). */
/*
 * init(appId, providerName) stores both strings; the key is appId + "\n" + providerName (UTF-8).
 * encrypt(s): bytes = UTF-8(s); byte j is XORed with keystream byte j, where keystream block i
 *   (16 bytes) is MD5(key || i as 4 bytes big-endian); the result is written as lowercase hex.
 * decrypt(h) undoes it; null, odd-length or non-hex input gives null. stubs/server/server.py
 *   applies the same pair. md5(s) is the lowercase hex MD5 of UTF-8(s).
 * bspatch(old, new, patch) applies a patch as Debian's bsdiff writes it: magic "BSDIFF40", the
 *   control, diff and extra blocks each bzip2-compressed (libbz2). 0 = new file written.
 */
#include <bzlib.h>
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- MD5 (RFC 1321) ---- */
typedef struct { uint32_t h[4]; uint64_t len; unsigned char buf[64]; size_t n; } md5_ctx;

static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391};
static const int R[64] = {7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
                          5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
                          4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
                          6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21};

static void md5_block(md5_ctx *c, const unsigned char *p) {
    uint32_t w[16], a = c->h[0], b = c->h[1], cc = c->h[2], d = c->h[3];
    for (int i = 0; i < 16; i++)
        w[i] = p[i * 4] | (p[i * 4 + 1] << 8) | (p[i * 4 + 2] << 16) | ((uint32_t) p[i * 4 + 3] << 24);
    for (int i = 0; i < 64; i++) {
        uint32_t f; int g;
        if (i < 16) { f = (b & cc) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & cc); g = (5 * i + 1) & 15; }
        else if (i < 48) { f = b ^ cc ^ d; g = (3 * i + 5) & 15; }
        else { f = cc ^ (b | ~d); g = (7 * i) & 15; }
        uint32_t t = d; d = cc; cc = b;
        uint32_t x = a + f + K[i] + w[g];
        b = b + ((x << R[i]) | (x >> (32 - R[i])));
        a = t;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d;
}

static void md5_init(md5_ctx *c) {
    c->h[0] = 0x67452301; c->h[1] = 0xefcdab89; c->h[2] = 0x98badcfe; c->h[3] = 0x10325476;
    c->len = 0; c->n = 0;
}

static void md5_update(md5_ctx *c, const unsigned char *p, size_t n) {
    c->len += n;
    while (n > 0) {
        size_t k = 64 - c->n < n ? 64 - c->n : n;
        memcpy(c->buf + c->n, p, k);
        c->n += k; p += k; n -= k;
        if (c->n == 64) { md5_block(c, c->buf); c->n = 0; }
    }
}

static void md5_final(md5_ctx *c, unsigned char out[16]) {
    uint64_t bits = c->len * 8;
    unsigned char pad = 0x80, zero = 0, lenb[8];
    md5_update(c, &pad, 1);
    while (c->n != 56) md5_update(c, &zero, 1);
    for (int i = 0; i < 8; i++) lenb[i] = (unsigned char) (bits >> (8 * i));
    md5_update(c, lenb, 8);
    for (int i = 0; i < 16; i++) out[i] = (unsigned char) (c->h[i / 4] >> (8 * (i % 4)));
}

/* ---- Java string <-> UTF-8 bytes (standard UTF-8, as String.getBytes("UTF-8")) ---- */
static jbyteArray to_utf8(JNIEnv *env, jstring s) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID m = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, s, m, (*env)->NewStringUTF(env, "UTF-8"));
}

static jstring from_utf8(JNIEnv *env, const unsigned char *p, jsize n) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID m = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray arr = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, arr, 0, n, (const jbyte *) p);
    return (jstring) (*env)->NewObject(env, cls, m, arr, (*env)->NewStringUTF(env, "UTF-8"));
}

/* Copies the UTF-8 bytes of s into a malloc'ed buffer; *n gets the length. */
static unsigned char *bytes_of(JNIEnv *env, jstring s, jsize *n) {
    jbyteArray arr = to_utf8(env, s);
    *n = (*env)->GetArrayLength(env, arr);
    unsigned char *p = malloc(*n + 1);
    (*env)->GetByteArrayRegion(env, arr, 0, *n, (jbyte *) p);
    return p;
}

static unsigned char *g_key = NULL;
static size_t g_key_len = 0;

JNIEXPORT void JNICALL Java_com_sybelio_utils_NativeUtil_init(JNIEnv *env, jclass cls, jstring appId, jstring provider) {
    jsize a = 0, b = 0;
    unsigned char *pa = appId ? bytes_of(env, appId, &a) : NULL;
    unsigned char *pb = provider ? bytes_of(env, provider, &b) : NULL;
    unsigned char *key = malloc(a + b + 1);
    if (a) memcpy(key, pa, a);
    key[a] = '\n';
    if (b) memcpy(key + a + 1, pb, b);
    free(pa); free(pb);
    free(g_key);
    g_key = key; g_key_len = a + b + 1;
}

/* XORs p with the keystream of the stored key (an uninitialised library uses the key "\n"). */
static void xor_stream(unsigned char *p, size_t n) {
    unsigned char block[16];
    for (size_t j = 0; j < n; j++) {
        if (j % 16 == 0) {
            uint32_t i = (uint32_t) (j / 16);
            unsigned char ctr[4] = {(unsigned char) (i >> 24), (unsigned char) (i >> 16), (unsigned char) (i >> 8), (unsigned char) i};
            md5_ctx c; md5_init(&c);
            if (g_key) md5_update(&c, g_key, g_key_len); else md5_update(&c, (const unsigned char *) "\n", 1);
            md5_update(&c, ctr, 4);
            md5_final(&c, block);
        }
        p[j] ^= block[j % 16];
    }
}

static const char HEX[] = "0123456789abcdef";

JNIEXPORT jstring JNICALL Java_com_sybelio_utils_NativeUtil_encrypt(JNIEnv *env, jclass cls, jstring s) {
    if (s == NULL) return NULL;
    jsize n;
    unsigned char *p = bytes_of(env, s, &n);
    xor_stream(p, n);
    char *out = malloc(2 * (size_t) n + 1);
    for (jsize i = 0; i < n; i++) { out[2 * i] = HEX[p[i] >> 4]; out[2 * i + 1] = HEX[p[i] & 15]; }
    out[2 * n] = 0;
    jstring r = (*env)->NewStringUTF(env, out);
    free(p); free(out);
    return r;
}

static int hexval(int c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

JNIEXPORT jstring JNICALL Java_com_sybelio_utils_NativeUtil_decrypt(JNIEnv *env, jclass cls, jstring s) {
    if (s == NULL) return NULL;
    jsize n;
    unsigned char *h = bytes_of(env, s, &n);
    if (n % 2 != 0) { free(h); return NULL; }
    unsigned char *p = malloc(n / 2 + 1);
    for (jsize i = 0; i < n / 2; i++) {
        int hi = hexval(h[2 * i]), lo = hexval(h[2 * i + 1]);
        if (hi < 0 || lo < 0) { free(h); free(p); return NULL; }
        p[i] = (unsigned char) (hi << 4 | lo);
    }
    xor_stream(p, n / 2);
    jstring r = from_utf8(env, p, n / 2);
    free(h); free(p);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_sybelio_utils_NativeUtil_md5(JNIEnv *env, jclass cls, jstring s) {
    if (s == NULL) return NULL;
    jsize n;
    unsigned char *p = bytes_of(env, s, &n), dig[16];
    md5_ctx c; md5_init(&c); md5_update(&c, p, n); md5_final(&c, dig);
    char out[33];
    for (int i = 0; i < 16; i++) { out[2 * i] = HEX[dig[i] >> 4]; out[2 * i + 1] = HEX[dig[i] & 15]; }
    out[32] = 0;
    free(p);
    return (*env)->NewStringUTF(env, out);
}

/* ---- bspatch over the BSDIFF40 format ---- */
static int64_t offtin(const unsigned char *b) {
    int64_t y = b[7] & 0x7f;
    for (int i = 6; i >= 0; i--) y = y * 256 + b[i];
    return (b[7] & 0x80) ? -y : y;
}

static unsigned char *read_all(const char *path, int64_t *n) {
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    long len = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *p = malloc(len > 0 ? len : 1);
    if (len < 0 || fread(p, 1, len, f) != (size_t) len) { fclose(f); free(p); return NULL; }
    fclose(f);
    *n = len;
    return p;
}

/* Decompresses one bzip2 block of a patch into a malloc'ed buffer; NULL if it is broken. */
static unsigned char *unbz(const unsigned char *src, int64_t n, int64_t *len) {
    bz_stream s;
    memset(&s, 0, sizeof s);
    if (BZ2_bzDecompressInit(&s, 0, 0) != BZ_OK) return NULL;
    size_t cap = 4096, done = 0;
    unsigned char *out = malloc(cap);
    int rc;
    s.next_in = (char *) src;
    s.avail_in = (unsigned) n;
    do {
        if (done == cap) out = realloc(out, cap *= 2);
        s.next_out = (char *) out + done;
        s.avail_out = (unsigned) (cap - done);
        rc = BZ2_bzDecompress(&s);
        done = cap - s.avail_out;
    } while (rc == BZ_OK && (s.avail_in > 0 || s.avail_out == 0));
    BZ2_bzDecompressEnd(&s);
    if (rc != BZ_STREAM_END) { free(out); return NULL; }
    *len = done;
    return out;
}

static int patch_files(const char *oldp, const char *newp, const char *patchp) {
    int64_t oldsize, psize, clen, dlen, elen;
    unsigned char *old = read_all(oldp, &oldsize), *pt = read_all(patchp, &psize);
    unsigned char *ctrl0 = NULL, *diff0 = NULL, *extra0 = NULL, *nw = NULL;
    int rc = 1;
    if (!old || !pt || psize < 32 || memcmp(pt, "BSDIFF40", 8) != 0) goto out;
    int64_t cz = offtin(pt + 8), dz = offtin(pt + 16), newsize = offtin(pt + 24);
    if (cz < 0 || dz < 0 || newsize < 0 || 32 + cz + dz > psize) goto out;
    ctrl0 = unbz(pt + 32, cz, &clen);
    diff0 = unbz(pt + 32 + cz, dz, &dlen);
    extra0 = unbz(pt + 32 + cz + dz, psize - 32 - cz - dz, &elen);
    if (!ctrl0 || !diff0 || !extra0) goto out;
    const unsigned char *ctrl = ctrl0, *diff = diff0, *extra = extra0;
    nw = malloc(newsize > 0 ? newsize : 1);
    int64_t oldpos = 0, newpos = 0;
    while (newpos < newsize) {
        if (ctrl + 24 > ctrl0 + clen) goto out;
        int64_t add = offtin(ctrl), copy = offtin(ctrl + 8), seek = offtin(ctrl + 16);
        ctrl += 24;
        if (add < 0 || copy < 0 || newpos + add > newsize || diff + add > diff0 + dlen) goto out;
        for (int64_t i = 0; i < add; i++)
            nw[newpos + i] = diff[i] + (oldpos + i >= 0 && oldpos + i < oldsize ? old[oldpos + i] : 0);
        diff += add; newpos += add; oldpos += add;
        if (newpos + copy > newsize || extra + copy > extra0 + elen) goto out;
        memcpy(nw + newpos, extra, copy);
        extra += copy; newpos += copy; oldpos += seek;
    }
    FILE *f = fopen(newp, "wb");
    if (f) {
        rc = fwrite(nw, 1, newsize, f) == (size_t) newsize ? 0 : 1;
        if (fclose(f) != 0) rc = 1;
    }
out:
    free(old); free(pt); free(ctrl0); free(diff0); free(extra0); free(nw);
    return rc;
}

JNIEXPORT jint JNICALL Java_com_sybelio_utils_NativeUtil_bspatch(JNIEnv *env, jclass cls, jstring o, jstring n, jstring p) {
    if (!o || !n || !p) return 1;
    const char *so = (*env)->GetStringUTFChars(env, o, NULL);
    const char *sn = (*env)->GetStringUTFChars(env, n, NULL);
    const char *sp = (*env)->GetStringUTFChars(env, p, NULL);
    int rc = patch_files(so, sn, sp);
    (*env)->ReleaseStringUTFChars(env, o, so);
    (*env)->ReleaseStringUTFChars(env, n, sn);
    (*env)->ReleaseStringUTFChars(env, p, sp);
    return rc;
}
