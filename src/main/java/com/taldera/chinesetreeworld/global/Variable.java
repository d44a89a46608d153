package com.taldera.chinesetreeworld.global;

/**
 * State shared between screens: whether the shopping cart is in edit mode, set by
 * ShopCarActivity's edit button and read by ShopCarAdapter's row taps.
 */
public class Variable {

    private static final Variable INSTANCE = new Variable();

    private boolean eidtType;

    public static Variable getInstance() {
        return INSTANCE;
    }

    private Variable() {
    }

    public boolean isEidtType() {
        return eidtType;
    }

    public void setEidtType(boolean eidtType) {
        this.eidtType = eidtType;
    }
}
