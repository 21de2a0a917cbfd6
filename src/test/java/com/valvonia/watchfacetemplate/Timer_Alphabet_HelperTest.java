/*
 * return_hours puts its words into two static fields rather than returning them. Each check
 * therefore reads them right after the call. The expected words cover whole hours, single-word
 * minutes, compound minutes and the tens.
 */
package com.valvonia.watchfacetemplate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Timer_Alphabet_HelperTest {

    private static void assertWords(String hours, String minutes, String expectedHours, String expectedMinutes) {
        // The fields are overwritten on each call, so a check must read them before the next call.
        Timer_Alphabet_Helper.return_hours(hours, minutes);
        assertEquals(expectedHours, Timer_Alphabet_Helper.current_time_hours);
        assertEquals(expectedMinutes, Timer_Alphabet_Helper.current_time_minutes);
    }

    @Test
    public void onTheHour() {
        assertWords("01", "00", "one O' Clock", "");
        // On the hour, "01" keeps O' Clock in the hours text with empty minutes, while "03" moves
        // it to the minutes with a leading space.
        assertWords("03", "00", "three", " O' Clock");
    }

    @Test
    public void oneToTwentyMinutesAreOneWord() {
        assertWords("04", "01", "four", "one");
        assertWords("04", "20", "four", "twenty");
    }

    @Test
    public void twentyOneToTwentyNineAddTheUnit() {
        assertWords("11", "23", "eleven", "twenty three");
    }

    @Test
    public void thirtyFortyAndFiftySetTheHourToo() {
        assertWords("02", "15", "two", "fifteen");
        // Thirty, Forty and Fifty are expected capitalised, unlike the words for minutes up to
        // twenty-nine.
        assertWords("05", "30", "five", "Thirty");
        assertWords("06", "40", "six", "Forty");
        assertWords("07", "50", "seven", "Fifty");
        assertWords("09", "45", "nine", "Forty five");
    }
}
