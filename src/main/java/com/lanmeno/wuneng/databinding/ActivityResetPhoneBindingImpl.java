/*
 * Two directions meet in mDirtyFlags. Assigning a model, or a text change reported by a registered
 * model, sets a bit, and executeBindings snapshots the bits, reads each affected model's text and
 * writes it to its EditText; the first full pass also attaches text watchers, and each typed edit
 * goes through an InverseBindingListener that writes the field's text into the current model if
 * one is set. The included toolbar binding is invalidated, bound and given the lifecycle owner
 * together with this one.
 */
package com.lanmeno.wuneng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the oldPhone, phone and code ModelInput values two ways: each model's text fills its
 * EditText, and typed text is written back to the model.
 */
public class ActivityResetPhoneBindingImpl extends ActivityResetPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root, 1 the old phone EditText, 2 the new phone EditText,
        // 3 etCode, 4 the toolbar include, and 5 to 10 the views with ids only.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, is the parent of the layout_toolbar include, which mapBindings
        // inflates into slot 4 as its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lanmeno.wuneng.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 5 to 10 are looked up only to hand the views to the parent constructor; no data is
        // bound to them.
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.center, 5);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.old_layout, 6);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.account_layout, 7);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.send_btn, 8);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.bottom, 9);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.sure, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listener Impl
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A null mCode drops the typed text; nothing is kept for a model assigned later, which
        // instead has its own text pushed into the field on the next pass.
        @Override
        public void onChange() {
            // Inverse of Code.text
            //         is Code.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Code != null
            boolean CodeJavaLangObjectNull = false;
            // Code
            com.lanmeno.wuneng.model.ModelInput Code = mCode;



            CodeJavaLangObjectNull = (Code) != (null);
            if (CodeJavaLangObjectNull) {




                // If ModelInput.setText reports field 19, onChangeCode sets 0x10 and the next pass
                // writes the same text back to etCode.
                Code.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme as the etCode listener, for the old-phone field in slot 1 and mOldPhone.
        @Override
        public void onChange() {
            // Inverse of OldPhone.text
            //         is OldPhone.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // OldPhone != null
            boolean OldPhoneJavaLangObjectNull = false;
            // OldPhone
            com.lanmeno.wuneng.model.ModelInput OldPhone = mOldPhone;



            OldPhoneJavaLangObjectNull = (OldPhone) != (null);
            if (OldPhoneJavaLangObjectNull) {




                OldPhone.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme for the new-phone field in slot 2 and mPhone.
        @Override
        public void onChange() {
            // Inverse of Phone.text
            //         is Phone.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Phone != null
            boolean PhoneJavaLangObjectNull = false;
            // Phone
            com.lanmeno.wuneng.model.ModelInput Phone = mPhone;



            PhoneJavaLangObjectNull = (Phone) != (null);
            if (PhoneJavaLangObjectNull) {




                Phone.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits follow the mapping at the end of the class; the all-ones start value is replaced by
     * invalidateAll before construction ends.
     */
    private  long mDirtyFlags = -1L;

    public ActivityResetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot, which the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: slot 0 is the include, 1 is Code, 2 is OldPhone and 3 is Phone.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.lanmeno.wuneng.databinding.LayoutToolbarBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            );
        this.etCode.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.include);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, which fills all three fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is the only one that attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both bindings.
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
        // Reports pending if only the toolbar has work, since its bindings run inside this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2, 12 and 14 returns false and changes nothing, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2: Code
        if (2 == variableId) {
            setCode((com.lanmeno.wuneng.model.ModelInput) variable);
        }
        // 12: OldPhone
        else if (12 == variableId) {
            setOldPhone((com.lanmeno.wuneng.model.ModelInput) variable);
        }
        // 14: Phone
        else if (14 == variableId) {
            setPhone((com.lanmeno.wuneng.model.ModelInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable com.lanmeno.wuneng.model.ModelInput Code) {
        // Moves the observer from the previous model to this one in local slot 1, so only the
        // current model's changes reach onChangeCode; a null model just unregisters.
        updateRegistration(1, Code);
        this.mCode = Code;
        synchronized(this) {
            // Example: with no other bits pending the flags become 0x2; 0x2 & 0x92 reads Code's
            // text and sets etCode, and 0x2 & 0x80 is 0, so the watchers are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOldPhone(@Nullable com.lanmeno.wuneng.model.ModelInput OldPhone) {
        // Same steps as setCode for slot 2 and bit 0x4, which the 0xa4 mask routes to the
        // old-phone field.
        updateRegistration(2, OldPhone);
        this.mOldPhone = OldPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable com.lanmeno.wuneng.model.ModelInput Phone) {
        // Same steps for slot 3 and bit 0x8, routed by the 0xc8 mask to the new-phone field.
        updateRegistration(3, Phone);
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; each handler returns true only for field ids it maps to
        // a bit, and any other change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanmeno.wuneng.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCode((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
            case 2 :
                return onChangeOldPhone((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
            case 3 :
                return onChangePhone((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanmeno.wuneng.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Field id 0 is the notification for a whole-object change; bit 0x1 is tested by no mask
        // in executeBindings, so it only makes a pass pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(com.lanmeno.wuneng.model.ModelInput Code, int fieldId) {
        // A whole-object change sets the same bit as a newly assigned model, a text change sets
        // 0x10, and both lead to etCode being rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPhone(com.lanmeno.wuneng.model.ModelInput OldPhone, int fieldId) {
        // Mirrors onChangeCode: 0x4 for a whole change, 0x20 for text, both inside the 0xa4 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.lanmeno.wuneng.model.ModelInput Phone, int fieldId) {
        // Mirrors onChangeCode with 0x8 and 0x40, both inside the 0xc8 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so the whole pass works with one model per
        // variable.
        com.lanmeno.wuneng.model.ModelInput Code = mCode;
        java.lang.String codeText = null;
        com.lanmeno.wuneng.model.ModelInput OldPhone = mOldPhone;
        java.lang.String oldPhoneText = null;
        com.lanmeno.wuneng.model.ModelInput Phone = mPhone;
        java.lang.String phoneText = null;

        // 0x92 is 0x2|0x10|0x80, meaning a new Code, a Code.text change or a full rebind.
        if ((dirtyFlags & 0x92L) != 0) {

                // With Code null, codeText stays null and null is what reaches etCode.
                if (Code != null) {
                    // read Code.text
                    codeText = Code.getText();
                }
        }
        // 0xa4 is 0x4|0x20|0x80, meaning a new OldPhone, an OldPhone.text change or a full rebind.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (OldPhone != null) {
                    // read OldPhone.text
                    oldPhoneText = OldPhone.getText();
                }
        }
        // 0xc8 is 0x8|0x40|0x80, meaning a new Phone, a Phone.text change or a full rebind.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (Phone != null) {
                    // read Phone.text
                    phoneText = Phone.getText();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, codeText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Example: after OldPhone reports field 19 the flags are 0x20, 0x20 & 0xa4 is nonzero,
            // so only the old-phone field is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oldPhoneText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneText);
        }
        // The toolbar binding applies its own pending work at the end of every pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        0x1L: include
        0x2L: Code
        0x4L: OldPhone
        0x8L: Phone
        0x10L: Code.text
        0x20L: OldPhone.text
        0x40L: Phone.text
        0x80L: full rebind
    flag mapping end*/
}
