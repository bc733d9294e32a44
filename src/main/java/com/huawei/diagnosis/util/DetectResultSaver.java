/*
 * Keeps per-module detection results in memory, keyed by module name, through a lazily created
 * singleton. Each public call first makes sure a DetectionResult exists for the name (initModule)
 * and then changes that stored object in place. The changes cover counters and result types,
 * merged extras, and a list of repair advices. Advices are keyed by fault id and hold repair steps
 * keyed by name, with descriptive text filled in from FaultMap. Callers read the built-up result
 * with getModuleResult and drop it with removeModule.
 */
package com.huawei.diagnosis.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.RepairStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理结果数据
 *
 */
public class DetectResultSaver {
    /**
     * Module name to its accumulated result; initModule creates entries on demand, only
     * removeModule deletes them, and the save methods change the stored objects in place.
     */
    protected Map<String, DetectionResult> moduleResults = new ConcurrentHashMap<>(128);

    /**
     * Created on the first getInstance call and never reset here.
     */
    private static DetectResultSaver detectResultSaver;

    private DetectResultSaver() {
    }

    /**
     * Adds a repair step to the advice whose fault id equals faultId exactly (case-sensitive,
     * unlike saveFaultResult). If none matches, it appends a new advice with FaultMap's fault text
     * and the given level; an existing advice keeps its level. saveFaultItem passes its uid, type
     * and description here as faultId, uid and type.
     */
    private void addFaultItem(@NonNull String faultId, String uid, String type, int level, DetectionResult detectionResult) {
        List<RepairAdvice> repairAdvices = detectionResult.getErrors();
        Map<String, RepairAdvice> faultIdRepairs = new HashMap<>();
        if (!EmptyChecker.isListEmpty(repairAdvices)) {
            for (RepairAdvice advice: repairAdvices) {
                // If the list holds the same fault id twice, the later advice wins this lookup.
                faultIdRepairs.put(advice.getFaultIdValue(), advice);
            }
        } else {
            repairAdvices = new ArrayList<>();
        }

        if (faultIdRepairs.containsKey(faultId)) {
            RepairAdvice repairAdvice = faultIdRepairs.get(faultId);
            addAdviceItem(uid,type, repairAdvice);
        } else {
            RepairAdvice repairAdvice = new RepairAdvice();
            repairAdvice.setLevel(level);
            repairAdvice.setFaultId(faultId);
            repairAdvice.setRepairInfo(FaultMap.getFaultDesc(faultId));
            addAdviceItem(uid, type, repairAdvice);
            repairAdvices.add(repairAdvice);
            detectionResult.setErrors(repairAdvices);
        }
    }

    /**
     * Same lookup-or-append pattern one level down: a step whose name equals uid has its type
     * overwritten, otherwise a new named step is appended and the list is written back to the
     * advice.
     */
    private void addAdviceItem(String uid, String type, RepairAdvice repairAdvice) {
        List<RepairStep> repairSteps = repairAdvice.getRepairItems();
        Map<String, RepairStep> uidRepairSteps = new HashMap<>();
        if (!EmptyChecker.isListEmpty(repairSteps)) {
            for (RepairStep step: repairSteps) {
                uidRepairSteps.put(step.getName(), step);
            }
        } else {
            repairSteps = new ArrayList<>();
        }

        if (uidRepairSteps.containsKey(uid)) {
            RepairStep repairStep = uidRepairSteps.get(uid);
            repairStep.setType(type);
        } else {
            RepairStep repairStep = new RepairStep();
            repairStep.setName(uid);
            repairStep.setType(type);
            repairSteps.add(repairStep);
            repairAdvice.setRepairItems(repairSteps);
        }
    }

    /**
     * Looks up text for an id through FaultMap: fault text when isFault is true, advice text
     * otherwise.
     */
    private String getDescOfId(String detail, boolean isFault) {
        // This one id is looked up under a different id's text, for both kinds of lookup.
        if ("818001001".equals(detail)) {
            detail = "818001003";
        }

        if (isFault) {
            return FaultMap.getFaultDesc(detail);
        } else {
            return FaultMap.getAdviceDesc(detail);
        }
    }

    /**
     * Lazy singleton; the synchronized method ensures concurrent first calls create a single
     * instance.
     */
    public static synchronized DetectResultSaver getInstance() {
        if (null == detectResultSaver) {
            detectResultSaver = new DetectResultSaver();
        }
        return detectResultSaver;
    }

    /**
     * Returns the module's resultCode, which updateTimesOfTestItem uses as a per-module call
     * counter, so updateTestResult can copy the count into resultType.
     */
    private int getFailTimes(String name) {
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult != null) {
            return detectionResult.getResultCode();
        }
        return 0;
    }

    /**
     * Guarantees a stored result for a non-empty name so the get that follows in each caller finds
     * one; an empty name is only logged and nothing is stored, leaving the callers' null checks to
     * stop them.
     */
    private void initModule(String name) {
        if (EmptyChecker.isEmpty(name)) {
            FileLogger.logError("DetectResultSaver", "initModule: detect model name is empty");
            return;
        }
        DetectionResult detectionResult = moduleResults.get(name);
        if (EmptyChecker.isEmpty(detectionResult)) {
            detectionResult = new DetectionResult();
            moduleResults.put(name, detectionResult);
        }
    }

    /**
     * Example: with resultCode at 2, updateResult(name, 1) raises it to 3 and sets resultType to
     * 3. Results such as 2 or -2 only bump the counter and leave resultType as it was.
     */
    public void updateTestResult(String name, int result, boolean shouldUpdateTimes) {
        if (shouldUpdateTimes) {
            updateTimesOfTestItem(name);
        }

        // result 1 stores the counted times; -4, -3, -1 and 0 are stored as they are
        switch (result) {
            case 1:
                setTimesOfFailItem(name, getFailTimes(name));
                break;
            case -4:
            case -3:
            case -1:
            case 0:
                setTimesOfFailItem(name, result);
                break;
            default:
                break;
        }
    }

    /**
     * Adds one to resultCode; the put afterwards stores back the same object already held in the
     * map.
     */
    public void updateTimesOfTestItem(String name) {
        if (name == null) {
            FileLogger.logError("DetectResultSaver", "updateTimesOfTestItem input is null");
            return;
        }
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult != null) {
            detectionResult.setResultCode(detectionResult.getResultCode() + 1);
            moduleResults.put(name, detectionResult);
        }
    }

    /**
     * Merges extras into the module's map. When the stored extras are empty, the given map itself
     * is set; otherwise only keys not yet present are added, so earlier values win. Example:
     * stored {a=1}, given {a=2, b=3}, gives {a=1, b=3}. A null or empty extras map changes
     * nothing.
     */
    public void addExtras(String name, HashMap<String, Object> extras) {
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult == null || EmptyChecker.isMapEmpty(extras)) {
            return;
        }
        HashMap<String, Object>  srcExtras = detectionResult.getExtras();
        if (srcExtras.isEmpty()) {
            detectionResult.setExtras(extras);
        } else {
            HashMap<String, Object>  tempExtras = srcExtras;
            extras.entrySet().stream().forEach(entry -> {
                if (tempExtras.containsKey(entry.getKey())) {
                    return;
                }
                tempExtras.put(entry.getKey(), entry.getValue());
            });
            detectionResult.setExtras(tempExtras);
        }
        moduleResults.put(name, detectionResult);
    }

    /**
     * Records a fault without touching the description, because saveFaultResult skips an empty
     * one.
     */
    public void addFaultResult(String name, String uid, String type, int level) {
        saveFaultResult(name, uid, type, level, "");
    }

    /**
     * Stores errorCount as the module description, for example 3 becomes "3".
     */
    public void addFaultResultWithCount(String name, String uid, String type, int level, int errorCount) {
        saveFaultResult(name, uid, type, level, String.valueOf(errorCount));
    }

    /**
     * Needs a non-empty module name and a non-null uid. Advices are matched by fault id ignoring
     * case: a new id gets an advice with FaultMap fault text, an existing one is updated in place.
     * A non-empty type becomes the advice id and also triggers the advice-text lookup for uid.
     * Level is always overwritten, and description is set only when non-empty.
     */
    public void saveFaultResult(String name, String uid, String type, int level, String description) {
        if (uid == null || TextUtils.isEmpty(name)) {
            FileLogger.logError("DetectResultSaver", "module = " + name + " faultId is null");
            return;
        }
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult == null) {
            return;
        }
        List<RepairAdvice> repairAdvices = detectionResult.getErrors();
        if (EmptyChecker.isListEmpty(repairAdvices)) {
            repairAdvices = new ArrayList<>();
        }
        if (repairAdvices.stream().noneMatch(repairAdvice -> repairAdvice.getFaultIdValue()
                .equalsIgnoreCase(uid))) {
            RepairAdvice repairAdvice = new RepairAdvice();
            repairAdvice.setFaultId(uid);
            repairAdvice.setRepairInfo(getDescOfId(uid, true));
            if (!EmptyChecker.isEmpty(type)) {
                repairAdvice.setAdviceId(type);
                repairAdvice.setFaultType(getDescOfId(uid, false));
            }
            repairAdvice.setLevel(level);
            repairAdvices.add(repairAdvice);
        } else {
            // Only the first case-insensitive match is updated.
            repairAdvices.stream()
                    .filter(repairAdvice -> repairAdvice.getFaultIdValue().equalsIgnoreCase(uid))
                    .findFirst()
                    .ifPresent(existRepair -> {
                        if (!EmptyChecker.isEmpty(type)) {
                            existRepair.setAdviceId(type);
                            existRepair.setFaultType(getDescOfId(uid, false));
                        }
                        existRepair.setLevel(level);
                    });
        }

        detectionResult.setName(name);
        if (!EmptyChecker.isEmpty(description)) {
            detectionResult.setDescription(description);
        }
        detectionResult.setErrors(repairAdvices);
        moduleResults.put(name, detectionResult);
    }

    /**
     * Attaches fault parameters to the advice matching uid, ignoring case. A new advice also gets
     * fault text, advice text and level; an existing one only has its parameter list replaced and
     * keeps its level and texts.
     */
    public void saveFaultParams(String name, String uid, List<String> faultParams, int level) {
        if (uid == null || faultParams == null) {
            return;
        }
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult == null) {
            return;
        }
        List<RepairAdvice> repairAdvices = detectionResult.getErrors();
        if (EmptyChecker.isListEmpty(repairAdvices)) {
            repairAdvices = new ArrayList<>(10);
        }
        if (repairAdvices.stream().noneMatch(repairAdvice -> repairAdvice.getFaultIdValue()
                .equalsIgnoreCase(uid))) {
            RepairAdvice repairAdvice = new RepairAdvice();
            repairAdvice.setFaultId(uid);
            repairAdvice.setRepairInfo(FaultMap.getFaultDesc(uid));
            repairAdvice.setFaultParas(faultParams);
            repairAdvice.setFaultType(FaultMap.getAdviceDesc(uid));
            repairAdvice.setLevel(level);
            repairAdvices.add(repairAdvice);
        } else {
            repairAdvices.stream()
                    .filter(repairAdvice -> repairAdvice.getFaultIdValue().equalsIgnoreCase(uid))
                    .findFirst()
                    .ifPresent(existRepair -> existRepair.setFaultParas(faultParams));
        }
        detectionResult.setErrors(repairAdvices);
        moduleResults.put(name, detectionResult);
    }

    /**
     * initModule runs before the uid and type checks, so a null uid or type still leaves an empty
     * module entry behind. A null name stops at the null result. A null description ends up as an
     * empty step type.
     */
    public void saveFaultItem(@Nullable String name, String uid, String type, String description, int level) {
        initModule(name);
        DetectionResult detectionResult = name == null ? null : moduleResults.get(name);
        if (detectionResult == null) {
            return;
        }

        if (uid == null || type == null) {
            return;
        }

        description = nullToEmpty(description);
        addFaultItem(uid, type, description, level, detectionResult);
        moduleResults.put(name, detectionResult);
    }

    /**
     * Appends only items whose fault id, ignoring case, matches no advice already present. Items
     * added earlier in the same loop count too, so duplicates within items keep the first one. A
     * null or empty list returns before any module entry is created.
     */
    public void addFaultItems(String name, List<RepairAdvice> items) {
        if (EmptyChecker.isListEmpty(items)) {
            return;
        }
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult == null) {
            return;
        }
        List<RepairAdvice> newItems = detectionResult.getErrors();
        if (EmptyChecker.isListEmpty(newItems)) {
            newItems = new ArrayList<>();
        }
        for (RepairAdvice item : items) {
            String faultId = item.getFaultIdValue();
            if (newItems.stream().noneMatch(
                    repair -> repair.getFaultIdValue().equalsIgnoreCase(faultId))) {
                newItems.add(item);
            }
        }
        detectionResult.setErrors(newItems);
        moduleResults.put(name, detectionResult);
    }

    /**
     * A later call for the same name starts from a fresh result, since initModule creates it
     * again.
     */
    public void removeModule(String name) {
        if (name == null) {
            FileLogger.logError("DetectResultSaver", "module is null");
            return;
        }
        moduleResults.remove(name);
    }

    /**
     * A null name gets a new result that is not stored. Otherwise the stored object is returned,
     * created if absent, so later saves for that name change the object the caller holds.
     */
    public DetectionResult getModuleResult(String name) {
        if (name == null) {
            FileLogger.logError("DetectResultSaver", "module is null");
            return new DetectionResult();
        }
        initModule(name);
        return moduleResults.get(name);
    }

    /**
     * Writes resultType, not the resultCode counter.
     */
    public void setTimesOfFailItem(String name, int testResultCode) {
        if (name == null) {
            FileLogger.logWarn("DetectResultSaver", "setTimesOfFailItem input is null");
            return;
        }
        initModule(name);
        DetectionResult detectionResult = moduleResults.get(name);
        if (detectionResult != null) {
            detectionResult.setResultType(testResultCode);
            moduleResults.put(name, detectionResult);
        }
    }

    /**
     * Always counts the call before applying result.
     */
    public void updateResult(String name, int result) {
        updateTestResult(name, result, true);
    }

    private String nullToEmpty(String str) {
        return (str == null) ? "" : str;
    }
}
