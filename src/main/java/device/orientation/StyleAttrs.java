/*
 * Two constant int tables, one holding a single value and one holding two.
 */
package device.orientation;

public final class StyleAttrs {
    public static final int[] attrIds = {
            2130903907
    };

    public static final int[] attrIdsPair = {
            2130903905, 2130903906
    };
}
