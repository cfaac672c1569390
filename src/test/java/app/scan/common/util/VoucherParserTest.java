/*
 * Checks which lines of recognised text extractPins keeps as pins, and that it joins spaced digit
 * groups.
 */
package app.scan.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class VoucherParserTest {

    @Test
    public void spacedGroupsOfThirteenOrMoreDigitsArePins() {
        // "Airtime N100" and "Serial 0042" fail on letters or length, and the trailing newline
        // adds no empty entry.
        assertEquals(Arrays.asList("123456789012345", "1234567890123"),
                VoucherParser.extractPins("Airtime N100\n1234 5678 9012 345\nSerial 0042\n1234567890123\n"));
    }

    @Test
    public void shortRunsLettersAndNothingGiveNoPins() {
        // Twelve digits is one short, and the "A" breaks the digit run.
        assertEquals(Collections.emptyList(), VoucherParser.extractPins("123456789012\n12345678901A3\n"));
        assertEquals(Collections.emptyList(), VoucherParser.extractPins(""));
        assertEquals(Collections.emptyList(), VoucherParser.extractPins(null));
    }
}
