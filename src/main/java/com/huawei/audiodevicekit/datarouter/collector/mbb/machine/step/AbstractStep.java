package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbBiFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.TlvDeserializer;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.CommonPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicateOrDefault;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiFunction;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;

import java.util.LinkedList;
import java.util.Objects;

/**
 * 状态机抽象节点
 *
 */
public abstract class AbstractStep<INPUT, RESULT> implements MbbMachineStep<INPUT, RESULT> {
    /** 任何数据都始终为true的断言 */
    private static final MbbPredicateOrDefault<?, ?> ALWAYS = MbbPredicateOrDefault.of(data -> true);

    /** 断言条件 */
    protected final MbbPredicateOrDefault<INPUT, RESULT> condition;

    /** 上一个节点 */
    protected final AbstractStep<?, INPUT> previousStep;

    /**
     * Steps built through this constructor have no condition, so they run for every input.
     */
    public AbstractStep(AbstractStep<?, INPUT> previousStep) {
        this(null, previousStep);
    }

    public AbstractStep(MbbPredicateOrDefault<INPUT, RESULT> condition, AbstractStep<?, INPUT> previousStep) {
        // A null condition becomes the shared ALWAYS predicate, so condition is never null and
        // ifExecute accepts every input. The unchecked cast is harmless because ALWAYS ignores its
        // data.
        this.condition = condition == null ? (MbbPredicateOrDefault<INPUT, RESULT>) ALWAYS : condition;
        this.previousStep = previousStep;
    }

    /**
     * 创建一个用于重复的cursor, 初始值为null
     *
     * @return 重复要执行开始的节点
     */
    public static AbstractStep<Void, Integer> forRepeat() {
        // This builds a machine whose initial step always yields null, typed as Integer.
        return newMachine(null);
    }

    /**
     * 通过指定的初始值创建一个状态机
     *
     * @param initData 初始内容
     * @param <INIT> 内容类型
     * @return 状态机的指针
     */
    public static <INIT> AbstractStep<Void, INIT> newMachine(INIT initData) {
        return new InitStep<>(null, initData);
    }

    /**
     * Raw types are needed because each link in the chain has different type parameters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private LinkedList<MbbMachineStep<?, ?>> getSteps(EndStep<RESULT> endStep) {
        LinkedList<MbbMachineStep<?, ?>> res = new LinkedList<>();
        AbstractStep step = endStep;
        // The loop walks back from the end step and inserts each step at the front, so the list
        // comes out in execution order. The walk stops at the step whose previousStep is null,
        // which is the InitStep made by newMachine.
        while (step != null) {
            res.addFirst(step);
            step = step.previousStep;
        }
        return res;
    }

    /**
     * 创建一个不携带初始数据的状态机
     *
     * @return 状态机指针
     */
    public static AbstractStep<Void, Void> newMachine() {
        return new InitStep<>(null, null);
    }

    /**
     * 返回下一个节点输出的类型
     *
     * @return 报文体
     */
    public OutputStep<RESULT> asMachineOutput() {
        return new OutputStep<>(this);
    }

    /**
     * 相同的数据反复执行 (循环计数为固定值)
     *
     * @param listener 要执行的步骤
     * @param times 循环执行的次数
     * @param <NEXT> 步骤输出的内容类型
     * @return 下一个步骤的指针
     */
    public <NEXT> RepeatStep<RESULT, NEXT> asRepeat(MbbStep<RESULT, NEXT> listener, BiFunction<NEXT, NEXT, NEXT> aggregator, int times) {
        // The count is captured once, when the chain is built, and ignores the step's input.
        return new RepeatStep<>(this, listener, aggregator, data -> times);
    }

    /**
     * 相同的数据反复执行 (循环计数由输入数据计算)
     *
     * @param listener 要执行的步骤
     * @param aggregator 结果聚合
     * @param timesGetter 由输入数据计算循环执行的次数
     * @param <NEXT> 步骤输出的内容类型
     * @return 下一个步骤的指针
     */
    public <NEXT> RepeatStep<RESULT, NEXT> asRepeat(MbbStep<RESULT, NEXT> listener, BiFunction<NEXT, NEXT, NEXT> aggregator, Function<RESULT, Integer> timesGetter) {
        return new RepeatStep<>(this, listener, aggregator, timesGetter);
    }

    /**
     * 相同的数据反复执行 (输入数据即为循环次数)
     *
     * @param listener 要执行的步骤
     * @param aggregator 结果聚合
     * @param <NEXT> 步骤输出的内容类型
     * @return 下一个步骤的指针
     */
    public <NEXT> RepeatStep<RESULT, NEXT> asRepeat(MbbStep<RESULT, NEXT> listener, BiFunction<NEXT, NEXT, NEXT> aggregator) {
        // The input must be an Integer. When the getter runs, another type throws
        // ClassCastException and a null input throws NullPointerException on unboxing.
        return new RepeatStep<>(this, listener, aggregator, data -> ((Integer) data).intValue());
    }

    /**
     * 处理数据
     *
     * @param consumer 数据处理对象
     * @return 下一步执行
     */
    public ConsumeStep<RESULT> consume(Consumer<RESULT> consumer) {
        // A null condition falls back to ALWAYS, so the consumer sees every input.
        return consumeIf(consumer, null);
    }

    /**
     * 处理数据
     *
     * @param consumer 数据处理对象
     * @param condition 执行条件
     * @return 下一步执行
     */
    public ConsumeStep<RESULT> consumeIf(Consumer<RESULT> consumer, MbbPredicateOrDefault<RESULT, RESULT> condition) {
        return new ConsumeStep<>(condition, this, consumer);
    }

    /**
     * 状态机节点的默认输出, 输入是否满足条件决定是否在使用此方法
     *
     * @return 默认的输出
     */
    @Override
    public RESULT defaultNext() {
        return condition.defaultNext();
    }

    /**
     * 状态机的结束
     *
     * @return 返回所有的状态机步骤
     */
    public LinkedList<MbbMachineStep<?, ?>> end() {
        return end(null, null, null);
    }

    /**
     * 要发送的事件
     *
     * @param event 事件体
     * @return 返回下一个步骤
     */
    public EventStep<RESULT> event(MbbMachineEvent event) {
        // Every run posts this same event instance, whatever the input is.
        return new EventStep<>(this, data -> event);
    }

    /**
     * 要发送的事件, 由输入数据生成
     *
     * @param eventCreator 事件生成对象
     * @return 返回下一个步骤
     */
    public EventStep<RESULT> event(Function<RESULT, MbbMachineEvent> eventCreator) {
        return new EventStep<>(this, eventCreator);
    }

    /**
     * 要发送的事件, 通过事件类型创建事件体
     *
     * @param eventCls 事件类型
     * @param <T> 事件类型
     * @return 返回下一个步骤
     */
    public <T extends MbbMachineEvent> EventStep<RESULT> event(Class<T> eventCls) {
        // The event instance is created once, here, while the chain is built. All later runs share
        // it.
        return event(ClassUtils.newInstance(eventCls));
    }

    /**
     * 判定本步骤的输入数据是否与预期一致, 不一致则状态机终止, 本步骤输入数据作为最终状态机最终输出
     *
     * @param expect 预期内容
     * @return 下个步骤
     */
    public ExpectStep<RESULT> expect(RESULT expect) {
        // With no message given, ExpectStep builds an "Expect/Actual" text from the expected
        // value. -1001 is the same code the TLV and TV parsers below throw.
        return expect(expect, null, -1001);
    }

    /**
     * 本步骤的输入判定, 不一致则状态机终止, 本步骤输入数据作为最终状态机最终输出。
     *
     * @param expect 预期内容
     * @param message 错误消息
     * @param errorCode 错误码
     * @return 下个步骤
     */
    public ExpectStep<RESULT> expect(RESULT expect, String message, int errorCode) {
        // The comparison uses Objects.equals, so an equal value matches even when it is a
        // different object.
        return new ExpectStep<>(this, expect, new CommonPredicate<RESULT>(message, errorCode, data -> Objects.equals(data, expect)));
    }

    /**
     * 在报文数据上增加一个断言
     *
     * @param condition 断言条件
     * @return 断言条件
     */
    public ExpectStep<RESULT> expect(CommonPredicate<RESULT> condition) {
        return new ExpectStep<>(this, condition);
    }

    @Override
    public boolean ifExecute(INPUT data) {
        // The test runs on this step's input, before next is called.
        return condition.test(data);
    }

    /**
     * 监听mbb报文
     *
     * @param condition 等待数据断言
     * @param transformer 转换对象
     * @param <NEXT> 原始报文数据类型
     * @return 下一个步骤
     */
    public <NEXT> MbbStep<RESULT, NEXT> listenForMbb(MbbPredicate condition, MbbBiFunction<RESULT, byte[], NEXT> transformer) {
        return new MbbStep<>(this, condition, transformer);
    }

    /**
     * 监听mbb报文
     *
     * @param condition 等待数据断言
     * @param transformer 转换对象
     * @param filter 执行条件
     * @param <NEXT> 原始报文数据类型
     * @return 下一个步骤
     */
    public <NEXT> MbbStep<RESULT, NEXT> listenForMbbIf(MbbPredicate condition, MbbBiFunction<RESULT, byte[], NEXT> transformer, MbbPredicateOrDefault<RESULT, NEXT> filter) {
        return new MbbStep<>(filter, this, condition, transformer);
    }

    /**
     * 监听TLV类型报文, 并且在其基础上构建数据
     *
     * @param condition 等待数据断言
     * @param deserializer 转换对象
     * @param <NEXT> 原始报文数据类型
     * @return 下一个步骤
     */
    public <NEXT> MbbStep<RESULT, NEXT> listenForTLV(MbbPredicate condition, TlvDeserializer<NEXT> deserializer) {
        // The whole packet is wrapped without an extra argument, unlike the MbbTLV overload below,
        // which passes Short.BYTES (2).
        return new MbbStep<RESULT, NEXT>(this, condition, (data, bytes) -> deserializer.convert(new DataBytes(bytes), new Object[0]));
    }

    /**
     * 监听TLV类型报文, 并且在其基础上构建数据
     *
     * @param condition 等待数据断言
     * @param transformer 转换对象
     * @param <NEXT> 原始报文数据类型
     * @return 下一个步骤
     */
    public <NEXT> MbbStep<RESULT, NEXT> listenForTLV(MbbPredicate condition, MbbBiFunction<RESULT, MbbTLV, NEXT> transformer) {
        return new MbbStep<>(this, condition, (data, bytes) -> {
            // Here DataBytes is built with Short.BYTES (2) as a second argument, while the
            // deserializer overloads wrap the bytes alone.
            MbbTLV tlv = MbbUtils.parseTLV(new DataBytes(bytes, Short.BYTES));
            if (tlv != null) {
                return transformer.apply(data, tlv);
            }
            // A failed parse fails the step with code -1001 instead of handing null to the
            // transformer.
            throw new MbbTransportException("tlv is null", -1001);
        });
    }

    public <NEXT> MbbStep<RESULT, NEXT> listenForTLV(MbbPredicate condition, Class<? extends TlvDeserializer<NEXT>> deserializerCls) {
        // A new deserializer is made for every received packet. If instantiation yields null,
        // requireNonNull turns it into a NullPointerException.
        return new MbbStep<>(this, condition, (data, bytes) -> Objects.requireNonNull(ClassUtils.newInstance(deserializerCls))
            .convert(new DataBytes(bytes), new Object[0]));
    }

    /**
     * 监听TV类型报文, 并且在其基础上构建数据
     *
     * @param condition 等待数据断言
     * @param transformer 转换对象
     * @param <NEXT> 原始报文数据类型
     * @return 下一个步骤
     */
    public <NEXT> MbbStep<RESULT, NEXT> listenForTV(MbbPredicate condition, MbbBiFunction<RESULT, MbbTV, NEXT> transformer) {
        return new MbbStep<>(this, condition, (data, bytes) -> {
            // The bytes are wrapped as they are, with no Short.BYTES argument, unlike the MbbTLV
            // overload.
            MbbTV tv = MbbUtils.parseTV(new DataBytes(bytes));
            if (tv != null) {
                return transformer.apply(data, tv);
            }
            // A failed TV parse throws with -1001 rather than passing null on.
            throw new MbbTransportException("tv is null", -1001);
        });
    }

    /**
     * 映射本步骤生成的数据给下一个步骤
     *
     * @param condition 映射的前置条件
     * @param mapper 映射数据
     * @param <NEXT> 映射的目标数据类型
     * @return 映射指针
     */
    public <NEXT> MapStep<RESULT, NEXT> map(CommonPredicate<RESULT> condition, MbbFunction<RESULT, NEXT> mapper) {
        // MapStep checks the condition just before mapping and skips it when it is null.
        return new MapStep<>(this, condition, mapper);
    }

    public <NEXT> MapStep<RESULT, NEXT> map(MbbFunction<RESULT, NEXT> mapper) {
        return new MapStep<>(this, null, mapper);
    }

    /**
     * 构建请求，并等待返回
     *
     * @param requestGenerator 生成请求内容
     * @param aggregator 转换返回的数据类型
     * @param <NEXT> 返回数据类型
     * @return 下一个步骤
     */
    public <NEXT> RequestStep<RESULT, NEXT> request(MbbFunction<RESULT, DataBytes> requestGenerator, MbbBiFunction<RESULT, DataBytes, NEXT> aggregator) {
        return new RequestStep<>(this, requestGenerator, aggregator);
    }

    /**
     * 重置状态机，一般用于重复
     *
     * @return 重置的对象
     */
    public ResetStep<RESULT> reset() {
        return new ResetStep<>(this);
    }

    /**
     * 发送数据
     *
     * @param mbb 蓝牙设备mbb对象
     * @param tlv 发送的数据
     * @return 执行结果
     */
    public ResponseStep<RESULT> response(Mbb mbb, MbbTLV tlv) {
        // The same TLV instance is sent on every run.
        return response(mbb, data -> tlv);
    }

    /**
     * 发送数据
     *
     * @param mbb 蓝牙设备mbb对象
     * @param transformer 发送数据体
     * @return 执行结果
     */
    public ResponseStep<RESULT> response(Mbb mbb, MbbFunction<RESULT, MbbTLV> transformer) {
        return new ResponseStep<>(this, (data) -> {
            MbbTLV tlv = transformer.apply(data);
            // A null TLV from the transformer becomes a null payload for ResponseStep, not an
            // exception.
            if (tlv == null) {
                return null;
            }
            // The length is narrowed to a byte. Values over 127 turn negative and values over 255
            // are truncated: 200 becomes -56 and 300 becomes 44.
            return DataBytes.of(mbb, tlv.type(), (byte) tlv.length(), tlv.value());
        });
    }

    /**
     * 发送数据
     *
     * @param transformer 发送的内容
     * @return 执行结果
     */
    public ResponseStep<RESULT> responseBytes(MbbFunction<RESULT, DataBytes> transformer) {
        return new ResponseStep<>(this, transformer);
    }

    /**
     * 状态机的开始
     *
     * @return 下个步骤
     */
    public StartStep<RESULT> start() {
        return new StartStep<>(this);
    }

    @NonNull
    @Override
    public String toString() {
        // For anonymous subclasses getSimpleName returns an empty string.
        return getClass().getSimpleName();
    }

    /**
     * 执行完成后，终止状态机
     *
     * @return 所有的状态机步骤执行
     */
    public LinkedList<MbbMachineStep<?, ?>> end(Consumer<RESULT> normalAction) {
        return end(normalAction, null, null);
    }

    /**
     * 执行完成后，终止状态机
     *
     * @return 所有的状态机步骤执行
     */
    public LinkedList<MbbMachineStep<?, ?>> end(Consumer<RESULT> normalAction, Consumer<RESULT> errorAction) {
        return end(normalAction, errorAction, null);
    }

    /**
     * 执行完成后，终止状态机
     *
     * @return 所有的状态机步骤执行
     */
    public LinkedList<MbbMachineStep<?, ?>> end(Consumer<RESULT> normalAction, Consumer<RESULT> errorAction, Consumer<RESULT> finallyAction) {
        // Each call makes a new EndStep. previousStep is final, so two end calls on one step give
        // two lists that share the earlier steps.
        return getSteps(new EndStep<>(this, normalAction, errorAction, finallyAction));
    }
}
