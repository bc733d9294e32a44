/* Stand-in for libneckrange0427 (see neck_jni.h): range assessment. */
#include "neck_jni.h"

JNIEXPORT jobject JNICALL NECK_ENTRY(NeckActivity)(JNIEnv *env, jclass cls, jshortArray samples, jobject motion,
    jobject state) {
    NECK_CALL(Object, NULL, "NeckActivity",
        "([S" NECK_BEAN "NeckMotion;" NECK_BEAN "RangeState;)" NECK_BEAN "NeckRangeResult;", samples, motion, state);
}

JNIEXPORT jobject JNICALL NECK_ENTRY(NeckRangeFinallyResult)(JNIEnv *env, jclass cls, jobject res) {
    NECK_CALL(Object, NULL, "NeckRangeFinallyResult", "(" NECK_BEAN "NeckRangeRes;)" NECK_BEAN "FinallyResult;", res);
}
