/*
 * Collects XML detection results for each side and merges them into one report. On the first call,
 * addResults turns the incoming XML envelope into a template with one slot per line of testItem
 * elements, filling in the version, product, build and hashed SN fields. It then sorts the parsed
 * items into left, right, common and auto lists. getMergedResults folds the right items into the
 * left ones by itemKeyName, lets common items overwrite, and merges the chargeAuto chart into
 * charge. formatReport places the merged items into the template. clearResults resets all lists
 * and the template, and the one shared instance comes from getInstance.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.oal.device.ShaUtils;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.plugin.phone.audioui.support.ChartXmlMerger;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.VersionUtils;
import com.huawei.plugin.phone.audioui.ux.bean.ResultBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 检测结果的管理类
 */
public class DetectResultManager {
    private static volatile DetectResultManager instance;
    /**
     * Items with these keys go to autoResults whatever their side, and are used only when merging
     * into "charge".
     */
    private static final List<String> autoItemKeys = Arrays.asList("chargeAuto");
    private List<ResultBean> leftResults = new ArrayList<>();
    private List<ResultBean> rightResults = new ArrayList<>();
    private List<ResultBean> commonResults = new ArrayList<>();
    private List<ResultBean> autoResults = new ArrayList<>();
    /**
     * An empty value means no template exists yet, so the first addResults after construction or
     * clearResults builds one.
     */
    private String resultTemplate = "";

    /**
     * True when the first bean ran with no failures and the second recorded failures; for example,
     * (0 fails of 3) and (2 fails of 4) give true.
     */
    private boolean isFixedByRetry(ResultBean source, ResultBean target) {
        return source.getFailTimes() == 0 && source.getTotalTimes() > 0 && target.getFailTimes() > 0;
    }

    /**
     * True when the first bean ran with no failures and the second never ran (a total of 0).
     */
    private boolean isNotRetested(ResultBean source, ResultBean target) {
        return source.getFailTimes() == 0 && source.getTotalTimes() > 0 && target.getTotalTimes() == 0;
    }

    /**
     * Double-checked locking on a volatile field creates exactly one instance, even when several
     * threads call at once.
     */
    public static DetectResultManager getInstance() {
        if (instance == null) {
            synchronized (DetectResultManager.class) {
                if (instance == null) {
                    instance = new DetectResultManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将字符串中的数据解析 to testItem List
     *
     * @param data 字符串
     * @return testItem List
     */
    public static List<ResultBean> parseResults(String data) {
        // A bean whose key name failed to parse is logged and dropped; the return inside forEach
        // skips only that item.
        List<ResultBean> results = new ArrayList<>();
        findTestItems(data).forEach(testItemString -> {
            ResultBean _result = parseResultBean(testItemString);
            if (TextUtils.isEmpty(_result.getItemKeyName())) {
                Log.e("DetectResultManager", "match error result model");
                return;
            }
            results.add(_result);
        });
        return results;
    }

    /**
     * Appends to target, in source order, each id it does not already contain, and returns the
     * same mutated list; for example, [F1,F2] plus [F2,F3] gives [F1,F2,F3].
     */
    private List<String> mergeIds(List<String> target, List<String> source) {
        for (int i = 0; i < source.size(); i++) {
            if (!target.contains(source.get(i))) {
                target.add(source.get(i));
            }
        }
        return target;
    }

    /**
     * Decides which bean stays under the key: beanTarget is the left bean and beanSource the right
     * one. The right bean replaces the left in the first two cases, and also when the left never
     * ran but the right failed. When both failed, the counts are summed into the left bean and the
     * id lists are combined. Otherwise, for example when both passed, the left bean stays.
     */
    private void mergeResult(Map<String, ResultBean> results, ResultBean beanTarget, ResultBean beanSource) {
        if (isFixedByRetry(beanTarget, beanSource)) {
            results.put(beanTarget.getItemKeyName(), beanSource);
        } else if (isNotRetested(beanTarget, beanSource)) {
            results.put(beanTarget.getItemKeyName(), beanSource);
        } else if (beanTarget.getFailTimes() > 0 && beanSource.getFailTimes() > 0) {
            // For example, left with 1 fail of 2 and right with 2 fails of 3 become 3 fails of 5
            // in the left bean.
            beanTarget.setTotalTimes(beanTarget.getTotalTimes() + beanSource.getTotalTimes());
            beanTarget.setFailTimes(beanTarget.getFailTimes() + beanSource.getFailTimes());
            List<String> faultId = beanTarget.getFaultId();
            faultId = mergeIds(faultId, beanSource.getFaultId());
            beanTarget.setFaultId(faultId);
            List<String> adviceId = beanTarget.getAdviceid();
            adviceId = mergeIds(adviceId, beanSource.getAdviceid());
            beanTarget.setAdviceid(adviceId);
            List<String> repairId = beanTarget.getRepairId();
            repairId = mergeIds(repairId, beanSource.getRepairId());
            beanTarget.setRepairId(repairId);
        } else if (beanSource.getFailTimes() > 0 && beanTarget.getTotalTimes() == 0) {
            results.put(beanTarget.getItemKeyName(), beanSource);
        }
    }

    /**
     * 将字符串中的数据解析 to testItem List
     *
     * @param resultStr 字符串
     * @return testItem List
     */
    public static List<String> findTestItems(String resultStr) {
        List<String> testItemList = new ArrayList<>();
        // The lazy .*? stops at the first closing tag, so each match is a single testItem. Without
        // DOTALL, . does not match line breaks, so an item that spans lines is not found.
        String testItemRegex = "<testItem.*?(</testItem>)";
        Matcher matcher = Pattern.compile(testItemRegex).matcher(resultStr);
        while (matcher.find()) {
            testItemList.add(matcher.group(0));
        }
        return testItemList;
    }

    /**
     * 将 testItem 解析为 ResultBean
     *
     * @param resultStr testItem 字符串
     * @return ResultBean
     */
    public static ResultBean parseResultBean(String resultStr) {
        // The attributes must appear in the order itemKeyName, failTimes, totalTimes, each
        // followed by whitespace; failTimes may contain '-'. With no match, the bean has no key
        // name, and parseResults drops it. An empty or non-numeric count stops parsing at that
        // field, so the later count is not set.
        String regex = "itemKeyName=\"([\\w]+)\"\\s.*?failTimes=\"([-\\w]*)\"\\s.*?totalTimes=\"([\\w]*)\"\\s.*?";
        Matcher matcher = Pattern.compile(regex).matcher(resultStr);

        ResultBean _result = new ResultBean();
        if (matcher.find()) {
            _result.setItemKeyName(matcher.group(1));
            try {
                _result.setFailTimes(Integer.parseInt(matcher.group(2)));
                _result.setTotalTimes(Integer.parseInt(matcher.group(3)));
            } catch (NumberFormatException e) {
                Log.e("DetectResultManager", "parseTestItemAttr NumberFormatException");
            }
            _result.setSourceStr(resultStr);

            // Each match yields one fault, advice and repair triple in that attribute order. A
            // triple with a blank fault id is skipped as a whole, so the three lists stay the same
            // length and aligned by index.
            String idColumns = "faultid=\"([\\w]*)\"\\s.*?adviceid=\"([\\w]*)\"\\s.*?repairid=\"([\\w]*)\"\\s";
            Matcher matcherIdColumns = Pattern.compile(idColumns).matcher(resultStr);

            List<String> faultId = new ArrayList<>();
            List<String> adviceId = new ArrayList<>();
            List<String> repairId = new ArrayList<>();

            while (matcherIdColumns.find()) {
                String faultIdStr = matcherIdColumns.group(1);
                String adviceIdStr = matcherIdColumns.group(2);
                String repairIdStr = matcherIdColumns.group(3);
                if (!StringUtils2.isBlank(faultIdStr.trim())) {
                    faultId.add(faultIdStr);
                    adviceId.add(adviceIdStr);
                    repairId.add(repairIdStr);
                }
            }
            _result.setFaultId(faultId);
            _result.setAdviceid(adviceId);
            _result.setRepairId(repairId);
        }
        return _result;
    }

    /**
     * 添加单项检测结果
     *
     * @param data     结果数据
     * @param side     左右侧
     * @param context  上下文
     * @param progress 进度
     * @return 结果
     */
    public List<ResultBean> addResults(String data, Side side, Context context, int progress) {
        // Only the first call after clearResults builds the template; later calls only parse
        // items.
        if (TextUtils.isEmpty(resultTemplate)) {
            // On each line, the greedy .* replaces everything from the first testItem to the last
            // closing tag with %s, which formatReport later fills.
            String replacedData = data.replaceAll("<testItem.*(</testItem>)", "%s");
            StringBuilder sb = new StringBuilder(replacedData);
            // When progress is 0, an empty snInfo element is inserted one character before the
            // first "detectType". The check index > 0 keeps that position from being negative.
            if (progress == 0) {
                int index = sb.indexOf("detectType");
                if (index > 0) {
                    sb.insert(index - 1, "<snInfo value=\"\" />");
                }
            }
            String productId = DeviceUtils.getDeviceProductId();
            String productName = CommonUtils.findProductNameById(productId);

            // The lookbehinds keep each attribute name and replace only the value after value=",
            // and only the first occurrence of each.
            resultTemplate = sb.toString()
                    .replaceFirst("(?<=<appVersion\\svalue=\")[.\\da-zA-Z]+", VersionUtils.getFirmwareVersion(context))
                    .replaceFirst("(?<=<productName\\svalue=\")[\\w-]*", productName)
                    .replaceFirst("(?<=<buildNumber\\svalue=\")[().\\w\\s-]*", CommonUtils.appendSoftVersion(productName));
            try {
                // The '$' characters in the SN hash are escaped because replaceFirst reads $ in a
                // replacement as a group reference. Any of the caught exceptions is logged and
                // leaves the snInfo value as it was.
                resultTemplate = resultTemplate.replaceFirst("(?<=snInfo\\svalue=\")\\S*?(?=\")", ShaUtils.sha256UrlSafe(DeviceUtils.getDeviceSn()).replace("$", "\\$"));
            } catch (NullPointerException e) {
                Log.e("DetectResultManager", "replace sn NullPointerException");
            } catch (IndexOutOfBoundsException e) {
                Log.e("DetectResultManager", "replace sn IndexOutOfBoundsException");
            } catch (IllegalArgumentException e) {
                Log.e("DetectResultManager", "replace sn IllegalArgumentException");
            }
        }
        List<ResultBean> newResults = new ArrayList<>();
        parseResults(data).forEach(item -> {
            // Every item is tagged with the caller's side. LEFT and RIGHT items go to their own
            // lists, and any other side goes to commonResults.
            item.setSide(side);
            if (autoItemKeys.contains(item.getItemKeyName())) {
                autoResults.add(item);
            } else if (side == Side.LEFT) {
                leftResults.add(item);
            } else if (side == Side.RIGHT) {
                rightResults.add(item);
            } else {
                commonResults.add(item);
            }
            newResults.add(item);
        });

        // Returns only the items from this call, while the lists keep growing until clearResults.
        return newResults;
    }

    /**
     * 清除单项检测结果
     */
    public void clearResults() {
        leftResults.clear();
        rightResults.clear();
        commonResults.clear();
        autoResults.clear();
        // Clearing the template forces the next addResults to rebuild it from fresh data.
        resultTemplate = "";
    }

    /**
     * 合并单项检测结果
     *
     * @return 结果数据list
     */
    public List<ResultBean> getMergedResults(int progress) {
        // Starts from the left items keyed by name. Collectors.toMap throws IllegalStateException
        // if two left items share a key, and it builds a HashMap, so the output order is not the
        // input order.
        Map<String, ResultBean> results = leftResults.stream().collect(Collectors.toMap(ResultBean::getItemKeyName, Function.identity()));

        for (ResultBean item : rightResults) {
            if (!results.containsKey(item.getItemKeyName())) {
                results.put(item.getItemKeyName(), item);
                continue;
            }
            ResultBean itemTarget = results.get(item.getItemKeyName());
            // With progress 1, the left and right XML of the bt and callAudio items is combined
            // into the left bean and the counts are not compared. In all other cases mergeResult
            // decides by counts.
            if ("bt".equals(item.getItemKeyName()) && progress == 1) {
                itemTarget.setSourceStr(ChartXmlMerger.mergeChartAndRepair(itemTarget.getSourceStr(), item.getSourceStr()));
                results.put(itemTarget.getItemKeyName(), itemTarget);
            } else if ("callAudio".equals(item.getItemKeyName()) && progress == 1) {
                itemTarget.setSourceStr(ChartXmlMerger.appendChartItems(itemTarget.getSourceStr(), item.getSourceStr()));
                results.put(itemTarget.getItemKeyName(), itemTarget);
            } else {
                mergeResult(results, itemTarget, item);
            }
        }
        // Common items overwrite any side result that has the same key.
        for (ResultBean item : commonResults) {
            results.put(item.getItemKeyName(), item);
        }
        // Each chargeAuto chart is merged into the XML of the charge item. Without a charge item,
        // the auto results do not appear in the output.
        if (results.containsKey("charge")) {
            ResultBean itemCharge = results.get("charge");
            for (ResultBean item : autoResults) {
                if (item.getItemKeyName().equals("chargeAuto")) {
                    itemCharge.setSourceStr(ChartXmlMerger.mergeChartData(itemCharge.getSourceStr(), item.getSourceStr()));
                }
            }
        }
        return new ArrayList<>(results.values());
    }

    /**
     * 获取合并后的概要信息文本
     *
     * @return String string
     */
    public String getReport() {
        // Always merges with progress 1, so bt and callAudio take the path that combines their
        // XML.
        return formatReport(getMergedResults(1));
    }

    /**
     * 获取格式化之后的报告
     *
     * @param results 测试结果信息
     * @return 测试结果
     */
    public String formatReport(List<ResultBean> results) {
        StringBuilder builder = new StringBuilder();
        results.forEach(result -> builder.append(result.toString()));
        // Concatenates each item's toString output into the template's %s; Locale.ENGLISH keeps
        // the output independent of the device locale. Before any addResults the template is
        // empty, so the report is an empty string.
        return String.format(Locale.ENGLISH, resultTemplate, builder.toString());
    }
}
