/*
 * Serialises detection or repair results into an XML string rooted at a result element.
 * buildDetectXml and buildRepairXml each create a new XmlSerializer over a StringWriter and store
 * it in the static serializer field. They then call writeResultStart, writeHead, an item writer
 * and writeResultEnd in that order; every private helper writes through that shared field, so one
 * build must finish before the next one replaces it. The helpers catch and log many serializer
 * exceptions instead of throwing them, so a failed step can leave partial XML in the returned
 * string.
 */
package com.huawei.diagnosis.pluginsdk;

import android.text.TextUtils;
import android.util.Xml;

import com.huawei.diagnosis.commonutil.component.ApplicationProvider;
import com.huawei.diagnosis.oal.device.SiteInfoHelper;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.util2.ObjectChecks;

import diagnosis.FaultTreeResult;
import app.core.records.model.entity.RepairRecord;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

// 生成检测和修复结果的xml文件
public class ResultXmlWriter
{
    /**
     * writeHead emits head sections only for these detect types; it skips them for any other type.
     */
    private static final String DETECTION_TYPES[] = new String[]{"SELF_DETECTION_TYPE", "REMOTE_DETECTION_TYPE",
        "SIDE_DETECTION_TYPE", "SMART_NOTIFY_TYPE", "REMOTE_REPAIR_TYPE", "SELF_DETECTION_REPAIR_TYPE"};

    private static final String TAG = "q";

    /**
     * Every write helper uses this serializer, and each build replaces it.
     */
    private static XmlSerializer serializer;

    private static long startTime;

    private static boolean repairListMode = false;

    /**
     * startDocument declares UTF-8 with standalone set to true. An IOException is logged and the
     * serializer is still returned, so later writes fail inside their own handlers.
     */
    private static XmlSerializer createSerializer(StringWriter sw)
    {
        XmlSerializer serial = Xml.newSerializer();
        try
        {
            serial.setOutput(sw);
            serial.startDocument("UTF-8", true);
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "init xml serializer error");
        }
        return serial;
    }

    public static Long getStartTime()
    {
        return startTime;
    }

    /**
     * Maps numeric repair result codes to words, for example "1" to "fail" and "2" to "partial".
     * Any unlisted code, including the "" that optString gives for a missing key, maps to "" and
     * logs an info message.
     */
    private static String convertResultCode(String code)
    {
        String resultValue;
        switch (code)
        {
            case "0":
                resultValue = "succ";
                break;
            case "-1":
                resultValue = "unsupport";
                break;
            case "1":
                resultValue = "fail";
                break;
            case "2":
                resultValue = "partial";
                break;
            case "5":
                resultValue = "manual";
                break;
            default:
                Logger2.info(TAG, "can not match result");
                resultValue = "";
        }
        return resultValue;
    }

    /**
     * Writes one testItem per DetectionResult. resultType goes into failTimes and resultCode into
     * totalTimes, and pluginName and pluginVersion appear only when faultId is non-empty. Fault
     * trees, chart data, charts and repair advice are then nested in that fixed order. Every
     * attribute is set before the first child write, because XmlSerializer does not accept
     * attributes after content.
     */
    private static void writeTestItems(List<DetectionResult> items)
    {
        // A null or empty list writes nothing, so the result element then holds only the head.
        if (ObjectChecks.isEmptyList(items))
        {
            return;
        }
        try
        {
            for (DetectionResult item : items)
            {
                serializer.startTag(null, "testItem");
                serializer.attribute(null, "itemKeyName", nullToEmpty(item.getName()));
                serializer.attribute(null, "failTimes", String.valueOf(item.getResultType()));
                serializer.attribute(null, "totalTimes", String.valueOf(item.getResultCode()));

                if (!TextUtils.isEmpty(item.getFaultId()))
                {
                    serializer.attribute(null, "pluginName", String.valueOf(item.getFaultId()));
                    serializer.attribute(null, "pluginVersion", String.valueOf(item.getStatus()));
                }
                serializer.attribute(null, "extraString", nullToEmpty(item.getResultMessage()));
                // Removes every occurrence of that literal from the version before it becomes
                // faultTreeFileVersion; getVersion must not return null here.
                writeFaultTrees(item.getTrees(), item.getVersion().replace("EMUI", ""));
                // Repair-step nodes go inside a chartData wrapper, while pending-step nodes on the
                // next line go straight into testItem with no wrapper.
                writeChartData(item.getRepairSteps(), serializer);
                writeCharts(item.getPendingSteps(), serializer);
                // getErrors must not return null, because writeRepairAdvice iterates the list
                // without a check.
                writeRepairAdvice(item.getErrors());
                serializer.endTag(null, "testItem");
            }
        }
        catch (IOException e)
        {
            // An exception stops the loop, so later items are dropped and the current testItem
            // stays unclosed.
            Logger2.error(TAG, "write body xml error");
        }
        catch (IllegalStateException e)
        {
            Logger2.error(TAG, "write body xml state error");
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            Logger2.error(TAG, "write body xml array error");
        }
    }

    /**
     * Wraps the nodes in one chartData element. A node whose serialisation throws IOException is
     * logged and skipped, so its siblings are still written.
     */
    private static void writeChartData(List<XmlNode> charts, XmlSerializer serializer)
    {
        if (ObjectChecks.isEmptyList(charts))
        {
            return;
        }
        try
        {
            serializer.startTag(null, "chartData");
            for (XmlNode node : charts)
            {
                try
                {
                    node.serialize(serializer);
                }
                catch (IOException e2)
                {
                    Logger2.error(TAG, "IOException");
                }
            }
            serializer.endTag(null, "chartData");
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveDetectCharts error");
        }
    }

    /**
     * Always writes a repairAdv element, which is empty when the list is empty, with one item per
     * advice. repairparam appears first and only when getRepairParam is non-null; the list fields
     * are flattened with ';' through the RepairAdvice join methods.
     */
    private static void writeRepairAdvice(List<RepairAdvice> repairAdvice)
    {
        try
        {
            serializer.startTag(null, "repairAdv");
            for (RepairAdvice adv : repairAdvice)
            {
                serializer.startTag(null, "item");
                if (!ObjectChecks.isNull(adv.getRepairParam()))
                {
                    serializer.attribute(null, "repairparam", nullToEmpty(adv.getRepairParam().toString()));
                }
                serializer.attribute(null, "faultid", nullToEmpty(adv.getFaultIdValue()));
                serializer.attribute(null, "fault", nullToEmpty(adv.getFault()));
                serializer.attribute(null, "faultpara", nullToEmpty(adv.getFaultPara()));
                serializer.attribute(null, "adviceid", nullToEmpty(adv.getAdviceId()));
                serializer.attribute(null, "advice", nullToEmpty(adv.getAdvice()));
                serializer.attribute(null, "advicepara", nullToEmpty(adv.getAdvicePara()));
                serializer.attribute(null, "repairid", nullToEmpty(adv.joinRepairIds(";")));
                serializer.attribute(null, "repairextra", nullToEmpty(adv.joinRepairExtras(";")));
                serializer.attribute(null, "level", String.valueOf(adv.getLevel()));
                serializer.endTag(null, "item");
            }
            serializer.endTag(null, "repairAdv");
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveDetectResult: write detection result xml error");
        }
    }

    /**
     * writeResultEnd must run before sw.toString(), because that step ends the document and
     * flushes the serializer into sw.
     */
    public static String buildDetectXml(List<DetectionResult> itemList, ResultHead head)
    {
        StringWriter sw = new StringWriter();
        serializer = createSerializer(sw);
        // Reset on every build, since the static flag would otherwise carry over from an earlier
        // call.
        repairListMode = false;
        writeResultStart();
        writeHead(head);
        writeTestItems(itemList);
        writeResultEnd();
        return sw.toString();
    }

    /**
     * Uses the same per-node error handling as writeChartData but adds no wrapping element, so the
     * nodes land directly in whatever element is currently open.
     */
    private static void writeCharts(List<XmlNode> charts, XmlSerializer serial)
    {
        if (ObjectChecks.isEmptyList(charts))
        {
            return;
        }
        for (XmlNode node : charts)
        {
            try
            {
                node.serialize(serial);
            }
            catch (IOException e2)
            {
                Logger2.error(TAG, "IOException");
            }
        }
    }

    /**
     * Each RepairRecord becomes an empty node element: name takes the repair date and id takes the
     * repair id. nodeItems must not be null.
     */
    private static void writeFaultTreeNodes(List<RepairRecord> nodeItems)
    {
        try
        {
            for (RepairRecord treeItem : nodeItems)
            {
                serializer.startTag(null, "node");
                serializer.attribute(null, "name", nullToEmpty(treeItem.getRepairDate()));
                serializer.attribute(null, "id", nullToEmpty(treeItem.getRepairId()));
                serializer.endTag(null, "node");
            }

        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveFaultTreeNodes: write detection result xml error");
        }
    }

    /**
     * A null list writes nothing, while an empty list still writes an empty faultTrees element
     * that carries the version. Each result nests as faultTreeDetails, then item with result and
     * treeId, then its nodes.
     */
    private static void writeFaultTrees(List<FaultTreeResult> runResults, String ftVersion)
    {
        if (runResults == null)
        {
            return;
        }
        try
        {
            serializer.startTag(null, "faultTrees");
            serializer.attribute(null, "faultTreeFileVersion", nullToEmpty(ftVersion));
            for (FaultTreeResult runResult : runResults)
            {
                serializer.startTag(null, "faultTreeDetails");
                serializer.startTag(null, "item");
                serializer.attribute(null, "result", Boolean.toString(runResult.isSuccess()));
                serializer.attribute(null, "treeId", nullToEmpty(runResult.getName()));
                writeFaultTreeNodes(runResult.getItems());
                serializer.endTag(null, "item");
                serializer.endTag(null, "faultTreeDetails");
            }

            serializer.endTag(null, "faultTrees");
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveFaultTreeRecord: write detection result xml error");
        }
    }

    /**
     * Each field becomes an element of the form name value="..." through writeHeadValue, which
     * drops empty values, so the elements present depend on which fields are filled. A null head
     * writes no head at all.
     */
    private static void writeHead(ResultHead head)
    {
        if (head == null)
        {
            return;
        }
        writeHeadValue("platform", head.getPlatform());
        writeHeadValue("boardName", head.getBoardName());
        if (!ObjectChecks.isEmptyString(head.getSnInfo()))
        {
            writeHeadValue("snInfo", head.getSnInfo());
        }
        writeHeadValue("detectType", head.getDetectType());
        writeHeadValue("productName", head.getProductName());
        writeHeadValue("buildNumber", head.getBuildNumber());
        writeHeadValue("RootStatus", head.getRootStatus());
        writeHeadValue("appVersion", head.getAppVersion());
        // The country code is added only for self-detection and smart-notify reports, and is
        // looked up through the application instance.
        if ("SELF_DETECTION_TYPE".equals(head.getDetectType()) || "SMART_NOTIFY_TYPE".equals(head.getDetectType()))
        {
            writeHeadValue("country", SiteInfoHelper.getCountryCode(ApplicationProvider.getApplication()));
        }
        writeHeadValue("uiVersion", head.getUiVersion());
        writeHeadValue("testDurationTime", head.getTestDurationTime());
        if (getStartTime() > 0L)
        {
            writeHeadValue("testDurationTime", String.valueOf((System.currentTimeMillis() - getStartTime()) / 1000L));
        }
        writeHeadValue("totalTime", head.getTotalTime());
        writeHeadValue("repairMode", head.getRepairMode());
        // Sections are written only when at least one exists and detectType is in DETECTION_TYPES.
        // Each section becomes its own element, placed between repairMode and testMode.
        if (!head.getSections().isEmpty()
                && Arrays.asList(DETECTION_TYPES).contains(head.getDetectType()))
        {
            for (HeadSection section : head.getSections())
            {
                writeHeadSection(section);
            }
        }
        writeHeadValue("testMode", head.getTestMode());
    }

    /**
     * Writes the section as one element named by its tag, with attributes in the map's insertion
     * order. Serializer exceptions, such as those from an invalid tag, are logged for that section
     * and do not stop the head.
     */
    private static void writeHeadSection(HeadSection section) {
        if (section == null) {
            return;
        }
        try {
            serializer.startTag(null, section.getTag());
            Set<String> attributeNames = section.getAttributeNames();
            for (String attributeName : attributeNames) {
                serializer.attribute(null, attributeName,
                        nullToEmpty(section.getAttribute(attributeName)));
            }
            serializer.endTag(null, section.getTag());
        }catch (IOException | IllegalArgumentException |
            IllegalStateException | ArrayIndexOutOfBoundsException e) {
            Logger2.error(TAG, "save head value error: " + section.getTag());
        }
    }

    /**
     * Uses the same layout as writeTestItems, but for repair results: operation becomes
     * itemKeyName, result goes into totalTimes and progress into failTimes. pluginName and
     * pluginVersion appear only when repairId is non-empty.
     */
    private static void writeRepairItems(List<RepairResult> items)
    {
        try
        {
            for (RepairResult item : items)
            {
                serializer.startTag(null, "testItem");
                serializer.attribute(null, "itemKeyName", nullToEmpty(item.getOperation()));
                serializer.attribute(null, "totalTimes", String.valueOf(item.getResult()));
                serializer.attribute(null, "failTimes", String.valueOf(item.getProgress()));
                if (!TextUtils.isEmpty(item.getRepairId()))
                {
                    serializer.attribute(null, "pluginName", String.valueOf(item.getRepairId()));
                    serializer.attribute(null, "pluginVersion", String.valueOf(item.getCode()));
                }
                // Both builders set repairListMode to false, so after either build the single-item
                // JSON form below is the branch taken.
                if (repairListMode)
                {
                    writeRepairResults(item.getSteps());
                }
                else
                {
                    writeRepairResultJson(item.getSteps(), item.getMessage());
                }
                serializer.endTag(null, "testItem");
            }
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "write repair body xml error");
        }
        catch (IllegalStateException e)
        {
            Logger2.error(TAG, "write repair body xml state error");
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            Logger2.error(TAG, "write repair xml array error");
        }
    }

    /**
     * Writes one item per step. writeAttribute omits any empty key or value, so a step whose
     * fields are all empty yields a bare item. repairItems must not be null.
     */
    private static void writeRepairResults(List<RepairStep> repairItems)
    {
        if (repairItems.size() == 0)
        {
            return;
        }
        try
        {
            serializer.startTag(null, "repairAdv");
            for (RepairStep item : repairItems)
            {
                serializer.startTag(null, "item");
                writeAttribute("result", item.getType());
                writeAttribute("repairid", item.getName());
                writeAttribute("repair", item.getValue());
                writeAttribute("errno", item.getAction());
                serializer.endTag(null, "item");
            }
            serializer.endTag(null, "repairAdv");
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveRepairResult: write repair result xml error");
        }
    }

    /**
     * Collapses all steps into one item. result is the repairResult key of jsonMessage mapped by
     * convertResultCode, and repairid and repair come from the first step. Each step then adds an
     * attribute named by its type, or errno when the type is empty, holding its action; for
     * example, types "code" and "msg" add code and msg attributes.
     */
    private static void writeRepairResultJson(List<RepairStep> steps, String jsonMessage)
    {
        if (steps.size() == 0)
        {
            return;
        }
        try
        {
            // The JSON is parsed before repairAdv is opened, so invalid JSON writes nothing for
            // this item instead of leaving an open tag.
            String code = convertResultCode(new JSONObject(jsonMessage).optString("repairResult"));
            serializer.startTag(null, "repairAdv");
            RepairStep step = steps.get(0);
            serializer.startTag(null, "item");
            serializer.attribute(null, "result", nullToEmpty(code));
            // write step name and value
            serializer.attribute(null, "repairid", nullToEmpty(step.getName()));
            serializer.attribute(null, "repair", nullToEmpty(step.getValue()));
            for (RepairStep item : steps)
            {
                // write code and message if exist
                if (!ObjectChecks.isEmptyString(item.getType()))
                {
                    serializer.attribute(null, item.getType(), nullToEmpty(item.getAction()));
                }
                else
                {
                    serializer.attribute(null, "errno", nullToEmpty(item.getAction()));
                }
            }
            serializer.endTag(null, "item");
            serializer.endTag(null, "repairAdv");
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "saveRepairResult: write repair result xml error");
        }
        catch (JSONException e)
        {
            Logger2.error(TAG, "Json exception");
        }
    }

    /**
     * Follows the same sequence as buildDetectXml, but the body comes from writeRepairItems.
     */
    public static String buildRepairXml(List<RepairResult> items, ResultHead head)
    {
        StringWriter sw = new StringWriter();
        serializer = createSerializer(sw);
        repairListMode = false;
        writeResultStart();
        writeHead(head);
        writeRepairItems(items);
        writeResultEnd();
        return sw.toString();
    }

    private static void writeResultStart()
    {
        try
        {
            serializer.startTag(null, "result");
        }
        catch (IOException | IllegalArgumentException | IllegalStateException e)
        {
            Logger2.error(TAG, "save result start error");
        }
    }

    /**
     * Closes result, ends the document and flushes, in that order. Any exception skips the
     * remaining calls, including the flush, and is only logged.
     */
    private static void writeResultEnd()
    {
        try
        {
            serializer.endTag(null, "result");
            serializer.endDocument();
            serializer.flush();
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "write tail xml error");
        }
        catch (IllegalStateException e)
        {
            Logger2.error(TAG, "write tail xml state error");
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            Logger2.error(TAG, "write tail xml array error");
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, "write tail xml IllegalArgumentException error");
        }
    }

    /**
     * An empty or null value produces no element at all, so absent fields are omitted rather than
     * written blank.
     */
    private static void writeHeadValue(String tag, String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return;
        }
        try
        {
            serializer.startTag(null, tag);
            serializer.attribute(null, "value", nullToEmpty(value));
            serializer.endTag(null, tag);
        }
        catch (IOException | IllegalArgumentException |
               IllegalStateException | ArrayIndexOutOfBoundsException e)
        {
            Logger2.error(TAG, "save head value error: " + tag);
        }
    }

    /**
     * Unlike the nullToEmpty calls elsewhere, an empty key or value drops the attribute entirely;
     * only IOException is caught here.
     */
    private static void writeAttribute(String key, String value)
    {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
        {
            return;
        }
        try
        {
            serializer.attribute(null, key, value);
        }
        catch (IOException e)
        {
            Logger2.error(TAG, "set attribute value error");
        }
    }

    /**
     * Used so that nullable getter results are written as empty attribute values.
     */
    private static String nullToEmpty(String str)
    {
        return str == null ? "" : str;
    }
}
