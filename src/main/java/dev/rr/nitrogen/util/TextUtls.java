/*
 * Formats a float, dropping the decimal part when the value is whole.
 */
package dev.rr.nitrogen.util;

public class TextUtls {

    public static String formatValueToString(float value) {
        String formattedAmount;
        // So 3.0 gives "3", while 2.5 stays "2.5".
        if (value == Math.floor(value)) {
            formattedAmount = String.valueOf((int) Math.floor(value));
        } else {
            formattedAmount = String.valueOf(value);
        }

        return formattedAmount;
    }

}
