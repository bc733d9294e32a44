/*
 * Seeds two pending month rows for the signed-in account against the loopback cloud from
 * HealthDataUploaderTest.startSignedInCloud: one row has stat info and one has none. The test runs
 * one upload, then checks which month is still pending and what the server received.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pending month stat is posted and flagged as sent even when the last pending month has no
 * stat info; that empty month is neither posted nor flagged.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDataUploaderBatchTest {
    /**
     * One entry per non-token request (method, path and body), added from the server's handler
     * thread.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private HttpServer server;

    @After
    public void tearDown() {
        // Each test starts its own server, so it is stopped at once after every test.
        server.stop(0);
    }

    @Test
    public void monthBeforeAnEmptyLastMonthIsPostedAndOnlyItIsMarked() throws Exception {
        server = HealthDataUploaderTest.startSignedInCloud(requests);
        HealthMonthInfo month = new HealthMonthInfo();
        month.setRowId(202405);
        month.setTotalHealthInfo("{\"score\":80}");
        month.setAccountId(DaoManager.getUserInfoDao().getAccountId());
        DaoRegistry.getHealthMonthDao().insert(month);
        HealthMonthInfo empty = new HealthMonthInfo();
        empty.setRowId(202406);
        empty.setAccountId(DaoManager.getUserInfoDao().getAccountId());
        DaoRegistry.getHealthMonthDao().insert(empty);

        HealthDataUploader.getInstance().uploadPressureData();

        // The wait ends when one month is still pending; the next line shows it is the empty
        // 202406.
        waitFor(() -> DaoRegistry.getHealthMonthDao().queryNoMergeForCloud().size() == 1);
        assertEquals(202406, DaoRegistry.getHealthMonthDao().queryNoMergeForCloud().get(0).getRowId());
        // A single request shows that the empty month did not go out in a request of its own
        // either.
        assertEquals(1, requests.size());
        String request = requests.get(0);
        assertTrue(request, request.contains("\"collectTime\":202405") && !request.contains("202406"));
    }
}
