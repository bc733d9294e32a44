/*
 * Mutable holder passed to NeckHealthManager.courseInit, made of a course count, per-subsection
 * type codes and two NeckPose arrays. Getters and setters hand out and store the array references
 * themselves, so changes made through either side are shared.
 */
package com.huawei.aifitness.neckhealth.bean;

public class CourseModel {
    /**
     * All four fields stay zero or null until a setter runs, since there is no other constructor.
     */
    private int courseNum;
    private int[] courseSubsectionType;
    private NeckPose[] modelDim;
    private NeckPose[] modelPose;

    public int getCourseNum() {
        return this.courseNum;
    }

    public int[] getCourseSubsectionType() {
        return this.courseSubsectionType;
    }

    public NeckPose[] getModelDim() {
        return this.modelDim;
    }

    public NeckPose[] getModelPose() {
        return this.modelPose;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setCourseSubsectionType(int[] courseSubsectionType) {
        this.courseSubsectionType = courseSubsectionType;
    }

    public void setModelDim(NeckPose[] modelDim) {
        this.modelDim = modelDim;
    }

    public void setModelPose(NeckPose[] modelPose) {
        this.modelPose = modelPose;
    }
}
