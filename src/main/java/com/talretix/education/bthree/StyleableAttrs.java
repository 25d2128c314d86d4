/*
 * Holds a single public array of ten consecutive integer constants; the class defines no methods.
 */
package com.talretix.education.bthree;

public final class StyleableAttrs {

    public static final int attrIds[]=new int[]{2130904126,
        2130904127,
        2130904128,
        2130904129,
        2130904130,
        2130904131,
        2130904132,
        2130904133,
        2130904134,
        2130904135};

}
