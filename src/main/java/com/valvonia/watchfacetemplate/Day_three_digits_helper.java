/*
 * Maps an English weekday name to three-letter labels. The labels are held in static fields that
 * callers read after calling get_day, and the days array lists the accepted names from Monday to
 * Sunday.
 */
package com.valvonia.watchfacetemplate;

public class Day_three_digits_helper {

    public static final String days[]={"Monday","Tuesday", "Wednesday","Thursday",
            "Friday", "Saturday", "Sunday"};

    public static String next_day;
    public static String day_before_yesterday;


    /**
     * Sets next_day to the given day's own abbreviation and day_before_yesterday to the day two
     * earlier, so Tuesday gives TUE and SUN. Matching is case-sensitive, an unknown name leaves
     * both fields as they were, and a null name throws.
     */
    public static void get_day(String current){

        if(current.equals("Monday")){
            next_day="MON";

            day_before_yesterday="SAT";
        }
        else if(current.equals("Tuesday")){
            next_day="TUE";

            day_before_yesterday="SUN";
        }
        else if(current.equals("Wednesday")){
            next_day="WED";

            day_before_yesterday="MON";

        }
        else if(current.equals("Thursday")){
            next_day="THU";

            day_before_yesterday="TUE";
        }
        else if(current.equals("Friday")){
            next_day="FRI";

            day_before_yesterday="WED";
        }
        else if(current.equals("Saturday")){
            next_day="SAT";

            day_before_yesterday="THU";
        }
        else if(current.equals("Sunday")){
            next_day="SUN";

            day_before_yesterday="FRI";
        }


    }
}
