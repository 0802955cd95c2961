/*
 * Binds fragment_wifi_setting_result so the result flag decides the image shown in the ImageView
 * at slot 1. setResult stores the flag, raises bit 0x1 and queues a rebind. executeBindings passes
 * the flag to bindImage whenever the flag bit or the full-pass bit 0x2 is set. Nothing is
 * registered as observable, so besides invalidateAll only setResult, called directly or through
 * setVariable, queues a pass.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stands in for the data-binding compiler's output for fragment_wifi_setting_result. The result
 * flag picks the image through resultImageBind.
 */
public class FragmentWifiSettingResultBindingImpl extends FragmentWifiSettingResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sure has an id here; slot 1, the image, is a bound view without one.
        sViewsWithIds.put(R.id.sure, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentWifiSettingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image and the sure button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSettingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; mResult is still false then, so the first pass shows
                // whatever bindImage picks for false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // The cast unboxes the value: a null variable throws NullPointerException and a
            // non-Boolean one throws ClassCastException.
            setResult((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(boolean Result) {
        // A primitive has nothing to observe, so unlike an object variable it needs no
        // updateRegistration.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        boolean result = mResult;

        // 0x3 covers the result bit and the full-pass bit. For example, setResult(true) leaves
        // 0x1, and 0x1 & 0x3 = 0x1, so bindImage runs with true.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanmeno.wuneng.DataBindingAdapterKt.bindImage(this.mboundView1, result);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
