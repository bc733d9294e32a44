/*
 * Shows one of three bundled HTML policy documents in a WebView. onCreate sets the layout, then
 * initData picks the document from the "type" extra, initView wires the views and a JavaScript
 * bridge, and initToolbar sets up the toolbar for the hosting mode. initView reads policyType, so
 * initData must run first. Each onResume reapplies the WebView settings, matches dark rendering to
 * the night mode and reloads the asset text. Page script can call the bridge to open a new
 * instance of this activity that shows the checklist document.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.diagnosis.device2.CommonUtils;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PrivacyAgreementActivity extends BaseActivity {
    private WebView webView;

    /**
     * Set by initData; initView shows the "see more" link only for PRIVACY.
     */
    private PolicyType policyType;

    /**
     * Asset name that onResume reads and loads into the WebView on every resume.
     */
    private String policyFile;

    private TextView seeMoreText;

    /**
     * Maps the "type" extra as 0 to the user policy and 2 to the checklist. Anything else,
     * including a missing extra (kept at -1), 1 or 5, is logged and falls back to the privacy
     * policy.
     */
    private void initData() {
        int type = -1;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            type = intent.getIntExtra("type", -1);
        }
        if (type == 0) {
            policyType = PolicyType.USER;
            policyFile = "privacy_user_policy.html";
        } else if (type == 2) {
            policyType = PolicyType.CHECKOUT_LIST;
            policyFile = "checklist_policy.html";
        } else {
            Log.i("PrivacyActivity", "type is " + type);
            policyType = PolicyType.PRIVACY;
            policyFile = "privacy_policy_zh_cn.html";
        }
    }

    private void initView() {
        webView = findViewById(R.id.privacy_content);

        // Exposed to page script as the global object "Android". It is registered here, before
        // onResume loads any page.
        JsBridge jsBridge = new JsBridge();
        webView.addJavascriptInterface(jsBridge, "Android");

        seeMoreText = findViewById(R.id.see_more_text);
        // The link is made visible only for the privacy policy when CommonUtils reports an OS
        // version of 10.0 or higher. Otherwise its visibility is left as the layout declares.
        if (policyType != PolicyType.PRIVACY) {
            return;
        }
        if (CommonUtils.getOsVersion() < 10.0) {
            return;
        }
        seeMoreText.setVisibility(View.VISIBLE);
        seeMoreText.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The target is an explicit component in another package. If that component is absent,
            // ActivityNotFoundException is caught and only logged.
            intent.setClassName("com.huawei.systemmanager", "com.huawei.dataprivacycenter.MainActivity");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Log.e("PrivacyActivity", "activity not found");
            }
        });
    }

    /**
     * Blocks file, content and geolocation access, and turns on JavaScript for the bridge. The
     * wide viewport with overview mode fits the page to the screen width, and pinch zoom works
     * without on-screen controls. Cached data is preferred over the network.
     */
    private static void configureWebView(final WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setGeolocationEnabled(false);
        webSetting.setAllowContentAccess(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setBuiltInZoomControls(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Reads an asset file as UTF-8 text; returns an empty string if it cannot be read.
     */
    public static String readAssetFile(String fileName, Context mContext) {
        InputStream open = null;
        ByteArrayOutputStream outStream = null;
        String readContent = "";
        try {
            // An empty name returns "" without touching the assets. A null name throws
            // NullPointerException, which the Throwable handler below rethrows.
            if (fileName.isEmpty()) {
                return "";
            }
            open = mContext.getResources().getAssets().open(fileName);
            outStream = new ByteArrayOutputStream();
            // Reads 4096-byte chunks until read returns -1 and buffers all bytes before decoding
            // once. Because of this, a multi-byte UTF-8 character split across two chunks still
            // decodes correctly.
            byte[] data = new byte[4096];
            while (true) {
                int length = open.read(data, 0, data.length);
                if (length == -1) {
                    break;
                }
                outStream.write(data, 0, length);
            }
            Log.d("PrivacyActivity", "read over");
            readContent = new String(outStream.toByteArray(), StandardCharsets.UTF_8);
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e2) {
                    Log.e("PrivacyActivity", "readFile close inputStream IOException");
                }
            }
            try {
                outStream.close();
            } catch (IOException e3) {
                Log.e("PrivacyActivity", "readFile close outputStream IOException");
            }
        } catch (IOException e) {
            Log.e("PrivacyActivity", "readFile IOException");
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e2) {
                    Log.e("PrivacyActivity", "readFile close inputStream IOException");
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException exception) {
                    Log.e("PrivacyActivity", "readFile close outputStream IOException");
                }
            }
        } catch (Throwable closeError) {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException exception) {
                    Log.e("PrivacyActivity", "readFile close inputStream IOException");
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException exception) {
                    Log.e("PrivacyActivity", "readFile close outputStream IOException");
                }
            }
            throw closeError;
        }
        return readContent;
    }

    /**
     * In plugin mode the platform toolbar becomes the action bar, with an up arrow and the
     * activity title. Otherwise the custom bar is shown with an empty title, and its back area
     * calls onBackPressed.
     */
    protected void initToolbar() {
        HwToolbar hwToolbar = findViewById(R.id.hw_toolbar);
        View contentView = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            hwToolbar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            hwToolbar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            TextView tvTitleAar = findViewById(R.id.tv_title_aar);
            tvTitleAar.setText("");
            View flBack = findViewById(R.id.fl_back);
            flBack.setOnClickListener(view -> onBackPressed());
            return;
        }
        // Only reached in plugin mode, because the other branch returns early.
        if (hwToolbar != null) {
            setActionBar(hwToolbar);
            ActionBarEx.setStartIcon(getActionBar(), hwToolbar, false, null, null);
            ActionBarEx.setEndIcon(getActionBar(), hwToolbar, false, null, null);
            ActionBar actionBar = getActionBar();
            if (actionBar == null) {
                Log.e("PrivacyActivity", "mActionBar is null");
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("PrivacyActivity", "onCreate");
        super.onCreate(savedInstanceState);
        // Must come before initView and initToolbar, since both look up views from this layout.
        setContentView(R.layout.headset_activity_remote_privacy);
        initData();
        initView();
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        Log.i("PrivacyActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home id comes from the up arrow enabled in initToolbar and is treated as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        Log.i("PrivacyActivity", "onPause");
        super.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onResume() {
        Log.i("PrivacyActivity", "onResume");
        super.onResume();
        // Settings and content are reapplied on each resume, so returning from another screen
        // reloads the page.
        configureWebView(webView);
        // Masks out the night bits of uiMode. NIGHT_YES selects FORCE_DARK_ON, and NIGHT_NO or
        // undefined selects FORCE_DARK_OFF.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        } else {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
        }
        // Page content is passed as a string with a null base URL, so it does not depend on the
        // file access disabled in configureWebView.
        webView.loadDataWithBaseURL(null, readAssetFile(policyFile, this), "text/html",
                "utf-8", null);
    }

    enum PolicyType {
        USER,

        PRIVACY,

        CHECKOUT_LIST
    }

    /**
     * Created only in initView. Only methods annotated with JavascriptInterface are callable from
     * page script.
     */
    private class JsBridge {
        private JsBridge() {
        }

        /**
         * Called by page script on the WebView's own thread, not the UI thread. It starts a new
         * instance of this activity with type 2, which shows the checklist on top of the current
         * page.
         */
        @JavascriptInterface
        public void showCheckListPage() {
            Log.i("PrivacyActivity", "showPersonalCheckList");
            Intent intent = new Intent(PrivacyAgreementActivity.this, PrivacyAgreementActivity.class);
            intent.putExtra("type", 2);
            try {
                PrivacyAgreementActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Log.e("PrivacyActivity", "ACTION_DIAL : activity not found exception");
            }
        }
    }
}
