package com.branevan.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written binding classes (the data binding compiler writes them under Gradle):
 * the layouts bind no variables, so each binding only holds its views, looked up by id.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    protected static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
