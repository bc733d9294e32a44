/*
 * Collects the dotting states one earphone reports: states tied to a trace id go into a per-trace
 * StateHolder, and states with no trace go into a separate list. Callers get or create a holder
 * with findOrCreate, then fill its volatile fields and item map. Once a holder's completeState is
 * set it counts as finished. truncate then gathers the loose states and the finished holders,
 * sorts them by time and joins their CSV rows into one string. The lock guards uploadMap and
 * aloneStates, and each holder also synchronizes its own item lookups.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.file;

import com.huawei.audiodevicekit.framework.bigdata.bean.EventData;
import com.huawei.audiodevicekit.framework.bigdata.bean.Head;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.BigDataState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.CompleteState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.HeadState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ReceiveState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ReportState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ResolveMultipleState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ResolveSingleState;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 保存一台耳机上报的所有状态信息
 */
public class DftFile {
    // 上报使用
    private final Map<String, StateHolder> uploadMap = new LinkedHashMap<>();

    // 未能与业务流程建立关联的状态
    private final List<BigDataState> aloneStates = new ArrayList<>();
    /**
     * Guards uploadMap and aloneStates across addAloneStates, findOrCreate and truncate(true),
     * which are called from different threads.
     */
    private final Object lock = new Object();
    private final String mac;

    public DftFile(String mac) {
        this.mac = mac;
    }

    /**
     * Sorts in place by one time key per element: a holder's endTimestamp, a loose state's own
     * timestamp, or 0 for anything else. Collections.sort is stable, so equal keys keep the order
     * truncate added them in: loose states first, then holders in map insertion order. For
     * example, a loose state at 300 comes before a holder that ended at 500.
     */
    private void sortByPrintOrder(List<Object> list) {
        Collections.sort(list, new Comparator<Object>() {
            private long getSortTimestamp(Object item) {
                if (item instanceof StateHolder) {
                    // 同一个流程下的数据按接收完成时间排序
                    return ((StateHolder) item).endTimestamp;
                } else if (item instanceof BigDataState) {
                    // 按数据产生时间排序
                    return ((BigDataState) item).getTimestamp();
                }
                return 0;
            }

            @Override
            public int compare(Object o1, Object o2) {
                return Long.compare(getSortTimestamp(o1), getSortTimestamp(o2));
            }
        });
    }

    /**
     * Holds states that could not be matched to a trace; truncate prints them as separate lines.
     */
    public void addAloneStates(BigDataState aloneStates) {
        synchronized (lock) {
            this.aloneStates.add(aloneStates);
        }
    }

    /**
     * An empty trace id returns null, and the caller then stores the state as a loose one instead.
     * A holder whose traceId is still null is taken as newly made, so only the first call sets
     * traceId and startTimestamp. Later calls for the same id keep the first start time, whatever
     * timestamp they pass.
     */
    public StateHolder findOrCreate(String traceId, long startTimestamp) {
        if (StringUtils.isEmpty(traceId)) {
            return null;
        } else {
            synchronized (lock) {
                StateHolder holder = ObjectUtils.checkInMap(uploadMap, traceId, StateHolder::new);
                if (holder.traceId == null) {
                    holder.traceId = traceId;
                    holder.startTimestamp = startTimestamp;
                }
                return holder;
            }
        }
    }

    /**
     * 获取当前DftFile对应耳机MAC地址
     */
    public String getMac() {
        return mac;
    }

    @Override
    public String toString() {
        // Uses truncate(false), so printing never removes data.
        return truncate(false);
    }

    /**
     * @param consume 消耗当前数据（移出已完成流程）
     * @return 打印字符串
     */
    public String truncate(boolean consume) {
        // With consume set, the finished holders are returned and removed from this object.
        // Unfinished holders stay in the map for a later call. Without consume, nothing is
        // removed. If there are no loose states and no finished holders, the result is an empty
        // string.
        List<Object> list;
        if (consume) {
            // 生成 打印列表 和 从自身数据中移除 都必须在同一个锁中进行
            synchronized (lock) {
                // 首先转化独立在外的单独数据
                list = new ArrayList<>(aloneStates);
                // Loose states are cleared under the same lock they were copied under, so a state
                // added by another thread goes into either this output or the next one, never
                // both.
                aloneStates.clear();

                List<String> completeTraceIdList = new ArrayList<>();
                // Trace ids are collected first and removed only after the walk, so uploadMap is
                // not changed while it is being iterated.
                Streams.forEach(uploadMap, (traceId, holder) -> {
                    if (holder.isComplete()) {
                        completeTraceIdList.add(traceId);
                        list.add(holder);
                    }
                });
                Streams.forEach(completeTraceIdList, uploadMap::remove);
            }
        } else {
            // 首先转化独立在外的单独数据
            list = new ArrayList<>(aloneStates);

            // 然后追加已经完成的流程
            list.addAll(Streams.filter(uploadMap.values(), StateHolder::isComplete, ArrayList::new));
        }

        // 按照打印顺序重新排序
        sortByPrintOrder(list);

        if (list.isEmpty()) {
            return "";
        } else {
            // Each element prints through toString. For a holder that is the CSV form, which can
            // span several lines.
            return Streams.join(System.lineSeparator(), Streams.map(list, Object::toString));
        }
    }

    /**
     * One parsed event within a trace, keyed by its chr hex. psn fixes its row order in the CSV
     * output, and reportStates collects every reporter that handled it.
     */
    public static class Item {
        volatile long psn;
        volatile ResolveSingleState resolveSingleState;
        List<ReportState> reportStates = new ArrayList<>();
    }

    /**
     * The states of one trace, from receive through head parse, per-event resolve and report, up
     * to completion. The fields are filled one by one as states arrive. A non-null completeState
     * is the only thing that marks the holder as finished.
     */
    public static class StateHolder {
        volatile String traceId;
        volatile long startTimestamp;
        volatile long endTimestamp;
        volatile ReceiveState receiveState;
        volatile HeadState headState;
        Map<String, Item> itemMap = new LinkedHashMap<>();
        volatile ResolveMultipleState resolveMultipleState;
        List<BigDataException> exceptions = new ArrayList<>();
        volatile CompleteState completeState;

        /**
         * Appends the resolve columns of one item, ending with a trailing comma so the reporter
         * names follow. If no single-resolve state was recorded, the resolve columns are left
         * empty.
         */
        private void appendResolveSingleState(StringBuilder sb, String chrStr, Item value) {
            if (value.resolveSingleState == null) {
                sb.append(",,,,,,,,,,,,,,,,,,,,,,,,");
                return;
            }

            EventData data = value.resolveSingleState.getEventData();
            sb.append(BigDataState.getTime(value.resolveSingleState.getTimestamp()));
            sb.append(',').append(chrStr); // chr设备
            sb.append(',').append(value.resolveSingleState.getResolverVersion()); // 解析器版本
            sb.append(',').append(data.getEventId());
            sb.append(',').append(data.getDataType());
            sb.append(',').append(data.getDeviceInfoModule());
            sb.append(',').append(data.getDeviceInfoTimestamp());
            // deviceInfoTimestamp is read as seconds: it is multiplied by 1000, then eight hours
            // in milliseconds are subtracted. For example, "100000" gives 100,000,000 − 28,800,000
            // = 71,200,000 ms, which is then formatted.
            sb.append(',').append(BigDataState.getTime(Long.parseLong(data.getDeviceInfoTimestamp()) * 1000
                - TimeUnit.HOURS.toMillis(8)));
            sb.append(',').append(data.getDeviceInfoSubmodule());
            sb.append(',').append(data.getChr().getCoreId());
            sb.append(',').append(data.getChr().getPsn());

            sb.append(',').append(data.getPsn());
            sb.append(',').append(data.getDeviceInfoS1());
            sb.append(',').append(data.getDeviceInfoSwversion());
            sb.append(',').append(data.getInfo2());
            sb.append(',').append(data.getInfo3());
            sb.append(',').append(data.getUdid());
            sb.append(',').append(data.getHappenTime());

            sb.append(',').append(data.getPhoneProductName());
            sb.append(',').append(data.getPhoneFactory());
            sb.append(',').append(data.getAndroidId());
            sb.append(',').append(data.getPhoneVersion());
            sb.append(',').append(data.getAppVersion());
            sb.append(',').append(data.getPhoneSn());

            sb.append(',');
        }

        /**
         * Builds the CSV block for this trace. The first row carries the trace, the SPP payload
         * and head columns, followed by the first item. Each further item goes on its own row with
         * the trace and head columns left empty. Each exception adds a row of its own.
         */
        private String toCsvDftString() {
            StringBuilder sb = new StringBuilder();
            sb.append(traceId);
            sb.append(',').append(BigDataState.getTime(startTimestamp));
            sb.append(',').append(BigDataState.getTime(endTimestamp));
            // With no receive state, the hex and length columns stay empty but keep their commas.
            sb.append(',').append(receiveState == null ? "" : receiveState.getData().getData().hex());
            sb.append(',').append(receiveState == null ? "" : receiveState.getData().getData().length());

            if (headState == null) {
                // Six commas match the five head fields plus the trailing separator written in the
                // else branch.
                sb.append(",,,,,,");
            } else {
                Head head = headState.getHead();
                sb.append(',').append(head.getLength());
                sb.append(',').append(head.getVersion());
                sb.append(',').append(head.getDataSize());
                sb.append(',').append(head.getStartAddr());
                sb.append(',').append(head.getEndAddr());
                sb.append(',');
            }

            // Items are printed in psn order, not in arrival order. For example, items with psn 7
            // and 3 print as 3 first, and the psn 7 row gets the empty leading columns.
            List<Map.Entry<String, Item>> items = new ArrayList<>(itemMap.entrySet());
            Collections.sort(items,
                    (o1, o2) -> Long.compare(o1.getValue().psn, o2.getValue().psn));
            final String lien = System.lineSeparator();
            List<String> itemStrList = Streams.map(items, ty -> {
                StringBuilder itemSb = new StringBuilder();
                String chrStr = ty.getKey();
                Item value = ty.getValue();

                // ResolveSingleState
                appendResolveSingleState(itemSb, chrStr, value);

                // ReportState
                itemSb.append(Streams.join("|", Streams.map(value.reportStates, state ->
                        state.getReporter().getSimpleName())));

                itemSb.append(',').append(lien);
                return itemSb.toString();
            });

            // With no items, a run of empty fields fills the columns the items would have used,
            // and the line still ends.
            if (itemStrList.isEmpty()) {
                // 没有解析，占用所有之前状态的空间
                sb.append(",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                sb.append(lien);
            } else {
                int size = items.size();
                if (size == 1) {
                    sb.append(itemStrList.get(0));
                } else {
                    for (int k = 1; k < itemStrList.size(); k++) {
                        // Ten commas skip the ten trace and head columns, so continuation rows
                        // line up under the first item's Time column.
                        itemStrList.set(k, ",,,,,,,,,," + itemStrList.get(k));
                    }
                    sb.append(Streams.join("", itemStrList));
                }
            }

            // 异常情况
            List<String> exceptionStrList = Streams.map(exceptions,
                e -> ",,,,,,,,,," + BigDataState.getTime(e.getTimestamp()) + ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,," + e.getClass().getSimpleName()
                    + ":" + e.getMessage() + lien);
            sb.append(Streams.join("", exceptionStrList));

            return sb.toString();
        }

        /**
         * Builds a multi-line, human-readable form of the same states, labelled and in pipeline
         * order. The end time comes last.
         */
        private String toNormalDftString() {
            StringBuilder sb = new StringBuilder();
            final String lien = System.lineSeparator();
            sb.append("TraceId:").append(traceId).append(lien);
            sb.append("StartTime:").append(BigDataState.getTime(startTimestamp)).append(lien);
            ObjectUtils.doIfNotNull(receiveState, state -> {
                sb.append(state.getMessage(true)).append(lien);
            });
            ObjectUtils.doIfNotNull(headState, state -> {
                sb.append(state.getMessage(true)).append(lien);
            });
            Streams.forEach(itemMap, (chr, value) -> {
                sb.append(chr).append(lien);
                sb.append(value.resolveSingleState.getMessage(true)).append(lien);
                for (ReportState reportState : value.reportStates) {
                    sb.append(reportState.getMessage(true)).append(lien);
                }
            });

            ObjectUtils.doIfNotNull(resolveMultipleState, state -> {
                sb.append(state.getMessage(true)).append(lien);
            });
            for (BigDataException exception : exceptions) {
                sb.append(BigDataState.getTime(exception.getTimestamp()))
                    .append(':')
                    .append(exception.getClass().getSimpleName())
                    .append(':')
                    .append(exception.getMessage())
                    .append(lien);
            }
            ObjectUtils.doIfNotNull(completeState, state -> {
                sb.append(state.getMessage(true)).append(lien);
            });
            sb.append("EndTime:").append(BigDataState.getTime(endTimestamp)).append(lien);
            return sb.toString();
        }

        /**
         * Items are keyed by the chr bytes as hex. A second event with the same chr gets the same
         * Item, so its states merge with the first.
         */
        public synchronized Item findOrCreate(ByteArr chr) {
            return ObjectUtils.checkInMap(itemMap, chr.hex(), Item::new);
        }

        /**
         * 判断当前数据是否已经全部接收
         *
         * @return true 全部接收完成
         */
        public synchronized boolean isComplete() {
            // Set only when a CompleteState is recorded. That same step also sets endTimestamp,
            // which truncate sorts on.
            return completeState != null;
        }

        @Override
        public String toString() {
            return toCsvDftString();
        }

        /**
         * 根据EventData的chr查找或创建Item
         *
         * @param eventData 事件数据
         * @return Item
         */
        public synchronized Item findOrCreate(EventData eventData) {
            // Returns null when there is no event data or no chr bytes. The report path logs such
            // states and drops them.
            if (eventData == null) {
                return null;
            }
            ByteArr chr = eventData.getChrByte();
            if (chr == null) {
                return null;
            }
            return findOrCreate(chr);
        }
    }
}
