/*
 * Binds the popular activities layout: inflate creates the view tree from
 * R.layout.activity_popular_activities and hands it to bind, which looks up six views by id and
 * builds the binding, or throws an exception naming the first id not found. Only the root, the
 * activities list, the back image and the network error view are kept as fields for callers.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;

/**
 * Popular activities activity.
 *
 */
public final class ActivityPopularActivitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView activitiesRecyclerView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final NetworkErrorView viewNetworkError;

    /**
     * Takes every view that bind found, including imageMore, title and titleBar, but stores only
     * those that have fields; it is private, so bind is the only way to get an instance.
     */
    private ActivityPopularActivitiesBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView activitiesRecyclerView, @NonNull ImageView imageBack, @NonNull ImageView imageMore,
        @NonNull TextView title, @NonNull ConstraintLayout titleBar, @NonNull NetworkErrorView viewNetworkError) {
        this.rootView = rootView;
        this.activitiesRecyclerView = activitiesRecyclerView;
        this.imageBack = imageBack;
        this.viewNetworkError = viewNetworkError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPopularActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPopularActivitiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so parent still supplies
        // layout parameters while attaching follows attachToParent; with attachToParent true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_popular_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPopularActivitiesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup records its id first, so a break leaves the failing id in place. For
        // example, if image_more is absent, id holds R.id.image_more, the title and later lookups
        // never run, and the exception names image_more.
        missingId: {
            id = R.id.activities_recycler_view;
            RecyclerView activitiesRecyclerView = rootView.findViewById(id);
            if (activitiesRecyclerView == null) {
                break missingId;
            }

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

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityPopularActivitiesBinding((ConstraintLayout) rootView,
                    activitiesRecyclerView, imageBack, imageMore, title, titleBar, viewNetworkError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
