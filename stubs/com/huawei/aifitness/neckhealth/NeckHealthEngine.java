/*
 * Stand-in for the logic of the three native neck libraries (libNeckHealthJni: daily and period
 * analysis, neck index, pressure trend; libneckrange0427: range assessment; libNeckHealthCourse:
 * course pose match), outside code that no registry serves. The thin JNI entry points in
 * stubs/native (built for the machine by the Maven build) hand each native method of
 * NeckHealthManager on to the static method of the same name here. Only the members the app calls.
 *
 * Angles are in degrees: pitch below 0 is the head bent down (forward), roll above 0 a bend to the
 * right, yaw above 0 a turn to the left. Each NeckData is one worn minute.
 */
package com.huawei.aifitness.neckhealth;

import com.huawei.aifitness.neckhealth.bean.CourseInfo;
import com.huawei.aifitness.neckhealth.bean.CourseModel;
import com.huawei.aifitness.neckhealth.bean.FinallyResult;
import com.huawei.aifitness.neckhealth.bean.FinallyResultState;
import com.huawei.aifitness.neckhealth.bean.MatchResult;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckMotion;
import com.huawei.aifitness.neckhealth.bean.NeckPose;
import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.aifitness.neckhealth.bean.NeckRangeResult;
import com.huawei.aifitness.neckhealth.bean.NeckRangeState;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.aifitness.neckhealth.bean.NeckSymmetryState;
import com.huawei.aifitness.neckhealth.bean.NeckTrend;
import com.huawei.aifitness.neckhealth.bean.RTNeckData;
import com.huawei.aifitness.neckhealth.bean.RangeCheckCode;
import com.huawei.aifitness.neckhealth.bean.RangeState;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class NeckHealthEngine {
    /** A minute counts as head-down from this angle on. */
    private static final int HEAD_DOWN_ANGLE = 15;

    /** Load on the neck (kg) at head-down angles 0, 15, 30, 45 and 60 degrees. */
    private static final float[] LOAD_KG = {5.4f, 12.2f, 18.1f, 22.2f, 27.2f};

    /** Spread (degrees) of the calibration samples above which the head was not still. */
    private static final int STILL_SPREAD = 8;

    /** Excursion (degrees) below which a motion counts as not made. */
    private static final int MIN_MOVE = 5;

    /** Normal range limits: bends 40, rotations 60 (the result page's scales). */
    private static final int BEND_NORMAL = 40;

    private static final int ROTATE_NORMAL = 60;

    /** Left-right difference (degrees) above which a pair is asymmetric. */
    private static final int SYMMETRY_LIMIT = 10;

    /** A pose within this many degrees of the course's target on each axis matches. */
    private static final int POSE_TOLERANCE = 10;

    /** Samples of the current range round, by motion. */
    private static final Map<NeckMotion, List<short[]>> ROUND = new EnumMap<>(NeckMotion.class);

    /** Still head pose from the calibration round (pitch, yaw, roll); null before one succeeded. */
    private static short[] baseline;

    private static CourseModel course;

    private static int courseIndex;

    private static boolean paused;

    private static int courseTimes = 1;

    private static int repetitions;

    private static boolean inPose;

    private NeckHealthEngine() {
    }

    // ---- libNeckHealthJni ----

    public static NeckStatistics GetDailyAnalysis(ArrayList<NeckData> dataList) {
        List<List<NeckData>> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(new ArrayList<>());
        }
        List<NeckData> all = new ArrayList<>();
        if (dataList != null) {
            for (NeckData data : dataList) {
                if (data != null && data.getHour() >= 0 && data.getHour() < 24) {
                    hours.get(data.getHour()).add(data);
                    all.add(data);
                }
            }
        }
        ArrayList<NeckResult> subs = new ArrayList<>();
        for (List<NeckData> hour : hours) {
            subs.add(analyse(hour));
        }
        return new NeckStatistics(NeckStatistics.StatisticsType.DAILY, analyse(all), subs);
    }

    public static NeckStatistics GetTotalAnalysis(ArrayList<NeckResult> results,
        NeckStatistics.StatisticsType statisticsType) {
        int wear = 0;
        int down = 0;
        float angleSum = 0;
        float kgSum = 0;
        float[] ratio = new float[4];
        if (results != null) {
            for (NeckResult result : results) {
                if (result == null || result.getWearTime() <= 0) {
                    continue;
                }
                wear += result.getWearTime();
                down += result.getDownTime();
                angleSum += result.getMeanAngle() * (float) result.getWearTime();
                if (result.getPressure() != null) {
                    kgSum += result.getPressure().getKg() * result.getWearTime();
                    float[] part = result.getPressure().getRatio();
                    for (int i = 0; i < 4 && i < part.length; i++) {
                        ratio[i] += part[i] * result.getWearTime();
                    }
                }
            }
        }
        NeckResult total;
        if (wear == 0) {
            total = new NeckResult(new NeckPressure(ratio, NeckPressure.PressureLevel.LEVEL_UNKNOWN, 0f), 0, 0, 0f,
                (short) 0);
        } else {
            for (int i = 0; i < 4; i++) {
                ratio[i] /= wear;
            }
            short meanAngle = (short) Math.round(angleSum / wear);
            total = new NeckResult(new NeckPressure(ratio, levelOf(Math.max(0, -meanAngle)), kgSum / wear), wear,
                down, down / (float) wear, meanAngle);
        }
        return new NeckStatistics(statisticsType, total, results);
    }

    /**
     * Fills output (one slot a minute of the day) with the neck index 0..100 of each minute that has
     * a sample, -1 elsewhere: the head-down angle against the user's forward range, or the side bend
     * against that side's range, whichever is larger, raised with age past 30. Returns the number of
     * minutes filled.
     */
    public static int GetNeckIndex(int sex, int age, NeckRangeState rangeState, ArrayList<NeckData> dataList,
        int[] output) {
        if (output == null) {
            return 0;
        }
        java.util.Arrays.fill(output, -1);
        if (dataList == null || rangeState == null) {
            return 0;
        }
        float ageFactor = 1f + Math.max(0, age - 30) / 200f;
        int filled = 0;
        for (NeckData data : dataList) {
            int minute = data.getHour() * 60 + data.getMinute();
            if (minute < 0 || minute >= output.length) {
                continue;
            }
            float down = Math.max(0, -data.getPitch()) / (float) Math.max(1, rangeState.getForwardBend());
            int sideRange = data.getRoll() >= 0 ? rangeState.getRightBend() : rangeState.getLeftBend();
            float side = Math.abs(data.getRoll()) / (float) Math.max(1, sideRange);
            output[minute] = Math.min(100, Math.round(Math.max(down, side) * 100f * ageFactor));
            filled++;
        }
        return filled;
    }

    /**
     * Today's mean neck load against yesterday's: within 5 % even, within 20 % a small change,
     * beyond a large one.
     */
    public static NeckTrend GetPressureTrend(NeckStatistics current, NeckStatistics previous) {
        float now = kgOf(current);
        float before = kgOf(previous);
        if (now <= 0f || before <= 0f) {
            return new NeckTrend(NeckTrend.PressTrend.TREND_EVEN);
        }
        float change = (now - before) / before;
        if (Math.abs(change) < 0.05f) {
            return new NeckTrend(NeckTrend.PressTrend.TREND_EVEN);
        }
        if (change < 0) {
            return new NeckTrend(change > -0.2f ? NeckTrend.PressTrend.TREND_DOWN_S : NeckTrend.PressTrend.TREND_DOWN_L);
        }
        return new NeckTrend(change < 0.2f ? NeckTrend.PressTrend.TREND_UP_S : NeckTrend.PressTrend.TREND_UP_L);
    }

    private static float kgOf(NeckStatistics statistics) {
        if (statistics == null || statistics.getTotal() == null || statistics.getTotal().getPressure() == null) {
            return 0f;
        }
        return statistics.getTotal().getPressure().getKg();
    }

    /**
     * Wear minutes, head-down minutes (angle 15 or more) and their share, mean pitch, mean load and
     * the share of minutes in each band (under 15, 15-30, 30-45, 45 and more degrees down).
     */
    private static NeckResult analyse(List<NeckData> minutes) {
        float[] ratio = new float[4];
        if (minutes.isEmpty()) {
            return new NeckResult(new NeckPressure(ratio, NeckPressure.PressureLevel.LEVEL_UNKNOWN, 0f), 0, 0, 0f,
                (short) 0);
        }
        int down = 0;
        float pitchSum = 0;
        float kgSum = 0;
        for (NeckData data : minutes) {
            int angle = Math.max(0, -data.getPitch());
            pitchSum += data.getPitch();
            kgSum += loadKg(angle);
            if (angle >= HEAD_DOWN_ANGLE) {
                down++;
            }
            ratio[Math.min(3, angle / HEAD_DOWN_ANGLE)] += 1f / minutes.size();
        }
        short meanAngle = (short) Math.round(pitchSum / minutes.size());
        return new NeckResult(new NeckPressure(ratio, levelOf(Math.max(0, -meanAngle)), kgSum / minutes.size()),
            minutes.size(), down, down / (float) minutes.size(), meanAngle);
    }

    private static NeckPressure.PressureLevel levelOf(int downAngle) {
        if (downAngle >= 45) {
            return NeckPressure.PressureLevel.LEVEL_HIGH;
        }
        return downAngle >= 30 ? NeckPressure.PressureLevel.LEVEL_MEDIUM : NeckPressure.PressureLevel.LEVEL_LOW;
    }

    private static float loadKg(int downAngle) {
        int band = Math.min(downAngle / 15, LOAD_KG.length - 2);
        float part = Math.min(1f, (downAngle - band * 15) / 15f);
        return LOAD_KG[band] + (LOAD_KG[band + 1] - LOAD_KG[band]) * part;
    }

    // ---- libneckrange0427 ----

    /**
     * Gathers the samples of a motion (pitch, yaw, roll) until RANGE_DATA_END, then judges the round
     * with that last sample: calibration succeeds when the head kept still (its pose becomes the
     * baseline), a motion succeeds with its range from the baseline in the motion's direction; a
     * larger excursion the other way is the wrong motion.
     */
    public static synchronized NeckRangeResult NeckActivity(short[] samples, NeckMotion neckMotion,
        RangeState rangeState) {
        if (samples == null || samples.length < 3 || neckMotion == null) {
            return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_UNKNOWN);
        }
        List<short[]> round = ROUND.computeIfAbsent(neckMotion, motion -> new ArrayList<>());
        round.add(samples.clone());
        if (rangeState != RangeState.RANGE_DATA_END) {
            return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_UNKNOWN);
        }
        ROUND.remove(neckMotion);
        if (neckMotion == NeckMotion.NECK_CALIBRATION) {
            return calibrate(round);
        }
        if (baseline == null) {
            return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_NOT_INIT);
        }
        int axis;
        int sign;
        switch (neckMotion) {
            case NECK_BEND_FORWARD:
                axis = 0;
                sign = -1;
                break;
            case NECK_BEND_BACK:
                axis = 0;
                sign = 1;
                break;
            case NECK_ROTATE_LEFT:
                axis = 1;
                sign = 1;
                break;
            case NECK_ROTATE_RIGHT:
                axis = 1;
                sign = -1;
                break;
            case NECK_BEND_LEFT:
                axis = 2;
                sign = -1;
                break;
            default:
                axis = 2;
                sign = 1;
                break;
        }
        int along = 0;
        int against = 0;
        for (short[] sample : round) {
            int excursion = (sample[axis] - baseline[axis]) * sign;
            along = Math.max(along, excursion);
            against = Math.max(against, -excursion);
        }
        if (along < MIN_MOVE && against < MIN_MOVE) {
            return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_NOT_MOVE);
        }
        if (against > along) {
            return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_WRONG_MOTION);
        }
        return new NeckRangeResult((short) along, RangeCheckCode.RANGE_SUCCESS);
    }

    private static NeckRangeResult calibrate(List<short[]> round) {
        int[] sum = new int[3];
        for (int axis = 0; axis < 3; axis++) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (short[] sample : round) {
                min = Math.min(min, sample[axis]);
                max = Math.max(max, sample[axis]);
                sum[axis] += sample[axis];
            }
            if (max - min > STILL_SPREAD) {
                baseline = null;
                return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_NOT_STATIC);
            }
        }
        baseline = new short[]{(short) (sum[0] / round.size()), (short) (sum[1] / round.size()),
            (short) (sum[2] / round.size())};
        return new NeckRangeResult((short) 0, RangeCheckCode.RANGE_SUCCESS);
    }

    /**
     * Per direction 0 (normal) or 1 (short of 40 degrees for bends, 60 for rotations); per pair
     * (bend, rotation) 0 or 1 when the sides differ by more than 10 degrees. Any range 0 (not
     * measured) gives ERROR.
     */
    public static FinallyResult NeckRangeFinallyResult(NeckRangeRes res) {
        if (res == null) {
            return null;
        }
        NeckRangeState rangeState = new NeckRangeState(poor(res.getLeftBendRange(), BEND_NORMAL),
            poor(res.getRightBendRange(), BEND_NORMAL), poor(res.getForwardBendRange(), BEND_NORMAL),
            poor(res.getBackBendRange(), BEND_NORMAL), poor(res.getLeftRotateRange(), ROTATE_NORMAL),
            poor(res.getRightRotateRange(), ROTATE_NORMAL));
        int bend = Math.abs(res.getLeftBendRange() - res.getRightBendRange()) > SYMMETRY_LIMIT ? 1 : 0;
        int rotate = Math.abs(res.getLeftRotateRange() - res.getRightRotateRange()) > SYMMETRY_LIMIT ? 1 : 0;
        boolean measured = res.getLeftBendRange() > 0 && res.getRightBendRange() > 0 && res.getForwardBendRange() > 0
            && res.getBackBendRange() > 0 && res.getLeftRotateRange() > 0 && res.getRightRotateRange() > 0;
        boolean rangePoor = rangeState.getLeftBend() + rangeState.getRightBend() + rangeState.getForwardBend()
            + rangeState.getBackBend() + rangeState.getLeftRotate() + rangeState.getRightRotate() > 0;
        boolean symmetryPoor = bend + rotate > 0;
        FinallyResultState state;
        if (!measured) {
            state = FinallyResultState.ERROR;
        } else if (rangePoor) {
            state = symmetryPoor ? FinallyResultState.RANGE_POOR_ASYMMETRY_POOR
                : FinallyResultState.RANGE_POOR_ASYMMETRY_NORMAL;
        } else {
            state = symmetryPoor ? FinallyResultState.RANGE_NORMAL_ASYMMETRY_POOR
                : FinallyResultState.RANGE_NORMAL_ASYMMETRY_NORMAL;
        }
        // The beans' constructors are package-private: the native library builds them as JNI does.
        try {
            Constructor<NeckSymmetryState> symmetry = NeckSymmetryState.class.getDeclaredConstructor(int.class,
                int.class);
            symmetry.setAccessible(true);
            Constructor<FinallyResult> result = FinallyResult.class.getDeclaredConstructor(FinallyResultState.class,
                NeckRangeState.class, NeckSymmetryState.class);
            result.setAccessible(true);
            return result.newInstance(state, rangeState, symmetry.newInstance(bend, rotate));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int poor(int range, int normal) {
        return range < normal ? 1 : 0;
    }

    // ---- libNeckHealthCourse ----

    /** Keeps the course's target poses; returns 0, or -1 for a course without poses. */
    public static synchronized int courseInit(CourseModel courseModel) {
        if (courseModel == null || courseModel.getModelPose() == null || courseModel.getModelPose().length == 0) {
            course = null;
            return -1;
        }
        course = courseModel;
        courseIndex = 0;
        paused = false;
        return 0;
    }

    /**
     * Starts a section: the target pose is the course id's place in the course, the repetitions asked
     * for its times; the count starts again. Returns 0, or -1 for an id the course has no pose for.
     */
    public static synchronized int setCourse(CourseInfo courseInfo) {
        if (course == null || courseInfo == null || courseInfo.getCourseId() < 0
            || courseInfo.getCourseId() >= course.getModelPose().length) {
            return -1;
        }
        courseIndex = courseInfo.getCourseId();
        courseTimes = Math.max(1, courseInfo.getTimes());
        repetitions = 0;
        inPose = false;
        return 0;
    }

    /**
     * Matches the head pose against the section's target pose (each axis within the course's
     * tolerance for it, modelDim, else 10 degrees). Reaching the pose counts one repetition and
     * answers code 1 with progress = repetitions / times asked; holding it or being away answers 0
     * with the same progress; dim is what is still missing per axis. -1 while paused or without a
     * course.
     */
    public static synchronized MatchResult matchNeckPosture(RTNeckData neckData) {
        MatchResult result = new MatchResult();
        if (course == null || paused || neckData == null || neckData.getPose() == null) {
            result.setCode(-1);
            return result;
        }
        NeckPose target = course.getModelPose()[courseIndex];
        NeckPose tolerance = course.getModelDim() != null && courseIndex < course.getModelDim().length
            ? course.getModelDim()[courseIndex] : null;
        NeckPose pose = neckData.getPose();
        int dPitch = target.getPitch() - pose.getPitch();
        int dYaw = target.getYaw() - pose.getYaw();
        int dRoll = target.getRoll() - pose.getRoll();
        boolean matched = Math.abs(dPitch) <= tolerance(tolerance == null ? 0 : tolerance.getPitch())
            && Math.abs(dYaw) <= tolerance(tolerance == null ? 0 : tolerance.getYaw())
            && Math.abs(dRoll) <= tolerance(tolerance == null ? 0 : tolerance.getRoll());
        result.setDim(new NeckPose(dPitch, dYaw, dRoll));
        if (matched && !inPose) {
            repetitions++;
            result.setCode(1);
        }
        inPose = matched;
        result.setProgress(repetitions / (float) courseTimes);
        return result;
    }

    private static int tolerance(int dim) {
        return dim != 0 ? Math.abs(dim) : POSE_TOLERANCE;
    }

    public static synchronized void pause() {
        paused = true;
    }

    public static synchronized void resume() {
        paused = false;
    }
}
