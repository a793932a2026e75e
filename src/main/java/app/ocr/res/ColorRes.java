package app.ocr.res;

/**
 * Colour ids, 0x7F04 in the upper 16 bits.
 */
public final class ColorRes {
    public static final int background = 2130968576;
}
