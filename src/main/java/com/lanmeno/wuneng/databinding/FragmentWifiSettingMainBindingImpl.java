/*
 * Binds fragment_wifi_setting_main to two ModelInput variables, router and password, so each one's
 * text shows in an edit field and typing flows back into the model. The setters register the model
 * as an observable local field, raise its dirty bit and queue a rebind. Model notifications reach
 * onFieldChange, which raises the matching bit, and executeBindings then reads the texts and
 * pushes them to the views whose masks match. The two inverse listeners are installed only on a
 * full pass; on each edit they write the field's text into whichever model is set at that moment.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stands in for the data-binding compiler's output for fragment_wifi_setting_main. Router's text
 * is bound two ways to the field inside accountLayout, password's text to etPwd.
 */
public class FragmentWifiSettingMainBindingImpl extends FragmentWifiSettingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_indicator, 3);
        sViewsWithIds.put(R.id.ll_tip, 4);
        sViewsWithIds.put(R.id.account_layout, 5);
        // Slots 3 to 6 come from these ids; slots 0 to 2 are the root and the two bound edit
        // fields, which have no entry here.
        sViewsWithIds.put(R.id.next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password.text
            //         is password.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // password != null
            boolean passwordJavaLangObjectNull = false;
            // password
            com.lanmeno.wuneng.model.ModelInput password = mPassword;

            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {

                password.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same path as the password listener, for the router field mboundView1: the text
     * goes into mRouter only when it is non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of router.text
            //         is router.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // router != null
            boolean routerJavaLangObjectNull = false;
            // router
            com.lanmeno.wuneng.model.ModelInput router = mRouter;

            routerJavaLangObjectNull = (router) != (null);
            if (routerJavaLangObjectNull) {

                router.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentWifiSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the slots: 0 for the root, 1 for the router field, 2 for etPwd, and 3 to 6 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes router, 1 observes password.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        // etPwd was already assigned by the superclass from slot 2, so its tag is cleared through
        // that field.
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full pass so both texts and both watchers are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. It falls inside both masks, 0x15 and 0x1a, in
                // executeBindings and is the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // 17 and 13 are the same ids setRouter and setPassword send to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (17 == variableId) {
            setRouter((com.lanmeno.wuneng.model.ModelInput) variable);
        }
        else if (13 == variableId) {
            setPassword((com.lanmeno.wuneng.model.ModelInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouter(@Nullable com.lanmeno.wuneng.model.ModelInput Router) {
        // Moves the observer on local field 0 from the old model to the new one, so edits to a
        // replaced model no longer mark this binding dirty; a null model just drops it.
        updateRegistration(0, Router);
        this.mRouter = Router;
        synchronized(this) {
            // 0x1 falls only in mask 0x15, so just the router text is reread and rewritten; for
            // example, setRouter alone gives 0x1 & 0x1a == 0 and leaves etPwd untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setPassword(@Nullable com.lanmeno.wuneng.model.ModelInput Password) {
        // Same as setRouter, on local field 1.
        updateRegistration(1, Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration, 0 for router and 1 for password;
        // the boolean tells the library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRouter((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
            case 1 :
                return onChangePassword((com.lanmeno.wuneng.model.ModelInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRouter(com.lanmeno.wuneng.model.ModelInput Router, int fieldId) {
        // fieldId 0 stands for a change to every property of the model, so the whole router bit is
        // raised; any field other than 0 or 19 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(com.lanmeno.wuneng.model.ModelInput Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 19: text
        else if (fieldId == 19) {
            synchronized(this) {
                    // 0x8 sits only in mask 0x1a, so just etPwd is refreshed.
                    mDirtyFlags |= 0x8L;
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
        // The variables are read once after the flags are cleared; a setter that runs later raises
        // its bit again and gets its own pass.
        com.lanmeno.wuneng.model.ModelInput router = mRouter;
        java.lang.String routerText = null;
        com.lanmeno.wuneng.model.ModelInput password = mPassword;
        java.lang.String passwordText = null;

        // 0x15 is router, router.text and the full-pass bit; a null router leaves routerText null,
        // which empties the field.
        if ((dirtyFlags & 0x15L) != 0) {

                if (router != null) {
                    // read router.text
                    routerText = router.getText();
                }
        }
        // 0x1a is password, password.text and the full-pass bit. For example, setPassword leaves
        // 0x2: 0x2 & 0x1a = 0x2, so passwordText is read and etPwd set, while 0x2 & 0x15 = 0 skips
        // the router.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (password != null) {
                    // read password.text
                    passwordText = password.getText();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, passwordText);
        }
        // Watchers go on only in a full pass; later partial passes keep the listeners already
        // attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Unlike etPwd, this text is set after its watcher is installed. On a full pass, a
            // changed text here therefore also fires mboundView1androidTextAttrChanged, which
            // writes the same text back into router.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, routerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): router
        flag 1 (0x2L): password
        flag 2 (0x4L): router.text
        flag 3 (0x8L): password.text
        flag 4 (0x10L): null
    flag mapping end*/
}
