/*
 * Base that adds Hilt injection to a LineView for TradeTPSLLineView. Construction calls inject(),
 * which gets the component from a lazily created manager and passes the concrete view to the
 * matching injector. Injection is bypassed in edit mode and after a first successful pass. Each
 * LineView getter remains abstract, so the subclass has to implement it.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import android.content.Context;
import android.util.AttributeSet;

import com.ixberel.exchange.views.kLine.orderline.LineType;
import com.ixberel.exchange.views.kLine.orderline.LineView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_TradeTPSLLineView extends LineView implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public abstract boolean getActivateStatus();

    @Override
    public abstract boolean getAssociatedStatus();

    @Override
    @Nullable
    public abstract PlaceOrderEntity getData();

    @Override
    public abstract int getDir();

    @Override
    public abstract float getDrawY();

    @Override
    @NotNull
    public abstract LineType getLineType();

    @Override
    public abstract float getLineX();

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    protected void inject() {
        // When isInEditMode() is true, as in layout previews, no component is requested. The flag
        // makes repeat calls do nothing.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((TradeTPSLLineView_GeneratedInjector) generatedComponent()).injectTradeTPSLLineView((TradeTPSLLineView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Uses componentManager(), so only one manager instance is ever created for this view.
        return componentManager().generatedComponent();
    }

    public Hilt_TradeTPSLLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once LineView's constructor has finished, so LineView's own setup precedes
        // injection.
        inject();
    }
}
