/*
 * Fills the mine screen from a ModelUserInfo: avatar image, nickname, user id and phone. setModel
 * registers the model for change notifications in slot 0, and onChangeModel turns each property
 * change into one dirty bit. executeBindings snapshots and clears the bits, calls only the needed
 * getters and rewrites only the matching views. A null model is allowed and writes null into all
 * four views.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound value get fixed slots 5 to 16 in the bindings array.
        // Slots 0 to 4 are the tagged views that receive model data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 5);
        sViewsWithIds.put(R.id.scan, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.ll_name, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.ll_order, 13);
        sViewsWithIds.put(R.id.ll_wifi, 14);
        sViewsWithIds.put(R.id.ll_qa, 15);
        sViewsWithIds.put(R.id.ll_set, 16);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Avatar image, written through bindHeadImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Nickname text; mboundView3 holds the user id and mboundView4 the phone.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index used above, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the model.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.lanmeno.wuneng.ui.views.IndicatorView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only id 9 is accepted and goes to setModel; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.lanmeno.wuneng.model.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanmeno.wuneng.model.ModelUserInfo Model) {
        // Registering before storing moves the change listener from the previous model to the new
        // one, so edits to a replaced model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanmeno.wuneng.model.ModelUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanmeno.wuneng.model.ModelUserInfo Model, int fieldId) {
        // fieldId 0 means the whole model changed and sets the base bit 0x1, which every read mask
        // contains. Ids 1, 11, 22 and 14 set 0x2, 0x4, 0x8 and 0x10 respectively. Any other field
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.lanmeno.wuneng.model.ModelUserInfo Model = mModel;
        java.lang.String modelNickName = null;
        java.lang.String modelUserId = null;
        java.lang.String modelPhone = null;
        java.lang.String modelAvatar = null;

        // 0x3f covers all six flags, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is 0x1, 0x20 and one property bit. Example: a phone change sets 0x10, and
            // 0x10 & 0x31 is non-zero, so getPhone is read and later written. Meanwhile 0x10 &
            // 0x23, 0x25 and 0x29 are all zero, so the avatar is not reloaded.
            if (((dirtyFlags & 0x31L) != 0)) {
                    // read Model.phone
                    modelPhone = (Model != null) ? Model.getPhone() : null;
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    // read Model.nickName
                    modelNickName = (Model != null) ? Model.getNickName() : null;
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    // read Model.userId
                    modelUserId = (Model != null) ? Model.getUserId() : null;
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    // read Model.avatar
                    modelAvatar = (Model != null) ? Model.getAvatar() : null;
            }
        }
        // These writes use the same masks as the reads, so a view is written only when its local
        // was actually read; otherwise the local's null starting value would overwrite the view.
        if ((dirtyFlags & 0x23L) != 0) {
            com.lanmeno.wuneng.DataBindingAdapterKt.bindHeadImage(this.mboundView1, modelAvatar);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNickName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserId);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.avatar
        flag 2 (0x4L): Model.nickName
        flag 3 (0x8L): Model.userId
        flag 4 (0x10L): Model.phone
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
