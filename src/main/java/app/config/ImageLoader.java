/*
 * Fills ImageViews with device and product images taken from a local resource directory, a path
 * built by a routed resource service, a locally resolved cache path, or a product default image
 * URL. For directory images, loadImage decodes on the calling thread when the resource version is
 * old. Otherwise it checks an optional in-memory LRU cache and, on a miss, starts an
 * ImageLoadTask. That task asks the resource pipeline for a missing file, polls until it appears,
 * and decodes it in the background. Each task stays in a concurrent set from start until its
 * result is posted on the main thread.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckType;
import app.resource.request.ResourceCheckRequest;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ResourceVersionUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoader {
    private static final String TAG = "ImageLoadUtils";
    /**
     * Holds strong references to tasks in flight; tasks are added on the calling thread and
     * removed on the main thread in onPostExecute, hence a copy-on-write set.
     */
    private volatile Set<ImageLoadTask> tasks = new CopyOnWriteArraySet<>();
    private static volatile ImageLoader instance;
    /**
     * Optional cache: every get and put below checks it for null first, and without it each load
     * decodes again.
     */
    private static volatile LruCache<String, Bitmap> memoryCache;

    private ImageLoader() {
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the file is absent, otherwise whatever ProductHelper.loadBitmapFile
     * returns.
     */
    private Bitmap decodeBitmap(String dirName, String fileName) {
        File file = null;
        if (FileUtils.hasFile(dirName, fileName)) {
            file = new File(dirName, fileName);
        }
        if (file != null) {
            return ProductHelper.loadBitmapFile(file);
        }
        return null;
    }

    /**
     * For example, "buds" and "a.png" give "buds_a.png"; callers pass the raw dirName, not the
     * resolved directory path.
     */
    private String cacheKey(String dirName, String fileName) {
        return dirName + "_" + fileName;
    }

    public void loadImage(ImageView iv, String dirName, String fileName) {
        if (iv == null) {
            LogUtils.logError(TAG, "iv 不能为 null");
            CompressLogger.instance().log(5, 7447, TAG, "iv 不能为 null");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // With an old resource version the decode runs on the calling thread, with no cache
        // lookup, retry or task.
        if (!ResourceVersionUtils.getInstance().isNewVersion()) {
            Bitmap bitmap = decodeBitmap(FileUtils.getDirPath(dirName), fileName);
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
                if (memoryCache != null && !TextUtils.isEmpty(cacheKey(dirName, fileName))) {
                    memoryCache.put(cacheKey(dirName, fileName), bitmap);
                }
            } else {
                // 如果文件本地不存在，仅取图片名称
                String[] split = fileName.split("\\.");
                // Uses the bundled drawable named by the text before the first dot, e.g.
                // "logo.png" gives "logo"; a name made only of dots splits to an empty array and
                // the view is left as it was.
                if (split.length > 0) {
                    iv.setImageResource(ResourceUtils.getDrawableId(split[0]));
                }
            }
            return;
        }
        Bitmap memoryBitmap = null;
        if (memoryCache != null) {
            memoryBitmap = memoryCache.get(cacheKey(dirName, fileName));
        }
        if (memoryBitmap != null) {
            iv.setImageBitmap(memoryBitmap);
        } else {
            // Each cache miss starts its own task, even when another task for the same file is
            // still running.
            ImageLoadTask task = new ImageLoadTask(iv);
            tasks.add(task);
            task.execute(dirName, fileName);
        }
    }

    /**
     * All four arguments must be non-empty; the bitmap is loaded on the calling thread from the
     * path the service builds, and on any failure the view keeps its current image.
     */
    public void loadImageFromService(ImageView iv, String deviceId, String subModelId, String imageName) {
        if (iv == null || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(subModelId) || TextUtils.isEmpty(imageName)) {
            LogUtils.logError(TAG, "Parameters 不能为 null");
            CompressLogger.instance().log(5, 7448, TAG, "Parameters 不能为 null");
            return;
        }
        ProfileSettingsView resourceManager =
                DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
        if (resourceManager == null) {
            LogUtils.logError(TAG, "ResourceManagementService Service UnSupported");
            CompressLogger.instance().log(5, 7449, TAG, "ResourceManagementService Service UnSupported");
            return;
        }
        String path = resourceManager.buildProfileKey(deviceId, subModelId, imageName);
        LogUtils.logInfo(TAG, "path:%s", path);
        CompressLogger.instance().log(3, 7450, TAG, "path:%s", path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bitmap bitmap = ProductHelper.loadBitmapFromPath(path);
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns the local path when it resolves and the file exists; otherwise returns a product
     * image URL, filling subProdIds from the MainHelp record for productId when none was given.
     */
    public String resolveImagePath(String subProdIds, @NonNull String productId, String subModelId, String url) {
        // 优先获取本地缓存图片
        String path = "";
        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(subModelId) && !TextUtils.isEmpty(url)) {
            path = ResourceLocator.getInstance().resolveResourcePath(productId, subModelId, url);
        }

        if (!TextUtils.isEmpty(path) && FileUtils.exists(path)) {
            return path;
        }

        // 其次读取产品默认图片
        if (TextUtils.isEmpty(subProdIds)) {
            MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
            if (mainHelp != null) {
                subProdIds = mainHelp.getSubProdIds();
            }
        }
        String productImageUrl = ProductHelper.getProductImageUrl(subProdIds, productId, subModelId);
        return productImageUrl;
    }

    /**
     * @param iv          设备图标
     * @param productId   产品ID
     * @param subModelIds 产品亚型
     * @param imageName   图片名称
     */
    public void loadDeviceLogo(final Context context, ImageView iv,
        String productId, String subModelIds, String imageName) {
        if (iv == null) {
            LogUtils.logInfo(TAG, "ivDeviceLogo is null");
            CompressLogger.instance().log(3, 7451, TAG, "ivDeviceLogo is null");
            return;
        }

        // 优先获取本地缓存图片
        String path =
            ResourceLocator.getInstance().resolveResourcePath(productId, subModelIds, imageName);
        // A local file wins and is decoded synchronously; if decoding returns null, the view's
        // image is cleared.
        if (!TextUtils.isEmpty(path) && FileUtils.exists(path)) {
            Bitmap bitmap = ProductHelper.loadBitmapFromPath(path);
            iv.setImageBitmap(bitmap);
            return;
        }

        // 其次读取产品默认图片
        LogUtils.logInfo(TAG, "path is null");
        CompressLogger.instance().log(3, 7452, TAG, "path is null");
        // Here subProdIds always comes from the MainHelp record and stays "" when productId is
        // empty or has no record.
        String subProdIds = "";
        if (!TextUtils.isEmpty(productId)) {
            MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
            if (mainHelp != null) {
                subProdIds = mainHelp.getSubProdIds();
            }
        }

        LogUtils.logInfo(TAG, "subProdIds = %s, subModelId ===>%s", subProdIds, subModelIds);
        CompressLogger.instance()
                .log(3, 7453, TAG, "subProdIds = %s, subModelId ===>%s",
                        subProdIds, subModelIds);
        String productImageUrl = ProductHelper.getProductImageUrl(subProdIds, productId, subModelIds);
        if (!TextUtils.isEmpty(productImageUrl)) {
            // An empty URL leaves the view unchanged; otherwise the loading is handed to
            // ProductHelper.loadProductImage.
            ProductHelper.loadProductImage(context, productId, subModelIds, productImageUrl, iv);
        }
    }

    /**
     * One-shot task: the parameters are dirName then fileName, the bitmap is produced in the
     * background, and it is set on the captured view on the main thread.
     */
    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Counts resource-check attempts for this task only; an AsyncTask runs once, so the count
         * starts at 0 for each load.
         */
        private volatile AtomicInteger n = new AtomicInteger(0);
        private ImageView imageView;

        public ImageLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            if (params.length < 2) {
                return null;
            }
            String dirName = params[0];
            String fileName = params[1];

            if (!FileUtils.hasFile(FileUtils.getDirPath(dirName), fileName)) {
                if (!TextUtils.isEmpty(dirName)) {
                    // 本地文件不存在时请求资源检查，最多3次
                    while (n.get() < 3) {
                        ResourceCheckRequest resourceCheckRequest =
                                new ResourceCheckRequest(System.currentTimeMillis(), dirName, dirName + "_res",
                                        CheckType.APP_RESOURCE_CHECK);
                        resourceCheckRequest.withForceUpdate(true);
                        ResourceObservable.getInstance().addRequestTask(resourceCheckRequest);
                        try {
                            n.getAndIncrement();
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (FileUtils.hasFile(FileUtils.getDirPath(dirName), fileName)) {
                            break;
                        }
                    }
                }
            }

            // Decodes whether or not the retries found the file; a file that is still missing
            // yields null.
            Bitmap bitmap = decodeBitmap(FileUtils.getDirPath(dirName), fileName);
            if (bitmap != null) {
                if (memoryCache != null) {
                    memoryCache.put(cacheKey(dirName, fileName), bitmap);
                }
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            // The task is removed even when the bitmap is null, so the set only holds tasks that
            // have not finished.
            tasks.remove(this);
        }
    }
}
