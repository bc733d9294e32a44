/* Stand-in for libNeckHealthCourse (see neck_jni.h): course pose match. */
#include "neck_jni.h"

JNIEXPORT jint JNICALL NECK_ENTRY(courseInit)(JNIEnv *env, jclass cls, jobject model) {
    NECK_CALL(Int, -1, "courseInit", "(" NECK_BEAN "CourseModel;)I", model);
}

JNIEXPORT jint JNICALL NECK_ENTRY(setCourse)(JNIEnv *env, jclass cls, jobject info) {
    NECK_CALL(Int, -1, "setCourse", "(" NECK_BEAN "CourseInfo;)I", info);
}

JNIEXPORT jobject JNICALL NECK_ENTRY(matchNeckPosture)(JNIEnv *env, jclass cls, jobject data) {
    NECK_CALL(Object, NULL, "matchNeckPosture", "(" NECK_BEAN "RTNeckData;)" NECK_BEAN "MatchResult;", data);
}

JNIEXPORT void JNICALL NECK_ENTRY(pause)(JNIEnv *env, jclass cls) {
    jclass engine;
    jmethodID method = neck_engine_method(env, &engine, "pause", "()V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method);
    }
}

JNIEXPORT void JNICALL NECK_ENTRY(resume)(JNIEnv *env, jclass cls) {
    jclass engine;
    jmethodID method = neck_engine_method(env, &engine, "resume", "()V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method);
    }
}
