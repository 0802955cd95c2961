/*
 * Maps activity_webview into four slots and keeps a dirty-flag word with three bits: toolbar
 * changed (0x1), showTitle set (0x2) and full rebind (0x4). Setting showTitle, either directly or
 * through setVariable, sets 0x2 and queues a pass. executeBindings then makes the frame VISIBLE or
 * GONE and flushes the toolbar binding, which this binding contains and to which it forwards
 * invalidation, pending checks and the lifecycle owner.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The frame around the included toolbar (slot 1) is visible only while showTitle is true. The
 * toolbar (slot 2) is included inside that frame, so its include entry belongs to slot 1.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, frame, toolbar and web view; mapBindings sizes its array to
        // match.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lanmeno.wuneng.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view takes slot 3, the last one.
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
            , (com.lanmeno.wuneng.databinding.LayoutToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.layout);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The frame is kept as a field because executeBindings sets its visibility.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes the frame's visibility from the default false and
        // hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Keeps the nested toolbar in step with a full rebind.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: showTitle
        if (18 == variableId) {
            // A null variable throws NullPointerException when the cast unboxes it.
            setShowTitle((boolean) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTitle(boolean ShowTitle) {
        // The value is written before the lock; only the dirty bit is set under it.
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.lanmeno.wuneng.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.lanmeno.wuneng.databinding.LayoutToolbarBinding Layout, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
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
        // Read once so the checks below use a single value.
        boolean showTitle = mShowTitle;
        int showTitleViewVISIBLEViewGONE = 0;

        // 0x6 is 0x2|0x4, meaning a new showTitle or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // read showTitle ? View.VISIBLE : View.GONE
                showTitleViewVISIBLEViewGONE = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setShowTitle(true) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // frame becomes VISIBLE. A toolbar-only change leaves 0x1, and 0x1 & 0x6 is 0, so the
        // visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(showTitleViewVISIBLEViewGONE);
        }
        // Runs after the frame update, so the toolbar's pending bindings are flushed in the same
        // pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
