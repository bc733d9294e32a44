/*
 * Holds one repair entry's identifier and date as strings, exposed read-only through getters.
 */
package app.core.records.model.entity;

public class RepairRecord {
    private String repairId;
    private String repairDate;

    public String getRepairId() {
        return this.repairId;
    }

    public String getRepairDate() {
        return this.repairDate;
    }
}
