/*
 * Default methods forward each subscription call of a data listener to the machine that MbbManager
 * finds for dataType(). Per-device subscribe wraps the caller's two consumers in a BiEvent: data
 * lists pass through unchanged, and exceptions become MbbErrorDetail. The subscribe without a
 * device id registers through MbbManager.subscribeMachine and reads the device id from the event's
 * extra arguments, so one consumer can serve every device. Unsubscribe calls go down the same
 * route as the matching subscribe.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbDataListener;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbErrorDetail;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbManager;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

public interface AbstractMbbDataListener<T> extends MbbDataListener<T> {
    @Override
    default void subscribe(@NonNull String deviceId,
                           @Nullable String tag,
                           Consumer<List<T>> dataConsumer,
                           Consumer<MbbErrorDetail> errorConsumer) {
        // The machine is looked up again on each call rather than kept by the listener.
        MbbManager.getInstance().findMachine(dataType())
            .subscribe(deviceId, tag, new BiEvent<Class<T>, List<T>>() {
                @Override
                public void onEvent(Class<T> tClass, List<T> tList, Object... args) {
                    // The Class argument and extra args are dropped; only the list reaches the
                    // consumer.
                    dataConsumer.accept(tList);
                }

                @Override
                public void onError(Exception exception, Object... args) {
                    // Every exception reaches the caller wrapped as an MbbErrorDetail, never raw.
                    errorConsumer.accept(MbbErrorDetail.of(exception));
                }
            });
    }

    @Override
    default void subscribeEvent(@NonNull String deviceId,
                                @NonNull String tag,
                                @NonNull Consumer<MbbMachineEvent> consumer) {
        MbbManager.getInstance().findMachine(dataType()).subscribeEvent(deviceId, tag, consumer);
    }

    @Override
    default void unsubscribe(@NonNull String deviceId, @Nullable String mbbId) {
        MbbManager.getInstance().findMachine(dataType()).unsubscribe(deviceId, mbbId);
    }

    @Override
    default void unsubscribeEvent(@NonNull String deviceId, @NonNull String tag) {
        MbbManager.getInstance().findMachine(dataType()).unsubscribeEvent(deviceId, tag);
    }

    @Override
    default void subscribe(@Nullable String tag,
                           BiConsumer<String, List<T>> dataConsumer,
                           BiConsumer<String, MbbErrorDetail> errorConsumer) {
        // One BiEvent is registered per tag for all devices, so the device id must come from the
        // event arguments.
        MbbManager.getInstance().subscribeMachine(tag, dataType(), new BiEvent<Class<T>, List<T>>() {
            @Override
            public void onEvent(Class<T> tClass, List<T> tList, Object... args) {
                // String.valueOf turns a null element into the text "null" rather than passing
                // null on.
                dataConsumer.accept(String.valueOf(ObjectUtils.getInArray(args, 0)), tList);
            }

            @Override
            public void onError(Exception e, Object... args) {
                errorConsumer.accept(String.valueOf(ObjectUtils.getInArray(args, 1)), MbbErrorDetail.of(e));
            }
        });
    }

    @Override
    default void unsubscribe(@Nullable String tag) {
        // Removes the registration made through subscribeMachine under the same tag.
        MbbManager.getInstance().unsubscribeMachine(tag);
    }
}
