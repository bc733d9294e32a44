/*
 * Carries one fault-and-advice entry for a detection result: fault and advice identifiers and
 * texts, parameter lists, a level and the repair steps. ResultXmlWriter.writeRepairAdvice reads
 * each getter into one item element, and getFaultPara, getAdvicePara, joinRepairIds and
 * joinRepairExtras flatten the lists into ';'-separated strings.
 */
package com.huawei.diagnosis.pluginsdk;

import com.huawei.diagnosis.oal.device.JsonMapUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairAdvice
{
    private String faultType;

    private String faultId = "";

    private String fault = "";

    /**
     * Starts as an empty list, so getFaultPara has a list to join even when setFaultParas is never
     * called.
     */
    private List<String> faultParas = new ArrayList<>(0);

    private String adviceId = "";

    private String advice = "";

    private List<String> advicePara = new ArrayList<>(0);

    private String repairInfo;

    private List<RepairStep> repairItems = new ArrayList<>(0);

    private InfoBase repairParam;

    /**
     * Defaults to 0 and is written as a decimal level attribute.
     */
    private int level = 0;

    /**
     * Returns the value stored by setFaultType, not the faultId field; the faultId field is
     * exposed by getFaultIdValue, which the XML writer uses for its faultid attribute.
     */
    public String getFaultId()
    {
        return faultType;
    }

    public String getFault()
    {
        return fault;
    }

    public String getFaultPara()
    {
        return JsonMapUtils.joinList(faultParas, ";");
    }

    public String getFaultIdValue()
    {
        return faultId;
    }

    public String getRepairInfo()
    {
        return repairInfo;
    }

    public int getLevel()
    {
        return level;
    }

    /**
     * Joins the hints of repairItems with sep and adds no trailing separator: hints "x" and "y"
     * with ";" give "x;y". A null list or an empty list gives an empty string.
     */
    public String joinRepairExtras(String sep)
    {
        if (repairItems == null)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder(20);
        int n = repairItems.size();
        for (int k = 0; k < n; k++)
        {
            sb.append(repairItems.get(k).getHint());
            if (k < n - 1)
            {
                sb.append(sep);
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same joining as joinRepairExtras but over step names; the XML writer stores the
     * result as the repairid attribute.
     */
    public String joinRepairIds(String sep)
    {
        if (repairItems == null)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder(20);
        int n = repairItems.size();
        for (int k = 0; k < n; k++)
        {
            sb.append(repairItems.get(k).getName());
            if (k < n - 1)
            {
                sb.append(sep);
            }
        }
        return sb.toString();
    }

    public List<RepairStep> getRepairItems()
    {
        return repairItems;
    }

    public InfoBase getRepairParam()
    {
        return repairParam;
    }

    public String getAdvice()
    {
        return advice;
    }

    public String getAdvicePara()
    {
        return JsonMapUtils.joinList(advicePara, ";");
    }

    public String getAdviceId()
    {
        return adviceId;
    }

    public void setFaultType(String faultType)
    {
        this.faultType = faultType;
    }

    public void setFault(String fault)
    {
        this.fault = fault;
    }

    public void setFaultParas(List<String> faultParas)
    {
        this.faultParas = faultParas;
    }

    public void setFaultId(String faultId)
    {
        this.faultId = faultId;
    }

    public void setRepairInfo(String repairInfo)
    {
        this.repairInfo = repairInfo;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setRepairItems(List<RepairStep> repairItems)
    {
        this.repairItems = repairItems;
    }

    public void setAdviceId(String adviceId)
    {
        this.adviceId = adviceId;
    }
}
