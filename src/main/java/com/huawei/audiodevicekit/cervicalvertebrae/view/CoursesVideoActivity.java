/*
 * Plays a course as an ordered list of chapter videos in a full-screen landscape VideoView, while
 * matching pitch, yaw and roll angles from a glasses data feed against each chapter's target.
 * Intent extras supply the chapter list, course config and per-chapter time segments. loadChapter
 * reads each chapter's courses.json, startChapter seeds that chapter's training detail and segment
 * bar, and playVideo starts the video and a one-second CoursesVideoHandler tick that advances
 * playSeconds, auto-hides panels and checks count nodes. Angle callbacks are smoothed, matched by
 * NeckHealthManager and folded into trainingDetails by recordResult. After the last chapter, a
 * result bean with per-chapter details and an averaged score opens the results screen; partial
 * progress is kept in the current-day training table so a later launch can continue.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.gson.JsonSyntaxException;
import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.CourseInfo;
import com.huawei.aifitness.neckhealth.bean.CourseModel;
import com.huawei.aifitness.neckhealth.bean.MatchResult;
import com.huawei.aifitness.neckhealth.bean.NeckPose;
import com.huawei.aifitness.neckhealth.bean.RTNeckData;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.cervicalvertebrae.listener.DataResultCallback;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SmoothHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesVideoView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.KeyEventPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.CoursesVideoPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.widget.ArcSegmentProgress;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.progressbar.CircleNodeProgressBar;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程播放的界面
 */
public class CoursesVideoActivity extends MyBaseAppCompatActivity
    implements KeyEventPresenter, CardContract {
    private static final String TAG = "CoursesVideoActivity";

    // 面板隐藏时间计数
    private int idleTicks = 0;

    // 索引
    private int currentIndex = 0;

    // 控制面板的布局
    private RelativeLayout consoleLayout;

    // 暂停按钮
    private HwImageView pauseButton;

    // 继续按钮
    private HwImageView goOnButton;

    // 主面板控制开关，false关闭
    private boolean controlsShown = true;

    // 音量管理类
    private AudioManager audioManager;

    // 手势识别
    private GestureDetector gestureDetector;

    // 按下时的x坐标
    private float touchDownX;

    // 当前音量，默认值5
    private int currentVolume = 5;

    // 开始滑动时的音量
    private int initialVolume;

    // 视频视图的宽度
    private int screenWidth;

    // 视频视图的高度
    private int screenHeight;

    // 锁按钮是否可见
    private boolean lockShown = true;

    // 顶部面板布局
    private LinearLayout backLayout;

    // 返回按钮
    private HwImageView backButton;

    // 停止按钮
    private HwImageView stopButton;

    // 下一个按钮
    private HwImageView nextButton;

    // 上一个按钮
    private HwImageView previousButton;

    // 关闭/开启声音按钮
    private HwImageView soundButton;

    // 最大音量数值
    private int maxVolume;

    // 平滑参数
    private float touchOffset = 0.7f;

    // 是否静音
    private boolean muted = false;

    // 记录已播放的时间(秒)
    private int playSeconds = 0;

    // 记录已播放的总时间(秒)
    private int totalSeconds = 0;

    // 播放进度条
    private CircleNodeProgressBar progressBar;

    // 弹出的面板
    private RelativeLayout pausePopup;

    // 弹出框布局里面的图片
    private HwImageView pauseImage;

    // 弹出框布局里面的文字
    private HwTextView actionTitle;

    // 视频视图
    private VideoView videoView;

    // 存储全部章节数据
    private List<CoursesVideoBean> videoDataList;

    // 当前佩戴检测状态
    private int wearStatus = -1;

    // 触发返回的弹框
    private NewCustomDialog exitDialog;

    // 锁控制按钮
    private HwImageView lockButton;

    // 存储该课程的照片
    private String topImgUrl;

    // 标记弹出面板
    private boolean popupShowing = false;

    // 触摸有效
    private boolean touchEnabled = true;

    // 课程id
    private long courseId;

    // 课程开始计算时间
    private int startTime = 0;

    // 课程结束计算时间
    private int endTime = -1;

    // 戴眼镜：true，未戴眼镜：false
    private boolean wearingGlasses = false;

    // 分段进度条
    private ArcSegmentProgress segmentProgress;

    // 实时姿态数据
    private RTNeckData rtNeckData = new RTNeckData();

    // 算法
    private CourseModel courseModel;

    /**
     * The only message code CoursesVideoHandler acts on; each such message is one one-second tick.
     * The chapter-switch paths remove pending copies before loadChapter posts a new one, so only
     * one tick chain runs.
     */
    private final int HANDLER_VIDEO_PLAY = 10001;

    // 记录若播放完成，则不弹出暂停面板
    private boolean finishedPlaying = false;

    // 课程配置
    private CoursesConfigBean coursesConfig;

    // 将时间节点集合保存到全局变量
    private ArrayList<CoursesConfigBean.ActionTimeListBean> actionTimeList;

    // 创建传递Handler
    private CoursesVideoHandler handler = null;

    /**
     * Parsed courses.json of the current chapter. Being static, it is read directly by the static
     * checkCountNodes. It is set to null when parsing fails, which makes loadChapter return before
     * playing and makes checkCountNodes do nothing.
     */
    private static CoursesActionConfigBean actionConfig;

    // 存储课程训练情况的集合
    private HashMap<Integer, PracticeSituationBean.TrainingDetail> trainingDetails;

    // 计时计次各动作的完成时间
    private int[] actionCounts;

    // 当前显示的训练动作索引
    private int actionIndex = 0;

    // 标记动作序列是否全部达成
    private boolean[] actionFinished;

    // 进度比
    private int progressPercent = 0;

    // 软平滑
    private SmoothHelper rollConverter;

    /**
     * Smooths the pitch angle of each glass callback; configured in initData with the same
     * parameters as rollConverter.
     */
    private SmoothHelper pitchConverter;

    /**
     * Smooths the yaw angle, taken from getDeflectionAngle in the glass data callback.
     */
    private SmoothHelper yawConverter;

    // 标记是否已经退出
    private boolean inForeground = false;

    // 计算类型
    private int calculationType = -1;

    // 实时训练结果的回调
    private void recordResult(MatchResult matchResult) {
        // Reuses the detail already stored for this chapter, which may have been restored from
        // today's records, or starts a new one; its result text is rewritten on every accepted
        // match.
        PracticeSituationBean.TrainingDetail detail = trainingDetails.get(currentIndex);
        if (detail == null) {
            detail = new PracticeSituationBean.TrainingDetail();
        }
        detail.setSubsectionName(getCurrentSubsectionName());
        // calculationType is copied from the chapter config in startChapter. Type 1 scales meter
        // and uses the times label, type 2 scales timed and uses the seconds label, and type 3
        // only accumulates progress here, leaving the segment bar to be refreshed by
        // checkCountNodes from the tick.
        switch (calculationType) {
            case 1:
                int meter1 = actionConfig.getMeter();
                updateCountProgress(matchResult, detail,
                    meter1, R.string.cervical_rourses_courses_times,
                    R.string.cervical_rourses_courses_times);
                break;
            case 2:
                int timed1 = actionConfig.getTimed();
                updateCountProgress(matchResult, detail,
                    timed1, R.string.cervical_rourses_courses_seconds,
                    R.string.cervical_rourses_courses_seconds);
                break;
            case 3:
                updateTimedProgress(matchResult, detail);
                break;
            default:
                Object[] args2 = {};
                LogUtils.logInfo(TAG, "训练计算类型异常", args2);
                CompressLogger.instance()
                    .log(Log.DEBUG, 1126, TAG, "训练计算类型异常", args2);
                break;
        }
        // Put back even when newly created, so after a match the map holds an entry for the
        // current chapter.
        trainingDetails.put(currentIndex, detail);
    }

    /**
     * Closes the pause popup and restarts the video and the pose matcher. The tick is queued one
     * second out, and idleTicks is reset so the panels get a full countdown before auto-hiding.
     */
    private void resumePlayback() {
        pausePopup.setVisibility(View.GONE);
        pauseButton.setImageResource(R.drawable.ic_video_pause);
        popupShowing = false;
        idleTicks = 0;
        handler.sendEmptyMessageDelayed(HANDLER_VIDEO_PLAY, 1000L);
        videoView.start();
        NeckHealthManager.resume();
    }

    /**
     * Turns the matcher's progress fraction into a done/total text and segment bar state. Example:
     * meter 10 and progress 0.37 give finishCount 3, text 3/10 plus the label, and 30 percent.
     * Progress above 1.0 is shown as full (10/10, 100); progress exactly 1.0 takes the else branch
     * and reaches the same numbers.
     */
    private void updateCountProgress(MatchResult matchResult, PracticeSituationBean.TrainingDetail detail,
        int meter, int finishText, int progressText) {
        // 次数，进度条
        if (matchResult.getProgress() > 1.0f) {
            detail.setResult(meter + "/" + meter + getResources().getString(finishText));
            segmentProgress.setCurrentCount(meter);
            segmentProgress.setCurrentFlag(true);
            segmentProgress.setProgressText(100);
            segmentProgress.refresh();
        } else {
            // The cast truncates toward zero, so the count only steps up once a whole unit of
            // progress is reached.
            int finishCount = (int) (meter * matchResult.getProgress());
            detail.setResult(finishCount + "/" + meter + getResources().getString(progressText));
            int percent = finishCount * 100 / meter;
            segmentProgress.setCurrentCount(finishCount);
            segmentProgress.setCurrentFlag(true);
            segmentProgress.setProgressText(percent);
            segmentProgress.refresh();
        }
    }

    /**
     * Type 3 keeps one slot per action in actionCounts. The current action's slot gets progress
     * times timed, capped at timed when progress reaches 1.0, then all slots are summed. Example:
     * timed 10, meter 3 and slots {10, 4, 0} give 14/30 plus the seconds label and progressPercent
     * 46.
     */
    private void updateTimedProgress(MatchResult matchResult, PracticeSituationBean.TrainingDetail detail) {
        // 计时计次，只记录进度
        if (matchResult.getProgress() >= 1.0f) {
            actionCounts[actionIndex] = actionConfig.getTimed();
            // actionFinished decides whether refreshCountProgress draws this action's segment as
            // completed.
            actionFinished[actionIndex] = true;
        } else {
            actionCounts[actionIndex] = (int) (matchResult.getProgress() * actionConfig.getTimed());
            actionFinished[actionIndex] = false;
        }
        int totalFinishCount = 0;
        for (int count : actionCounts) {
            totalFinishCount += count;
        }
        int totalCount = actionConfig.getTimed() * actionConfig.getMeter();
        detail.setResult(totalFinishCount + "/" + totalCount + getResources().getString(R.string.cervical_rourses_courses_seconds));
        // progressPercent is only displayed when refreshCountProgress runs from the tick, not at
        // the moment of the match.
        progressPercent = totalFinishCount * 100 / totalCount;
    }

    /**
     * The value is the wear-detection state, as the debug log shows. A change from 1 to 0 opens
     * the pause popup on the main thread; a change from 0 to 1 tells the presenter playback may
     * continue. The first call only records the state because wearStatus starts at -1.
     */
    @Override
    public void setVolume(int value) {
        if (wearStatus == 1 && value == 0) {
            // 触发弹框
            MainThreadExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showPausePopup();
                }
            });
        }
        if (wearStatus == 0 && value == 1) {
            LogUtils.logDebug(TAG, "WearDetectionStatus = " + value);
            ((CoursesVideoView) getPresenter()).setPlaying(true);
        }
        wearStatus = value;
    }

    /**
     * Shows the image at the given file path inside the pause popup.
     */
    @Override
    public void showHint(String path) {
        // 实时预览对比图
        pauseImage.setImageURI(Uri.fromFile(new File(path)));
    }

    @Override
    public void resetDisplay() {
    }

    /**
     * Reads the intent extras and finishes with a toast if the chapter list or the action time
     * list is missing or empty. Otherwise it builds the progress bar, audio and gestures, the exit
     * dialog and the course-level algorithm model.
     */
    @Override
    protected void initView() {
        // Views are bound first because initProgressBar, initAudio and initExitDialog all use
        // them.
        initViews();

        Intent intent = getIntent();
        videoDataList = intent.getParcelableArrayListExtra("courses_video_data");
        coursesConfig = intent.getParcelableExtra("courses_data");
        topImgUrl = intent.getStringExtra("courses_top_img");
        // -1 is the fallback when no id is passed; the value is turned into the folder name used
        // for the algorithm file below.
        courseId = intent.getLongExtra("courses_id", -1L);
        actionTimeList = intent.getParcelableArrayListExtra("actionResources");
        if (videoDataList == null || videoDataList.size() <= 0) {
            ToastUtil.showLongToast(R.string.cervical_courses_loading_fail);
            finish();
            return;
        }
        if (actionTimeList == null || actionTimeList.size() <= 0) {
            ToastUtil.showLongToast(R.string.cervical_courses_loading_fail);
            finish();
            return;
        }

        // initProgressBar may restore trainingDetails and raise currentIndex from today's records,
        // which decides the chapter that initData loads first.
        initProgressBar(intent);
        initAudio();
        initExitDialog();

        // The course-level model is read from courses_algorithm.json in the folder that
        // CoursesHelper.getOtaParentPath returns for this course id.
        String algorithm = FileUtils.readFileContent(CoursesHelper.getOtaParentPath(AppContextHolder.getContext(),
            String.valueOf(courseId)), "courses_algorithm.json", StandardCharsets.UTF_8.toString());
        // A malformed file is logged and leaves courseModel null, so NeckHealthManager.courseInit
        // is skipped instead of the screen failing.
        try {
            courseModel = GsonUtils.jsonToObj(algorithm, CourseModel.class);
        } catch (JsonSyntaxException exception) {
            LogUtils.logError(TAG, "JSONPathException algorith fail:%s",
                new Object[] {
                    String.valueOf(exception.getMessage())
                });
            CompressLogger.instance()
                .log(Log.WARN, 1115, TAG, "JSONPathException algorith fail:%s",
                    new Object[] {
                        String.valueOf(exception.getMessage())
                    });
        }
        if (courseModel != null) {
            // 算法初始化
            NeckHealthManager.courseInit(courseModel);
        }
    }

    /**
     * Binds the view fields and creates trainingDetails, which initProgressBar fills next and
     * which recordResult and startChapter update by chapter index.
     */
    private void initViews() {
        // 初始化video
        videoView = findViewById(R.id.rl_video);
        // 顶部返回布局
        backLayout = findViewById(R.id.back_ll);
        // 底部控制按钮
        consoleLayout = findViewById(R.id.console);
        // 弹出暂停面板
        pausePopup = findViewById(R.id.pause_popup);
        // 停止按钮
        stopButton = findViewById(R.id.video_stop);
        // 继续按钮
        goOnButton = findViewById(R.id.video_goon);
        // 暂停按钮
        pauseButton = findViewById(R.id.video_pause);
        // 下一个按钮
        nextButton = findViewById(R.id.next);
        // 上一个按钮
        previousButton = findViewById(R.id.previous);
        // 展示训练图片
        pauseImage = findViewById(R.id.pause_img);
        // 显示弹出面板的标题
        actionTitle = findViewById(R.id.action_title);
        // 关闭/开启声音
        soundButton = findViewById(R.id.turn_on_sound);
        // 设置进度条
        progressBar = findViewById(R.id.video_progress);
        // 设置实时预览大半圆进度条
        segmentProgress = findViewById(R.id.segment_progress);
        // 锁控制，显示/隐藏按钮
        lockButton = findViewById(R.id.courses_lock);
        // 初始化存储全部课程的集合
        trainingDetails = new HashMap<>();
        // 视频类型返回按钮
        backButton = findViewById(R.id.back);

        // 按视频实际显示宽度调整分段进度条的右边距
        videoView.post(() -> {
            // Runs after layout, so the sizes are real. When the view is wider than 16:9, the
            // video has empty side bands and the margin adds half of one. Example: 2400 by 1080
            // gives ratio 2.22, content width 1920 and delta 240, so marginEnd is 240 px plus the
            // 24 dp dimension.
            int videoHeight = videoView.getHeight();
            int videoWidth = videoView.getWidth();
            float ratio = 1.0f * videoWidth / videoHeight;
            // A margin can only be set on RelativeLayout params; any other parent type leaves the
            // layout unchanged.
            if (!(segmentProgress.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) segmentProgress.getLayoutParams();
            if (ratio > 16f / 9) {
                float deltaWidth = (videoWidth - 16f / 9 * videoHeight) / 2;
                params.setMarginEnd((int) (deltaWidth + getResources().getDimension(R.dimen.accessory_cs_24_dp)));
            } else {
                params.setMarginEnd((int) getResources().getDimension(R.dimen.accessory_cs_24_dp));
            }
            segmentProgress.setLayoutParams(params);
        });
    }

    /**
     * Creates the tick handler before loadChapter, because playVideo posts its first tick through
     * it. It then sets up the smoothers, subscribes to the glass feed and wires the listeners.
     */
    @Override
    protected void initData() {
        super.initData();
        handler = new CoursesVideoHandler(this);
        // 初始化播放器
        loadChapter(currentIndex);

        // 初始化绝对值平滑处理
        rollConverter = new SmoothHelper();
        pitchConverter = new SmoothHelper();
        yawConverter = new SmoothHelper();
        rollConverter.clear();
        pitchConverter.clear();
        yawConverter.clear();

        // 配置软平滑参数
        rollConverter.configure(0, touchOffset);
        pitchConverter.configure(0, touchOffset);
        yawConverter.configure(0, touchOffset);

        // 订阅添加实时数据监听
        subscribeGlassData();

        // 全部状态设置监听
        initListeners();
    }

    /**
     * 初始化音量相关信息
     */
    private void initAudio() {
        // 加载算法SO文件
        NeckHealthManager.loadCoursesJNISo();

        ((CoursesVideoView) getPresenter()).showControls();
        getContext();
        // Vertical drags on the right half change the music stream volume, and on the left half
        // the window brightness; horizontal flings longer than 400 px switch chapter. Drags and
        // flings are ignored while the pause popup is open or the screen is locked (touchEnabled
        // false).
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // 按下时的x轴坐标
                touchDownX = e.getX();
                // 滑动时,先赋值一下
                initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // The detector's result is returned by the video view's touch listener, so
                // returning false from onDown lets the view's own click handling, which toggles
                // the panels, still see the tap.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (popupShowing) {
                    return false;
                }
                if (!touchEnabled) {
                    return false;
                }
                // mVerticalMinDistance is the y of the press inside the view and x holds e2's raw
                // screen y; their difference over screenHeight is the fraction dragged upward
                // since the press.
                float mVerticalMinDistance = e1.getY();

                // 手指当前位置的y轴坐标
                int x = (int) e2.getRawY();
                // 判断是否手势向上或者向下滑动,横向滑动距离小于竖向滑动距离时为true
                if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    // 触摸在右半边,调节音量
                    if (touchDownX > screenWidth / 2.0f) {
                        // 音量最大值乘以当前滑动的占比加上滑动开始时的音量就是变化后的音量
                        float persent = (mVerticalMinDistance - x) / screenHeight;

                        // 音量变化值
                        float sv = persent * maxVolume;
                        // Example: screenHeight 1000, press at y 800, finger now at 500, maxVolume
                        // 15 and initialVolume 5 give fraction 0.3, change 4.5 and 9.5, stored as
                        // volume 9. The value is clamped to 0..maxVolume and the sound icon shows
                        // off only at 0.
                        float mChange = sv + initialVolume;
                        if (mChange >= maxVolume) {
                            mChange = maxVolume;
                        }
                        if (mChange <= 0.0f) {
                            mChange = 0.0f;
                            soundButton.setImageResource(R.drawable.ic_public_sound_off);
                        } else {
                            soundButton.setImageResource(R.drawable.ic_public_sound_up);
                        }
                        currentVolume = (int) mChange;
                        // FLAG_REMOVE_SOUND_AND_VIBRATE sets the volume without the system
                        // feedback sound or vibration.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

                    } else {
                        // 触摸在左半边,调节亮度
                        float mBrightness = getWindow().getAttributes().screenBrightness;
                        // A negative screenBrightness means the window follows the system setting,
                        // so the system value in 0..255 is read and scaled to 0..1 as the starting
                        // point.
                        if (mBrightness < 0) {
                            mBrightness = Settings.System.getInt(getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
                        }
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        // Brightness is moved by the height fraction of this scroll step and clamped to 0.01..1.
                        float temp = mBrightness + distanceY / screenHeight;
                        lp.screenBrightness = temp;
                        // 亮度最大值
                        if (lp.screenBrightness > 1) {
                            lp.screenBrightness = 1;
                        }

                        // 亮度最小值
                        if (lp.screenBrightness < 0.01f) {
                            lp.screenBrightness = 0.01f;
                        }
                        getWindow().setAttributes(lp);
                    }
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (popupShowing) {
                    return false;
                }
                if (!touchEnabled) {
                    return false;
                }
                // mOldX is the press x inside the view and x is e2's raw screen x; a difference
                // above 400 px counts as a forward swipe, below -400 px as a backward swipe.
                float mOldX = e1.getX();
                float x = e2.getRawX();
                LogUtils.logInfo(TAG, "mOldX : %s", new Object[] {
                    mOldX
                });
                int logId = 1560;
                CompressLogger.instance()
                    .log(Log.DEBUG, logId, TAG, "mOldX : %s", new Object[] {
                        mOldX
                    });
                LogUtils.logInfo(TAG, "x : %s", new Object[] {
                    x
                });
                logId = 1561;
                CompressLogger.instance()
                    .log(Log.DEBUG, logId, TAG, "x : %s", new Object[] {
                        x
                    });
                // Forward swipe: pending ticks are removed, the chapter's seconds are added to
                // totalSeconds, playSeconds restarts at 0 and loadChapter posts a fresh tick. On
                // the last chapter the swipe is ignored.
                if ((x - mOldX) > 400) {
                    // 向右滑动，播放下一个
                    if (currentIndex >= videoDataList.size() - 1) {
                        LogUtils.logInfo(TAG, "正在播放最后一个", new Object[] {});
                        int logId1 = 1562;
                        CompressLogger.instance()
                            .log(Log.DEBUG, logId1, TAG, "正在播放最后一个", new Object[] {});
                        return false;
                    }
                    ++currentIndex;
                    handler.removeMessages(HANDLER_VIDEO_PLAY);
                    totalSeconds += playSeconds;
                    playSeconds = 0;
                    loadChapter(currentIndex);
                }
                // Backward swipe mirrors the forward case and is ignored on the first chapter.
                if ((x - mOldX) < -400) {
                    // 向左滑动，播放上一个
                    if (currentIndex <= 0) {
                        LogUtils.logInfo(TAG, "正在播放第一个", new Object[] {});
                        int logId1 = 1563;
                        CompressLogger.instance()
                            .log(Log.DEBUG, logId1, TAG, "正在播放第一个", new Object[] {});
                        return false;
                    }
                    --currentIndex;
                    handler.removeMessages(HANDLER_VIDEO_PLAY);
                    totalSeconds += playSeconds;
                    playSeconds = 0;
                    loadChapter(currentIndex);
                }
                return false;
            }
        });
        // audioManager is set only if the service has the expected type; otherwise the method logs
        // and returns, leaving currentVolume at 5 and maxVolume at 0.
        Object systemService = getSystemService(Context.AUDIO_SERVICE);
        if (systemService instanceof AudioManager) {
            audioManager = (AudioManager) systemService;
        }
        if (audioManager == null) {
            LogUtils.logInfo(TAG, "initCoursesConfig(): audioManager is null", new Object[] {});
            CompressLogger.instance()
                .log(Log.DEBUG, 1116, TAG, "initCoursesConfig(): audioManager is null",
                    new Object[] {});
            return;
        }
        // 当前值
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 最大值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // 当前音量为0时，声音按钮初始化为静音状态
        if (currentVolume == 0) {
            muted = true;
            soundButton.setImageResource(R.drawable.ic_public_sound_off);
        }
    }

    /**
     * 初始化拖动进度条
     *
     * @param intent 意图
     */
    private void initProgressBar(Intent intent) {
        BigDataReporter2.dotEvent("oper_key", "29313002");
        boolean goon = intent.getBooleanExtra("courses_training_goon", false);
        if (goon) {
            for (CurrentDayTrainingInfo info : DaoRegistry.getCurrentDayTrainingDao()
                .queryTrainingList(DateUtils.getCurrentDate("yyyyMMdd"))) {
                PracticeSituationBean.TrainingDetail detail = new PracticeSituationBean.TrainingDetail();
                detail.setSubsectionName(info.getSubsectionName());
                detail.setResult(info.getResult());
                int index = info.getPlayIndex();
                if (index > currentIndex) {
                    currentIndex = index;
                }
                trainingDetails.put(index, detail);
            }
        }
        // One segment per actionTimeList entry, sized by its time count; the tick fills segment
        // currentIndex with playSeconds, so the segments are indexed like the chapters.
        List<Integer> list = new ArrayList<>();
        for (CoursesConfigBean.ActionTimeListBean listBean : actionTimeList) {
            list.add(listBean.getTimeCount());
        }
        progressBar.setSegments(list);
        progressBar.setShowTopOfThumb(true);
    }

    /**
     * 设置播放器的界面按钮以及其它设置
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // 触屏手势
        videoView.setOnTouchListener((view, event) -> gestureDetector.onTouchEvent(event));

        // 控制面板显示与隐藏
        ViewClickUtils.setOnClick(videoView, () -> {
            toggleControls();
        });

        // 暂停视频，弹出暂停面板
        ViewClickUtils.setOnClick(pauseButton, () -> {
            showPausePopup();
        });

        // 继续按钮
        ViewClickUtils.setOnClick(goOnButton, () -> {
            resumePlayback();
        });

        // 停止按钮
        initStopButton();

        // 返回按钮
        initBackButton();

        // 视频播放完后执行
        initCompletionListener();

        // 上一个按钮
        initPreviousButton();

        // 下一个按钮
        initNextButton();

        // 开关按钮
        initSoundButton();

        // 锁
        initLockButton();
    }

    /**
     * Slides a view along the named property from startValue to endValue over 500 ms. Callers pass
     * translationY with a panel's height, moving the top bar up and the console down off screen
     * and back.
     */
    private void animateTranslation(Object target, String propertyName, int startValue, int endValue) {
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(target, propertyName, startValue, endValue);
        translationAnimator.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationAnimator);
        set.start();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_courses_video;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // On large screens the video fills the width and wraps its height; otherwise it fills the
        // height and wraps its width.
        super.onConfigurationChanged(newConfig);
        getContext();
        if (DisplayUtils.isLargeScreen(this)) {
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            videoView.setLayoutParams(params);
        }
    }

    /**
     * Drives the one-second tick. It holds the activity through a WeakReference so a queued
     * message does not keep a closed activity alive, and it re-posts itself after each tick, so
     * stopping playback means removing its messages.
     */
    private static class CoursesVideoHandler extends Handler {
        private WeakReference<CoursesVideoActivity> activityRef;

        public CoursesVideoHandler(CoursesVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CoursesVideoActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity == null) {
                LogUtils.logInfo(TAG, "CoursesVideoActivity is null", new Object[] {
                });
                CompressLogger.instance()
                    .log(Log.DEBUG, 1323, TAG, "CoursesVideoActivity is null", new Object[] {
                    });
                return;
            }
            // Any message other than HANDLER_VIDEO_PLAY is logged and ignored without re-posting.
            if (msg.what != activity.HANDLER_VIDEO_PLAY) {
                LogUtils.logInfo(TAG, "handler msg is not VIDEO_PLAY", new Object[] {
                });
                CompressLogger.instance()
                    .log(Log.DEBUG, 1324, TAG, "handler msg is not VIDEO_PLAY", new Object[] {
                    });
                return;
            }
            // 主面板控制开关，false关闭
            if (activity.controlsShown) {
                // 每秒计数一次，计数满后面板自动隐藏
                if (activity.idleTicks == 4) {

                    // 隐藏面板
                    activity.toggleControls();
                    // From 0 the counter reaches 4 after four ticks, so the panels hide on the
                    // fifth tick after the last reset, about five seconds.
                    activity.idleTicks = 0;
                } else {
                    activity.idleTicks++;
                }
            }

            // When the panels are hidden and the screen is locked, the same five-tick countdown
            // hides the lock button again after a tap has shown it.
            if (!activity.controlsShown) {
                // 锁定状态下自动隐藏锁按钮
                if (!activity.touchEnabled) {
                    if (activity.lockShown) {
                        if (activity.idleTicks == 4) {
                            activity.toggleControls();
                            activity.idleTicks = 0;
                        } else {
                            activity.idleTicks++;
                        }
                    }
                }
            }
            ((CoursesVideoView) activity.getPresenter()).showControls();
            // Draws the seconds counted so far into the current chapter's segment, then
            // increments; playSeconds is therefore the number of ticks since the chapter started,
            // and checkCountNodes sees the incremented value.
            activity.progressBar.setSegmentProgress(activity.currentIndex, activity.playSeconds);
            activity.playSeconds++;
            // Re-posted before checkCountNodes, so the chain continues even when that method
            // returns early.
            activity.handler.sendEmptyMessageDelayed(activity.HANDLER_VIDEO_PLAY, 1000L);
            checkCountNodes(activity);
        }
    }

    /**
     * Acts only for calculation type 3. nodes is a comma-separated list of second marks; when
     * playSeconds equals a mark, the course is re-sent to NeckHealthManager, the bar shows the
     * action that just ended, and actionIndex moves past that mark. Example: nodes 10,20 and
     * playSeconds 20 match i = 1, refresh with actionIndex 1, then set actionIndex 2.
     */
    private static void checkCountNodes(CoursesVideoActivity activity) {
        if (actionConfig == null) {
            return;
        }
        if (actionConfig.getCalculationType() == 3) {
            if (TextUtils.isEmpty(actionConfig.getNodes())) {
                final Object[] args = {};
                LogUtils.logInfo(TAG, "计时计次时间节点为null", args);
                CompressLogger.instance().log(Log.DEBUG, 1112, TAG, "计时计次时间节点为null", args);
                return;
            }
            String[] splits = actionConfig.getNodes().split(",");
            int recordActionIndex = -1;
            for (int i = 0; i < splits.length; i++) {
                try {
                    // A bad entry is logged; recordActionIndex then keeps the value from the
                    // previous entry, or -1 before the first one.
                    recordActionIndex = StringUtils.toInt(splits[i]);
                } catch (NumberFormatException e) {
                    LogUtils.logError(TAG, "解析计时计次节点数据类型错误", new Object[] {
                    });
                    CompressLogger.instance()
                        .log(Log.WARN, 1113, TAG, "解析计时计次节点数据类型错误", new Object[] {
                        });
                }
                if (recordActionIndex == activity.playSeconds) {
                    CourseInfo info = new CourseInfo();
                    info.setCourseId(actionConfig.getCoursesId());
                    info.setTimes(actionConfig.getTimes());
                    NeckHealthManager.setCourse(info);
                    activity.refreshCountProgress();
                    activity.actionIndex = i + 1;
                }
            }
            // endTime from the chapter config triggers one more refresh at that second.
            if (activity.playSeconds == activity.endTime) {
                activity.refreshCountProgress();
            }
        }
    }

    /**
     * Shows actionIndex + 1 segments with progressPercent; the flag draws the current action as
     * completed only if updateTimedProgress reached full progress for it. When actionIndex is past
     * the array, for example 3 with meter 3, only a log line is written.
     */
    private void refreshCountProgress() {
        if (actionFinished != null && actionFinished.length > actionIndex) {
            if (actionFinished[actionIndex]) {
                segmentProgress.setCurrentCount(actionIndex + 1);
                segmentProgress.setCurrentFlag(true);
                segmentProgress.setProgressText(progressPercent);
                segmentProgress.refresh();
            } else {
                segmentProgress.setCurrentCount(actionIndex + 1);
                segmentProgress.setCurrentFlag(false);
                segmentProgress.setProgressText(progressPercent);
                segmentProgress.refresh();
            }
        } else {
            LogUtils.logInfo(TAG, "刷新计时计次进度条错误", new Object[] {
            });
            CompressLogger.instance()
                .log(Log.DEBUG, 1114, TAG, "刷新计时计次进度条错误", new Object[] {
                });
        }
    }

    /**
     * 播放器播放结束监听
     */
    private void initCompletionListener() {
        // At each chapter end the chapter's seconds are added to totalSeconds. Before the last
        // chapter it clears pending ticks, zeroes playSeconds and loads the next chapter. On the
        // last chapter it builds the result bean, clears the stored records, sets finishedPlaying
        // so onPause will not show the popup, and finishes.
        videoView.setOnCompletionListener(mp -> {
            totalSeconds += playSeconds;

            // 已经最后一个课程视频播放完毕
            if (currentIndex == videoDataList.size() - 1) {
                LogUtils.logInfo(TAG, "播放已完成", new Object[] {
                });
                CompressLogger.instance()
                    .log(Log.DEBUG, 1133, TAG, "播放已完成", new Object[] {
                    });

                Intent intent = new Intent(getContext(), HealthCervicalResultsActivity.class);
                intent.putExtra("cervical_wear_glasses", wearingGlasses);
                PracticeSituationBean bean = new PracticeSituationBean();
                bean.setCourseId(courseId);
                bean.setCourseName(coursesConfig.getCoursesName());
                bean.setImgUrl(topImgUrl);
                bean.setCoursesTime(coursesConfig.getCoursesTime());
                bean.setContent(coursesConfig.getCoursesContent());
                bean.setTrainingTime(totalSeconds);
                ArrayList<PracticeSituationBean.TrainingDetail> trainingDetailList = new ArrayList<>();
                // Indexes 0..currentIndex are all included, with an empty detail for any chapter
                // that never got one, so the list length equals the chapter count.
                for (int i = 0; i <= currentIndex; i++) {
                    PracticeSituationBean.TrainingDetail detail = trainingDetails.get(i);
                    if (detail != null) {
                        trainingDetailList.add(detail);
                    } else {
                        trainingDetailList.add(new PracticeSituationBean.TrainingDetail());
                    }
                }
                bean.setTrainingDetails(trainingDetailList);

                // 未戴眼镜的，分值显示0分
                if (!wearingGlasses) {
                    bean.setScore(0);
                } else {
                    bean.setScore(calculateScore(trainingDetailList));
                }

                intent.putExtra("courses_training_details", bean);
                startActivity(intent);

                // The course is complete, so today's stored progress is removed and a later
                // continue launch has nothing to restore.
                clearTrainingRecords();
                // 播放完成标志
                finishedPlaying = true;
                finish();
                return;
            }
            // Drops every pending tick before loadChapter posts a fresh one.
            handler.removeCallbacksAndMessages(null);

            // 计时复位
            playSeconds = 0;

            // 自动切换到下个章节
            loadChapter(++currentIndex);
        });
    }

    /**
     * Averages per-chapter percentages parsed from result strings of the form done/total plus a
     * label: the last character is removed, then the rest is split on the slash. Example: 3/10 and
     * 5/5, each followed by a one-character label, give 30 and 100, average 65. Empty, malformed
     * or zero-total entries add nothing.
     */
    private int calculateScore(ArrayList<PracticeSituationBean.TrainingDetail> details) {
        if (details == null || details.size() <= 0) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < details.size(); i++) {
            PracticeSituationBean.TrainingDetail detail = details.get(i);
            String result = detail.getResult();
            if (TextUtils.isEmpty(result) || result.length() < 2) {
                LogUtils.logInfo(TAG, "评分数据异常", new Object[] {});
                CompressLogger.instance()
                    .log(Log.DEBUG, 1127, TAG, "评分数据异常", new Object[] {});
                continue;
            }
            result = result.substring(0, result.length() - 1);
            String[] split = result.split("/");
            if (split.length != 2) {
                LogUtils.logInfo(TAG, "评分格式错误", new Object[] {});
                CompressLogger.instance()
                    .log(Log.DEBUG, 1128, TAG, "评分格式错误", new Object[] {});
                continue;
            }
            try {
                int minute = StringUtils.toInt(split[1]);
                if (minute == 0) {
                    continue;
                }
                total += StringUtils.toInt(split[0]) * 100 / minute;
            } catch (NumberFormatException e) {
                LogUtils.logInfo(TAG, "评分类型转换异常", new Object[] {});
                CompressLogger.instance()
                    .log(Log.DEBUG, 1129, TAG, "评分类型转换异常", new Object[] {});
            }
        }
        // The divisor counts every entry, skipped ones included, and integer division truncates.
        return total / details.size();
    }

    /**
     * 记录视频视图尺寸并初始化退出对话框
     */
    private void initExitDialog() {
        // Captures the video view size once after its first layout; the listener removes itself so
        // later layouts do not change it. The gesture code uses these values as screenWidth and
        // screenHeight.
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                screenWidth = videoView.getWidth();
                screenHeight = videoView.getHeight();
            }
        });

        getContext();
        // Cancel resumes playback only when the pause popup is closed, so a video paused through
        // the popup stays paused. Exit reports an event, clears stored records only on the first
        // chapter and finishes.
        exitDialog = new NewCustomDialog.SecondaryTextBuilder(this)
            .setContentText(getResources().getString(R.string.cervical_courses_exit_video_play_message))
            .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audiodevicekit_accent),
                (dialog, which) -> {
                    if (!popupShowing) {
                        idleTicks = 0;
                        pauseButton.setImageResource(R.drawable.ic_video_pause);
                        // Pending ticks are removed first so resuming does not start a second tick
                        // chain.
                        handler.removeMessages(HANDLER_VIDEO_PLAY);
                        handler.sendEmptyMessageDelayed(HANDLER_VIDEO_PLAY, 1000L);
                        videoView.start();
                        NeckHealthManager.resume();
                    }
                    dialog.dismiss();
                }).addButton(getResources().getString(R.string.mermaid_exit),
                getResources().getColor(R.color.audiodevicekit_accent),
                (dialog, which) -> {
                    dialog.dismiss();
                    BigDataReporter2.dotEvent("oper_key", (wearingGlasses ? "29413005" : "29413007"));
                    // On later chapters the saved progress stays in the table, which is what a
                    // continue launch reads in initProgressBar.
                    if (currentIndex == 0) {
                        clearTrainingRecords();
                    }
                    finish();
                })
            .create();
    }

    private void subscribeGlassData() {
        // Results whose tag is not 666 are ignored. View changes and recordResult are posted with
        // MainThreadExecutor, while smoothing and matching run inside the callback.
        SyncDataManager.getInstance().addListener(this, new DataResultCallback<GlassAngleDataInfo>() {
            @Override
            public void onResult(GlassAngleDataInfo angleData, int tag) {
                if (tag != 666) {
                    return;
                }
                if (angleData == null) {
                    LogUtils.logInfo(TAG, "回调的实时预览数据为空", new Object[] {
                    });
                    CompressLogger.instance()
                        .log(Log.DEBUG, 1550, TAG, "回调的实时预览数据为空", new Object[] {
                        });
                    return;
                }

                // 处理算法回调数据
                wearingGlasses = true;

                // 显示实时进度的半圆进度条
                MainThreadExecutor.runOnMainThread(() -> segmentProgress.setVisibility(View.VISIBLE));
                int pitch = pitchConverter.smooth(angleData.getItchAngle());
                int yaw = yawConverter.smooth(angleData.getDeflectionAngle());
                int roll = rollConverter.smooth(angleData.getRollAngle());

                // 判断start>此时实际计算时间
                if (playSeconds < startTime) {
                    LogUtils.logInfo(TAG, "暂未到321开始后计算时间", new Object[] {});
                    CompressLogger.instance()
                        .log(Log.DEBUG, 1551, TAG, "暂未到321开始后计算时间", new Object[] {});
                    return;
                }

                // 实时计算训练得分
                rtNeckData.setPose(new NeckPose(pitch, yaw, roll));
                rtNeckData.setTimestamp(System.currentTimeMillis());
                MatchResult matchResult = NeckHealthManager.matchNeckPosture(rtNeckData);
                int code = matchResult.getCode();
                // Only results with code 1 update the training detail; any other code is dropped.
                if (code != 1) {
                    return;
                }
                // matchResult is handed to the main thread, where trainingDetails and the segment
                // bar are changed.
                MainThreadExecutor.runOnMainThread(() -> recordResult(matchResult));
            }

            @Override
            public void onError(String errMsg, int errCode) {
            }
        });
    }

    private void unsubscribeGlassData() {
        SyncDataManager.getInstance().removeListener(this);
    }

    public KeyEventPresenter getCoursesView() {
        return this;
    }

    @Override
    public CoursesVideoView createPresenter() {
        return new CoursesVideoPresenter();
    }

    @Override
    public UiView createUi() {
        getCoursesView();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this);
        uiHelper.setEnabled(true);
    }

    /**
     * Leaving the screen pauses the video and the matcher, shows the pause popup unless the course
     * finished, and drops all pending ticks. Playback then waits for the popup's continue button,
     * the back key or the media play key.
     */
    @Override
    protected void onPause() {
        super.onPause();
        inForeground = false;
        ((CoursesVideoView) getPresenter()).hideVideo();
        ((CoursesVideoView) getPresenter()).setPlaying(false);

        // 显示暂停面板
        if (!finishedPlaying) {
            popupShowing = true;
            pausePopup.setVisibility(View.VISIBLE);
        }

        // 暂停播放
        pausePlayback();
        // pausePlayback clears messages only when the video was playing, so they are cleared here
        // again in every case.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Forces landscape before super.onResume, marks the screen active for isActive and restarts
     * the glass data sync; playback itself stays paused until the user resumes it.
     */
    @Override
    protected void onResume() {
        // 强制横屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
        ((CoursesVideoView) getPresenter()).hideControls();
        inForeground = true;
        ((CoursesVideoView) getPresenter()).setPlaying(true);
        SyncDataManager.getInstance().startSync();
    }

    /**
     * suspend releases the video player's resources; ticks are cleared and the glass listener is
     * removed so no callback reaches the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.suspend();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // 取消实时数据监听
        unsubscribeGlassData();
    }

    // 触发离开的对话框
    private void toggleExitDialog() {
        // A second call while the dialog is showing cancels it. Otherwise the dialog is shown and
        // its window is then set to 448 dp wide on fold devices or 336 dp elsewhere, centred.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.cancel();
            return;
        }
        exitDialog.show();

        Window window = exitDialog.getWindow();
        if (window == null) {
            return;
        }
        final WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        if (DisplayUtils.isFoldDevice(this)) {
            params.width = DisplayUtils.dpToPx(this, 448.0f);
        } else {
            params.width = DisplayUtils.dpToPx(this, 336.0f);
        }
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    // 暂停播放视频
    private void pausePlayback() {
        if (!videoView.isPlaying()) {
            LogUtils.logInfo(TAG, "暂无播放视频", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1125, TAG, "暂无播放视频", new Object[] {
            });
            return;
        }
        pauseButton.setImageResource(R.drawable.video_play);
        videoView.pause();
        NeckHealthManager.pause();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks the index, reads the chapter's courses.json into actionConfig and, if that succeeds,
     * starts the chapter. An index past either end only clamps currentIndex, e.g. index 5 of 5
     * chapters sets it to 4. If actionConfig ends null it returns without starting the video or
     * the tick.
     */
    private void loadChapter(int index) {
        // 切换章节后锁计时复位
        idleTicks = 0;
        if (videoDataList == null || videoDataList.size() <= 0) {
            LogUtils.logInfo(TAG, "章节数据错误", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1117, TAG, "章节数据错误", new Object[] {
            });
            return;
        }
        int maxIndex = videoDataList.size();
        if (index >= maxIndex) {
            // 已经是最后一个了
            LogUtils.logInfo(TAG, "已经是最后一个了", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1118, TAG, "已经是最后一个了", new Object[] {
            });
            currentIndex = videoDataList.size() - 1;
            return;
        }

        if (index < 0) {
            LogUtils.logInfo(TAG, "已经是第一个视频了", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1119, TAG, "已经是第一个视频了", new Object[] {
            });
            currentIndex = 0;
            return;
        }

        // When currentIndex is 0, starting a chapter clears today's stored records, so a run from
        // the first chapter starts fresh, while a continued run from a later chapter keeps them.
        if (currentIndex == 0) {
            // 清除数据库
            LogUtils.logInfo(TAG, "index等于0清除训练记录", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1120, TAG, "index等于0清除训练记录", new Object[] {
            });
            clearTrainingRecords();
        }
        // progressPercent is per chapter, so it restarts at 0.
        progressPercent = 0;

        // 读取课程配置文件
        String jsonStr = FileUtils.readFileContent(videoDataList.get(index).getVideoPath(),
            "courses.json", StandardCharsets.UTF_8.toString());
        try {
            actionConfig = GsonUtils.jsonToObj(jsonStr, CoursesActionConfigBean.class);
        } catch (JsonSyntaxException exception) {
            actionConfig = null;
            LogUtils.logError(TAG, "JsonSyntaxException algorith fail:%s",
                new Object[] {
                    String.valueOf(exception.getMessage())
                });
            CompressLogger.instance()
                .log(Log.WARN, 1121, TAG, "JsonSyntaxException algorith fail:%s",
                    new Object[] {
                        String.valueOf(exception.getMessage())
                    });
        }
        if (actionConfig == null) {
            return;
        }

        // 获取计时计次的开始结束时间
        startTime = actionConfig.getStartTime();
        endTime = actionConfig.getEndTime();
        startChapter(index);
    }

    /**
     * Passes the chapter's course id and times to NeckHealthManager, seeds the chapter's detail
     * with a zero result, sizes the segment bar and the type-3 arrays, then plays. Example: type 3
     * with timed 10 and meter 3 writes 0/30 plus the seconds label and allocates three action
     * slots.
     */
    private void startChapter(int index) {
        CourseInfo info = new CourseInfo();
        info.setCourseId(actionConfig.getCoursesId());
        info.setTimes(actionConfig.getTimes());
        NeckHealthManager.setCourse(info);

        // Keyed by currentIndex; the callers in this class pass currentIndex as index.
        PracticeSituationBean.TrainingDetail detail = trainingDetails.get(currentIndex);
        if (detail == null) {
            detail = new PracticeSituationBean.TrainingDetail();
        }
        detail.setSubsectionName(getCurrentSubsectionName());
        int type = actionConfig.getCalculationType();
        switch (type) {
            case 1:
                int meter = actionConfig.getMeter();
                // A restored result is overwritten with 0, so replaying a chapter restarts its
                // result.
                detail.setResult("0/" + meter + getResources().getString(R.string.cervical_rourses_courses_times));
                segmentProgress.init(meter);
                break;
            case 2:
                int timed = actionConfig.getTimed();
                detail.setResult("0/" + timed + getResources().getString(R.string.cervical_rourses_courses_seconds));
                segmentProgress.init(timed);
                break;
            case 3:
                int timedSize = actionConfig.getTimed() * actionConfig.getMeter();
                detail.setResult("0/" + timedSize + getResources().getString(R.string.cervical_rourses_courses_seconds));
                actionIndex = 0;
                int maxActions = actionConfig.getMeter();
                // Type 3 with meter 0 or less returns before playVideo, so the chapter neither
                // plays nor ticks and its detail is not stored.
                if (maxActions <= 0) {
                    LogUtils.logError(TAG, "云端配置文件中meter字段需要大于0", new Object[] {
                    });
                    CompressLogger.instance().log(Log.WARN, 1122, TAG, "云端配置文件中meter字段需要大于0", new Object[] {
                    });
                    return;
                }
                actionCounts = new int[maxActions];
                actionFinished = new boolean[maxActions];
                segmentProgress.init(actionConfig.getMeter());
                break;
            default:
                Object[] args1 = {};
                LogUtils.logInfo(TAG, "训练计算类型异常", args1);
                CompressLogger.instance()
                    .log(Log.DEBUG, 1123, TAG, "训练计算类型异常", args1);
                break;
        }
        trainingDetails.put(currentIndex, detail);

        // calculationType is copied here and read by recordResult on each match.
        if (calculationType != actionConfig.getCalculationType()) {
            calculationType = actionConfig.getCalculationType();
        }

        // 开始视频播放
        playVideo(index);
    }

    // 获取当前课时名称
    private String getCurrentSubsectionName() {
        // Names containing courses are resolved as string resource names through ResourceUtils;
        // other names are shown as given. An out-of-range index gives an empty string.
        if (videoDataList != null && currentIndex >= 0 && videoDataList.size() > currentIndex) {
            if (!videoDataList.get(currentIndex).getCoursesName().contains("courses")) {
                return videoDataList.get(currentIndex).getCoursesName();
            }
            return ResourceUtils.getString(videoDataList.get(currentIndex).getCoursesName());
        }
        return "";
    }

    // 播放开始
    private void playVideo(int index) {
        ((CoursesVideoView) getPresenter()).playVideo(videoDataList.get(currentIndex));
        actionTitle.setText(getCurrentSubsectionName());
        CoursesVideoBean videoBean = videoDataList.get(index);
        // The file is the chapter's coursesName plus .mp4 inside its video path folder.
        String videoPath =
            videoBean.getVideoPath() + File.separator + videoBean.getCoursesName() + ".mp4";
        if (TextUtils.isEmpty(videoPath)) {
            LogUtils.logInfo(TAG, "播放路径为空", new Object[] {
            });
            CompressLogger.instance().log(Log.DEBUG, 1124, TAG, "播放路径为空", new Object[] {
            });
            return;
        }
        videoView.setVideoPath(videoPath);
        videoView.start();
        NeckHealthManager.resume();
        // Sent without delay, so the first tick runs at once and draws playSeconds 0.
        handler.sendEmptyMessage(HANDLER_VIDEO_PLAY);
        // Records are saved on entering any chapter after the first; these are the rows a later
        // continue launch restores.
        if (currentIndex != 0) {
            saveTrainingRecords();
        }
    }

    // 保存当前索引及之前的训练记录
    private void saveTrainingRecords() {
        ArrayList<CurrentDayTrainingInfo> infoList = new ArrayList<>();
        // Each stored detail with a key up to currentIndex becomes a row for today's date; the
        // loop stops at the first key greater than currentIndex.
        for (Map.Entry<Integer, PracticeSituationBean.TrainingDetail> next : trainingDetails.entrySet()) {
            PracticeSituationBean.TrainingDetail detail = next.getValue();
            int index = next.getKey();
            if (currentIndex < index) {
                break;
            }
            CurrentDayTrainingInfo info = new CurrentDayTrainingInfo();
            info.setDate(DateUtils.getCurrentDate("yyyyMMdd"));
            info.setPlayIndex(index);
            info.setResult(detail.getResult());
            info.setSubsectionName(detail.getSubsectionName());
            infoList.add(info);
        }
        // The insert runs on the calling thread, while clearTrainingRecords deletes on the
        // background executor.
        DaoRegistry.getCurrentDayTrainingDao()
            .insertTrainingList(infoList);
    }

    private void clearTrainingRecords() {
        // Runs the DAO's deleteAll on BackgroundExecutor, so the caller does not wait for it.
        BackgroundExecutor.getInstance()
            .execute(() -> DaoRegistry.getCurrentDayTrainingDao().deleteAll());
    }

    private void initStopButton() {
        // Stop only toggles the exit dialog and does not pause the video; playback continues
        // behind the dialog until exit or cancel.
        ViewClickUtils.setOnClick(stopButton, () -> {
            toggleExitDialog();
        });

    }

    private void initBackButton() {
        // Ignored while the pause popup is open; otherwise it shows the exit dialog and pauses,
        // and the dialog's cancel button restarts playback.
        ViewClickUtils.setOnClick(backButton, () -> {
            if (popupShowing) {
                return;
            }
            toggleExitDialog();
            pausePlayback();
        });
    }

    private void initNextButton() {
        // Same steps as a forward swipe: pending ticks removed, seconds added to totalSeconds,
        // playSeconds reset, then loadChapter posts a new tick. Ignored on the last chapter or
        // while the popup is open.
        ViewClickUtils.setOnClick(nextButton, () -> {
            if (currentIndex >= videoDataList.size() - 1) {
                LogUtils.logInfo(TAG, "正在播放最后一个", new Object[] {
                });
                CompressLogger.instance().log(Log.DEBUG, 1132, TAG, "正在播放最后一个", new Object[] {
                });
                return;
            }
            if (popupShowing) {
                return;
            }
            ++currentIndex;
            handler.removeMessages(HANDLER_VIDEO_PLAY);
            totalSeconds += playSeconds;
            playSeconds = 0;
            loadChapter(currentIndex);
        });
    }

    private void initPreviousButton() {
        // Mirror of the next button, ignored on the first chapter or while the popup is open.
        ViewClickUtils.setOnClick(previousButton, () -> {
            if (currentIndex <= 0) {
                LogUtils.logInfo(TAG, "正在播放第一个", new Object[] {
                });
                CompressLogger.instance().log(Log.DEBUG, 1134, TAG, "正在播放第一个", new Object[] {
                });
                return;
            }
            if (popupShowing) {
                return;
            }
            currentIndex--;
            handler.removeMessages(HANDLER_VIDEO_PLAY);
            totalSeconds += playSeconds;
            playSeconds = 0;
            loadChapter(currentIndex);
        });
    }

    private void initLockButton() {
        // Locking slides both panels out and disables gestures and panel toggling; unlocking
        // slides them back. The click is ignored while the popup is open or while the lock button
        // has been auto-hidden (lockShown false). Heights are read at click time, so the offsets
        // match the current layout.
        ViewClickUtils.setOnClick(lockButton, () -> {
            if (popupShowing) {
                return;
            }
            int manBottomMargin = consoleLayout.getHeight();
            int titleTopMargin = backLayout.getHeight();
            if (!lockShown) {
                return;
            }
            if (touchEnabled) {
                animateTranslation(backLayout, "translationY",
                    0, -titleTopMargin);
                animateTranslation(consoleLayout, "translationY",
                    0, manBottomMargin);
                controlsShown = false;
                lockButton.setImageResource(R.drawable.ic_public_lock);
                touchEnabled = false;
            } else {
                animateTranslation(backLayout, "translationY",
                    -titleTopMargin, 0);
                animateTranslation(consoleLayout, "translationY",
                    manBottomMargin, 0);
                controlsShown = true;
                lockButton.setImageResource(R.drawable.ic_public_unlock);
                touchEnabled = true;
            }
            idleTicks = 0;
        });
    }

    private void showPausePopup() {
        // popupShowing blocks gestures, panel toggling and the next, previous, sound, lock and
        // back buttons until resumePlayback or the back key clears it.
        popupShowing = true;
        pausePopup.setVisibility(View.VISIBLE);
        pausePlayback();
    }

    private void initSoundButton() {
        // Muting sets the stream volume to 0 without changing currentVolume; unmuting restores
        // currentVolume, the last value set by a drag or read at start. Example: volume 7 at
        // start, mute gives 0, unmute gives 7.
        ViewClickUtils.setOnClick(soundButton, () -> {
            // 控制播放器音量
            if (popupShowing) {
                return;
            }
            if (muted) {
                soundButton.setImageResource(R.drawable.ic_public_sound_up);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                muted = false;
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                soundButton.setImageResource(R.drawable.ic_public_sound_off);
                muted = true;
            }
        });
    }

    /**
     * When locked, a tap only shows or hides the lock button; otherwise both panels slide out or
     * in and the lock button follows. Both paths reset idleTicks so the auto-hide countdown
     * restarts.
     */
    private void toggleControls() {
        if (popupShowing) {
            return;
        }
        if (!touchEnabled) {
            if (lockShown) {
                lockButton.setVisibility(View.GONE);
                lockShown = false;
            } else {
                lockButton.setVisibility(View.VISIBLE);
                lockShown = true;
            }
            // 面板状态变，锁计时器复位
            idleTicks = 0;
            return;
        }
        int manBottomMargin = consoleLayout.getHeight();
        int titleTopMargin = backLayout.getHeight();
        if (controlsShown) {
            lockButton.setVisibility(View.GONE);
            animateTranslation(backLayout, "translationY", 0, -titleTopMargin);
            animateTranslation(consoleLayout, "translationY", 0, manBottomMargin);
            controlsShown = false;
            lockShown = false;
        } else {
            lockButton.setVisibility(View.VISIBLE);
            animateTranslation(backLayout, "translationY", -titleTopMargin, 0);
            animateTranslation(consoleLayout, "translationY", manBottomMargin, 0);
            controlsShown = true;
            lockShown = true;
        }
        // 面板状态变，锁计时器复位
        idleTicks = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the popup open resumes playback like resumePlayback, but removes any pending
        // tick first. Otherwise back shows the exit dialog and pauses. Other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupShowing) {
            pausePopup.setVisibility(View.GONE);
            pauseButton.setImageResource(R.drawable.ic_video_pause);
            videoView.start();
            NeckHealthManager.resume();
            popupShowing = false;
            idleTicks = 0;
            handler.removeMessages(HANDLER_VIDEO_PLAY);
            handler.sendEmptyMessageDelayed(HANDLER_VIDEO_PLAY, 1000L);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toggleExitDialog();
            pausePlayback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        // True between onResume and onPause.
        return inForeground;
    }

    @Override
    public void handleKeyEvent(final int keyCode, KeyEvent event) {
        LogUtils.logInfo(TAG, "onMediaKeyEvent():keyCode=%s,isShowPopup=%s", new Object[] {
            keyCode,
            popupShowing
        });
        CompressLogger.instance()
            .log(Log.DEBUG, 1130, TAG, "onMediaKeyEvent():keyCode=%s,isShowPopup=%s", new Object[] {
                keyCode, popupShowing
            });
        // Media play resumes only if the pause popup is open. Media pause always opens the popup
        // and calls pausePlayback, which does nothing if the video is already stopped, then asks
        // the presenter to show controls.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (popupShowing) {
                    resumePlayback();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                showPausePopup();
                ((CoursesVideoView) getPresenter()).showControls();
                break;
            default:
                LogUtils.logInfo(TAG, "onMediaKeyEvent():default not support event", new Object[] {
                });
                CompressLogger.instance()
                    .log(Log.DEBUG, 1131, TAG, "onMediaKeyEvent():default not support event", new Object[] {
                    });
                break;
        }
    }
}
