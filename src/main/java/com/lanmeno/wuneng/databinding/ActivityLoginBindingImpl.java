/*
 * Two-way binds the text of two ModelInput objects: Code to etCode and Phone to the EditText
 * mboundView1. From model to view, setCode, setPhone and the observer callbacks set bits in
 * mDirtyFlags, and executeBindings calls getText for each dirty model and writes the text into its
 * EditText. From view to model, the full-rebind pass in executeBindings attaches text watchers.
 * Their InverseBindingListeners read the EditText's current string and call setText on whichever
 * model is set at that moment. The toolbar include takes observer slot 0 and its bindings run at
 * the end of every pass.
 */
package com.lanmeno.wuneng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots mapBindings fills; the toolbar layout is included under the root
        // (index 0) and stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lanmeno.wuneng.R.layout.layout_toolbar});
        // Views with ids but no expressions take slots 4 to 12; the private constructor passes
        // them to the parent by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.logo, 4);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.app_name, 5);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.center, 6);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.account_layout, 7);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.send_btn, 8);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.signin_btn, 9);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.bottom, 10);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.cb_agree, 11);
        sViewsWithIds.put(com.lanmeno.wuneng.R.id.user_terms, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listener Impl
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes. It reads the text as a String and copies it into the
        // Code model that mCode holds at call time.
        @Override
        public void onChange() {
            // Inverse of Code.text
            //         is Code.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Code != null
            boolean CodeJavaLangObjectNull = false;
            // Code
            com.lanmeno.wuneng.model.ModelInput Code = mCode;



            // The model is read again on each call, so typing before setCode, or after setting
            // null, changes no model.
            CodeJavaLangObjectNull = (Code) != (null);
            if (CodeJavaLangObjectNull) {




                Code.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The Phone counterpart: runs when mboundView1's text changes and copies it into the
        // current mPhone, if there is one.
        @Override
        public void onChange() {
            // Inverse of Phone.text
            //         is Phone.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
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
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x20.
     */
    private  long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array from tags, the include table and the id table; the
        // private constructor selects entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches onFieldChange: slot 0 is the include, 1 is Code and 2 is
        // Phone. Slot 2 is etCode and slot 1 is mboundView1.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.lanmeno.wuneng.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // etCode's tag only served to locate it during mapBindings; clearing it here mirrors what
        // is done for the root and mboundView1.
        this.etCode.setTag(null);
        setContainedBinding(this.include);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both text masks (0x2a, 0x34) and is the only bit the watcher step
                // tests, so each full rebind rewrites both fields and reattaches both watchers.
                mDirtyFlags = 0x20L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts ids 2 (Code) and 14 (Phone); any other id returns false and changes nothing.
        boolean variableSet = true;
        // 2: Code
        if (2 == variableId) {
            setCode((com.lanmeno.wuneng.model.ModelInput) variable);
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
        // Moves the slot 1 observer to the new Code, so its text changes arrive through
        // onChangeCode. Bit 0x2 then makes the next pass reread its text.
        updateRegistration(1, Code);
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable com.lanmeno.wuneng.model.ModelInput Phone) {
        // Phone uses slot 2 and bit 0x4; property id 14 is what the change notification announces.
        updateRegistration(2, Phone);
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the edit binding: here slot 0 is the include and the two
        // models are slots 1 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanmeno.wuneng.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCode((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
            case 2 :
                return onChangePhone((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanmeno.wuneng.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(com.lanmeno.wuneng.model.ModelInput Code, int fieldId) {
        // Field 0 means every property changed and marks the whole Code model (0x2); field 19
        // marks only its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    // Worked case: a text change in Code sets 0x8. 0x8 & 0x2a is nonzero, so
                    // etCode is rewritten. 0x8 & 0x34 and 0x8 & 0x20 are both zero, so the phone
                    // field and the watchers are left alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.lanmeno.wuneng.model.ModelInput Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes that arrive during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmeno.wuneng.model.ModelInput Code = mCode;
        java.lang.String codeText = null;
        com.lanmeno.wuneng.model.ModelInput Phone = mPhone;
        java.lang.String phoneText = null;

        // 0x2a covers the Code slot, Code's text and the full-rebind bit. A null Code leaves
        // codeText null, and the field is then set to null.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (Code != null) {
                    // read Code.text
                    codeText = Code.getText();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (Phone != null) {
                    // read Phone.text
                    phoneText = Phone.getText();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, codeText);
        }
        // Watchers are attached only when the full-rebind bit is set. invalidateAll in the
        // constructor sets it, so the first pass wires two-way binding for both EditTexts.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneText);
        }
        // The toolbar's pending bindings run last on every pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        0x1L: include
        0x2L: Code
        0x4L: Phone
        0x8L: Code.text
        0x10L: Phone.text
        0x20L: full rebind
    flag mapping end*/
}
