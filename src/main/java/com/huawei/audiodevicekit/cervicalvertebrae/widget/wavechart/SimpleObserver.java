package com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart;

import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer whose callbacks do nothing except log an error, so a caller overrides only the ones it
 * needs and may call super.
 *
 * @param <T> item type
 */
public class SimpleObserver<T> implements Observer<T> {
    private static final String TAG = "SimpleObserver";

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.logError(TAG, "onError: " + throwable.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
