/*
 * Stand-in for the face-swap engine "native-lib" (the JNI library of com.ixlatia.Native, loaded by
 * com.ixlatia.dlib.FaceSwapService; the engine is not to be had here). It has no face blending:
 *  - faceSwap(f1, f2, i1, i2, tempFolderName, fileOutName, dirPath) checks the two landmark lists
 *    (x,y pairs: f1 the face of picture i1, f2 the face in frame i2) and writes the output frame
 *    dirPath/tempFolderName/fileOutName as a copy of the frame i2; it answers 1 when the frame was
 *    written, 0 when a landmark list is empty or odd, or a file cannot be read or written.
 *  - loadModel(path) keeps the path of the shape model (no model is read).
 * Built by scripts/android.sh into target/native/libnative-lib.so (gcc, the JDK's JNI headers);
 * surefire's argLine puts that folder on java.library.path.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char model_path[4096];

static char *utf(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = c == NULL ? NULL : strdup(c);
    if (c != NULL) (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

static int points(JNIEnv *env, jintArray a) {
    jsize n = a == NULL ? 0 : (*env)->GetArrayLength(env, a);
    return n > 0 && n % 2 == 0;
}

static int copy_file(const char *from, const char *to) {
    FILE *in = fopen(from, "rb");
    if (in == NULL) return 0;
    FILE *out = fopen(to, "wb");
    if (out == NULL) { fclose(in); return 0; }
    char buf[8192];
    size_t n;
    int ok = 1;
    while ((n = fread(buf, 1, sizeof buf, in)) > 0)
        if (fwrite(buf, 1, n, out) != n) { ok = 0; break; }
    if (ferror(in)) ok = 0;
    fclose(in);
    if (fclose(out) != 0) ok = 0;
    return ok;
}

JNIEXPORT jint JNICALL Java_com_ixlatia_Native_faceSwap(JNIEnv *env, jclass cls, jintArray f1, jintArray f2,
        jstring i1, jstring i2, jstring tempFolderName, jstring fileOutName, jstring dirPath) {
    if (!points(env, f1) || !points(env, f2)) return 0;
    char *face = utf(env, i1), *frame = utf(env, i2), *folder = utf(env, tempFolderName),
         *name = utf(env, fileOutName), *dir = utf(env, dirPath);
    int ok = 0;
    if (face != NULL && frame != NULL && folder != NULL && name != NULL && dir != NULL) {
        FILE *probe = fopen(face, "rb");
        if (probe != NULL) {
            fclose(probe);
            size_t len = strlen(dir) + strlen(folder) + strlen(name) + 3;
            char *out = malloc(len);
            snprintf(out, len, "%s/%s/%s", dir, folder, name);
            ok = copy_file(frame, out);
            free(out);
        }
    }
    free(face); free(frame); free(folder); free(name); free(dir);
    return ok;
}

JNIEXPORT void JNICALL Java_com_ixlatia_Native_loadModel(JNIEnv *env, jclass cls, jstring path) {
    char *p = utf(env, path);
    if (p != NULL) {
        strncpy(model_path, p, sizeof model_path - 1);
        free(p);
    }
}
