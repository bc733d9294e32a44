/* Stand-in for libNeckHealthJni (see neck_jni.h): daily and period analysis, neck index, trend. */
#include "neck_jni.h"

JNIEXPORT jobject JNICALL NECK_ENTRY(GetDailyAnalysis)(JNIEnv *env, jclass cls, jobject list) {
    NECK_CALL(Object, NULL, "GetDailyAnalysis", "(Ljava/util/ArrayList;)" NECK_BEAN "NeckStatistics;", list);
}

JNIEXPORT jobject JNICALL NECK_ENTRY(GetTotalAnalysis)(JNIEnv *env, jclass cls, jobject list, jobject type) {
    NECK_CALL(Object, NULL, "GetTotalAnalysis",
        "(Ljava/util/ArrayList;" NECK_BEAN "NeckStatistics$StatisticsType;)" NECK_BEAN "NeckStatistics;", list, type);
}

JNIEXPORT jint JNICALL NECK_ENTRY(GetNeckIndex)(JNIEnv *env, jclass cls, jint sex, jint age, jobject range,
    jobject list, jintArray output) {
    NECK_CALL(Int, 0, "GetNeckIndex", "(II" NECK_BEAN "NeckRangeState;Ljava/util/ArrayList;[I)I", sex, age, range,
        list, output);
}

JNIEXPORT jobject JNICALL NECK_ENTRY(GetPressureTrend)(JNIEnv *env, jclass cls, jobject current, jobject previous) {
    NECK_CALL(Object, NULL, "GetPressureTrend",
        "(" NECK_BEAN "NeckStatistics;" NECK_BEAN "NeckStatistics;)" NECK_BEAN "NeckTrend;", current, previous);
}
