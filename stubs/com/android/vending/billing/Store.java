package com.android.vending.billing;

/**
 * Stand-in for Google Play in-app billing, which can't be had here. Every purchase answers
 * unpaid; only a test's own call to setPaidForTest may change that.
 */
public class Store {

    private static boolean paid;

    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Asks the store to buy the item; true when it was paid for. */
    public boolean purchase(String item) {
        return paid;
    }
}
