/*
 * Shows product images in ImageViews through three tiers: an in-memory LRU bitmap cache, a decode
 * of the local file, and a background task that queues forced resource requests and polls for the
 * file. initMemoryCache must run before displayImage or any task, because both read the static
 * memoryCache without a null check. Cache entries are keyed by prodId and file name, and each
 * running task stays in activeTasks until onPostExecute removes it.
 */
package com.huawei.libresource.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import app.audio.util.ResourceUtils;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.libresource.model.RequestType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片加载
 */
public class ImageLoadUtils {
    private static final String TAG = "ImageLoadUtils";

    /**
     * Volatile together with the double check in getInstance makes concurrent first calls create
     * only one instance.
     */
    private volatile static ImageLoadUtils instance;
    private volatile static LruCache<String, Bitmap> memoryCache;
    /**
     * Holds a reference to each pending task until it finishes; the copy-on-write set allows adds
     * and removes without outside locking.
     */
    private volatile Set<ImageLoadTask> activeTasks = new CopyOnWriteArraySet<>();

    private ImageLoadUtils() {
        // 防止外部实例化
    }

    /**
     * 获取ImageLoadUtils实例
     *
     * @return ImageLoadUtils对象
     */
    public static ImageLoadUtils getInstance() {
        if (instance == null) {
            synchronized (ImageLoadUtils.class) {
                if (instance == null) {
                    instance = new ImageLoadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the file cannot be opened or BitmapFactory cannot decode it; the stream is
     * closed in finally on both paths.
     */
    private Bitmap decodeBitmap(File srcFile) {
        Bitmap bitmap = null;
        FileInputStream inputStream = null;
        try {
            inputStream = openFileInputStream(srcFile);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Existence is checked first, so a missing file yields null quietly instead of going through
     * the exception path.
     */
    private Bitmap loadLocalBitmap(String path, String fileName) {
        if (!FileUtils.fileExists(path, fileName)) {
            return null;
        }
        return decodeBitmap(new File(path, fileName));
    }

    /**
     * For example prodId "A1" and "icon.png" give "A1_icon.png"; a null prodId becomes
     * "null_icon.png".
     */
    private String buildCacheKey(String prodId, String fileName) {
        return prodId + "_" + fileName;
    }

    /**
     * 打开可读的文件输入流
     *
     * @param file 文件
     * @return 文件输入流
     * @throws IOException 文件不存在、为目录或不可读
     */
    public static FileInputStream openFileInputStream(File file) throws IOException {
        // The checks run in order (missing, directory, unreadable) and the first failure throws,
        // so a missing file always reports FileNotFoundException.
        if (!file.exists()) {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        }
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        if (!file.canRead()) {
            throw new IOException("File '" + file + "' cannot be read");
        }
        return new FileInputStream(file);
    }

    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView target;
        /**
         * Counts polling rounds for this task alone; each new task starts at zero.
         */
        private volatile AtomicInteger retryCount = new AtomicInteger(0);

        public ImageLoadTask(ImageView iv) {
            target = iv;
        }

        private Bitmap loadWithRetry(String[] strings) {
            // Expects prodId then fileName; with fewer arguments it returns null and queues
            // nothing.
            if (strings.length < 2) {
                return null;
            }
            String prodId = strings[0];
            String fileName = strings[1];
            // 本地不存在时，触发下载资源文件，重试三次
            if (!FileUtils.fileExists(FileUtils.getSubDirPath(prodId), fileName)
                    && !TextUtils.isEmpty(prodId)) {
                // Up to three rounds run, and only when the file is absent under
                // FileUtils.getSubDirPath(prodId) and prodId is non-empty. Each round queues a
                // forced APP_RESOURCE_CHECK request, waits 500 ms and stops early once the file
                // appears, so a file that never arrives delays the result by about 1.5 s.
                while (retryCount.get() < 3) {
                    // 触发下载资源文件
                    BaseResourceRequest task = new BaseResourceRequest(System.currentTimeMillis(), prodId,
                            prodId + "_res", RequestType.APP_RESOURCE_CHECK);
                    task.setForced(true);//强制更新
                    ResourceObservable.getInstance().addRequestTask(task);
                    try {
                        // The counter rises before the sleep, so an interrupted sleep still uses
                        // up a round.
                        retryCount.incrementAndGet();
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (FileUtils.fileExists(FileUtils.getSubDirPath(prodId), fileName)) {
                        break;
                    }
                }
            }
            // 触发下载资源或者资源已经存在
            Bitmap bitmap = loadLocalBitmap(FileUtils.getSubDirPath(prodId), fileName);
            // Only successful decodes are cached, so a failure leaves the key free for a later
            // attempt.
            if (bitmap != null) {
                memoryCache.put(buildCacheKey(prodId, fileName), bitmap);
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return loadWithRetry(strings);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the UI thread; a null bitmap leaves in place the placeholder set by
            // displayImage.
            if (target != null && bitmap != null) {
                target.setImageBitmap(bitmap);
            }
            // The task leaves activeTasks whether or not an image was found.
            activeTasks.remove(this);
        }
    }

    /**
     * 显示图片到在iv
     *
     * @param iv 目标IV控件
     * @param prodId 产品ID
     * @param fileName 文件名称
     */
    public void displayImage(ImageView iv, String prodId, String fileName) {
        // A null view is logged and ignored; an empty file name returns silently.
        if (iv == null) {
            Object[] args = new Object[] {};
            LogUtils.logError(TAG, "iv 不能为 null", args);
            CompressLogger.instance().log(5, 4429, TAG, "iv 不能为 null", args);
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // Uses the same prodId_fileName key under which successful loads are stored.
        Bitmap bitmap = memoryCache.get(buildCacheKey(prodId, fileName));
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
            return;
        }

        LogUtils.logDebug(TAG, "display prodId:" + prodId + ", name:" + fileName);

        // 尝试获取本地文件，不存在触发新下载
        bitmap = loadLocalBitmap(ResourcePathTransUtil.getMenuProductDirectory(fileName), fileName);
        // The file is read from the current device's menu directory, and that lookup can itself
        // queue a download when the file is missing.
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
            memoryCache.put(buildCacheKey(prodId, fileName), bitmap);
        } else {
            // The placeholder mipmap is named by the text before the first dot: "icon.png" gives
            // "icon", while a name such as "." splits to an empty array and no placeholder is set.
            String[] nameSplit = fileName.split("\\.");
            if (nameSplit.length > 0) {
                iv.setImageResource(ResourceUtils.getMipmapId(nameSplit[0]));
            }
            // The task joins activeTasks before execute, so it stays referenced until
            // onPostExecute.
            ImageLoadTask task = new ImageLoadTask(iv);
            activeTasks.add(task);
            task.execute(prodId, fileName);
        }
    }

    /**
     * 初始化图片缓存，应用启动时调用一次即可
     */
    public void initMemoryCache() {
        // The limit is one eighth of the heap ceiling in bytes, e.g. 256 MB gives 32 MB; sizeOf
        // counts each bitmap by its byte count, so limit and sizes share a unit.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int imageCacheSize = maxMemory / 8;
        memoryCache = new LruCache<String, Bitmap>(imageCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }
}
