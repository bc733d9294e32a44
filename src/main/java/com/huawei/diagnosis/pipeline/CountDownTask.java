/*
 * Releases one count of a caller-supplied latch so a thread blocked on it can continue once the
 * pipeline reaches this step.
 */
package com.huawei.diagnosis.pipeline;

import java.util.concurrent.CountDownLatch;

import com.huawei.diagnosis.service2.MainService;

public class CountDownTask extends PipeLineTask {
    private CountDownLatch countDownLatch;

    public CountDownTask(MainService taskRunner, CountDownLatch countDownLatch) {
        super(taskRunner);
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        // No proceed call follows, so successors chained after this task are not run by it.
        this.countDownLatch.countDown();
    }

    @Override
    public String getTaskName() {
        return "countdown";
    }
}
