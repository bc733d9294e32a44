/*
 * Turns network callbacks into a Boolean LiveData: false is posted when the network becomes
 * available and true when it is lost. The stateDownload flag remembers the last reported state, so
 * repeated callbacks of the same kind post nothing. The flag starts false, so a loss reported
 * before any availability is ignored.
 */
package com.huawei.audiodevicekit.helpandservice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;

public final class NetworkViewModel extends ViewModel implements NetworkStatusManager.NetworkListener {
    private MutableLiveData<Boolean> networkLiveData;
    private boolean stateDownload = false;

    public NetworkViewModel() {
        // Registered under toString(), the same key onCleared uses to unregister.
        NetworkStatusManager.getInstance().registerListener(toString(), this);
    }

    @Override
    public void onNetworkAvailable() {
        Object[] args = new Object[0];
        LogUtils.logInfo("NetworkViewModel", "network onAvailable", args);
        CompressLogger.instance().log(3, 1004, "NetworkViewModel", "network onAvailable", args);
        if (stateDownload) {
            return;
        }
        stateDownload = true;
        // The available value is posted after a delay of 1 through ThreadUtils, while the lost
        // value below is posted at once.
        ThreadUtils.postDelayed(() -> getNetworkLiveData().postValue(false), 1);
    }

    @Override
    public void onNetworkLost() {
        Object[] args = new Object[0];
        LogUtils.logInfo("NetworkViewModel", "network onUnavailable", args);
        CompressLogger.instance().log(3, 1005, "NetworkViewModel", "network onUnavailable", args);
        if (!stateDownload) {
            return;
        }
        stateDownload = false;
        getNetworkLiveData().postValue(true);
    }

    public MutableLiveData<Boolean> getNetworkLiveData() {
        networkLiveData = networkLiveData == null ? new MutableLiveData<>() : networkLiveData;
        return networkLiveData;
    }

    @Override
    protected void onCleared() {
        NetworkStatusManager.getInstance().unregisterListener(toString());
        super.onCleared();
    }
}
