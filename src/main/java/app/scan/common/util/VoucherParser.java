package app.scan.common.util;

import java.util.ArrayList;

/**
 * Finds voucher pins in recognised text: each line that, without its spaces, is all digits and at
 * least 13 long. For example "1234 5678 9012 345" gives "123456789012345".
 */
public class VoucherParser {

    public static ArrayList<String> extractPins(String text) {
        ArrayList<String> pins = new ArrayList<>();
        if (text == null)
            return pins;
        for (String line : text.split("\n")) {
            String digits = line.replaceAll("\\s", "");
            if (digits.matches("[0-9]{13,}"))
                pins.add(digits);
        }
        return pins;
    }
}
