/* Stand-in for the native US engine libraries (libpbfn.so, libaddrscan.so), which cannot be had:
 * see README. Each JNI function only hands the call to a static method of usengine.UsEngine. */
#include <jni.h>

#define DATA(t) "Lcom/pb/addressing/fnlst/" t ";"

/* The static method of the stand-in class; NULL with the Java exception pending when missing. */
static jmethodID find(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, "usengine/UsEngine");
    return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT jint JNICALL Java_com_pb_addressing_api_PBFnlAPI_FNLstartEngine(JNIEnv *env, jobject self, jobject setup) {
    jclass c; jmethodID m = find(env, &c, "startEngine", "(" DATA("PBFnlSetupData") ")I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, setup);
}

JNIEXPORT jint JNICALL Java_com_pb_addressing_api_PBFnlAPI_FNLstopEngine(JNIEnv *env, jobject self, jobject report, jint mode) {
    jclass c; jmethodID m = find(env, &c, "stopEngine", "(" DATA("PBFnl3553Data") "I)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, report, mode);
}

JNIEXPORT jint JNICALL Java_com_pb_addressing_api_PBFnlAPI_FNLcode(JNIEnv *env, jobject self, jobject fnl) {
    jclass c; jmethodID m = find(env, &c, "code", "(" DATA("PBFnlAddressData") ")I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, fnl);
}

JNIEXPORT jobjectArray JNICALL Java_com_pb_addressing_api_PBFnlAPI_fnlDBLookup(JNIEnv *env, jobject self, jobject db) {
    jclass c; jmethodID m = find(env, &c, "dbLookup", "(" DATA("PBFnlDatabase") ")[Ljava/lang/Object;");
    return m == NULL ? NULL : (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m, db);
}

JNIEXPORT jobjectArray JNICALL Java_com_pb_addressing_api_PBFnlAPI_fnlGetCandidate(JNIEnv *env, jobject self, jobject fnl) {
    jclass c; jmethodID m = find(env, &c, "candidates", "(" DATA("PBFnlAddressData") ")[" DATA("PBFnlCandidate"));
    return m == NULL ? NULL : (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m, fnl);
}

JNIEXPORT jobjectArray JNICALL Java_com_pb_addressing_api_PBFnlAPI_fnlGetSuggestion(JNIEnv *env, jobject self, jobject fnl, jstring path) {
    jclass c; jmethodID m = find(env, &c, "suggestions", "(" DATA("PBFnlAddressData") "Ljava/lang/String;)[Ljava/lang/Object;");
    return m == NULL ? NULL : (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m, fnl, path);
}

JNIEXPORT jint JNICALL Java_com_pb_addressing_api_AddrScanJNI_FNLaddrScan(JNIEnv *env, jobject self, jobject scan) {
    jclass c; jmethodID m = find(env, &c, "addrScan", "(" DATA("PBFnlAddrScan") ")I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, scan);
}
