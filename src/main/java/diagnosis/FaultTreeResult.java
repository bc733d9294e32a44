/*
 * Exposes the outcome of running one fault tree: its name, a success flag and the ordered nodes,
 * each wrapping a repair record.
 */
package diagnosis;

import com.huawei.diagnosis.util2.ObjectChecks;
import app.core.records.model.entity.RepairRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * 故障树执行结果
 */
public class FaultTreeResult {
    private static final Logger LOGGER = Logger.getLogger("FaultTreeResult");
    private String name;
    private boolean success;
    private List<TreeNode> nodes;

    /**
     * 获取名称
     *
     * @return 名称
     */
    public String getName() {
        return name;
    }

    /**
     * 执行的诊断项
     *
     * @return 诊断项列表
     */
    public List<RepairRecord> getItems() {
        // A node list that ObjectChecks judges empty yields the shared immutable empty list;
        // otherwise a new mutable list holds each node's record in node order, null records
        // included.
        if (ObjectChecks.isEmptyList(nodes)) {
            return Collections.emptyList();
        } else {
            List<RepairRecord> items = new ArrayList<>();
            for (TreeNode node : nodes) {
                items.add(node.getItem());
            }
            return items;
        }
    }

    /**
     * 诊断树是否执行成功
     *
     * @return true-成功 false-失败
     */
    public boolean isSuccess() {
        // Reports the stored flag as is; it defaults to false.
        return this.success;
    }

    /** 执行节点 */
    public static class TreeNode {
        private RepairRecord item;

        /**
         * 执行诊断项
         *
         * @return 诊断项
         */
        public RepairRecord getItem() {
            return this.item;
        }
    }
}
