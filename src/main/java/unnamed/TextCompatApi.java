/*
 * Static pass-throughs to platform text APIs: viewing a PrecomputedText as a CharSequence, reading
 * digit strings from DecimalFormatSymbols, getting a TextView's text metrics params and setting
 * its first-baseline-to-top height.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatApi {
    public static CharSequence toCharSequence(PrecomputedText text) {
        return (CharSequence) text;
    }

    public static String[] digitStrings(DecimalFormatSymbols dfs) {
        return dfs.getDigitStrings();
    }

    public static PrecomputedText.Params textMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
