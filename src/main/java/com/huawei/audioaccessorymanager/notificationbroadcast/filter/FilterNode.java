/*
 * Base of the notification filters: each node holds one notification and decides once, through
 * evaluate(), whether to accept it, using the subclass test matches(). A node built with a parent
 * registers itself with that parent and waits for it. Its own test runs only after the parent has
 * accepted, and a parent rejection rejects it without testing. Callers therefore evaluate parents
 * before children and may call evaluate() again once a parent decides.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.BaseRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.helper.HelperMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Base filter; result is 0 while undecided, 1 when accepted and -1 when rejected.
 */
public abstract class FilterNode extends BaseRule implements HelperMarker {
    protected FilterNode parent;
    private int result = 0;
    private List<HelperMarker> listeners = new ArrayList<>();

    public FilterNode(@NonNull RawNotificationBean checkNotificationBean, @Nullable FilterNode parent, String TAG) {
        super(checkNotificationBean, TAG);
        this.parent = parent;
        if (parent != null) {
            parent.addListener(this);
        }
    }
    public FilterNode(@NonNull RawNotificationBean checkNotificationBean, String TAG) {
        super(checkNotificationBean, TAG);
    }

    protected abstract boolean matches();

    public void evaluate() {
        if (parent != null) {
            // While the parent is undecided, this node stays undecided so a later call can decide
            // it.
            if (parent.result == 0) {
                return;
            } else if (parent.result == -1) {
                result = -1;
                return;
            }
        }
        // A decision is final, so matches() runs at most once per node.
        if (result != 0) {
            return;
        }
        if (matches()) {
            result = 1;
        } else {
            result = -1;
        }
    }

    public boolean isDecided() {
        return result != 0;
    }

    public boolean isAccepted() {
        return result == 1;
    }

    public void addListener(HelperMarker helperMarker) {
        if (helperMarker == null) {
            return;
        }
        if (!listeners.contains(helperMarker)) {
            listeners.add(helperMarker);
        }
    }
}
