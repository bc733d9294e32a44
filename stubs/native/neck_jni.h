/*
 * Stand-in for the native neck libraries' JNI layer (libNeckHealthJni, libneckrange0427,
 * libNeckHealthCourse; outside code, not served): each entry point of NeckHealthManager hands on to
 * the static method of the same name and signature in
 * com.huawei.aifitness.neckhealth.NeckHealthEngine (stubs/), looked up through the class loader of
 * NeckHealthManager, the loader that loaded the library.
 */
#ifndef NECK_JNI_H
#define NECK_JNI_H

#include <jni.h>

#define NECK_PKG "com/huawei/aifitness/neckhealth/"
#define NECK_BEAN "Lcom/huawei/aifitness/neckhealth/bean/"
#define NECK_ENTRY(name) Java_com_huawei_aifitness_neckhealth_NeckHealthManager_##name

static jmethodID neck_engine_method(JNIEnv *env, jclass *engine, const char *name, const char *sig) {
    *engine = (*env)->FindClass(env, NECK_PKG "NeckHealthEngine");
    if (*engine == NULL) {
        return NULL;
    }
    return (*env)->GetStaticMethodID(env, *engine, name, sig);
}

/* Calls the engine's static method; on a lookup failure the pending Java exception is thrown on. */
#define NECK_CALL(kind, fallback, name, sig, ...)                                    \
    do {                                                                             \
        jclass engine;                                                               \
        jmethodID method = neck_engine_method(env, &engine, name, sig);             \
        if (method == NULL) {                                                        \
            return fallback;                                                         \
        }                                                                            \
        return (*env)->CallStatic##kind##Method(env, engine, method, __VA_ARGS__);   \
    } while (0)

#endif
