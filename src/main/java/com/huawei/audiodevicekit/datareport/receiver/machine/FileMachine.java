/*
 * Receives a file that the device uploads in frames and writes it under the app's storage folder.
 * A request frame is parsed by convertRequest into currentFile, and an appender is opened on the
 * target path. Transfer arguments are asked for once and cached in fileArgs. Then a packet naming
 * the file is sent, and data frames are appended by writeFrame a number of times taken from
 * getTotalFrameSize. When reliability is INTEGRITY, a CRC32 check follows. fileArgs outlives each
 * upload, while currentFile, appender and receiveSize belong to one upload and are reset by clear
 * at the end.
 */
package com.huawei.audiodevicekit.datareport.receiver.machine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datareport.receiver.FileArgs;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datareport.receiver.ReportReliability;
import com.huawei.audiodevicekit.datareport.receiver.ReportType;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataFile;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.datarouter.base.context.ContextHolder;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.AbstractMbbMachine;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.AbstractStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.CommonPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicateOrDefault;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Conditions(value = {ConditionExcludedAAM.class},
    followUEIorPS = true, oversea = false)
public class FileMachine extends AbstractMbbMachine<DataFile> implements ContextHolder {
    private static final String TAG = "DataReport_FileMachine";

    // Cached across uploads. Once set, fileArgsResponse stops asking for arguments, and
    // convertArgs returns this value when it gets no reply bytes.
    private FileArgs fileArgs;
    // Set only after a request passes checkData and its file is opened. Most later steps
    // dereference it.
    private DataFile currentFile;
    private FileAppender appender;
    // Payload bytes written so far for the current file, used only for the progress log.
    private int receiveSize = 0;

    // A request needs a known business and ear side, a non-empty name, and a positive size and
    // frame count.
    private boolean checkData(DataFile file) {
        boolean hasBusiness = file.getBusiness() != null && file.getBusiness() != ReportBusiness.UNKNOWN;
        boolean hasEarSide = file.getEarSide() != null && file.getEarSide() != ReportEarSide.UNKNOWN;
        boolean hasName = StringUtils.isNotEmpty(file.getName());
        boolean hasSize = file.getSize() > 0 && file.getTotalFrameSize() > 0;
        return hasBusiness && hasEarSide && hasName && hasSize;
    }

    private void clear() {
        currentFile = null;
        receiveSize = 0;
        closeOutputStream();
    }

    // A failure to close is only logged. The appender is nulled either way, so the next upload
    // opens a fresh one.
    private void closeOutputStream() {
        if (appender != null) {
            try {
                appender.close();
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "[%s]close file appender failed", new Object[]{prefix()});
                CompressLogger.instance()
                    .log(5, 72, TAG, e, "[%s]close file appender failed",
                        new Object[]{prefix()});
            }
            appender = null;
        }
    }

    // A null input returns the cached fileArgs. Otherwise the sub-TLVs are keyed by type: 1
    // protocol, 2 resend flag (true when the byte is 1), 3 frame size, 4 max file size, 5 timeout.
    // The result is stored in the field and also returned.
    private FileArgs convertArgs(DataBytes subTLVs) {
        if (subTLVs == null) {
            return fileArgs;
        }

        Map<Byte, MbbTLV> map =
            Streams.toMap(MbbUtils.parseTLVs(subTLVs), MbbTV::type);
        FileArgs fileArgs = new FileArgs();
        fileArgs.setProtocol(map.get((byte) 1).getString(0));
        fileArgs.setEnableResend(map.get((byte) 2).valueAt(0) == 1);
        fileArgs.setFrameSize(map.get((byte) 3).getShort(0));
        fileArgs.setMaxFileSize(map.get((byte) 4).getInt(0));
        MbbTV subTV = map.get((byte) 5);
        // The timeout is built from the first two value bytes of tag 5, and steps() uses it in
        // milliseconds.
        fileArgs.setTimeout(ByteUtils.getIntFromBytes(subTV.valueAt(0), subTV.valueAt(1)));

        Plugin.get(Logger.class).i(TAG, "upload file args:%s", new Object[]{fileArgs});
        CompressLogger.instance()
            .log(3, 68, TAG, "upload file args:%s", new Object[]{fileArgs});
        return (this.fileArgs = fileArgs);
    }

    // The tags read here are 4 data type, 5 business, 6 ear side, 7 retry count (0 when absent), 8
    // name, 9 size, 10 frame count, 11 CRC32, and 12 reliability (NONE when absent). A request
    // whose type is not FILE returns null and is dropped by the nonNull expectation.
    private DataFile convertRequest(byte[] bytes) {
        Map<Byte, MbbTLV> map =
            Streams.toMap(MbbUtils.parseTLVs(new DataBytes(bytes)), MbbTV::type);
        MbbTV dataTypeTLV = map.get((byte) 4);
        ReportType type = ReportType.parse(dataTypeTLV.valueAt(0));
        if (type != ReportType.FILE) {
            Object[] args = {prefix(), ByteUtils.toHexString(dataTypeTLV.valueAt(0)), type};
            Plugin.get(Logger.class).e(TAG, "[%s]unknown data type: %s,%s,", args);
            CompressLogger.instance()
                .log(5, 65, TAG, "[%s]unknown data type: %s,%s,", args);
            return null;
        }

        DataFile file = new DataFile();
        file.setBusiness(ReportBusiness.parse(map.get((byte) 5).valueAt(0)));
        file.setEarSide(ReportEarSide.parse(map.get((byte) 6).valueAt(0)));
        MbbTV retryTimeTV = map.get((byte) 7);
        file.setRetryTime(retryTimeTV == null ? 0 : (int) retryTimeTV.valueAt(0));
        file.setName(map.get((byte) 8).getString(0));
        file.setSize(map.get((byte) 9).getInt(0));
        file.setTotalFrameSize(map.get((byte) 10).getShort(0));
        file.setCrc32(map.get((byte) 11).getInt(0));
        MbbTV reliabilityTV = map.get((byte) 12);
        file.setReliability(reliabilityTV == null ?
            ReportReliability.NONE : ReportReliability.parse(reliabilityTV.valueAt(0)));

        if (!checkData(file)) {
            Plugin.get(Logger.class).e(TAG, "[%s]file request check failed: %s", new Object[]{prefix(), file});
            CompressLogger.instance()
                .log(5, 66, TAG, "[%s]file request check failed: %s", new Object[]{prefix(), file});
            return null;
        }

        Plugin.get(Logger.class).i(TAG, "upload file:%s", new Object[]{file});
        CompressLogger.instance()
            .log(3, 67, TAG, "upload file:%s", new Object[]{file});
        // The file is opened only after the checks pass. A null path means the name escaped the
        // report folder or the appender could not be created.
        String path = prepareFile(file);
        if (path == null) {
            return null;
        }
        file.setPath(path);
        // The start time is what onUploadSuccess subtracts to get the upload duration.
        file.setStartTime(new Date());
        currentFile = file;
        return file;
    }

    // The request is just the service and command id of Mbb._5_10_2. Once fileArgs is cached, this
    // returns null.
    private DataBytes fileArgsResponse() {
        // args are requested from the device only once
        if (fileArgs == null) {
            return new DataBytes(new byte[]{Mbb._5_10_2.getServiceId(),
                Mbb._5_10_2.getCommandId()});
        }
        return null;
    }

    // The request carries tag 1, the UTF-8 name with its byte length (for example "a.log" gives
    // length 5), and tag 3, the size as 4 big-endian bytes (1024 gives 00 00 04 00).
    private DataBytes requestFile() {
        byte[] fileName = currentFile.getName().getBytes(StandardCharsets.UTF_8);
        DataBytes file_name = DataBytes.of(Mbb._5_10_4, (byte) 1, fileName.length, fileName);
        DataBytes size = DataBytes.of(Mbb._5_10_4, (byte) 3, 4,
            ByteUtils.getBigEndBytesFromInt(currentFile.getSize()));
        return DataBytes.of(Mbb._5_10_4, file_name.move(2), size.move(2));
    }

    // The status is the result of writeFrame, sent as 1 for success or 0 for failure. No
    // acknowledgement is built when the file needs no response.
    private MbbTLV singleFrameResponse(boolean status) {
        if (!currentFile.isNeedResponse()) {
            return null;
        }
        return MbbTLV.of((byte) 1, 1, (byte) (status ? 1 : 0));
    }

    // The frame must be at least 3 bytes long, since byte 2 is always read. With a size of 1000,
    // two 203-byte frames add 400 payload bytes, so progress logs 40.0. A false result reaches
    // singleFrameResponse as a failed status.
    private boolean writeFrame(byte[] frameData) {
        // the frame payload starts after a 3-byte header, byte 2 being the packet sequence number
        int psn = Byte.toUnsignedInt(frameData[2]);
        receiveSize += frameData.length - 3;
        double progress = (double) receiveSize / currentFile.getSize() * 100.0D;
        Plugin.get(Logger.class).i(TAG, "[%s]psn: %d, progress: %f%%", new Object[]{prefix(), psn, progress});
        CompressLogger.instance()
            .log(3, 69, TAG, "[%s]psn: %d, progress: %f%%", new Object[]{prefix(), psn, progress});

        try {
            for (int index = 3; index < frameData.length; index++) {
                appender.write(frameData[index]);
            }
            // Flushing each frame pushes its bytes out before the frame is acknowledged.
            appender.flush();
            return true;
        } catch (Exception e) {
            Plugin.get(Logger.class).e(TAG, e, "[%s]write frame[%d] failed", new Object[]{prefix(), psn});
            CompressLogger.instance()
                .log(5, 70, TAG, e, "[%s]write frame[%d] failed", new Object[]{prefix(), psn});
            return false;
        }
    }

    // The CRC is checked only for INTEGRITY. Requests without tag 12 default to NONE and skip the
    // check.
    private boolean isNeedCrcValidate() {
        return currentFile.getReliability() == ReportReliability.INTEGRITY;
    }

    // The device's CRC is a signed int, so it is masked to an unsigned long before comparison. For
    // example, -1 becomes 4294967295 and can then equal the appender's long CRC.
    private void validateFile() {
        long crc32 = appender.crc32();
        currentFile.setValid(Objects.equals(crc32, currentFile.getCrc32() & 0xFFFFFFFFL));
    }

    // Returns null without the CRC check, so no validation result is built. Otherwise it sends 1
    // if the file is valid and 0 if not.
    private MbbTLV fileValidateResponse() {
        if (!isNeedCrcValidate()) {
            return null;
        }
        return MbbTLV.of((byte) 1, 1, (byte) (currentFile.isValid() ? 1 : 0));
    }

    private void onUploadSuccess() {
        currentFile.setEndTime(new Date());
        // The duration is in seconds. For example, a 2500 ms gap logs 2.5.
        double duration = (currentFile.getEndTime().getTime() - currentFile.getStartTime().getTime()) / 1000.0;
        Plugin.get(Logger.class).i(TAG, "[%s]upload success, cost %fs", new Object[]{prefix(), duration});
        CompressLogger.instance()
            .log(3, 64, TAG, "[%s]upload success, cost %fs", new Object[]{prefix(), duration});
    }

    // Falls back to "undefined" when there is no current file or its path is empty.
    private String prefix() {
        return currentFile != null ? StringUtils.defaultIfEmpty(currentFile.getPath(), "undefined") : "undefined";
    }

    // The folder is storage/data_report_files/<business>/<ear side>. The name comes from the
    // device, so the path is checked to lie inside that folder before anything is opened.
    private String prepareFile(DataFile file) {
        String folder = StringUtils.join(File.separator, Plugin.get(StorageInterface.class)
            .getStoragePath((Context) context()), "data_report_files", file.getBusiness().getName(), file.getEarSide()
            .getName());
        String path = StringUtils.join(File.separator, folder, file.getName());
        if (!isInsideFolder(folder, path)) {
            Plugin.get(Logger.class).e(TAG, "file path outside of report folder:%s", new Object[]{path});
            return null;
        }
        try {
            appender = FileAppender.create(TAG, path, false);
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, "create file appender failed:%s", new Object[]{path});
            CompressLogger.instance()
                .log(5, 71, TAG, "create file appender failed:%s",
                    new Object[]{path});
            return null;
        }
        return path;
    }

    // Canonical paths resolve ".." segments. The folder /s/a with name ../b/x resolves to /s/b/x,
    // which does not start with /s/a/ and gives false. The trailing separator keeps a sibling such
    // as /s/ab from matching /s/a. An IOException while resolving gives false.
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    // The step order is: parse the request, fetch arguments once, send the file request, then
    // repeat the data-frame listener getTotalFrameSize times, each frame with the fileArgs timeout
    // and currentFile's retry count. After that, map to currentFile, validate the CRC only when
    // isNeedCrcValidate holds, send the Mbb._5_10_6 result, log success, and finally clear
    // per-upload state.
    @Override
    public @NonNull LinkedList<MbbMachineStep<?, ?>> steps() {
        return AbstractStep
            .<DataFile>newMachine()
            .listenForMbb(MbbPredicate.of(Mbb._5_10_11, (byte) -1, -1), (targetAddress, bytes) -> convertRequest(bytes))
            .expect(CommonPredicate.<DataFile>of(Objects::nonNull))
            .start()
            .request(file -> fileArgsResponse(), (file, dataBytes) -> convertArgs(dataBytes))
            .responseBytes(argsReply -> requestFile())
            .reset()
            .asRepeat(AbstractStep
                .<DataFile>newMachine()
                .listenForMbb(MbbPredicate.of(Mbb._5_10_5, (byte) -1, -1), (targetAddress, bytes) -> writeFrame(bytes))
                .thenResponse(Mbb._5_10_5, this::singleFrameResponse)
                .timeout(() -> fileArgs.getTimeout(), TimeUnit.MILLISECONDS)
                .retryOnTimeout(file -> currentFile.getRetryTime()),
                (ignored, file) -> null,
                file -> currentFile.getTotalFrameSize())
            .map(file -> currentFile)
            .asMachineOutput()
            .consumeIf(dataFile -> validateFile(),
                MbbPredicateOrDefault.of(dataFile -> isNeedCrcValidate(), () -> currentFile))
            .response(Mbb._5_10_6, file -> fileValidateResponse())
            .end(file -> onUploadSuccess(), null, file -> clear());
    }
}
