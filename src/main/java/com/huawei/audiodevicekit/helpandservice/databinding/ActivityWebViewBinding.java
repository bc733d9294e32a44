/*
 * Binds the web view screen layout: inflate builds the view tree from R.layout.activity_web_view
 * and passes it to bind, which finds six views by id in a fixed order and either builds the
 * binding or throws an exception naming the first one absent. Callers get the root plus the back
 * image, the title text, the network error view and the WebView as fields.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView title;

    @NonNull
    public final NetworkErrorView viewNetworkError;

    @NonNull
    public final WebView webView;

    /**
     * Receives imageMore and titleBar along with the kept views so that bind can pass everything
     * it checked, yet only four views and the root are stored.
     */
    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
        @NonNull ImageView imageMore, @NonNull TextView title, @NonNull ConstraintLayout titleBar,
        @NonNull NetworkErrorView viewNetworkError, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.title = title;
        this.viewNetworkError = viewNetworkError;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true;
        // parent still supplies layout parameters, and a null parent with attachToParent true
        // throws on addView.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null. If title_bar is missing, id is left as R.id.title_bar,
        // and view_network_error and web_view are never searched.
        missingId: {
            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_more;
            ImageView imageMore = rootView.findViewById(id);
            if (imageMore == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_network_error;
            NetworkErrorView viewNetworkError = rootView.findViewById(id);
            if (viewNetworkError == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((ConstraintLayout) rootView, imageBack, imageMore, title, titleBar,
                    viewNetworkError, webView);
        }
        // getResourceName turns the int id into its full resource name, so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
