/*
 * Drives the settings layout's single data binding and keeps the included toolbar binding in step.
 * setVersion records the value and marks bit 0x2; invalidateAll marks 0x4 and invalidates the
 * toolbar; executeBindings takes and clears the bits, writes version to the row when either is
 * set, and runs the toolbar's pending bindings last on every pass.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows version in the version row's text (slot 1). Slot 2 is the included toolbar and 3 to 8 are
 * the views with ids only.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the root as the parent whose layout_toolbar child goes into slot 2 as a
        // binding object.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lanmeno.wuneng.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.edit, 3);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.agreement, 4);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.privacy, 5);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.logoff, 6);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.logout, 7);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.tv_backup, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving slot 0 for the included toolbar that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lanmeno.wuneng.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Registers this binding as the toolbar binding's container, so its rebinds are scheduled
        // through this one.
        setContainedBinding(this.include);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass with only the full-rebind bit, replacing the all-ones initial
        // value of the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state also counts the toolbar, so callers waiting for a settled UI include its
        // bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: version
        if (24 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        // No observable registration is made, as a String cannot notify; each call sets 0x2, tells
        // property listeners about id 24 and asks for a rebind even when the value is unchanged.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the toolbar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanmeno.wuneng.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanmeno.wuneng.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x1 is in no executeBindings mask, so a toolbar change only schedules a pass whose
        // real work is executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;

        // 0x6 is 0x2|0x4, meaning a new version or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setVersion(v) alone the flags are 0x2, 0x2 & 0x6 is nonzero, so the
            // row is rewritten; after only a toolbar change they are 0x1 and the row is left as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, version);
        }
        // Called on every pass; the toolbar binding applies its own pending changes here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): version
        flag 2 (0x4L): null
    flag mapping end*/
}
