// Stand-in for the neck AI engine's weekly report, the result of the native GetWeeklyReport call;
// library not served. No caller reads a member of it.
package com.huawei.aifitness.neckhealth.bean;

public class NeckWeekReport {
}
