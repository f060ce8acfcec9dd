package com.jidesoft.utils;

/**
 * Stand-in for the licence lookup of the outside common library, which is not part of this
 * project. No licence can be installed here, so every product answers false.
 */
public final class W {

    private W() {
    }

    /**
     * Tells whether a licence for the given product is installed.
     * @param product The product code.
     * @return Always false: this stand-in finds no licence.
     */
    public static boolean a(int product) {
        return false;
    }
}
