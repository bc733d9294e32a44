/*
 * Sends ResourceObservable a JSON config check twice and records each listener callback as "status
 * fileId cacheObj". With no cached file the only callback is JSON_CONFIG_FAILED with a null cache.
 * After the test writes AudioAppConfig_nearby.json under the AudioAppConfig sub-directory, the
 * same request reports JSON_CONFIG_READY with the file's text as the cache object. A latch per
 * round waits for each callback.
 */
package com.huawei.libresource.observable;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audio.util.BaseUtils;
import app.cache.FileUtils;

import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.task.DefaultResourceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Resource check off Wi-Fi: the config is served from the file a former download left, and the
 * listener hears of a failure when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceObservableTest {
    @Test
    public void offWifiTheCachedConfigFileIsServed() throws Exception {
        BaseUtils.getInstance().init(RuntimeEnvironment.getApplication());
        List<String> results = new CopyOnWriteArrayList<>();
        // The latch sits in a one-element array so the lambda, which captures only the array,
        // counts down whichever latch the test has swapped in for the round.
        CountDownLatch[] latch = {new CountDownLatch(1)};
        // The listener stays registered across both rounds, which is why results is cleared before
        // the second request.
        ResourceObservable.getInstance().addListener((timestamp, status, paramId, fileId, cacheObj) -> {
            results.add(status + " " + fileId + " " + cacheObj);
            latch[0].countDown();
        });

        ResourceObservable.getInstance().addRequestTask(checkTask());
        assertTrue(latch[0].await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Exactly one callback so far, with nothing cached: status, file id "nearby" and a null
        // cache object.
        assertEquals("[JSON_CONFIG_FAILED nearby null]", results.toString());

        // The path follows the request's param id "AudioAppConfig" and cache key "nearby", giving
        // AudioAppConfig_nearby.json in the AudioAppConfig sub-directory.
        File cached = new File(FileUtils.getSubDirPath("AudioAppConfig"), "AudioAppConfig_nearby.json");
        Files.write(cached.toPath(), "{\"ver\":3}".getBytes(StandardCharsets.UTF_8));
        latch[0] = new CountDownLatch(1);
        results.clear();
        ResourceObservable.getInstance().addRequestTask(checkTask());
        assertTrue(latch[0].await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        assertEquals("[JSON_CONFIG_READY nearby {\"ver\":3}]", results.toString());
    }

    // The check request of the JSON config (JsonConfigRequest waits in src/pending).
    private static DefaultResourceRequest checkTask() {
        // The anonymous subclass makes getRequestType return JSON_CONFIG_CHECK, the same type
        // passed to the constructor.
        DefaultResourceRequest task = new DefaultResourceRequest(RequestType.JSON_CONFIG_CHECK) {
            @Override
            public RequestType getRequestType() {
                return RequestType.JSON_CONFIG_CHECK;
            }
        };
        task.setParamId("AudioAppConfig");
        task.setCacheKey("nearby");
        // A localhost URL, so the check reaches no outside host.
        task.setDownloadUrl("https://localhost/check");
        return task;
    }
}
