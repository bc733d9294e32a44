/*
 * Mutable holder of a course id and a times count, passed to NeckHealthManager.setCourse; the
 * no-argument constructor leaves both at zero.
 */
package com.huawei.aifitness.neckhealth.bean;

public class CourseInfo {
    private int courseId;
    private int times;

    public CourseInfo(int courseId, int times) {
        this.courseId = courseId;
        this.times = times;
    }

    public CourseInfo() {
    }

    public int getCourseId() {
        return this.courseId;
    }

    public int getTimes() {
        return this.times;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
