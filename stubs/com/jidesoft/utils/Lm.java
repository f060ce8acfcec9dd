package com.jidesoft.utils;

/**
 * Stand-in for the licence messages of the outside common library, which is not part of this
 * project. It reports an unlicensed product on standard error; the caller goes on.
 */
public final class Lm {

    private Lm() {
    }

    /**
     * Shows that the given class's product is not licensed.
     * @param className The name of the class that checked its licence.
     * @param product The product code.
     */
    public static void showInvalidProductMessage(String className, int product) {
        System.err.println(className + ": product " + product + " is not licensed.");
    }
}
