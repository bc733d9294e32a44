/*
 * Binds the laboratory layout to a LaboratoryViewModel. A LiveData<Boolean> switch from the model
 * sets the permission title's checked state and shows or hides the laboratory list, and six click
 * listeners route taps back to the model. setViewModel, invalidateAll and the LiveData observer in
 * slot 0 each set a bit in dirtyFlags and request a rebind; executeBindings then snapshots the
 * bits and updates only the views those bits affect. Bit 0x1 is the LiveData value, 0x2 the view
 * model and 0x4 a full invalidation.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.audiodevicekit.laboratory.BR;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.listener.ViewClickListener;
import com.huawei.audiodevicekit.laboratory.viewmodel.LaboratoryViewModel;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

public class ActivityLaboratoryBindingImpl extends ActivityLaboratoryBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title bar is found by id; mapBindings fills the other slots from the layout's
        // binding tags. The slots are 0 root, 1 permission title, 2 laboratory list, 3 to 7 the
        // five permission request rows and 8 the title bar.
        sViewsWithIds.put(R.id.hm_title, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MultiUsageTextView permissionRequest0;
    @NonNull
    private final MultiUsageTextView permissionRequest1;
    @NonNull
    private final MultiUsageTextView permissionRequest2;
    @NonNull
    private final MultiUsageTextView permissionRequest3;
    @NonNull
    private final MultiUsageTextView permissionRequest4;
    // listeners
    @Nullable
    private final View.OnClickListener option3Listener;
    @Nullable
    private final View.OnClickListener option4Listener;
    @Nullable
    private final View.OnClickListener option1Listener;
    @Nullable
    private final View.OnClickListener option2Listener;
    @Nullable
    private final View.OnClickListener toggleListener;
    @Nullable
    private final View.OnClickListener option0Listener;

    public ActivityLaboratoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match the indices listed for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private ActivityLaboratoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which holds the connect-window
        // LiveData.
        super(bindingComponent, root, 1
            , (MultiUsageTextView) bindings[1]
            , (HmTitleBar) bindings[8]
            , (LinearLayout) bindings[2]
            );
        // The mapped views get their tags cleared, while the five request rows below get fixed
        // string tags instead.
        this.permissionTitle.setTag(null);
        this.laboratoryLl.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionRequest0 = (MultiUsageTextView) bindings[3];
        this.permissionRequest0.setTag("permission_request0");
        this.permissionRequest1 = (MultiUsageTextView) bindings[4];
        this.permissionRequest1.setTag("permission_request1");
        this.permissionRequest2 = (MultiUsageTextView) bindings[5];
        this.permissionRequest2.setTag("permission_request2");
        this.permissionRequest3 = (MultiUsageTextView) bindings[6];
        this.permissionRequest3.setTag("permission_request3");
        this.permissionRequest4 = (MultiUsageTextView) bindings[7];
        this.permissionRequest4.setTag("permission_request4");
        setRootTag(root);
        // listeners
        option3Listener = new ViewClickListener(this, 5);
        // Each listener's id is the sourceId that onItemClick switches on: 1 toggles the connect
        // window, and 2 to 6 open settings for options 0 to 4.
        option4Listener = new ViewClickListener(this, 6);
        option1Listener = new ViewClickListener(this, 3);
        option2Listener = new ViewClickListener(this, 4);
        toggleListener = new ViewClickListener(this, 1);
        option0Listener = new ViewClickListener(this, 2);
        // Sets the full-invalidation bit so the first rebind both attaches the listeners and reads
        // the model.
        invalidateAll();
    }

    /**
     * Reads viewModel once into a local so the null check and the call use the same reference even
     * if setViewModel runs meanwhile. For ids 2 to 6 the option index is sourceId minus 2; for
     * example, a tap on permissionRequest3 arrives with id 5 and calls goToSettings(view, 3). With
     * a null model or an unknown id, the tap is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LaboratoryViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleConnectWindow();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSettings(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSettings(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSettings(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSettings(callbackArg_0, 3);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goToSettings(callbackArg_0, 4);
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also overwrites the
                // field's all-ones start value during construction. 0x4 falls inside both the 0x7
                // value mask and the listener mask, so the next pass refreshes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaboratoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies observers of BR.viewModel before scheduling the rebind. The new
     * model's LiveData is only observed once executeBindings re-registers slot 0.
     */
    @Override
    public void setViewModel(@Nullable LaboratoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while the views
        // update sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean connectWindowSwitchGetValue = null;
        int viewModelIsConnectWindowSwitchGetValueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> connectWindowSwitch = null;
        boolean viewModelIsConnectWindowSwitchGetValue = false;
        LaboratoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectWindowSwitch
                    connectWindowSwitch = viewModel.getConnectWindowSwitch();
                }
                // Re-registering on every value pass moves the observer to the current model's
                // LiveData. With a null model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, connectWindowSwitch);

                // A missing LiveData or value leaves the Boolean null, and safeUnbox then turns it
                // into false.
                if (connectWindowSwitch != null) {
                    // read viewModel.connectWindowSwitch.getValue()
                    connectWindowSwitchGetValue = connectWindowSwitch.getValue();
                }

                // read safeUnbox(viewModel.connectWindowSwitch.getValue())
                viewModelIsConnectWindowSwitchGetValue = ViewDataBinding.safeUnbox(connectWindowSwitchGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsConnectWindowSwitchGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.connectWindowSwitch.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsConnectWindowSwitchGetValueViewVISIBLEViewGONE = ((viewModelIsConnectWindowSwitchGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                this.permissionTitle.setOnClickListener(toggleListener);
                this.permissionRequest0.setOnClickListener(option0Listener);
                this.permissionRequest1.setOnClickListener(option1Listener);
                this.permissionRequest2.setOnClickListener(option2Listener);
                this.permissionRequest3.setOnClickListener(option3Listener);
                this.permissionRequest4.setOnClickListener(option4Listener);
        }
        // Both updates come from the same snapshot value. For example, true gives a checked title
        // and View.VISIBLE, while false or null gives an unchecked title and View.GONE, which also
        // removes the list's layout space.
        if ((dirtyFlags & 0x7L) != 0) {
                this.permissionTitle.setCheckedState(viewModelIsConnectWindowSwitchGetValue);
                this.laboratoryLl.setVisibility(viewModelIsConnectWindowSwitchGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
