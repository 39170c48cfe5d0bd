/* Stand-in for the app's native library native-lib, which is not in the repo. Its two report
 * templates are not rebuilt: each function returns only the placeholders ReportGenerator fills,
 * in the plainest HTML that holds them. Body and html end tags are optional in HTML, and the
 * shopping report appends its cart table after the template. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ralvilia_mealplanner_utillity_ReportGenerator_strMealReport(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env,
        "<html><body><p>#startDate</p><p>#endDate</p><table><h4>#TABLE#</h4></table><p>#playStoreUrl</p>");
}

JNIEXPORT jstring JNICALL
Java_com_ralvilia_mealplanner_utillity_ReportGenerator_strShoppingReport(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env,
        "<html><body><p>#totalItems</p><table><h4>#TABLE#</h4></table><p>#playStoreUrl</p>");
}
