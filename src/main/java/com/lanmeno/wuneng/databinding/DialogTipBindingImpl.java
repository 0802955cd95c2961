/*
 * Pushes five dialog inputs onto the views of a tip dialog layout: title, message, positive and
 * negative button labels, and one click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then writes only the views whose bit, or the invalidate-all bit 0x20, is set.
 * setVariable routes a numeric variable id to the matching setter, so the same values can also be
 * supplied generically.
 */
package com.lanmeno.wuneng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTipBindingImpl extends DialogTipBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so the six
     * view slots come only from the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Message text view; executeBindings writes Message into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the inflated root into a six-slot array, indices 0 to 5, and hands it to the private
     * constructor.
     */
    public DialogTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched, which is why onFieldChange
        // returns false. Slots 4, 5, 1 and 2 fill the parent's view fields in argument order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all five bindings run on the next pass.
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
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setPositive((String) variable);
        }
        else if (7 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setNegative((String) variable);
        }
        else if (8 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps in order. It stores the value, sets its own dirty bit under
     * the lock, announces the change under the same id setVariable uses, then schedules a rebind.
     * The bits are title 0x1, positive 0x2, listener 0x4, negative 0x8 and message 0x10.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPositive(@Nullable String Positive) {
        this.mPositive = Positive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setNegative(@Nullable String Negative) {
        this.mNegative = Negative;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Positive = mPositive;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String Negative = mNegative;
        java.lang.String Message = mMessage;

        // Each mask pairs one input bit with 0x20. Example: after only setMessage, dirtyFlags is
        // 0x10, so only 0x10 & 0x30 is non-zero and only the message view is rewritten.
        long dirtyFlagsOr0x21L = dirtyFlags & 0x21L;
        long dirtyFlagsOr0x22L = dirtyFlags & 0x22L;
        long dirtyFlagsOr0x28L = dirtyFlags & 0x28L;
        long dirtyFlagsOr0x30L = dirtyFlags & 0x30L;
        long dirtyFlagsOr0x24L = dirtyFlags & 0x24L;

        // One listener serves all three buttons, and a null Listener removes click handling from
        // all three.
        if (dirtyFlagsOr0x24L != 0) {
            this.btnNegative.setOnClickListener(Listener);
            this.btnPositive.setOnClickListener(Listener);
            this.close.setOnClickListener(Listener);
        }
        if (dirtyFlagsOr0x28L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, Negative);
        }
        if (dirtyFlagsOr0x22L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, Positive);
        }
        if (dirtyFlagsOr0x30L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Message);
        }
        if (dirtyFlagsOr0x21L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Title);
        }
    }

    /**
     * Returns false because no observable field is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
