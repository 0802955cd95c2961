/*
 * Shows a ModelUserInfo's avatar, nickname and email in an ImageView and two TextViews, and keeps
 * them current as the model changes. mDirtyFlags is the shared state. setModel and the observer
 * callbacks (onFieldChange, onChangeModel, onChangeInclude) set bits in it under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose bits are set and writes the results to the views, then runs the toolbar's bindings. The
 * constructor ends with invalidateAll, after every view field is assigned, so the first pass
 * refreshes everything.
 */
package com.lanmeno.wuneng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditBindingImpl extends ActivityEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots mapBindings fills; the toolbar layout is included under the root
        // (index 0) and stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lanmeno.wuneng.R.layout.layout_toolbar});
        // Views that have ids but no expressions go to slots 5 to 7; the private constructor reads
        // them as avatar 5, email 7 and nickname 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.ll_avatar, 5);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.ll_nickname, 6);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.ll_email, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with only the
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array, using view tags, the
        // include table and the id table; the private constructor then picks entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: slot 0 is the model, slot 1 the include.
        super(bindingComponent, root, 2
            , (com.lanmeno.wuneng.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed so mapBindings could find the views; clearing them frees the
        // tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is part of every mask tested in executeBindings
                // (0x3d, 0x25, 0x29, 0x31), so all three views are rewritten whatever else was
                // pending.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if any of this binding's own bits is set or if the toolbar
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 (Model) is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 9: Model
        if (9 == variableId) {
            setModel((com.lanmeno.wuneng.model.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanmeno.wuneng.model.ModelUserInfo Model) {
        // Moves the observer in slot 0 from the old model to the new one, or drops it for null, so
        // that later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so replacing the model refreshes the image and
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the slots given to updateRegistration: 0 for the model, 1
                // for the include.
                return onChangeModel((com.lanmeno.wuneng.model.ModelUserInfo) object, fieldId);
            case 1 :
                return onChangeInclude((com.lanmeno.wuneng.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanmeno.wuneng.model.ModelUserInfo Model, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // Field id 0 means every property changed; it sets 0x1 and so refreshes all views.
            // Returning true tells the parent that a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: avatar
        if (fieldId == 1) {
            synchronized(this) {
                    // Worked case: an avatar change sets only 0x4. 0x4 passes the 0x3d and 0x25
                    // tests but fails 0x29 and 0x31, so only getAvatar is called and only the
                    // image view is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 11: nickName
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 5: email
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids with no bound view return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeInclude(com.lanmeno.wuneng.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Any change reported for the toolbar sets 0x2; that bit is in no view mask here, so it
        // only makes hasPendingBindings true and leads to executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        java.lang.String modelNickName = null;
        java.lang.String modelAvatar = null;
        com.lanmeno.wuneng.model.ModelUserInfo model = mModel;

        // 0x3d is the union of the three view masks; when none of them is dirty, no getter is
        // called.
        if ((dirtyFlags & 0x3dL) != 0) {
            // With a null model all three values stay null, and null is still passed to the view
            // setters below.
            if (model != null) {
                if ((dirtyFlags & 0x31L) != 0) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read model.nickName
                    modelNickName = model.getNickName();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
            }
        }
        // Each setter uses the same mask as its getter, so a view is only written when its value
        // was just read.
        if ((dirtyFlags & 0x25L) != 0) {

            com.lanmeno.wuneng.DataBindingAdapterKt.bindHeadImage(this.mboundView1, modelAvatar);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNickName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelEmail);
        }
        // Runs the toolbar's own pending bindings on every pass, after this layout's views.
        executeBindingsOn(include);
    }
    /* flag mapping
        0x1L: Model
        0x2L: include
        0x4L: Model.avatar
        0x8L: Model.nickName
        0x10L: Model.email
        0x20L: full rebind
    flag mapping end*/
}
