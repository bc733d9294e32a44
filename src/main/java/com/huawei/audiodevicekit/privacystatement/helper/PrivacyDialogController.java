/*
 * Gives one process-wide controller that moves a PrivacyDialogStateMachine between dialog states.
 * close, create and showDialog change the state on the caller's thread. hideDelayed sets HIDE 200
 * ms later on a single background thread, so state changes can come from two threads.
 * isReadyToShow treats NORMAL and HIDE as the states in which the dialog may be shown.
 */
package com.huawei.audiodevicekit.privacystatement.helper;

import com.huawei.audiodevicekit.privacystatement.bean.PrivacyDialogState;
import com.huawei.audiodevicekit.privacystatement.bean.PrivacyDialogStateMachine;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PrivacyDialogController {
    private final PrivacyDialogStateMachine stateMachine = new PrivacyDialogStateMachine();
    /**
     * One worker thread runs scheduled hides one after another in the order they fall due.
     */
    private final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    /**
     * The enum holder builds the controller during class initialization on first getInstance,
     * which the JVM performs once.
     */
    private enum Singleton {
        SINGLETON;

        private final PrivacyDialogController singleton;

        Singleton() {
            this.singleton = new PrivacyDialogController();
        }

        public PrivacyDialogController getSingleton() {
            return singleton;
        }
    }

    public static PrivacyDialogController getInstance() {
        return Singleton.SINGLETON.getSingleton();
    }

    public void close() {
        stateMachine.changeDialogState(PrivacyDialogState.CLOSE);
    }

    public void create() {
        stateMachine.changeDialogState(PrivacyDialogState.CREATE);
    }

    public void hideDelayed() {
        // The scheduled task is never cancelled, so it still sets HIDE after any create or
        // showDialog made during the 200 ms.
        executor.schedule(() -> stateMachine.changeDialogState(PrivacyDialogState.HIDE),
                200, TimeUnit.MILLISECONDS);
    }

    public boolean isReadyToShow() {
        PrivacyDialogState state = stateMachine.getState();
        return state == PrivacyDialogState.NORMAL || state == PrivacyDialogState.HIDE;
    }

    public void showDialog() {
        stateMachine.changeDialogState(PrivacyDialogState.SHOWING);
    }
}
