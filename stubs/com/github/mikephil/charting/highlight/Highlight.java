// Stand-in for MPAndroidChart (JitPack only, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.highlight;

/**
 * Holds no fields, unlike MPAndroidChart's Highlight.
 */
public class Highlight {
}
